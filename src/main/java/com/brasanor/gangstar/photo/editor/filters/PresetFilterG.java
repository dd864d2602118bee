/*
 * Red becomes 1.3 R + 0.1 G + 0.1 B, while green and blue drop to 0.8; white becomes (1.5, 0.8,
 * 0.8) before clamping.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Red tint.
public class PresetFilterG extends GPUImageColorMatrixFilter {
    public PresetFilterG(Context context) {
        super(1.0f, new float[]{
                1.3f, 0.1f, 0.1f, 0f,
                0f, 0.8f, 0f, 0f,
                0f, 0f, 0.8f, 0f,
                0f, 0f, 0f, 1f});
    }
}
