/*
 * The rows sum to 1.5, 1.2 and 1.0, so white becomes (1.5, 1.2, 1.0) before clamping, and pure
 * blue becomes (0.1, 0.1, 0.5).
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Vintage.
public class PresetFilterL extends GPUImageColorMatrixFilter {
    public PresetFilterL(Context context) {
        super(1.0f, new float[]{
                0.9f, 0.5f, 0.1f, 0f,
                0.3f, 0.8f, 0.1f, 0f,
                0.2f, 0.3f, 0.5f, 0f,
                0f, 0f, 0f, 1f});
    }
}
