/*
 * Red and blue outputs are zero, and green is 0.3 R + 0.6 G + 0.1 B, so white becomes (0, 1, 0)
 * and every picture turns green.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Night vision green.
public class PresetFilterQ extends GPUImageColorMatrixFilter {
    public PresetFilterQ(Context context) {
        super(1.0f, new float[]{
                0f, 0f, 0f, 0f,
                0.3f, 0.6f, 0.1f, 0f,
                0f, 0f, 0f, 0f,
                0f, 0f, 0f, 1f});
    }
}
