package SCP.Tool;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranefen.DramaShowTVv1.UpdateActivity;

/**
 * Reuses returnIntent as a VIEW intent for websiteUrl, then finishes this screen.
 */
public class UpdateLinkClickListener implements View.OnClickListener{
	
	final UpdateActivity activity ;
    
    public UpdateLinkClickListener( UpdateActivity activity ) {
    		this.activity = activity ;
    }
		
	@Override
	public void onClick(View v) {
		
		activity.returnIntent.setAction(Intent.ACTION_VIEW);
        activity.returnIntent.setData(Uri.parse(activity.websiteUrl));
        activity.startActivity(activity.returnIntent);
        activity.finish();
		
	}
}
