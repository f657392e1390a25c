/*
 * Three static methods each build the same cancelable AlertDialog with a fixed title, message and
 * positive-button text. They differ only in what the positive button does: it only dismisses, it
 * calls PromoLauncher.launch, or it opens a fixed URL through UrlOpener. Each method shows the
 * dialog at once on the given activity. As with any Android dialog, the call must come from the UI
 * thread while that activity is alive.
 */
package promo;

import android.app.Activity;
import android.app.AlertDialog;

public class PromoDialogs {

    public static void showPromoDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("\u26d4 \u0644\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644\u062d\u0635\u0631\u064a\u0629 \u0625\u0646\u0636\u0645 \u0645\u0639\u0646\u0627 \u0639\u0644\u0649 \u0642\u0646\u0627\u062a\u0646\u0627 \u0627\u0644\u062a\u0644\u064a\u062c\u0631\u0627\u0645 ");
        builder.setMessage("\ud83d\udccd\u0645\u0646 \u062e\u0644\u0627\u0644 \u0632\u0631 \u0625\u0646\u0636\u0645 \u0627\u0644\u0622\u0646 \u0641\u064a \u0627\u0644\u0623\u0633\u0641\u0644 \ud83d\udc47");

        // With a null listener, pressing the button only dismisses the dialog.
        builder.setPositiveButton("\u2714\u0625\u0646\u0636\u0645 \u0627\u0644\u0622\u0646 \u0645\u062c\u0627\u0646\u0622 \u2714", null);

        // Back or an outside tap can close the dialog.
        builder.setCancelable(true);
        builder.show();
    }

    public static void showPromoDialogWithLauncher(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("\u26d4 \u0644\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644\u062d\u0635\u0631\u064a\u0629 \u0625\u0646\u0636\u0645 \u0645\u0639\u0646\u0627 \u0639\u0644\u0649 \u0642\u0646\u0627\u062a\u0646\u0627 \u0627\u0644\u062a\u0644\u064a\u062c\u0631\u0627\u0645 ");
        builder.setMessage("\ud83d\udccd\u0645\u0646 \u062e\u0644\u0627\u0644 \u0632\u0631 \u0625\u0646\u0636\u0645 \u0627\u0644\u0622\u0646 \u0641\u064a \u0627\u0644\u0623\u0633\u0641\u0644 \ud83d\udc47");

        // The lambda captures the activity, and the launcher runs only when the positive button is
        // pressed.
        builder.setPositiveButton("\u2714\u0625\u0646\u0636\u0645 \u0627\u0644\u0622\u0646 \u0645\u062c\u0627\u0646\u0622 \u2714", (dialog, which) -> {
            PromoLauncher.launch(activity, "");
        });

        // No cancel listener is set, so cancelling closes the dialog without launching anything.
        builder.setCancelable(true);
        builder.show();
    }

    public static void showTelegramPromoDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("\u26d4 \u0644\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644\u062d\u0635\u0631\u064a\u0629 \u0625\u0646\u0636\u0645 \u0645\u0639\u0646\u0627 \u0639\u0644\u0649 \u0642\u0646\u0627\u062a\u0646\u0627 \u0627\u0644\u062a\u0644\u064a\u062c\u0631\u0627\u0645 ");
        builder.setMessage("\ud83d\udccd\u0645\u0646 \u062e\u0644\u0627\u0644 \u0632\u0631 \u0625\u0646\u0636\u0645 \u0627\u0644\u0622\u0646 \u0641\u064a \u0627\u0644\u0623\u0633\u0641\u0644 \ud83d\udc47");

        builder.setPositiveButton("\u2714\u0625\u0646\u0636\u0645 \u0627\u0644\u0622\u0646 \u0645\u062c\u0627\u0646\u0622 \u2714", (dialog, which) -> {
            // Passes the activity and a fixed address to UrlOpener; this is the only action beyond
            // dismissing.
            UrlOpener.openUrl(activity, "https://t.me/examplechannel");
        });

        builder.setCancelable(true);
        builder.show();
    }
}
