/*
 * Click handler that gives feedback on the telegram button. When
 * InitializationActivity.telegramGroup is non-empty, it opens that string as a URI with
 * ACTION_VIEW through the activity's shared secondaryIntent.
 */
package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class OpenChannelLinkListener implements View.OnClickListener {
    final LiveActivity activity;
    public OpenChannelLinkListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.telegramButton);
        try {
            // An empty string ends the click after feedback; a null value, a bad URI or a missing
            // handler throws inside the try and is caught.
            if (!InitializationActivity.telegramGroup.equals("")) {
                // Action and data are both set on every use, so values another listener left in
                // the shared intent are overwritten.
                activity.secondaryIntent.setAction(Intent.ACTION_VIEW);
                activity.secondaryIntent.setData(Uri.parse(InitializationActivity.telegramGroup));
                activity.startActivity(activity.secondaryIntent);
            }
        } catch (Exception e) {}
    }
}
