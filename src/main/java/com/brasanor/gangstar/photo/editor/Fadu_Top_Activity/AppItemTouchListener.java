/*
 * Turns taps on recycler rows into ItemSelectListener calls: each intercepted touch over a child
 * goes to a GestureDetector built with AppGestureListener, and when the detector reports a
 * completed tap, that child's adapter position is passed on.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class AppItemTouchListener implements RecyclerView.OnItemTouchListener {
    private ItemSelectListener listener;
    private GestureDetector gestureDetector;

    public AppItemTouchListener(Context context, RecyclerView recyclerView, ItemSelectListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new AppGestureListener(this, recyclerView, listener));
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The detector is fed only while a child is under the finger and a listener is set; for a
        // tap on the fourth row, the down event returns false and the up returns true, so
        // onItemSelect(3) fires once.
        if (!(childView == null || listener == null || !gestureDetector.onTouchEvent(motionEvent))) {
            listener.onItemSelect(recyclerView.getChildAdapterPosition(childView));
        }
        // Returning false never takes the gesture from RecyclerView, so scrolling and the
        // children's own touch handling keep working.
        return false;
    }
}
