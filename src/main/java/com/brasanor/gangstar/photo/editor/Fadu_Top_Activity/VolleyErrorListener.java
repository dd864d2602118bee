package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

/**
 * The activity reference is stored but never read in this class.
 */
final class VolleyErrorListener implements com.android.volley.u {
    final Fadu_Latest_Main_Activity activity;

    VolleyErrorListener(Fadu_Latest_Main_Activity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void a(com.android.volley.aa volleyError) {
        // Errors are ignored.
    }
}
