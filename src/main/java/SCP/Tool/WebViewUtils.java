/*
 * Provides a helper that prepares WebViews. Its constructor initialises AdBlocker with the given
 * context before storing the context. configure turns on JavaScript, DOM storage and script-opened
 * windows, and bypasses the cache.
 */
package SCP.Tool;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.monstertechno.adblocker.util.AdBlocker;

import java.util.HashMap;
import java.util.Map;

public class WebViewUtils {
	static Map<String, Boolean> settingsFlags = new HashMap<>();
	
	public static class WebViewConfigurator {
		Context context;
		
		public WebViewConfigurator(Context context) {
			AdBlocker.init(context);
			this.context = context;
		}
		
		public void configure(WebView webView) {
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setCacheMode(WebSettings.LOAD_NO_CACHE); 
			settings.setJavaScriptCanOpenWindowsAutomatically(true);
			// Built-in zoom stays on while its on-screen buttons are hidden, which leaves only
			// pinch zoom.
			settings.setDisplayZoomControls(false);
			settings.setBuiltInZoomControls(true);
			settings.setSupportZoom(true);
			settings.setDomStorageEnabled(true);
		}
	}
}
