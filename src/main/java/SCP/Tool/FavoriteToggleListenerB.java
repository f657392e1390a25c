/*
 * Click handler for the favourite toggle in a search result. It removes the item's chaineID from
 * favouritePrefs if it is present, and otherwise saves the item under activity.selectedName. It
 * updates the check state either way, then reloads the cached tab items with arguments 4 and 0.
 */
package SCP.Tool;

import android.view.View;

import caev.mytelegram.sketchware95.ExpressView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class FavoriteToggleListenerB implements View.OnClickListener {

    final LiveActivity.SearchAdapter owner;

    private final int position;
    private final ExpressView favoriteView;

    public FavoriteToggleListenerB(LiveActivity.SearchAdapter owner, int position, ExpressView favoriteView) {
        this.owner = owner;
        this.position = position;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onClick(View v) {
        LiveActivity activity = LiveActivity.SearchAdapter.getActivity(owner);
        if (activity.favouritePrefs.contains(owner.items.get(position).get("chaineID").toString())) {
            activity.favouritePrefs.edit().remove(owner.items.get(position).get("chaineID").toString()).commit();
            favoriteView.setChecked(false);
        } else {
            // The new favourite id is the stored favID plus one, so "7" becomes 8.0. A missing
            // favID makes parseDouble throw on the empty default.
            activity.saveFavourite(activity.selectedName,
                    Double.parseDouble(activity.favouritePrefs.getString("favID", "")) + 1,
                    position, owner.items);
            favoriteView.setChecked(true);
        }
        activity.loadCachedTabItems(4, 0);
    }
}
