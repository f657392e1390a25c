/*
 * Timer task that moves the initialization redirect from the timer's background thread onto
 * MainActivity's UI thread.
 */
package SCP.Tool;

import java.util.TimerTask;

public class InitializationRedirectTask extends TimerTask {
    final ConfigValueListener owner;

    InitializationRedirectTask(ConfigValueListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.runOnUiThread(new InitializationRedirectRunnable(this));
    }
}
