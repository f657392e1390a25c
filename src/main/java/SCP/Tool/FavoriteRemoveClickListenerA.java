/*
 * Handles the remove button on a favourites row: it gives feedback, deletes the channel's stored
 * favourite entry, resets the favourite id counter when the list empties, and reloads the
 * favourites view.
 */
package SCP.Tool;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class FavoriteRemoveClickListenerA implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.FavouriteAdapter owner;

    public FavoriteRemoveClickListenerA(LiveActivity.FavouriteAdapter owner, ImageView img, int index) {
        this.owner = owner;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {
        LiveActivity.FavouriteAdapter.getActivity(owner).vibrate();
        LiveActivity.FavouriteAdapter.getActivity(owner).animatePress(imageView);

        // Favourites are keyed in favouritePrefs by the item's chaineID string; commit() writes
        // synchronously, so the removal is stored before the reload below runs.
        try {
            //remove favourite
            LiveActivity.FavouriteAdapter.getActivity(owner).favouritePrefs.edit().remove(owner.items.get(index).get("chaineID").toString()).commit();
            ToastHelper.showStyled(LiveActivity.FavouriteAdapter.getActivity(owner).getApplicationContext(), "تم إزالة القناة من المفضلة !", -4776932, 15, Color.WHITE, 25, ToastHelper.DEFAULT_DURATION);
            // The check reads favouriteItems before the reload, so it still holds the one just
            // removed: a single item means none remain.
            if(LiveActivity.FavouriteAdapter.getActivity(owner).favouriteItems.size() == 1) {
                // Resetting favID to "-1" restarts numbering: the toggle listeners add 1.0 to it,
                // so the next saved favourite gets id 0.0.
                LiveActivity.FavouriteAdapter.getActivity(owner).favouritePrefs.edit().putString("favID", "-1").commit();
            }
            // Same reload call, with arguments 4 and 0, that the favourite toggles make after a
            // change; any exception in these steps is caught and ignored.
            LiveActivity.FavouriteAdapter.getActivity(owner).loadCachedTabItems(4, 0);
        } catch (Exception e) {

        }

    }
}
