// Stand-in for the MonsterTechno ad blocker's WebView check: blocks a URL whose host is an ad host.
package com.monstertechno.adblocker;

import android.net.Uri;
import android.webkit.WebView;

import com.monstertechno.adblocker.util.AdBlocker;

import java.util.Locale;

public class AdBlockerWebView {
    public static boolean blockAds(WebView view, String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && AdBlocker.isAdHost(host.toLowerCase(Locale.ROOT));
    }
}
