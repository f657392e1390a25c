/*
 * Click handler that gives feedback on the settings button and then opens SettingsActivity through
 * the activity's mediaIntent, using a fade-in and fade-out.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.SettingsActivity;

public class OpenSettingsListener implements View.OnClickListener {
    final LiveActivity activity;
    public OpenSettingsListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.settingsButton);
        activity.mediaIntent.setClass(activity.getApplicationContext(), SettingsActivity.class);
        activity.startActivity(activity.mediaIntent);
        // This must come right after startActivity so the fade applies to this transition instead
        // of the platform default.
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

}
