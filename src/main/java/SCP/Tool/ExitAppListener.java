/*
 * Click handler for the exit button: it gives vibration and press-animation feedback, then
 * finishes this activity along with the activities below it in the same task.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ExitAppListener implements View.OnClickListener {
    final LiveActivity activity;
    public ExitAppListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.vibrate();
        activity.animatePress(activity.exitButton);
        activity.finishAffinity();
    }
}
