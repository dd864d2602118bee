package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

final class LatestMainResponseListener implements com.android.volley.v {
    final Fadu_Latest_Main_Activity activity;

    LatestMainResponseListener(Fadu_Latest_Main_Activity fadu_latest_main_activity) {
        activity = fadu_latest_main_activity;
    }

    /**
     * Any response delivered here is discarded, and nothing on the activity changes.
     */
    @Override
    public final void a(Object obj) {
    }
}
