/*
 * Error callback for Volley requests made from the main list screen; it keeps a reference to that
 * screen but leaves the screen unchanged after a failure.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VolleyErrorListener implements Response.ErrorListener {
    final Fadu_Latest_Main_Activity activity;

    VolleyErrorListener(Fadu_Latest_Main_Activity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Errors are ignored.
    }
}
