package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.InitializationActivity;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class WhatsAppShareListener implements View.OnClickListener {
    final LiveActivity activity;
    public WhatsAppShareListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.whatsappButton);
        try {
            if (!InitializationActivity.whatsappNumber.equals("")) {
                activity.secondaryIntent.setAction(Intent.ACTION_VIEW);
                // The number is appended exactly as stored; if no installed app handles the
                // whatsapp scheme, startActivity throws and the catch ends the click quietly.
                activity.secondaryIntent.setData(Uri.parse("whatsapp://send?text=[DramaShowTVv1]&phone=" + InitializationActivity.whatsappNumber));
                activity.startActivity(activity.secondaryIntent);
            }
        } catch (Exception e) {}
    }
}
