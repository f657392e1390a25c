/*
 * Runs on the UI thread after the delayed launch: the activity's launchIntent is pointed at
 * LiveActivity and started with a fade. The initialization activity then finishes, so back does
 * not return to it.
 */
package SCP.Tool;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class LaunchLiveRunnable implements Runnable {
	

	final DelayedLaunchTask timerTask ;
	
	LaunchLiveRunnable( DelayedLaunchTask timerTask ) {
			this.timerTask = timerTask ;
	}
		
		@Override
		public void run() {
				
			timerTask.callback.activity.launchIntent.setClass(timerTask.callback.activity.getApplicationContext(), LiveActivity.class);
			
	        timerTask.callback.activity.startActivity(timerTask.callback.activity.launchIntent);
	        timerTask.callback.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	        timerTask.callback.activity.finish();
		}
	}
