/*
 * On click, this puts a new PresetFilterB on both gpuImageView and gpuImageFilter, then starts a
 * CaptureImageTask for the activity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.filters.PresetFilterB;

final class FilterBClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    FilterBClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        activity.gpuImageView.setFilter(new PresetFilterB(activity.getApplicationContext()));
        // A second PresetFilterB is built here rather than reusing the first, so the two holders
        // never share one filter object.
        activity.gpuImageFilter.setFilter(new PresetFilterB(activity.getApplicationContext()));
        // This starts only after both setFilter calls have returned.
        new CaptureImageTask(activity, (byte) 0).execute(new Void[0]);
    }
}
