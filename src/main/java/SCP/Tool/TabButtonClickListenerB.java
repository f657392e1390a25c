/*
 * Click handler for a trending item button. It vibrates, animates the pressed button, then opens
 * the player on the adapter's items at this index. Any exception from openPlayer is caught and
 * ignored, so a failing item does nothing on click.
 */
package SCP.Tool;

import android.view.View;
import android.widget.TextView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class TabButtonClickListenerB implements View.OnClickListener {
    final LiveActivity.TrendingAdapter owner;
    private final TextView button;
    private final int index;

    public TabButtonClickListenerB(LiveActivity.TrendingAdapter owner, TextView button, int index) {
        this.owner = owner;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        LiveActivity.TrendingAdapter.getActivity(owner).vibrate();
        LiveActivity.TrendingAdapter.getActivity(owner).animatePress(button);
        try {
            // index is fixed when the listener is built, so it points into whatever owner.items
            // holds at click time.
            LiveActivity.TrendingAdapter.getActivity(owner).openPlayer(owner.items, index);
        } catch (Exception e) {
            // Do nothing
        }
    }
}
