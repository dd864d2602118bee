/*
 * Keeps one activity, intent and request code fixed at construction and passes them unchanged to
 * startActivityForResult on every click. The same class therefore serves both the gallery button
 * and the camera button, which differ only in these values.
 */
package com.brasanor.gangstar.photo.editor.Fadu_gallery;

import android.content.Intent;
import android.view.View;

/**
 * Starts the gallery or camera intent; the picture comes back in onActivityResult.
 */
final class PickPictureListener implements View.OnClickListener {
    final Fadu_MainActivity1 activity;
    final Intent intent;
    final int requestCode;

    PickPictureListener(Fadu_MainActivity1 activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(intent, requestCode);
    }
}
