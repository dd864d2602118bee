package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

/**
 * Shows the top tools and bottom panel, then hides the layer panel and every sticker layout,
 * including the beard one.
 */
final class ShowToolsClickListener implements View.OnClickListener
{
	final Fadu_photo_editing editor;
	
	ShowToolsClickListener(final Fadu_photo_editing editor)
	{
		this.editor = editor;
	}

	@Override
	public final void onClick(final View view)
	{
		if (editor.bottomUpLayout.getVisibility() == 8)
		{
			editor.bottomUpLayout.setVisibility(0);
		}
		// Only a VISIBLE layer panel is hidden. An INVISIBLE one is left alone.
		if (editor.layerLayout.getVisibility() == 0)
		{
			editor.layerLayout.setVisibility(8);
		}
		if (editor.effectScrollView.getVisibility() == 8)
		{
			editor.effectScrollView.setVisibility(0);
		}
		// 8 is View.GONE, so the hidden layouts take no space.
		editor.stickerLayout.setVisibility(8);
		editor.capLayout.setVisibility(8);
		editor.chainLayout.setVisibility(8);
		editor.gogglesLayout.setVisibility(8);
		editor.goldLayout.setVisibility(8);
		editor.moneyLayout.setVisibility(8);
		editor.smokeLayout.setVisibility(8);
		editor.beardLayout.setVisibility(8);
	}
}
