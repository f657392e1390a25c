/*
 * Click handler that gives feedback on the website button. When InitializationActivity.websiteUrl
 * is non-empty, it opens that string as a URI with ACTION_VIEW through the shared secondaryIntent.
 */
package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class OpenWebsiteListener implements View.OnClickListener {
    final LiveActivity activity;
    public OpenWebsiteListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.websiteButton);
        try {
            // An empty URL ends the click after feedback; a null value, an unparsable URI or a
            // missing handler is caught below.
            if (!InitializationActivity.websiteUrl.equals("")) {
                activity.secondaryIntent.setAction(Intent.ACTION_VIEW);
                activity.secondaryIntent.setData(Uri.parse(InitializationActivity.websiteUrl));
                activity.startActivity(activity.secondaryIntent);
            }
        } catch (Exception e) {}
    }
}
