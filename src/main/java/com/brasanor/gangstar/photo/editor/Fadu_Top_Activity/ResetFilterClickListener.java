/*
 * On click, this puts an OriginalFilter on both gpuImageView and gpuImageFilter, then starts a
 * CaptureImageTask, the same steps the preset filter buttons take.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.filters.OriginalFilter;

final class ResetFilterClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ResetFilterClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        activity.gpuImageView.setFilter(new OriginalFilter());
        // This is a separate instance, so the two holders never share one filter object.
        activity.gpuImageFilter.setFilter(new OriginalFilter());
        // This starts only after both filters are set.
        new CaptureImageTask(activity, (byte) 0).execute(new Void[0]);
    }
}
