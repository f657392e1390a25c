// Stand-in for the Google Mobile Ads SDK: initialization does nothing, no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the real SDK, which initializes itself.
     */
    public static void initialize(Context context) {
    }
}
