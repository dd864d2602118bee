/*
 * Mutable record of one ad entry, which AdListAdapter reads when binding a row.
 */
package com.brasanor.gangstar.photo.editor;

public final class AdEntry
{
	public String caption;
	public String packageName;
	public int id;
	public String imageUrl;
}
