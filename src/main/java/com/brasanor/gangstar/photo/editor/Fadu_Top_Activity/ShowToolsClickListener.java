/*
 * A click shows the bottom panel and the effect scroll view, hides the layer layout, and sets
 * eight item layouts, from stickers to beard, to GONE. It changes fields of Fadu_photo_editing
 * directly.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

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
		if (editor.bottomUpLayout.getVisibility() == View.GONE)
		{
			editor.bottomUpLayout.setVisibility(View.VISIBLE);
		}
		// Only a VISIBLE layer layout is hidden; an INVISIBLE one keeps its state.
		if (editor.layerLayout.getVisibility() == View.VISIBLE)
		{
			editor.layerLayout.setVisibility(View.GONE);
		}
		if (editor.effectScrollView.getVisibility() == View.GONE)
		{
			editor.effectScrollView.setVisibility(View.VISIBLE);
		}
		// Hidden as GONE, so the layouts take no space.
		editor.stickerLayout.setVisibility(View.GONE);
		editor.capLayout.setVisibility(View.GONE);
		editor.chainLayout.setVisibility(View.GONE);
		editor.gogglesLayout.setVisibility(View.GONE);
		editor.goldLayout.setVisibility(View.GONE);
		editor.moneyLayout.setVisibility(View.GONE);
		editor.smokeLayout.setVisibility(View.GONE);
		editor.beardLayout.setVisibility(View.GONE);
	}
}
