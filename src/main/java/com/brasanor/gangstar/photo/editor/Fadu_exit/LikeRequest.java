/*
 * Volley POST that sends a like for one promoted-app entry; StringRequest form-encodes the map
 * from getParams as the request body.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST string request that carries one entry id and a fixed "like" status.
 */
final class LikeRequest extends StringRequest {

    final Fadu_closeact activity;
    /**
     * Decimal entry id, sent as img_id.
     */
    final String imageId;

    LikeRequest(Fadu_closeact activity, String url, Response.Listener listener,
                Response.ErrorListener errorListener, String imageId) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.imageId = imageId;
    }

    @Override
    protected final Map getParams() {
        HashMap hashmap = new HashMap();
        hashmap.put("img_id", imageId);
        hashmap.put("status", "like");
        return hashmap;
    }
}
