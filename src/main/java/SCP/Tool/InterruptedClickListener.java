/*
 * Records "interrupted" as the dialog's reason and unticks the other three problem checkboxes, so
 * the choice stays exclusive.
 */
package SCP.Tool;

import android.view.View;

class InterruptedClickListener implements View.OnClickListener {
	final FeedbackDialogFragment dialog;
	InterruptedClickListener(FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View _view) {
		dialog.reason =  "interrupted";
		dialog.notWorkingCheckBox.setChecked(false);
		dialog.noSoundCheckBox.setChecked(false);
		dialog.noImageCheckBox.setChecked(false);
	}
}
