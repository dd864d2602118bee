/*
 * Scales red by 0.85 and blue by 1.2 and leaves green alone; mid grey 0.5 becomes (0.425, 0.5,
 * 0.6).
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Cool.
public class PresetFilterC extends GPUImageColorMatrixFilter {
    public PresetFilterC(Context context) {
        super(1.0f, new float[]{
                0.85f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1.2f, 0f,
                0f, 0f, 0f, 1f});
    }
}
