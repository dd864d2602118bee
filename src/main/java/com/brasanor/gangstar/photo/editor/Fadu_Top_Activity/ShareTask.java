/*
 * Saves the share screen's image off the UI thread behind a non-cancelable progress dialog, then
 * shares it. Sharing happens directly unless ads are enabled and the bottom interstitial is
 * loaded, in which case the ad is shown instead.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class ShareTask extends AsyncTask {

    final Fadu_ShareActivity activity;

    ShareTask(Fadu_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        // A new dialog replaces the activity's progressDialog field on each run.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();

    }

    protected final Object doInBackground(Object[] params) {
        // Runs on a worker thread, so saveImage must not touch views.
        Fadu_ShareActivity.saveImage(activity);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // On the branch that calls bottomInterstitialAd.show(), shareImage is not called from here.
        if (AdSettings.adsEnabled) {
            // An ad that has not finished loading does not hold up sharing; the image is shared at
            // once.
            if (activity.bottomInterstitialAd.isLoaded()) {
                activity.bottomInterstitialAd.show();
            } else {
                Fadu_ShareActivity.shareImage(activity);
            }
        } else {
            Fadu_ShareActivity.shareImage(activity);
        }
    }
}
