/*
 * Turns taps on recycler rows into ItemClickListener calls: each intercepted touch over a child
 * goes to a GestureDetector built with ItemTouchGestureListener, and a completed tap passes that
 * child's adapter position on.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private ItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new ItemTouchGestureListener(this, recyclerView, listener));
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
        // The detector is fed only while a child is under the finger and a listener is set; a tap
        // on the third row returns false on down and true on up, so onItemClick(2) fires once.
        if (!(childView == null || listener == null || !gestureDetector.onTouchEvent(motionEvent))) {
            listener.onItemClick(recyclerView.getChildAdapterPosition(childView));
        }
        // Returning false never takes the gesture from RecyclerView, so scrolling and the
        // children's own touch handling keep working.
        return false;
    }
}
