/*
 * Puts a borderless EditText, not focusable at first, inside a TransformFrame and gives the
 * frame's taps two meanings. A tap more than the double-tap timeout after the previous one clicks
 * the item. A quicker second tap makes the text focusable, focuses it, and opens the keyboard. The
 * setters change only the EditText's text, typeface, colour or paint shader.
 */
package com.brasanor.gangstar.photo.editor.txt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brasanor.gangstar.photo.editor.Faduclipboard.TransformFrame;

/**
 * A text item over the picture. A single tap clicks it; a double tap makes the text editable.
 * While not editable, touches on the text move the item.
 */
public final class TextArt extends TransformFrame {
    public EditText editText;
    /**
     * Time of the last single tap; the large negative start makes the very first tap count as
     * single.
     */
    long lastTap = -100000;

    public TextArt(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextSize(24);
        editText.setFocusable(false);
        editText.setClickable(false);
        editText.setCursorVisible(false);
        editText.setOnTouchListener(new TextTouchListener(this));
        setContent(editText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onTap() {
        long now = SystemClock.uptimeMillis();
        // With a 300 ms timeout, taps at 1000 and 1200 give a click and then edit mode, while taps
        // at 1000 and 1400 give two clicks.
        if (now - lastTap > ViewConfiguration.getDoubleTapTimeout()) {
            lastTap = now;
            performClick();
            return;
        }
        // Reset so that a third quick tap starts a new pair instead of running this branch again.
        lastTap = -100000;
        setControls(VISIBLE);
        // Once the text is focusable, TextTouchListener stops forwarding touches, so they reach
        // the EditText for typing.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setClickable(true);
        editText.requestFocus();
        editText.setCursorVisible(true);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setFont(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setColorText(int color) {
        editText.setTextColor(color);
    }

    public void setShader(Shader shader) {
        editText.getPaint().setShader(shader);
        editText.invalidate();
    }
}
