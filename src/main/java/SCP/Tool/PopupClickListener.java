/*
 * Opens the channel option menu by showing activity.powerMenu as a dropdown anchored to the
 * pressed icon, after the press feedback. The option listeners close it again with dismiss().
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class PopupClickListener implements View.OnClickListener {

    final MediaPlayerActivity activity;

    private final ImageView imageView;

    public PopupClickListener(MediaPlayerActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        activity.vibrate();
        activity.animatePress(imageView);
        activity.powerMenu.showAsDropDown(imageView);

    }

}
