/*
 * Success callback for LikeRequest; onResponse receives the server's reply and discards it.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import com.android.volley.Response;

final class LikeResponseListener implements Response.Listener {

    final Fadu_closeact activity;

    LikeResponseListener(Fadu_closeact activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
    }
}
