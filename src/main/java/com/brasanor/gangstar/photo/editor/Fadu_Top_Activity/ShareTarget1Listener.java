/*
 * Share button handler: records share target 1 on the share activity, then starts a ShareTask to
 * save and share the image.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShareTarget1Listener implements View.OnClickListener {

    final Fadu_ShareActivity activity;

    ShareTarget1Listener(Fadu_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareTarget = 1;

        new ShareTask(activity).execute(new String[0]);


    }
}
