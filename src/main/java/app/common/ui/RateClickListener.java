/*
 * Click handler that closes the dialog and opens the store listing for the app's own package,
 * through the same opener the grid of other apps uses.
 */
package app.common.ui;

import android.app.Dialog;
import android.view.View;

import com.lanletec.livewall.Simple;

/**
 * Dismisses the dialog and opens the app's own store listing.
 */
public class RateClickListener implements View.OnClickListener {
	public Simple activity;
	public Dialog dialog;

	public RateClickListener(Simple activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.openStoreListing(activity.getPackageName());
	}
}
