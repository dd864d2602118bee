/*
 * Click handler for the highlight tab. It shows highlightSeekBar, hides the seven other adjustment
 * bars, and labels the adjust panel HIGHLIGHT.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class HighlightTabListener implements View.OnClickListener {
	final Fadu_photo_editing activity;

	HighlightTabListener(final Fadu_photo_editing editor) {
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		// Only GONE is turned into VISIBLE, so a bar hidden with INVISIBLE stays invisible.
		if(activity.highlightSeekBar.getVisibility() == View.GONE) {
			this.activity.highlightSeekBar.setVisibility(View.VISIBLE);
		}
		activity.vignetteSeekBar.setVisibility(View.GONE);
		activity.warmthSeekBar.setVisibility(View.GONE);
		activity.sharpenSeekBar.setVisibility(View.GONE);
		activity.brightnessSeekBar.setVisibility(View.GONE);
		activity.saturationSeekBar.setVisibility(View.GONE);
		activity.hueSeekBar.setVisibility(View.GONE);
		activity.contrastSeekBar.setVisibility(View.GONE);
		// The label updates even when the bar was already showing.
		activity.adjustNameText.setText("HIGHLIGHT");
	}
}
