package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

/**
 * Hides the top bar, the layer panel and every sticker list, then shows the beard panel and its
 * list.
 */
final class HideOverlaysClickListener implements View.OnClickListener
{
	final Fadu_photo_editing editor;
	
	HideOverlaysClickListener(final Fadu_photo_editing editor)
	{
		this.editor = editor;
	}

	@Override
	public final void onClick(final View view)
	{
		// 8 is View.GONE and 0 is View.VISIBLE.
		editor.effectScrollView.setVisibility(8);
		editor.layerLayout.setVisibility(8);
		editor.stickerRecycler.setVisibility(8);
		editor.capRecycler.setVisibility(8);
		editor.chainRecycler.setVisibility(8);
		editor.gogglesRecycler.setVisibility(8);
		editor.moneyRecycler.setVisibility(8);
		editor.smokeRecycler.setVisibility(8);
		editor.goldRecycler.setVisibility(8);
		
		// Only GONE views are switched to VISIBLE. An INVISIBLE (4) view stays as it is.
		if (editor.beardLayout.getVisibility() == 8)
		{
			editor.beardLayout.setVisibility(0);
		}
		if (editor.bottomUpLayout.getVisibility() == 8)
		{
			editor.bottomUpLayout.setVisibility(0);
		}
		if (editor.beardRecycler.getVisibility() == 8)
		{
			editor.beardRecycler.setVisibility(0);
		}
	}
}
