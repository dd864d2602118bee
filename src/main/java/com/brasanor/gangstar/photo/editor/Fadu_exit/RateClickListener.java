/*
 * On a click, builds a VIEW intent whose store address ends in the running app's package name,
 * read at click time, and starts it from the held exit activity, so whichever package is built
 * links to its own page.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The "rate" choice on the exit screen: opens this app's store page, as the home menu's Rate does.
 */
final class RateClickListener implements View.OnClickListener {

    final Fadu_closeact activity;

    RateClickListener(Fadu_closeact activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
