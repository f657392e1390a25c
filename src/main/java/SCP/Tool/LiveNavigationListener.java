/*
 * Settings-screen click handler that animates the save button, opens LiveActivity with a fade
 * transition, and finishes the settings activity so it leaves the back stack.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.SettingsActivity;

public class LiveNavigationListener implements View.OnClickListener {

    final SettingsActivity activity;

    public LiveNavigationListener(SettingsActivity instance) {
        activity = instance;
    }

    @Override
    public void onClick(View _view) {
        activity.animatePress(activity.save_button);
        activity.intent.setClass(activity.getApplicationContext(), LiveActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

}
