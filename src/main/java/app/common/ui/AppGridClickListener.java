/*
 * Turns a tap on a grid item into a store-listing request. The package name is read from the
 * activity's packageNames at the tapped position, so that array must follow the grid adapter's
 * order.
 */
package app.common.ui;

import android.view.View;
import android.widget.AdapterView;

import com.lanletec.livewall.Simple;

/**
 * Opens the store listing of the tapped app.
 */
public class AppGridClickListener implements AdapterView.OnItemClickListener {
	public Simple activity;

	public AppGridClickListener(Simple activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openStoreListing(activity.packageNames[position]);
	}
}
