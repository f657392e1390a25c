package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Picks a country from the menu: loads its channels, sets the title and marks the row as selected.
 */
public class ListItemClickListenerF implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.CountryMenuAdapter activity;

    public ListItemClickListenerF(LiveActivity.CountryMenuAdapter activity, ImageView img, int index) {
        this.activity=activity;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.CountryMenuAdapter.getActivity(activity).vibrate();
        LiveActivity.CountryMenuAdapter.getActivity(activity)._Button(imageView);    
        try {
            // Rows without contentID cannot be loaded, so they are ignored.
            if (LiveActivity.CountryMenuAdapter.getActivity(activity).countryMenuItems.get((int)index).containsKey("contentID")) {
                // Tab 2 is the country list; contentID is stored as text or a number and read as a
                // double.
                LiveActivity.CountryMenuAdapter.getActivity(activity).loadCachedTabItems((double) (2), Double.parseDouble(LiveActivity.CountryMenuAdapter.getActivity(activity).countryMenuItems.get((int)index).get("contentID").toString()));     
                LiveActivity.CountryMenuAdapter.getActivity(activity).setChannelTitle(LiveActivity.CountryMenuAdapter.getActivity(activity).countryMenuItems.get((int)index).get("title").toString());     
                // Set before the redraw so the new row draws as selected.
                LiveActivity.CountryMenuAdapter.getActivity(activity).selectedPosition = index;
                // Redraws every row so the old one loses its selected look.
                activity.notifyDataSetChanged();
            }
        } catch(Exception e) {
            
        }

    }
}
