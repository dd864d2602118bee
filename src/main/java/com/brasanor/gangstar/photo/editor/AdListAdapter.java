/*
 * Binds a List of AdEntry objects to rows inflated from the fadu_last_exit_image layout, each held
 * by an AdViewHolder. The adapter passes itself to each holder, which reads its context field to
 * load an animation. On bind, the caption text is set and Glide loads the entry's image,
 * center-cropped with a cross-fade, into a 120 by 120 icon.
 */
package com.brasanor.gangstar.photo.editor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

public final class AdListAdapter extends RecyclerView.Adapter
{

	/**
	 * Must hold only AdEntry objects, because onBindViewHolder casts each element and otherwise
	 * throws ClassCastException.
	 */
	private List items;
	private int imageSize;
	/**
	 * Package-private so AdViewHolder can read it when it loads its animation.
	 */
	Context context;

	public AdListAdapter(final Context context, final List items, final int imageSize)
	{
		this.context = context;
		this.imageSize = imageSize;
		this.items = items;
	}

	@Override
	public final int getItemCount()
	{
		return items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.fadu_last_exit_image, parent, false);
		return new AdViewHolder(this, itemView);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		final AdViewHolder adHolder = (AdViewHolder) viewHolder;
		final AdEntry item = (AdEntry) items.get(position);

		adHolder.iconView.getLayoutParams().width = 120;
		adHolder.iconView.getLayoutParams().height = 120;

		adHolder.captionView.setText(item.caption);
		Glide.with(context).load("http://apps.example/" + item.imageUrl).centerCrop()
				.crossFade().override(120, 120).into(adHolder.iconView);
	}
}
