/*
 * Receives the AppLovin SDK's initialization callback for the media activity. The callback body is
 * empty, so nothing in this class reacts once the SDK is ready.
 */
package SCP.Tool;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    final MediaPlayerActivity activity;

    public SdkInitListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
    }
}
