/*
 * Click handler for the favourite toggle in a trending item. The check and the removal use
 * owner.items. A new favourite is saved under a fixed title, taking the item at this position from
 * activity.trendingItems. It then reloads the cached tab items with arguments 4 and 0.
 */
package SCP.Tool;

import android.view.View;

import caev.mytelegram.sketchware95.ExpressView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class FavoriteToggleListenerC2 implements View.OnClickListener {

    final LiveActivity.TrendingAdapter owner;

    private final int position;
    private final ExpressView favoriteView;

    public FavoriteToggleListenerC2(LiveActivity.TrendingAdapter owner, int position, ExpressView favoriteView) {
        this.owner = owner;
        this.position = position;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onClick(View v) {
        LiveActivity activity = LiveActivity.TrendingAdapter.getActivity(owner);
        if (activity.favouritePrefs.contains(owner.items.get(position).get("chaineID").toString())) {
            activity.favouritePrefs.edit().remove(owner.items.get(position).get("chaineID").toString()).commit();
            favoriteView.setChecked(false);
        } else {
            // The new favourite id is the stored favID plus one, so "7" becomes 8.0. A missing
            // favID makes parseDouble throw on the empty default.
            activity.saveFavourite("الأكثر مشاهدة",
                    Double.parseDouble(activity.favouritePrefs.getString("favID", "")) + 1,
                    position, activity.trendingItems);
            favoriteView.setChecked(true);
        }
        activity.loadCachedTabItems(4, 0);
    }
}
