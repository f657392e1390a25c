/*
 * Click handler that gives feedback on the facebook button. When
 * InitializationActivity.facebookPage is non-empty, it opens that string as a URI with ACTION_VIEW
 * through the shared secondaryIntent.
 */
package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class OpenSocialLinkListener implements View.OnClickListener {
    final LiveActivity activity;
    public OpenSocialLinkListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.facebookButton);
        try {
            // An empty page string ends the click after feedback; a null value, an unparsable URI
            // or a missing handler is caught below.
            if (!InitializationActivity.facebookPage.equals("")) {
                activity.secondaryIntent.setAction(Intent.ACTION_VIEW);
                activity.secondaryIntent.setData(Uri.parse(InitializationActivity.facebookPage));
                activity.startActivity(activity.secondaryIntent);
            }
        } catch (Exception e) {}
    }
}
