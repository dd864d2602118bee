/*
 * Holds the splash screen for about three seconds on a background thread, then opens the main
 * activity and finishes the splash so back does not return to it.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashDelayTask extends AsyncTask {

    final Fadu_SplashActivity activity;
    Intent intent;

    SplashDelayTask(Fadu_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The intent is built on the UI thread before the wait and used afterwards in
        // onPostExecute.
        intent = new Intent(activity, Fadu_Latest_Main_Activity.class);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException interruptedexception) {
            // An interruption only logs and cuts the wait short; navigation still happens.
            interruptedexception.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);

        activity.startActivity(intent);
        activity.finish();
    }
}
