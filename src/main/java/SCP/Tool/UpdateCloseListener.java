package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.UpdateActivity;

/**
 * Goes on to LiveActivity with a fade, then finishes this screen so it leaves the back stack.
 */
public class UpdateCloseListener implements View.OnClickListener{
	
	final UpdateActivity activity ;
    
    public UpdateCloseListener( UpdateActivity activity ) {
    		this.activity = activity ;
    }
		
	@Override
	public void onClick(View v) {
		
		activity.intent.setClass(activity.getApplicationContext(), LiveActivity.class);
		activity.startActivity(activity.intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
		
	}
}
