/*
 * On click, this puts a new PresetFilterC on both gpuImageView and gpuImageFilter, then starts a
 * CaptureImageTask for the activity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.filters.PresetFilterC;

final class FilterCClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    FilterCClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        activity.gpuImageView.setFilter(new PresetFilterC(activity.getApplicationContext()));
        // A second PresetFilterC is built here rather than reusing the first, so the two holders
        // never share one filter object.
        activity.gpuImageFilter.setFilter(new PresetFilterC(activity.getApplicationContext()));
        // This starts only after both setFilter calls have returned.
        new CaptureImageTask(activity, (byte) 0).execute(new Void[0]);
    }
}
