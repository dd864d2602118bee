/*
 * Each channel becomes 1 minus itself, where the 1 is the fourth column times the input alpha;
 * opaque red (1,0,0,1) becomes cyan (0,1,1).
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Invert (alpha column as offset).
public class PresetFilterF extends GPUImageColorMatrixFilter {
    public PresetFilterF(Context context) {
        super(1.0f, new float[]{
                -1f, 0f, 0f, 1f,
                0f, -1f, 0f, 1f,
                0f, 0f, -1f, 1f,
                0f, 0f, 0f, 1f});
    }
}
