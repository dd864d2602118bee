package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose parameters always mark the given imageId with status "like".
 */
final class LikeStatusRequest extends com.android.volley.toolbox.y {
    final Fadu_Latest_Main_Activity activity;
    final String imageId;

    LikeStatusRequest(Fadu_Latest_Main_Activity activity, String url, com.android.volley.v listener,
      com.android.volley.u errorListener, String imageId) {
        super(url, listener, errorListener);
        this.activity = activity;
        this.imageId = imageId;
    }

    @Override
    protected final Map c() {
        // A new map is built on each call. A null imageId is stored as is, because HashMap accepts
        // null values.
        HashMap params = new HashMap();
        params.put("img_id", imageId);
        params.put("status", "like");
        return params;
    }
}
