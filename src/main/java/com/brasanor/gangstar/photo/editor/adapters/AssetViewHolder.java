/*
 * Looks up the asset_image view once, when the holder is built, so AssetGridAdapter can rebind
 * recycled cells without searching the layout again.
 */
package com.brasanor.gangstar.photo.editor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.brasanor.gangstar.photo.editor.R;

/**
 * Holds the picture view of one asset cell.
 */
public final class AssetViewHolder extends RecyclerView.ViewHolder
{
	ImageView imageView;

	public AssetViewHolder(final View itemView)
	{
		super(itemView);
		imageView = (ImageView) itemView.findViewById(R.id.asset_image);
	}
}
