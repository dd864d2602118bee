/*
 * On click, this puts a new PresetFilterJ on both gpuImageView and gpuImageFilter, then starts a
 * CaptureImageTask for the activity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.filters.PresetFilterJ;

final class FilterJClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    FilterJClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        activity.gpuImageView.setFilter(new PresetFilterJ(activity.getApplicationContext()));
        // A second PresetFilterJ is built here rather than reusing the first, so the two holders
        // never share one filter object.
        activity.gpuImageFilter.setFilter(new PresetFilterJ(activity.getApplicationContext()));
        // This starts only after both setFilter calls have returned.
        new CaptureImageTask(activity, (byte) 0).execute(new Void[0]);
    }
}
