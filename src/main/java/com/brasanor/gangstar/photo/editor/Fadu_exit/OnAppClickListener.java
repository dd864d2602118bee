/*
 * Callback for a tap on a grid item, given that item's adapter position.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

public interface OnAppClickListener {

    void onItemClick(int position);
}
