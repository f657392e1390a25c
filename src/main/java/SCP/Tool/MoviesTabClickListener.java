/*
 * Opens the movies screen from the live screen, with vibration, a press animation and a fade
 * transition.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.MoviesActivity;

public class MoviesTabClickListener implements View.OnClickListener {

    final LiveActivity activity;

    public MoviesTabClickListener(LiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        activity.vibrate();
        activity.animatePress(activity.titleLabel);
        // The activity's shared mediaIntent is reused, so any extras already set on it also reach
        // MoviesActivity.
        activity.mediaIntent.setClass(activity.getApplicationContext(), MoviesActivity.class);
        activity.startActivity(activity.mediaIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
}
