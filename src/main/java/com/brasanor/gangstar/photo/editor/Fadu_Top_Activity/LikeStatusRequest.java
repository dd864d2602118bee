/*
 * A Volley POST request that records a like for one image by sending its id as form fields;
 * response and error handling are left to the listeners the caller passes in.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class LikeStatusRequest extends StringRequest {
    final Fadu_Latest_Main_Activity activity;
    final String imageId;

    LikeStatusRequest(Fadu_Latest_Main_Activity activity, String url, Response.Listener listener,
      Response.ErrorListener errorListener, String imageId) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.imageId = imageId;
    }

    @Override
    protected final Map getParams() {
        // Volley form-encodes these pairs into the POST body, e.g. img_id=42&status=like.
        HashMap params = new HashMap();
        params.put("img_id", imageId);
        params.put("status", "like");
        return params;
    }
}
