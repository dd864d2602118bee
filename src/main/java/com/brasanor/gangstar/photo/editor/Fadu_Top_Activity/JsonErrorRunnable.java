/*
 * Posted to the UI thread by FetchAppsTask after a JSONException; run has no body.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

final class JsonErrorRunnable implements Runnable {
    final FetchAppsTask task;

    JsonErrorRunnable(FetchAppsTask fetchAppsTask) {
        task = fetchAppsTask;
    }

    @Override
    public final void run() {
    }
}
