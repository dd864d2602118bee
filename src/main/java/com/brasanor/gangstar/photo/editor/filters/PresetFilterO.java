/*
 * Multiplies every colour channel by 0.75 and leaves alpha; white becomes 0.75 and mid grey
 * becomes 0.375.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Dark.
public class PresetFilterO extends GPUImageColorMatrixFilter {
    public PresetFilterO(Context context) {
        super(1.0f, new float[]{
                0.75f, 0f, 0f, 0f,
                0f, 0.75f, 0f, 0f,
                0f, 0f, 0.75f, 0f,
                0f, 0f, 0f, 1f});
    }
}
