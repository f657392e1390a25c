/*
 * Click handler that sends a view click through the activity's onBackPressed, giving it the same
 * handling as a back press.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class LiveBackListener implements View.OnClickListener{
	
	final LiveActivity activity ;
    
    public LiveBackListener( LiveActivity activity ) {
    		this.activity = activity ;
    }
	
	@Override
	public void onClick(View v) {
		
		activity.onBackPressed();
		
	}
}
