/*
 * A WebViewClient that answers blocked requests with an empty resource and passes every other
 * request to the default handling.
 */
package SCP.Tool;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.monstertechno.adblocker.AdBlockerWebView;
import com.monstertechno.adblocker.util.AdBlocker;

public class AdBlockWebViewClient extends WebViewClient {
    AdBlockWebViewClient() {}

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        // blockAds decides per URL; on true the empty resource is returned instead of the real
        // content.
        if (AdBlockerWebView.blockAds(view,url)) {
            return AdBlocker.createEmptyResource();
        }

        // The default implementation returns null, so the WebView fetches the URL itself.
        return super.shouldInterceptRequest(view, url);
    }
}
