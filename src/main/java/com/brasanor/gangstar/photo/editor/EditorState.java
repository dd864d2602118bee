/*
 * The fields are public statics, so every activity reads and writes the same values for the life
 * of the process.
 */
package com.brasanor.gangstar.photo.editor;

import android.graphics.Bitmap;

import com.brasanor.gangstar.photo.editor.settings.EditorSettings;

/**
 * Static holder for the bitmaps and settings shared between activities.
 */
public final class EditorState
{
	public static Bitmap sourceBitmap = null;
	public static Bitmap editedBitmap;
	public static Bitmap shareBitmap;
	public static Bitmap frameBitmap;
	/**
	 * Starts at 0.75, while sourceBitmap starts as null and isReady as false.
	 */
	public static float scaleFactor = 0.75f;
	public static EditorSettings settings = new EditorSettings();
	
	public static boolean isReady = false;
}
