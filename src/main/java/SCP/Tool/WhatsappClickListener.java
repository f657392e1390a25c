package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;

/**
 * Builds a WhatsApp send link using InitializationActivity.whatsappNumber as the phone number.
 */
class WhatsappClickListener implements View.OnClickListener {
	final FeedbackDialogFragment dialog;
	WhatsappClickListener(FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View _view) {
		dialog.vibrate();
		dialog.animatePress(dialog.whatsappIcon);
		try {
			if (!InitializationActivity.whatsappNumber.equals("")) {
				String number = InitializationActivity.whatsappNumber;
				String message = "DramaShowTVv1";
				dialog.intent.setAction(Intent.ACTION_VIEW);
				// The fixed message is wrapped in square brackets, and neither value is
				// URL-encoded before Uri.parse.
				String url = "whatsapp://send?text=" + "[" + message + "]" + "&phone=" + number;
				dialog.intent.setData(Uri.parse(url));
				// A failure here, such as no app to handle the link, is swallowed by the catch
				// below.
				dialog.startActivity(dialog.intent);
			}
		} catch(Exception e) { }
	}
}
