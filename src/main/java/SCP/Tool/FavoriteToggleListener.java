/*
 * Click handler for the favourite toggle in a country grid cell. If the item's chaineID is already
 * stored in favouritePrefs, it removes it and unchecks the view. Otherwise it saves the item under
 * the selected country title and checks the view. It then reloads the cached tab items with
 * arguments 4 and 0.
 */
package SCP.Tool;

import android.view.View;

import caev.mytelegram.sketchware95.ExpressView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class FavoriteToggleListener implements View.OnClickListener {

    final LiveActivity.CountryGridAdapter owner;

    private final int position;
    private final ExpressView favoriteView;

    public FavoriteToggleListener(LiveActivity.CountryGridAdapter owner, int position, ExpressView favoriteView) {
        this.owner = owner;
        this.position = position;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onClick(View v) {
        // An item counts as a favourite only when its chaineID key is present in favouritePrefs.
        if (LiveActivity.CountryGridAdapter.getActivity(owner).favouritePrefs.contains(owner.items.get(position).get("chaineID").toString())) {
            LiveActivity.CountryGridAdapter.getActivity(owner).favouritePrefs.edit().remove(owner.items.get(position).get("chaineID").toString()).commit();
            favoriteView.setChecked(false);
        } else {
            // The new favourite id is the stored favID plus one, so a favID of "7" passes 8.0. A
            // missing favID gives an empty string, which makes parseDouble throw.
            LiveActivity.CountryGridAdapter.getActivity(owner).saveFavourite(LiveActivity.CountryGridAdapter.getActivity(owner).selectedCountryTitle, Double.parseDouble(LiveActivity.CountryGridAdapter.getActivity(owner).favouritePrefs.getString("favID", "")) + 1, position, owner.items);
            favoriteView.setChecked(true);
        }
        LiveActivity.CountryGridAdapter.getActivity(owner).loadCachedTabItems(4, 0);
    }
}
