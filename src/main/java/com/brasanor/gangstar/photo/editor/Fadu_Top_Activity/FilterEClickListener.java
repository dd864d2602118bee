/*
 * On click, this puts a new PresetFilterE on both gpuImageView and gpuImageFilter, then starts a
 * CaptureImageTask for the activity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.filters.PresetFilterE;

final class FilterEClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    FilterEClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        activity.gpuImageView.setFilter(new PresetFilterE(activity.getApplicationContext()));
        // A second PresetFilterE is built here rather than reusing the first, so the two holders
        // never share one filter object.
        activity.gpuImageFilter.setFilter(new PresetFilterE(activity.getApplicationContext()));
        // This starts only after both setFilter calls have returned.
        new CaptureImageTask(activity, (byte) 0).execute(new Void[0]);
    }
}
