package com.brasanor.gangstar.photo.editor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid adapter for the app list. Every element of apps must be an AppItem, or binding throws
 * ClassCastException.
 */
public final class AppListAdapter extends RecyclerView.Adapter
{

	private List apps;
	Context context;
	private int selectedIndex;

	public AppListAdapter(final Context context, final List apps)
	{
		this.context = context;
		this.selectedIndex = 0;
		this.apps = apps;
	}

	@Override
	public final int getItemCount()
	{
		// The count reads the list directly, so the caller must notify the adapter after changing
		// it.
		return apps.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
	{
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.fadu_r_view, parent, false);
		return new AppViewHolder(this, itemView);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		final AppViewHolder appHolder = (AppViewHolder) viewHolder;
		final AppItem item = (AppItem) apps.get(position);
		
		appHolder.nameView.setText(item.appName);
		// iconUrl is appended to a fixed host prefix, so entries hold a path relative to that
		// host.
		Glide.with(context).load("http://apps.example/" + item.iconUrl).centerCrop()
				.into(appHolder.iconView);
	}
}
