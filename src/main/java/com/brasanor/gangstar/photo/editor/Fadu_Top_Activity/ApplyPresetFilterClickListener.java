/*
 * Sets PresetFilter on both the on-screen GPUImage view and the off-screen renderer, then starts
 * CaptureImageTask.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.filters.PresetFilter;

final class ApplyPresetFilterClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ApplyPresetFilterClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        activity.gpuImageView.setFilter(new PresetFilter(activity.getApplicationContext()));
        activity.gpuImageFilter.setFilter(new PresetFilter(activity.getApplicationContext()));
        // The task runs after both setFilter calls, so the bitmap it captures already carries the
        // preset.
        new CaptureImageTask(activity, (byte) 0).execute(new Void[0]);
    }
}
