/*
 * Raises the tapped text art, makes it the activity's current text art and closes the text
 * editors.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.txt.TextArt;

final class TextArtClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;
    final TextArt textArt;

    TextArtClickListener(Fadu_photo_editing activity, TextArt textArt) {
        this.activity = activity;
        this.textArt = textArt;
    }

    @Override
    public final void onClick(View view) {
        textArt.bringToFront();
        // When the tap switches to a different text art, closeTextEditors runs before and after
        // the switch; tapping the current one runs it once.
        if (activity.textArtView != textArt) {
            activity.closeTextEditors();
        }
        activity.textArtView = textArt;
        activity.closeTextEditors();
    }
}
