/*
 * Applies AlternatePresetFilter to both the on-screen GPUImage view and the off-screen GPUImage
 * renderer, then starts CaptureImageTask to read the filtered bitmap back.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.filters.AlternatePresetFilter;

final class ApplyAlternatePresetFilterClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ApplyAlternatePresetFilterClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.gpuImageView.setFilter(new AlternatePresetFilter(activity.getApplicationContext()));
        activity.gpuImageFilter.setFilter(new AlternatePresetFilter(activity.getApplicationContext()));
        // The task starts after both setFilter calls, so the bitmap it captures already carries
        // this filter.
        new CaptureImageTask(activity, (byte) 0).execute(new Void[0]);
    }
}
