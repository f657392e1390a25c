/*
 * Sets the dialog's reason to "noimage" and unticks the other three problem checkboxes, so only
 * this choice can stay ticked.
 */
package SCP.Tool;

import android.view.View;

class NoImageClickListener implements View.OnClickListener {
	final FeedbackDialogFragment dialog;
	NoImageClickListener(FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View _view) {
		dialog.reason = "noimage";
		dialog.interruptingCheckBox.setChecked(false);
		dialog.noSoundCheckBox.setChecked(false);
		dialog.notWorkingCheckBox.setChecked(false);
	}
}
