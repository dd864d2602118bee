/*
 * Rebuilds the edited picture from the picture-setting levels held on Fadu_photo_editing, off the
 * UI thread, while a non-cancelable progress dialog is shown. doInBackground starts from
 * EditorState's current bitmap and passes it through a fixed chain of GPUImage filters, one stage
 * per non-neutral level, each stage loading the previous output into gpuImageFilter and reading
 * the filtered bitmap back. The result goes to EditorState.editedBitmap and activity.sourceBitmap,
 * and onPostExecute shows it in blurBackImage and closes the dialog. The captured bitmap from
 * CaptureImageTask is this chain's starting point.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.WindowManager;
import android.widget.TextView;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.R;

final class ApplyFiltersTask extends AsyncTask {
    /**
     * Built lazily in onPreExecute and dismissed in onPostExecute.
     */
    ProgressDialog progressDialog;
    final Fadu_photo_editing activity;

    private ApplyFiltersTask(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    /**
     * The byte parameter is ignored; it only gives this package-visible constructor a signature
     * distinct from the private one.
     */
    ApplyFiltersTask(Fadu_photo_editing activity, byte unused) {
        this(activity);
    }

    private ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        // A fully transparent background, so only the custom layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A BadTokenException, thrown when the activity's window can no longer host a dialog, is
        // swallowed so the task carries on without a visible dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        // Not cancelable, so neither back nor an outside touch closes it on its own; back is
        // handled only by BackKeyListener.
        dialog.setCancelable(false);
        // The custom layout is set after show because the dialog installs its own layout when
        // first shown, which would replace one set earlier.
        dialog.setContentView(R.layout.fadu_progressdialog);
        ((TextView) dialog.findViewById(R.id.txt_msg_progress)).setText(message);
        // Back dismisses this dialog and finishes the editing activity.
        dialog.setOnKeyListener(new BackKeyListener(this));
        return dialog;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Apply Picture Settings if needed
        // The chain starts from EditorState.sourceBitmap, which CaptureImageTask sets. It falls
        // back to frameBitmap only when sourceBitmap is null.
        if (EditorState.sourceBitmap == null) {
            EditorState.editedBitmap = EditorState.frameBitmap;
        } else {
            EditorState.editedBitmap = EditorState.sourceBitmap;
        }
        // The stages run in a fixed order, sharpen, warmth, vignette, exposure, saturation, hue,
        // brightness, contrast, and since each works on the previous output, reordering them
        // changes the final image.
        if (activity.sharpenLevel < 500.0f) {
            // Every stage repeats one sequence: clear the renderer's image, update the preview,
            // load the current bitmap, set the filter on both the view and the renderer, then read
            // the result back so the next stage builds on it.
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter sharpenFilter = new jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter();
            // The value is divided by 100, e.g. 250 gives 2.5. The block runs only when
            // sharpenLevel is below 500.
            sharpenFilter.setSharpness(activity.sharpenLevel / 100.0f);
            activity.gpuImageView.setFilter(sharpenFilter);
            activity.gpuImageFilter.setFilter(sharpenFilter);
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        // Warmth is passed unscaled to the white-balance filter; a level of zero skips the stage.
        if (activity.warmthLevel != 0.0f) {
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            activity.gpuImageView.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter(activity.warmthLevel));
            activity.gpuImageFilter.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter(activity.warmthLevel));
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        if (activity.vignetteLevel != 0.0f) {
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            // The center is fixed at (0.5, 0.5), the color is {0, 0, 0}, and vignetteLevel is
            // divided by 100, e.g. 40 gives 0.4.
            PointF center = new PointF();
            center.x = 0.5f;
            center.y = 0.5f;
            activity.gpuImageView.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter(center, new float[]{0.0f, 0.0f, 0.0f}, activity.vignetteLevel / 100.0f));
            activity.gpuImageFilter.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter(center, new float[]{0.0f, 0.0f, 0.0f}, activity.vignetteLevel / 100.0f));
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        // Highlight becomes an exposure value divided by 50, so 25 gives 0.5 and -50 gives -1.0.
        if (activity.highlightLevel != 0.0f) {
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            activity.gpuImageView.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter(activity.highlightLevel / 50.0f));
            activity.gpuImageFilter.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter(activity.highlightLevel / 50.0f));
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        // Saturation is also divided by 50, so a level of 50 gives 1.0 in the filter.
        if (activity.saturationLevel != 0.0f) {
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            activity.gpuImageView.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter(activity.saturationLevel / 50.0f));
            activity.gpuImageFilter.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter(activity.saturationLevel / 50.0f));
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        // Hue is passed unscaled, so a level of 90 stays 90.
        if (activity.hueLevel != 0.0f) {
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            activity.gpuImageView.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageHueFilter(activity.hueLevel));
            activity.gpuImageFilter.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageHueFilter(activity.hueLevel));
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        // Brightness is divided by 100, e.g. 30 gives 0.3.
        if (activity.brightnessLevel != 0.0f) {
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            activity.gpuImageView.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter(activity.brightnessLevel / 100.0f));
            activity.gpuImageFilter.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter(activity.brightnessLevel / 100.0f));
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        // Contrast is divided by 100, e.g. 150 gives 1.5.
        if (activity.contrastLevel != 0.0f) {
            activity.gpuImageFilter.deleteImage();
            activity.setPreviewBitmap(EditorState.editedBitmap);
            activity.gpuImageFilter.setImage(EditorState.editedBitmap);
            activity.gpuImageView.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter(activity.contrastLevel / 100.0f));
            activity.gpuImageFilter.setFilter(new jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter(activity.contrastLevel / 100.0f));
            EditorState.editedBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        }
        // If every level is neutral and sharpenLevel is 500 or more, this is the unmodified
        // starting bitmap. EditorState.sourceBitmap is left unchanged.
        activity.sourceBitmap = EditorState.editedBitmap;
        // Nothing is returned; onPostExecute reads the result from activity.sourceBitmap instead.
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        // Runs on the UI thread, so the view can safely take the chain's result here.
        this.activity.blurBackImage.setImageBitmap(this.activity.sourceBitmap);
        this.progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // An AsyncTask instance runs only once, so the field is null at this point and the dialog
        // is built here.
        if (this.progressDialog == null) {
            this.progressDialog = createProgressDialog(this.activity, "Processing...");
        }
        this.progressDialog.show();
    }
}
