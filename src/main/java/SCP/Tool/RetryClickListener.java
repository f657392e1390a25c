/*
 * Retries from the no-internet screen by reusing activity.intent, retargeted to MainActivity, with
 * a fade transition. Finishing afterwards removes the no-internet screen from the back stack.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.MainActivity;
import com.dranefen.DramaShowTVv1.NoInternetActivity;

public class RetryClickListener implements View.OnClickListener {

    final NoInternetActivity activity;

    public RetryClickListener(NoInternetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.vibrate();
        activity.animatePress(activity.button1);

        // setClass replaces the intent's target component but keeps the extras and flags already
        // on activity.intent.
        activity.intent.setClass(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(activity.intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();

    }

}
