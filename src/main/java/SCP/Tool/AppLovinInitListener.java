/*
 * Receives the AppLovin SDK's initialization callback on behalf of a LiveActivity; the callback
 * body is empty, so completion triggers no further work here.
 */
package SCP.Tool;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    final LiveActivity activity;
    public AppLovinInitListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) { }
}
