/*
 * Click handler for the hue tab. It makes hueSeekBar visible, sets the other seven adjustment bars
 * to GONE, and labels the panel HUE.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class HueTabListener implements View.OnClickListener
{
	final Fadu_photo_editing activity;

	HueTabListener(final Fadu_photo_editing editor)
	{
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		// The check switches on a GONE bar only. An INVISIBLE hue bar is left as it is.
		if(activity.hueSeekBar.getVisibility() == View.GONE) {
			this.activity.hueSeekBar.setVisibility(View.VISIBLE);
		}
		activity.vignetteSeekBar.setVisibility(View.GONE);
		activity.warmthSeekBar.setVisibility(View.GONE);
		activity.sharpenSeekBar.setVisibility(View.GONE);
		activity.highlightSeekBar.setVisibility(View.GONE);
		activity.contrastSeekBar.setVisibility(View.GONE);
		activity.brightnessSeekBar.setVisibility(View.GONE);
		activity.saturationSeekBar.setVisibility(View.GONE);
		// Clicking the tab again repeats the same visibility and label settings, so repeat clicks
		// are harmless.
		activity.adjustNameText.setText("HUE");
	}
}
