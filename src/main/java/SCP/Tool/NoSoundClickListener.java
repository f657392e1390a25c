/*
 * Sets the dialog's reason to "nosound" and unticks the other three problem checkboxes, so only
 * this choice can stay ticked.
 */
package SCP.Tool;

import android.view.View;

class NoSoundClickListener implements View.OnClickListener {
	final FeedbackDialogFragment dialog;
	NoSoundClickListener(FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View _view) {
		dialog.reason = "nosound";
		dialog.interruptingCheckBox.setChecked(false);
		dialog.notWorkingCheckBox.setChecked(false);
		dialog.noImageCheckBox.setChecked(false);
	}
}
