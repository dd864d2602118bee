/*
 * Key listener for ApplyFiltersTask's progress dialog: back dismisses the dialog and finishes the
 * editing activity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final ApplyFiltersTask task;

    BackKeyListener(ApplyFiltersTask applyFiltersTask) {
        task = applyFiltersTask;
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
