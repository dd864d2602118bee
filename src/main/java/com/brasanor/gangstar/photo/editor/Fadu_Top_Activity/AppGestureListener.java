/*
 * Gesture callbacks for the detector that AppItemTouchListener feeds with touches over recycler
 * children; only the tap result decides whether an item gets selected there.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class AppGestureListener extends GestureDetector.SimpleOnGestureListener {
    final AppItemTouchListener outer;
    final RecyclerView recyclerView;
    final ItemSelectListener listener;

    AppGestureListener(AppItemTouchListener appItemTouchListener, RecyclerView recyclerView, ItemSelectListener itemSelectListener) {
        outer = appItemTouchListener;
        this.recyclerView = recyclerView;
        listener = itemSelectListener;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (!(childView == null || listener == null)) {
            recyclerView.getChildAdapterPosition(childView);
        }
    }

    /**
     * Returning true makes GestureDetector.onTouchEvent report the lifting of a plain tap as
     * handled, which is the signal AppItemTouchListener waits for before calling onItemSelect.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
