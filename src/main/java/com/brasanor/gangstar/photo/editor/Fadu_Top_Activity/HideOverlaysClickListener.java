/*
 * A click hides the effect scroll view, the layer layout and seven item recyclers of the editor.
 * It then makes the beard layout, the bottom panel and the beard recycler visible. The listener
 * changes fields of Fadu_photo_editing directly, so those views must be assigned before any click.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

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
		editor.effectScrollView.setVisibility(View.GONE);
		editor.layerLayout.setVisibility(View.GONE);
		editor.stickerRecycler.setVisibility(View.GONE);
		editor.capRecycler.setVisibility(View.GONE);
		editor.chainRecycler.setVisibility(View.GONE);
		editor.gogglesRecycler.setVisibility(View.GONE);
		editor.moneyRecycler.setVisibility(View.GONE);
		editor.smokeRecycler.setVisibility(View.GONE);
		editor.goldRecycler.setVisibility(View.GONE);
		
		// Only GONE views are switched to VISIBLE. An INVISIBLE view stays as it is.
		if (editor.beardLayout.getVisibility() == View.GONE)
		{
			editor.beardLayout.setVisibility(View.VISIBLE);
		}
		if (editor.bottomUpLayout.getVisibility() == View.GONE)
		{
			editor.bottomUpLayout.setVisibility(View.VISIBLE);
		}
		if (editor.beardRecycler.getVisibility() == View.GONE)
		{
			editor.beardRecycler.setVisibility(View.VISIBLE);
		}
	}
}
