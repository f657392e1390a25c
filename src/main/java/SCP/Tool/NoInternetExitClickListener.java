/*
 * Exits the app from the no-internet screen. After vibrating and animating button2, finishAffinity
 * finishes this activity and every activity below it in the task that has the same affinity.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.NoInternetActivity;

public class NoInternetExitClickListener implements View.OnClickListener {

    final NoInternetActivity activity;

    public NoInternetExitClickListener(NoInternetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.vibrate();
        activity.animatePress(activity.button2);

        activity.finishAffinity();

    }

}
