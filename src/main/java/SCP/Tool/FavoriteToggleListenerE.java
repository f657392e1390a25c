package SCP.Tool;

import android.view.View;

import caev.mytelegram.sketchware95.ExpressView;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Adds or removes a category grid channel from favourites and updates its check mark.
 */
public class FavoriteToggleListenerE implements View.OnClickListener {

    private final int index;
    private final ExpressView favView;
    final LiveActivity.CategoryGridAdapter activity;

    public FavoriteToggleListenerE(LiveActivity.CategoryGridAdapter activity, int index, ExpressView view) {
        this.activity=activity;
        this.index = index;
        this.favView = view;
    }

    @Override
    public void onClick(View U) {
        // The channel's favourite state is the presence of its chaineID key in favouritePrefs.
        if(LiveActivity.CategoryGridAdapter.getActivity(activity).favouritePrefs.contains(activity.items.get((int)index).get("chaineID").toString())){
                    LiveActivity.CategoryGridAdapter.getActivity(activity).favouritePrefs.edit().remove(activity.items.get((int)index).get("chaineID").toString()).commit();
                    favView.setChecked(false);
                } else {
                    // The new id is the stored favID plus one, so favID "-1" gives 0.
                    LiveActivity.CategoryGridAdapter.getActivity(activity).saveFavourite(LiveActivity.CategoryGridAdapter.getActivity(activity).selectedTitleTwo, Double.parseDouble(LiveActivity.CategoryGridAdapter.getActivity(activity).favouritePrefs.getString("favID", "")) + 1.0,(int) index,  activity.items);
                    favView.setChecked(true);
                }
                // Reloads the favourites tab so it matches the new state.
                LiveActivity.CategoryGridAdapter.getActivity(activity).loadCachedTabItems((double) (4), (double) (0));
    }
}
