/*
 * Click handler that gives feedback on the contact button. When
 * InitializationActivity.supportEmail is non-empty, it starts ACTION_SENDTO with that value as the
 * data URI.
 */
package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class SendMailListener implements View.OnClickListener {
    final LiveActivity activity;
    public SendMailListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.contactButton);
        try {
            if (!InitializationActivity.supportEmail.equals("")) {
            activity.secondaryIntent.setAction(Intent.ACTION_SENDTO);
            // No scheme is added here, so the stored value has to carry its own, such as mailto:;
            // an empty value skips the launch, and a null value or a missing handler is caught.
            activity.secondaryIntent.setData(Uri.parse(InitializationActivity.supportEmail));
            activity.startActivity(activity.secondaryIntent);
        }
        } catch (Exception e) {}
    }
}
