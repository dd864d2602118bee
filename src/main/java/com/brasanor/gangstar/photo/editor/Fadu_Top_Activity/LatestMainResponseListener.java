/*
 * A Volley response listener held for Fadu_Latest_Main_Activity.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import com.android.volley.Response;

final class LatestMainResponseListener implements Response.Listener {
    final Fadu_Latest_Main_Activity activity;

    LatestMainResponseListener(Fadu_Latest_Main_Activity fadu_latest_main_activity) {
        activity = fadu_latest_main_activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
