/*
 * On a click, starts Fadu_exitdata from the held Fadu_closeact and then finishes that activity, so
 * the exit screen leaves the back stack and back from Fadu_exitdata does not reopen it.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.content.Intent;
import android.view.View;

/**
 * The "yes" choice on the exit screen: opens the exit data screen and finishes the exit screen.
 */
final class ExitYesClickListener implements View.OnClickListener {

    final Fadu_closeact activity;

    ExitYesClickListener(Fadu_closeact activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, Fadu_exitdata.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
