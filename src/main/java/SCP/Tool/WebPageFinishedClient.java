/*
 * WebView client, built on AdBlockWebViewClient. Each time a page finishes it hides the progress
 * view, toasts the URL and schedules PageRetryTask 2000 ms later, which reloads ads on the UI
 * thread.
 */
package SCP.Tool;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.dranefen.DramaShowTVv1.WebviewActivity;

public class WebPageFinishedClient extends AdBlockWebViewClient {
	
	final WebviewActivity activity ;
    
    public WebPageFinishedClient( WebviewActivity activity ) {
    		this.activity = activity ;
    }
	
	@Override
	public void onPageFinished(WebView view, String url)
	{
		activity.progressContainer.setVisibility(View.GONE);
		 
		 ToastHelper.showMessage(activity.getApplicationContext(), url);
		 
		 // A TimerTask can be scheduled only once, so each finish makes a new one; timerTask keeps
		 // the latest for WebviewCloseListener to cancel.
		 activity.timerTask = new PageRetryTask(this);
				
				activity.timer.schedule(activity.timerTask, 2000);
		
		super.onPageFinished(view, url);
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);
	}
	
}
