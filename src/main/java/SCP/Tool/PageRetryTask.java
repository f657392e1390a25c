/*
 * Timer task scheduled after a page finishes; when it fires on the timer thread it posts
 * PageRetryRunnable to the activity's UI thread.
 */
package SCP.Tool;

import java.util.TimerTask;

public class PageRetryTask extends TimerTask {
	
	final WebPageFinishedClient pageClient ;
    
    PageRetryTask( WebPageFinishedClient pageClient ) {
    		this.pageClient = pageClient ;
    }
	
	@Override
	public void run() {
		pageClient.activity.runOnUiThread(new PageRetryRunnable(this));
	}
}
