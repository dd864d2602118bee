/*
 * Share button handler for target 6: sets the activity's shareTarget, then executes a new
 * ShareTask to save and share.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShareTarget6Listener implements View.OnClickListener {

    final Fadu_ShareActivity activity;

    ShareTarget6Listener(Fadu_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTarget = 6;

        new ShareTask(activity).execute(new String[0]);
    }
}
