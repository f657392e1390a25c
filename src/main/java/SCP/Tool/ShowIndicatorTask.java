/*
 * Runnable that clears the indicator's pending-show flag and, unless the indicator has been
 * dismissed, records the show time and makes it visible.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.AVLoadingIndicatorView;

public class ShowIndicatorTask implements Runnable {
    final AVLoadingIndicatorView indicator;
    public ShowIndicatorTask(final AVLoadingIndicatorView indicator) { this.indicator = indicator; }
    @Override
    public void run() {
        indicator.postedShow = false;
        // Checking dismissed when the task runs, not when it is posted, means a dismissal made in
        // between wins and the indicator stays hidden.
        if (!indicator.dismissed) {
            indicator.startTime = System.currentTimeMillis();
            indicator.setVisibility(View.VISIBLE);
        }
    }
}
