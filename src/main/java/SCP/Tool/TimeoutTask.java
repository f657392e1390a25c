/*
 * A timer tick that uses TimeoutCancelRunnable to move onto the UI thread and cancel the
 * activity's refreshTask there.
 */
package SCP.Tool;

import com.dranefen.DramaShowTVv1.LiveActivity;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
	final LiveActivity activity;
	
	public TimeoutTask(LiveActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.runOnUiThread(new TimeoutCancelRunnable(this));
	}
}
