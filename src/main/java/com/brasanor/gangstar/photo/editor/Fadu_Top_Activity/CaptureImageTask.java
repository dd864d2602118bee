/*
 * Captures the bitmap the off-screen GPUImage renderer produces with its current filter and makes
 * it the new source picture, with a non-cancelable progress dialog shown meanwhile. The capture
 * goes into EditorState.sourceBitmap, which ApplyFiltersTask later uses as its starting point, and
 * into activity.sourceBitmap, which onPostExecute shows in blurBackImage.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.WindowManager;
import android.widget.TextView;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.R;

final class CaptureImageTask extends AsyncTask {
    ProgressDialog progressDialog;
    final Fadu_photo_editing activity;

    private CaptureImageTask(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    CaptureImageTask(Fadu_photo_editing activity, byte unused) {
        this(activity);
    }

    private ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        // A transparent window background leaves only the custom progress layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fadu_progressdialog);
        ((TextView) dialog.findViewById(R.id.txt_msg_progress)).setText(message);
        dialog.setOnKeyListener(new CaptureBackKeyListener(this));
        return dialog;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Runs off the UI thread; the renderer's filter must already be set, as the preset click
        // listeners do before calling execute.
        EditorState.sourceBitmap = activity.gpuImageFilter.getBitmapWithFilterApplied();
        activity.sourceBitmap = EditorState.sourceBitmap;
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        // Back on the UI thread, so the captured bitmap can be shown and the dialog from
        // onPreExecute closed.
        activity.blurBackImage.setImageBitmap(activity.sourceBitmap);
        progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        if (progressDialog == null) {
            progressDialog = createProgressDialog(activity, "Processing...");
        }
        progressDialog.show();
    }
}
