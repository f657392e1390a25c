/*
 * Sets the dialog's reason to "notworking" and unticks the other three problem checkboxes, so only
 * this choice can stay ticked.
 */
package SCP.Tool;

import android.view.View;

class NotWorkingClickListener implements View.OnClickListener {
	final FeedbackDialogFragment dialog;
	NotWorkingClickListener(FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View _view) {
		dialog.reason = "notworking";
		dialog.interruptingCheckBox.setChecked(false);
		dialog.noSoundCheckBox.setChecked(false);
		dialog.noImageCheckBox.setChecked(false);
	}
}
