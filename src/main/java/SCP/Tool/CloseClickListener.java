/*
 * Closes the player screen by animating the pressed icon, releasing the player, then finishing the
 * activity, without the vibration the other buttons use.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class CloseClickListener implements View.OnClickListener {

    final MediaPlayerActivity activity;

    private final ImageView imageView;

    public CloseClickListener(MediaPlayerActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        activity.animatePress(imageView);

        // The player is released while the activity still exists, before finish() tears it down.
        activity.releasePlayer();

        activity.finish();

    }

}
