/*
 * Turns seek bar progress into the activity's vignetteLevel and starts an ApplyFiltersTask when
 * the touch ends, so dragging only stores values.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.widget.SeekBar;

final class BrightnessSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing activity;

    BrightnessSeekListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // The level moves with progress, fifty higher: progress 0 gives 50 and progress 50 gives
        // 100. The flag is ignored, so changes made from code also update it.
        activity.vignetteLevel = i + 50;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
        // Runs once per release, after the last value has been stored.
        new ApplyFiltersTask(activity, (byte) 0).execute(new Void[0]);
    }
}
