/*
 * Initialization listener for the AppLovin SDK on the YouTube screen; its callback is empty, so
 * finishing initialization starts no work here.
 */
package SCP.Tool;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dranefen.DramaShowTVv1.YoutubeActivity;

public class YoutubeSdkListener implements AppLovinSdk.SdkInitializationListener {
	
	final YoutubeActivity activity ;
    
    public YoutubeSdkListener( YoutubeActivity activity ) {
    		this.activity = activity ;
    }
    
	
	@Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) 
    {
		
    }
}
