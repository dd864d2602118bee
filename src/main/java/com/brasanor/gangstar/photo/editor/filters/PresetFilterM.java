/*
 * Output red takes input blue, green takes red, and blue takes green, so pure red (1,0,0) becomes
 * pure green (0,1,0).
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Channel swap.
public class PresetFilterM extends GPUImageColorMatrixFilter {
    public PresetFilterM(Context context) {
        super(1.0f, new float[]{
                0f, 0f, 1f, 0f,
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 0f, 1f});
    }
}
