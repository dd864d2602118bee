/*
 * Maps each position to one font file name: onCreateViewHolder inflates fadu_font_item into a
 * FontViewHolder, and onBindViewHolder loads folder + "/" + name as a Typeface from the assets and
 * applies it to the holder's text. The text itself is never set here, only its typeface.
 */
package com.brasanor.gangstar.photo.editor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasanor.gangstar.photo.editor.R;

import java.util.List;

/**
 * Shows a sample text in each font file of an asset folder.
 */
public final class FontAdapter extends RecyclerView.Adapter
{
	Context context;
	private List names;
	private String folder;

	public FontAdapter(final Context context, final List names, final String folder)
	{
		this.context = context;
		this.names = names;
		this.folder = folder;
	}

	@Override
	public final int getItemCount()
	{
		return names.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.fadu_font_item, parent, false);
		return new FontViewHolder(itemView);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		// Creates a new Typeface on every bind, including when a cell scrolls back into view.
		final FontViewHolder holder = (FontViewHolder) viewHolder;
		// createFromAsset throws if the font file is missing or unreadable.
		holder.textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				folder + "/" + names.get(position)));
	}
}
