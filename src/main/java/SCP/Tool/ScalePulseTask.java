/*
 * Timer task that posts the logo pulse onto MainActivity's UI thread, because the timer runs its
 * tasks on a background thread.
 */
package SCP.Tool;

import com.dranefen.DramaShowTVv1.MainActivity;

import java.util.TimerTask;

public class ScalePulseTask extends TimerTask {
    final MainActivity owner;

    public ScalePulseTask(MainActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        owner.runOnUiThread(new ScalePulseRunnable(this));
    }
}
