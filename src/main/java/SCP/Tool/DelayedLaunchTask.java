/*
 * Timer task that, when it fires on the timer's thread, posts LaunchLiveRunnable to the activity's
 * UI thread.
 */
package SCP.Tool;

import java.util.TimerTask;

public class DelayedLaunchTask extends TimerTask{
	
	final InitializationCallback callback ;
    
    DelayedLaunchTask( InitializationCallback callback ) {
    		this.callback = callback ;
    }
	
	@Override
	public void run() {
			callback.activity.runOnUiThread(new LaunchLiveRunnable(this));
	}
}
