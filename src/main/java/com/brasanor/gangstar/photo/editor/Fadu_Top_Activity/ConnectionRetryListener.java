/*
 * Retry button of the splash screen's no-connection dialog: rechecks connectivity, then either
 * continues to the splash delay or puts the dialog up again.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.app.Dialog;
import android.view.View;

final class ConnectionRetryListener implements View.OnClickListener {

    final Fadu_SplashActivity activity;
    final Dialog dialog;

    ConnectionRetryListener(Fadu_SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The fresh result is stored in the activity's online field before branching on it.
        activity.online = activity.isOnline();
        if (activity.online) {
            dialog.dismiss();
            new SplashDelayTask(activity).execute();
        } else {
            // Dismissing and then showing again keeps the dialog up for another try.
            dialog.dismiss();
            dialog.show();
        }
    }
}
