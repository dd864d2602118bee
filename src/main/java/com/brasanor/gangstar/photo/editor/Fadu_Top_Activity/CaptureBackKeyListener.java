/*
 * Key listener for CaptureImageTask's progress dialog: back dismisses the dialog and finishes the
 * editing activity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class CaptureBackKeyListener implements DialogInterface.OnKeyListener {
    final CaptureImageTask task;

    CaptureBackKeyListener(CaptureImageTask captureImageTask) {
        task = captureImageTask;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            task.activity.finish();
        }
        // Returning false leaves the event unconsumed; with no action check, this runs for both
        // the down and the up of back.
        return false;
    }
}
