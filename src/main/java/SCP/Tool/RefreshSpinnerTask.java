/*
 * A timer tick that posts a CredentialCheckRunnable to the activity's UI thread, because that
 * runnable changes views there.
 */
package SCP.Tool;

import com.dranefen.DramaShowTVv1.LiveActivity;

import java.util.TimerTask;

public class RefreshSpinnerTask extends TimerTask {
	final LiveActivity activity;
	
	public RefreshSpinnerTask(LiveActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.runOnUiThread(new CredentialCheckRunnable(this));
	}
}
