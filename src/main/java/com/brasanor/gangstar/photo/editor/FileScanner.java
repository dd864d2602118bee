/*
 * Passes one file's absolute path and MIME type to MediaScannerConnection.scanFile with no
 * completion callback, so the call returns before the scan is done.
 */
package com.brasanor.gangstar.photo.editor;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Hands a saved file to the media scanner so galleries list it.
 */
public final class FileScanner
{
	public static void scanFile(final Context context, final File file, final String mimeType)
	{
		MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
	}
}
