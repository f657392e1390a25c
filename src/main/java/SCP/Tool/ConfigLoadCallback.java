/*
 * Handles the result of MainActivity's startup network request. On failure it schedules a move to
 * the no-internet screen on the activity's shared timer. On success it reads the database config
 * once through ConfigValueListener.
 */
package SCP.Tool;

import com.dranefen.DramaShowTVv1.MainActivity;

import java.util.HashMap;

public class ConfigLoadCallback implements RequestParams.ResponseCallback {

    final MainActivity activity;

    public ConfigLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
        // Waits two seconds before redirecting; the task is kept in redirectTask.
        activity.redirectTask = new NoInternetRedirectTask(this);
        activity.timer.schedule(activity.redirectTask, 2000);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
        activity.dbReference.addListenerForSingleValueEvent(new ConfigValueListener(this));
    }
}
