/*
 * Toggles the player between portrait and landscape, using activity.isHorizontal as the current
 * state. Landscape stretches the video to fill the view and hides adsLayout, while portrait fits
 * the video and shows adsLayout again. The icon shows the orientation the next press will switch
 * to.
 */
package SCP.Tool;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

import com.dranefen.DramaShowTVv1.R;

public class OrientationClickListener implements View.OnClickListener {

    final MediaPlayerActivity activity;

    private final ImageView imageView;

    public OrientationClickListener(MediaPlayerActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        activity.vibrate();
        activity.animatePress(imageView);

        if (activity.isHorizontal) {

            // FIT keeps the video's aspect ratio in portrait, leaving bars rather than stretching
            // it.
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            imageView.setImageResource(R.drawable.vp_landscape);
            activity.adsLayout.setVisibility(View.VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.isHorizontal = false;

        } else {

            // FILL stretches the video over the whole view, ignoring its aspect ratio.
            activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            imageView.setImageResource(R.drawable.vp_portrait);
            activity.adsLayout.setVisibility(View.GONE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.isHorizontal = true;

        }

    }

}
