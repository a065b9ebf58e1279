/*
 * Click handler that closes the dialog and then finishes the activity. Dismissing first keeps the
 * dialog from outliving the window of the finishing activity.
 */
package app.common.ui;

import android.app.Dialog;
import android.view.View;

import com.lanletec.livewall.Simple;

/**
 * Dismisses the dialog and leaves the app.
 */
public class ExitClickListener implements View.OnClickListener {
	public Simple activity;
	public Dialog dialog;

	public ExitClickListener(Simple activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
