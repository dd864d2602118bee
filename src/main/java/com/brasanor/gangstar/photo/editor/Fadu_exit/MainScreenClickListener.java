/*
 * Handler for the exit screen's "no" button: opens the main activity and finishes the exit screen,
 * so back from the main screen does not return here.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.content.Intent;
import android.view.View;

import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.Fadu_Latest_Main_Activity;

final class MainScreenClickListener implements View.OnClickListener {

    final Fadu_closeact activity;

    MainScreenClickListener(Fadu_closeact activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, Fadu_Latest_Main_Activity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
