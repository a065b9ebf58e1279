/*
 * Click handler that closes the dialog it was given, leaving the activity running and starting
 * nothing.
 */
package app.common.ui;

import android.app.Dialog;
import android.view.View;

import com.lanletec.livewall.Simple;

/**
 * Dismisses the dialog only.
 */
public class CancelClickListener implements View.OnClickListener {
	public Dialog dialog;

	public CancelClickListener(Simple activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
