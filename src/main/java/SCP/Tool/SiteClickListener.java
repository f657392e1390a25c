/*
 * Vibrates and animates the site icon, then opens the link through the dialog's shared intent with
 * ACTION_VIEW.
 */
package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;

/**
 * Opens InitializationActivity.telegramGroup as a URI; does nothing when it is empty.
 */
class SiteClickListener implements View.OnClickListener {
	final FeedbackDialogFragment dialog;
	SiteClickListener(FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View _view) {
		dialog.vibrate();
		dialog.animatePress(dialog.siteIcon);
		// Any failure, such as no app able to handle the URI or a null field, is swallowed, so the
		// click then gives only the vibration and animation.
		try {
			if (!InitializationActivity.telegramGroup.equals("")) {
				dialog.intent.setAction(Intent.ACTION_VIEW);
				dialog.intent.setData(Uri.parse(InitializationActivity.telegramGroup));
				dialog.startActivity(dialog.intent);
			}
		} catch(Exception e) { }
	}
}
