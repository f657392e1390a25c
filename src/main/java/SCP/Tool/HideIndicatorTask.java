/*
 * Runnable that hides an AVLoadingIndicatorView and resets the bookkeeping that ShowIndicatorTask
 * sets.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.AVLoadingIndicatorView;

public class HideIndicatorTask implements Runnable {
    final AVLoadingIndicatorView indicator;
    public HideIndicatorTask(final AVLoadingIndicatorView indicator) { this.indicator = indicator; }
    @Override
    public void run() {
        // Clearing postedHide marks that no hide is pending any more; startTime -1 replaces the
        // timestamp stored when the indicator was shown.
        indicator.postedHide = false;
        indicator.startTime = -1;
        indicator.setVisibility(View.GONE);
    }
}
