/*
 * Timer task that posts the no-internet redirect onto MainActivity's UI thread, because the timer
 * runs tasks on its own thread.
 */
package SCP.Tool;

import java.util.TimerTask;

public class NoInternetRedirectTask extends TimerTask {
    final ConfigLoadCallback owner;

    NoInternetRedirectTask(ConfigLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new NoInternetRedirectRunnable(this));
    }
}
