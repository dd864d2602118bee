/*
 * Holds one promoted app's id, package name, icon path, display name and like count in public
 * mutable fields, all set in a single constructor call and read directly by the list code that
 * shows them.
 */
package com.brasanor.gangstar.photo.editor;

/**
 * Data for one promoted app of the home grid. iconUrl is relative to the host used in
 * AppListAdapter.
 */
public final class AppItem
{
	public int id;
	public String packageName;
	public String iconUrl;
	public String appName;
	public int likes;

	public AppItem(final int id, final String packageName, final String iconUrl, final String appName, final int likes)
	{
		this.id = id;
		this.packageName = packageName;
		this.iconUrl = iconUrl;
		this.appName = appName;
		this.likes = likes;
	}
}
