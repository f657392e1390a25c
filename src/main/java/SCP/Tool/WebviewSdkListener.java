/*
 * Initialization listener for the AppLovin SDK on the web view screen; its callback is empty, so
 * finishing initialization starts no work here.
 */
package SCP.Tool;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dranefen.DramaShowTVv1.WebviewActivity;

public class WebviewSdkListener implements AppLovinSdk.SdkInitializationListener {
	
	final WebviewActivity activity ;
    
    public WebviewSdkListener( WebviewActivity activity ) {
    		this.activity = activity ;
    }
    
	
	@Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) 
    {
    }
}
