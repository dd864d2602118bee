/*
 * Finds the font_text view once per holder, so FontAdapter only has to change its typeface on each
 * bind.
 */
package com.brasanor.gangstar.photo.editor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanor.gangstar.photo.editor.R;

/**
 * Holds the sample text view of one font cell.
 */
public final class FontViewHolder extends RecyclerView.ViewHolder
{
	TextView textView;

	public FontViewHolder(final View itemView)
	{
		super(itemView);
		textView = (TextView) itemView.findViewById(R.id.font_text);
	}
}
