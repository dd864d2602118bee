/*
 * Maps each position to one file name from the list, which is used as given, with its size as the
 * item count. onCreateViewHolder inflates fadu_asset_item into an AssetViewHolder.
 * onBindViewHolder opens folder + "/" + name from the app's assets, decodes it, and sets the
 * result on the holder's image.
 */
package com.brasanor.gangstar.photo.editor.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasanor.gangstar.photo.editor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows each file of an asset folder as its picture.
 */
public final class AssetGridAdapter extends RecyclerView.Adapter
{
	Context context;
	private List names;
	private String folder;

	public AssetGridAdapter(final Context context, final List names, final String folder)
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
				R.layout.fadu_asset_item, parent, false);
		return new AssetViewHolder(itemView);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position)
	{
		final AssetViewHolder holder = (AssetViewHolder) viewHolder;
		// Clears the recycled cell first, so if the new file fails to open, the cell shows nothing
		// instead of the previous position's picture.
		holder.imageView.setImageBitmap(null);
		// try-with-resources closes the asset stream whether decoding succeeds or not.
		try (InputStream in = context.getAssets().open(folder + "/" + names.get(position)))
		{
			holder.imageView.setImageBitmap(BitmapFactory.decodeStream(in));
		}
		catch (IOException e)
		{
			// A file that cannot be opened leaves the cell empty.
		}
	}
}
