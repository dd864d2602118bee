/*
 * Error callback for LikeRequest: Volley calls onErrorResponse when a like fails, and the body
 * ignores the error.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LikeErrorListener implements Response.ErrorListener {

    final Fadu_closeact activity;

    LikeErrorListener(Fadu_closeact activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
