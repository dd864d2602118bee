/*
 * Static slot for a Context, which Fadu_Latest_Main_Activity fills with itself in onCreate.
 */
package com.brasanor.gangstar.photo.editor;

import android.content.Context;

public final class AppContext {
    public static Context appContext;
}
