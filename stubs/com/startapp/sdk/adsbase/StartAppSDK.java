// Stand-in for the StartApp SDK: initialization does nothing, no ad is ever served.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    /**
     * Arguments are ignored here; the real SDK initializes with appId.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
