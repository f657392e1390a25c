/*
 * Handles a tap on a favourites row label: it vibrates, animates the text, and opens the player
 * for that row.
 */
package SCP.Tool;

import android.view.View;
import android.widget.TextView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ItemSelectClickListenerA implements View.OnClickListener {

    private final int index;
    final LiveActivity.FavouriteAdapter owner;
    private final TextView textView;

    public ItemSelectClickListenerA(LiveActivity.FavouriteAdapter owner, TextView textView, int index) {
        this.owner = owner;
        this.textView = textView;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {
        LiveActivity.FavouriteAdapter.getActivity(owner).vibrate();
        LiveActivity.FavouriteAdapter.getActivity(owner).animatePress(textView);

        try {
            // Unlike the grid listeners, this passes the adapter's own items list, so index is a
            // position in it; exceptions from openPlayer are caught and ignored.
            LiveActivity.FavouriteAdapter.getActivity(owner).openPlayer(owner.items, index);
        } catch (Exception e) {

        }

    }
}
