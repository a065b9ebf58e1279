/*
 * Builds rows for a single-choice list: each row shows the image at the same position in imageIds
 * and a check mark only where the position equals checkedIndex. Rows are inflated from layoutId,
 * which must hold an ImageView with id image and a CheckedTextView with id text. Recycled rows are
 * reused as they are, so every row must set both views.
 */
package app.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.lanletec.livewall.R;

/**
 * List rows of an image beside each entry, with the row at checkedIndex checked.
 */
public class ImageListAdapter extends ArrayAdapter<CharSequence> {
	public int layoutId;
	public int[] imageIds;
	public int checkedIndex;

	public ImageListAdapter(Context context, int layoutId, CharSequence[] entries, int[] imageIds,
			int checkedIndex) {
		super(context, layoutId, entries);
		this.layoutId = layoutId;
		this.imageIds = imageIds;
		this.checkedIndex = checkedIndex;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		((ImageView) row.findViewById(R.id.image)).setImageResource(imageIds[position]);
		CheckedTextView text = row.findViewById(R.id.text);
		text.setText(getItem(position));
		// A checkedIndex outside 0..count-1, such as -1, leaves every row unchecked.
		text.setChecked(position == checkedIndex);
		return row;
	}
}
