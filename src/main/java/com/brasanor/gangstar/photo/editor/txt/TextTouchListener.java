/*
 * Checks focusability on each touch. While the text is not focusable, the event goes to
 * TextArt.onTouch with the frame as the view, so it counts as a body drag or tap. Once the text is
 * focusable, this listener returns false and the EditText handles the touch itself.
 */
package com.brasanor.gangstar.photo.editor.txt;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands touches on the text to its item while the text is not editable, so they move the item.
 */
final class TextTouchListener implements View.OnTouchListener {
    final TextArt textArt;

    TextTouchListener(TextArt textArt) {
        this.textArt = textArt;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return !textArt.editText.isFocusable() && textArt.onTouch(textArt, event);
    }
}
