/*
 * Turns seek bar progress into the activity's highlightLevel and starts an ApplyFiltersTask when
 * the touch ends, so dragging only stores values.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.widget.SeekBar;

final class BlurSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing activity;

    BlurSeekListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        int j = i + 1;
        // The offset is minus sixteen in all: progress 0 gives j = 1 and a level of -16, and
        // progress 16 gives 0. The flag is ignored, so changes made from code count too.
        activity.highlightLevel = j - 17;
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
