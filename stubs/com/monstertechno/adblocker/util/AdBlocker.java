// Stand-in for the MonsterTechno ad blocker's host list: init loads the ad hosts it ships; a blocked request gets an empty response.
package com.monstertechno.adblocker.util;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdBlocker {
    /** The hosts list it ships: a request to one of these hosts, or to a subdomain of one, is an ad. */
    private static final List<String> AD_HOSTS = Arrays.asList(
            "doubleclick.net",
            "googlesyndication.com",
            "googleadservices.com",
            "adservice.google.com",
            "ads.yahoo.com",
            "popads.net");

    private static final Set<String> hosts = new CopyOnWriteArraySet<>();

    public static void init(Context context) {
        hosts.addAll(AD_HOSTS);
    }

    /** Whether the host or one of its parent domains is in the list loaded by init. */
    public static boolean isAdHost(String host) {
        while (host != null && !host.isEmpty()) {
            if (hosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
