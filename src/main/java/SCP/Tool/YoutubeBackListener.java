package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.YoutubeActivity;

/**
 * Back button: vibrate, run the button effect on backButton, then finish.
 */
public class YoutubeBackListener implements View.OnClickListener{
	
	final YoutubeActivity activity ;
    
    public YoutubeBackListener( YoutubeActivity activity ) {
    		this.activity = activity ;
    }
	
	@Override
	public void onClick(View v) {
		
		activity.vibrate();
		activity.animatePress(activity.backButton);
		activity.finish();
		
	}
}
