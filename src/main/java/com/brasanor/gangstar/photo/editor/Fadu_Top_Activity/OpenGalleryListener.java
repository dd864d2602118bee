/*
 * Click handler on Fadu_Latest_Main_Activity that opens Fadu_MainActivity1 with an explicit
 * intent. The calling activity is not finished, so the user can come back to it with back.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Intent;
import android.view.View;

import com.brasanor.gangstar.photo.editor.Fadu_gallery.Fadu_MainActivity1;

final class OpenGalleryListener implements View.OnClickListener {
    final Fadu_Latest_Main_Activity activity;

    OpenGalleryListener(final Fadu_Latest_Main_Activity fadu_main_activity) {
        this.activity = fadu_main_activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, Fadu_MainActivity1.class);
        this.activity.startActivity(intent);
    }

}
