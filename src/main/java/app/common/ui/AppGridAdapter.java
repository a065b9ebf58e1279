/*
 * Shows two parallel arrays as a grid of centred labels, each with its icon above the text. The
 * titles array backs the adapter's items, and iconIds is read at the same position. iconIds
 * therefore needs at least as many entries as there are titles.
 */
package app.common.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Grid of apps: item i shows iconIds[i] above titles[i].
 */
public class AppGridAdapter extends ArrayAdapter<String> {
	public int[] iconIds;

	public AppGridAdapter(Context context, String[] titles, int[] iconIds) {
		// Resource id 0 is passed because getView builds each TextView itself instead of inflating
		// a layout.
		super(context, 0, titles);
		this.iconIds = iconIds;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView item = convertView != null ? (TextView) convertView : new TextView(getContext());
		item.setGravity(Gravity.CENTER);
		item.setText(getItem(position));
		// The icon goes in the second (top) slot, with no drawable on the left, right or bottom.
		item.setCompoundDrawablesWithIntrinsicBounds(0, iconIds[position], 0, 0);
		return item;
	}
}
