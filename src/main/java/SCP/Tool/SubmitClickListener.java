/*
 * Needs a reason to have been picked: with none it shows a prompt toast and keeps the dialog open;
 * otherwise it dismisses the dialog and shows a confirmation toast.
 */
package SCP.Tool;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
	final FeedbackDialogFragment dialog;
	SubmitClickListener(FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View _view) {
		dialog.vibrate();
		dialog.animatePress(dialog.submitButton);
		if (dialog.reason.equals("")) {
			ToastHelper.showMessage(dialog.getContext().getApplicationContext(), "المرجو تحديد نوع الخطأ");
		} else {
			dialog.getDialog().dismiss();
			ToastHelper.showMessage(dialog.getContext().getApplicationContext(), "تم ارسال الاشعار !");
		}
	}
}
