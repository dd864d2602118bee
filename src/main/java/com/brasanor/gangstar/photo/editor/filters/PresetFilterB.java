/*
 * Scales red by 1.2, green by 1.05 and blue by 0.85; mid grey 0.5 becomes (0.6, 0.525, 0.425).
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Warm.
public class PresetFilterB extends GPUImageColorMatrixFilter {
    public PresetFilterB(Context context) {
        super(1.0f, new float[]{
                1.2f, 0f, 0f, 0f,
                0f, 1.05f, 0f, 0f,
                0f, 0f, 0.85f, 0f,
                0f, 0f, 0f, 1f});
    }
}
