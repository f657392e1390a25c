package promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an address in whatever app handles it.
 */
public class UrlOpener {

    public static void openUrl(Activity activity, String url) {
        // If no app handles the address, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
