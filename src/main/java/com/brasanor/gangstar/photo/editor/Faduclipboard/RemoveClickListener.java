/*
 * Reads the item's parent only when the handle is clicked and removes the item from it, so the
 * handle acts on whichever layer holds the item at that moment.
 */
package com.brasanor.gangstar.photo.editor.Faduclipboard;

import android.view.View;
import android.view.ViewGroup;

/**
 * The remove handle: takes its item off the layer that holds it.
 */
final class RemoveClickListener implements View.OnClickListener {
    final TransformFrame item;

    RemoveClickListener(TransformFrame item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((ViewGroup) item.getParent()).removeView(item);
    }
}
