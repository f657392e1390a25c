/*
 * Button handler on the update screen that hands appWebsite to whichever app handles a VIEW intent
 * and then closes the update screen.
 */
package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.UpdateActivity;

/**
 * Reuses openIntent as a VIEW intent for appWebsite, then finishes this screen.
 */
public class UpdateLinkClickListener implements View.OnClickListener{
	
	final UpdateActivity activity ;
    
    public UpdateLinkClickListener( UpdateActivity activity ) {
    		this.activity = activity ;
    }
		
	@Override
	public void onClick(View v) {
		
		activity.openIntent.setAction(Intent.ACTION_VIEW);
        activity.openIntent.setData(Uri.parse(activity.appWebsite));
        // startActivity throws ActivityNotFoundException when no app can handle the intent, and
        // then finish is not reached.
        activity.startActivity(activity.openIntent);
        activity.finish();
		
	}
}
