/*
 * Turns seek bar progress into the activity's sharpenLevel and starts an ApplyFiltersTask when the
 * touch ends, so dragging only stores values.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.widget.SeekBar;

final class ContrastSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing activity;

    ContrastSeekListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        int j = i + 1;
        // The offset is minus twenty-nine in all: progress 0 gives j = 1 and a level of -29, and
        // progress 29 gives 0. The flag is ignored.
        activity.sharpenLevel = j - 30;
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
