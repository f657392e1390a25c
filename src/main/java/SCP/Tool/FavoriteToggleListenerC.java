/*
 * Toggles a bouquet grid channel in and out of favourites: an existing chaineID key in
 * favouritePrefs means it is removed, otherwise it is saved, and the checked state of favView and
 * the favourites view follow.
 */
package SCP.Tool;

import android.view.View;

import caev.mytelegram.sketchware95.ExpressView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class FavoriteToggleListenerC implements View.OnClickListener {

    private final int index;
    private final ExpressView favView;
    final LiveActivity.BouquetGridAdapter owner;

    public FavoriteToggleListenerC(LiveActivity.BouquetGridAdapter owner, int index, ExpressView view) {
        this.owner=owner;
        this.index = index;
        this.favView = view;
    }

    @Override
    public void onClick(View view) {
       // The key is the chaineID of the adapter's own items entry at this index, the same key the
       // remove listener deletes.
       if(LiveActivity.BouquetGridAdapter.getActivity(owner).favouritePrefs.contains(owner.items.get(index).get("chaineID").toString())){
                    LiveActivity.BouquetGridAdapter.getActivity(owner).favouritePrefs.edit().remove(owner.items.get(index).get("chaineID").toString()).commit();
                    favView.setChecked(false);
                } else {
                    // The new id is favID plus one, e.g. a stored "2" gives 3.0; saveFavourite
                    // also receives the selected bouquet title and the adapter's list.
                    LiveActivity.BouquetGridAdapter.getActivity(owner).saveFavourite(LiveActivity.BouquetGridAdapter.getActivity(owner).selectedBouquetTitle, Double.parseDouble(LiveActivity.BouquetGridAdapter.getActivity(owner).favouritePrefs.getString("favID", "")) + 1.0,index,  owner.items);
                    favView.setChecked(true);
                }
                // Runs after either branch so the favourites view reflects the change.
                LiveActivity.BouquetGridAdapter.getActivity(owner).loadCachedTabItems(4, 0);
    }
}
