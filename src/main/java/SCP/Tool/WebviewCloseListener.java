/*
 * Close button on the web view screen: it vibrates, plays the press effect, cancels the latest
 * scheduled page retry and finishes.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.WebviewActivity;

public class WebviewCloseListener implements View.OnClickListener {
		
		final WebviewActivity activity ;
	
		public WebviewCloseListener( WebviewActivity activity ) {
				this.activity = activity ;
		}
		
	
	
		@Override
		public void onClick(View v) {
			
			activity.vibrate();
		    activity.animatePress(activity.closeButton);
		    
		    // Any exception from cancel is ignored so finish still runs.
		    try {
			activity.timerTask.cancel();
			}catch (Exception ex) {
				
			}
		    
		    activity.finish();
			
			}
	}
