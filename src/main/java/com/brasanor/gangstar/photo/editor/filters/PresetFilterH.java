/*
 * Green becomes 0.1 R + 1.3 G + 0.1 B, while red and blue drop to 0.8; white becomes (0.8, 1.5,
 * 0.8) before clamping.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Green tint.
public class PresetFilterH extends GPUImageColorMatrixFilter {
    public PresetFilterH(Context context) {
        super(1.0f, new float[]{
                0.8f, 0f, 0f, 0f,
                0.1f, 1.3f, 0.1f, 0f,
                0f, 0f, 0.8f, 0f,
                0f, 0f, 0f, 1f});
    }
}
