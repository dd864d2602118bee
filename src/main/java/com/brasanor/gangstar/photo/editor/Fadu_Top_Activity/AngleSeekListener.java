/*
 * Turns seek bar progress into the activity's hueLevel and starts an ApplyFiltersTask when the
 * user lets go of the thumb, so dragging only stores values.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.widget.SeekBar;

final class AngleSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing activity;

    AngleSeekListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // The flag is not checked, so progress set from code also updates the level; the offset is
        // minus eleven, so progress 0 gives -11 and progress 11 gives 0.
        activity.hueLevel = (i + 1) - 12;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
        // This runs after the last progress update is stored, so the task starts with the final
        // hueLevel.
        new ApplyFiltersTask(activity, (byte) 0).execute(new Void[0]);
    }
}
