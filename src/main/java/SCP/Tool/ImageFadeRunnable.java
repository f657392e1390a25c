/*
 * Runs on the UI thread, posted by ImageFadeTask on each timer tick. It reads activity.buffering,
 * which PlayerEventListener sets and clears.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

/**
 * Hides both views while the player is buffering, and otherwise makes both fully opaque again.
 */
public class ImageFadeRunnable implements Runnable {

    final ImageFadeTask task;

    private final ImageView primaryView;
    private final ImageView secondaryView;

    ImageFadeRunnable(ImageFadeTask task, ImageView primaryView, ImageView secondaryView) {
        this.task = task;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public void run() {

        if (task.activity.buffering) {

            // Both GONE and alpha 0 are set here, but the other branch restores only alpha, so a
            // view hidden here stays GONE until other code makes it visible.
            primaryView.setVisibility(View.GONE);
            secondaryView.setVisibility(View.GONE);

            secondaryView.setAlpha(0.0f);
            primaryView.setAlpha(0.0f);

        } else {

            secondaryView.setAlpha(1.0f);
            primaryView.setAlpha(1.0f);

        }

    }

}
