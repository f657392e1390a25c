package promo;

import android.app.Activity;

/**
 * Opens the promo address; an empty address opens nothing.
 */
public class PromoLauncher {

    public static void launch(Activity activity, String url) {
        // isEmpty is called on the address, so it must not be null.
        if (!url.isEmpty()) {
            UrlOpener.openUrl(activity, url);
        }
    }
}
