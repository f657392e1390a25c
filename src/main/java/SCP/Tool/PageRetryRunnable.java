/*
 * Runs on the UI thread after a page retry fires and reinitialises ads, then loads a native ad on
 * the web view screen.
 */
package SCP.Tool;

public class PageRetryRunnable implements Runnable {
	
	final PageRetryTask pageRetryTask ;
	
	PageRetryRunnable( PageRetryTask pageRetryTask ) {
			this.pageRetryTask = pageRetryTask ;
	}
		
	@Override
	public void run() {
			
			pageRetryTask.pageClient.activity.initAds();
			pageRetryTask.pageClient.activity.loadNativeAd();
	}
}
