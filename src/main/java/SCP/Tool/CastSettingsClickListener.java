/*
 * Opens the system cast settings screen when its icon is pressed, after the shared vibrate and
 * press animation.
 */
package SCP.Tool;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class CastSettingsClickListener implements View.OnClickListener {

    final MediaPlayerActivity activity;

    private final ImageView imageView;

    public CastSettingsClickListener(MediaPlayerActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        activity.vibrate();
        activity.animatePress(imageView);

        // Any exception, such as no activity on the device handling this action, ends in a toast
        // instead of a crash.
        try {

            Intent showCast = new Intent("android.settings.CAST_SETTINGS");
            activity.startActivityForResult(showCast, 0);

        } catch (Exception e) {

            ToastHelper.showMessage(activity.getApplicationContext(), "هذه الخاصية غير مدعومة في هاتفك !");

        }

    }

}
