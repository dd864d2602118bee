/*
 * Posted to the UI thread by FetchAppsTask when the fetch returns null; run has no body.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

final class NetworkErrorRunnable implements Runnable {
    final FetchAppsTask task;

    NetworkErrorRunnable(FetchAppsTask fetchAppsTask) {
        task = fetchAppsTask;
    }

    @Override
    public final void run() {
    }
}
