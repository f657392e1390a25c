/*
 * Click handler that builds a plain-text ACTION_SEND intent holding a fixed Arabic message
 * followed by websiteUrl, and offers it through the system app chooser.
 */
package SCP.Tool;

import android.content.Intent;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class ShareAppListener implements View.OnClickListener {
    final LiveActivity activity;
    public ShareAppListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.shareButton);
        try {
            Intent shareAppIntent = new Intent(Intent.ACTION_SEND);
            shareAppIntent.setType("text/plain");
            // concat throws if websiteUrl is null, which ends in the catch with no chooser shown;
            // an empty URL leaves the message ending at its colon.
            shareAppIntent.putExtra(Intent.EXTRA_TEXT, "شاهد القنوات العربية و الأجنبية على تطبيق DramaShow TV للبث المباشر.\nحمله الآن من الموقع الرسمي للتطبيق: ".concat(InitializationActivity.websiteUrl));
            activity.startActivity(Intent.createChooser(shareAppIntent, "DramaShowTV "));
        } catch (Exception e) {}
    }
}
