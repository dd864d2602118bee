package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

/**
 * Receives the adapter position of the tapped child view.
 */
public interface ItemClickListener {
    void onItemClick(int i);

}
