package SCP.Tool;

import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

import java.util.TimerTask;

/**
 * A timer task that cannot touch views from its background thread, so it hands the fade work to
 * the UI thread.
 */
public class ImageFadeTask extends TimerTask {

    final MediaPlayerActivity activity;
    private final ImageView primaryView;
    private final ImageView secondaryView;

    public ImageFadeTask(MediaPlayerActivity activity, ImageView primaryView, ImageView secondaryView) {
        this.activity = activity;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public void run() {
        // A new runnable is posted on every tick, and each one reads buffering at the time it
        // runs.
        activity.runOnUiThread(new ImageFadeRunnable(this, primaryView, secondaryView));
    }

}
