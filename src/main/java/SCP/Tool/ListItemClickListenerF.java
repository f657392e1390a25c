/*
 * Handles a tap on a country menu row: when the row carries a contentID it loads that content,
 * updates the title, and moves the highlighted selection to this row.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ListItemClickListenerF implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.CountryMenuAdapter owner;

    public ListItemClickListenerF(LiveActivity.CountryMenuAdapter owner, ImageView img, int index) {
        this.owner=owner;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.CountryMenuAdapter.getActivity(owner).vibrate();
        LiveActivity.CountryMenuAdapter.getActivity(owner).animatePress(imageView);    
        try {
            // Rows without a contentID only get the vibration and press animation.
            if (LiveActivity.CountryMenuAdapter.getActivity(owner).countryMenuItems.get(index).containsKey("contentID")) {
                // contentID is parsed as a double, e.g. "12" gives 12.0, and passed with first
                // argument 2, where the bouquet and category menus pass 0 and 1; a non-numeric
                // value throws here, before title or selection change.
                LiveActivity.CountryMenuAdapter.getActivity(owner).loadCachedTabItems(2, Double.parseDouble(LiveActivity.CountryMenuAdapter.getActivity(owner).countryMenuItems.get(index).get("contentID").toString()));     
                LiveActivity.CountryMenuAdapter.getActivity(owner).setChannelTitle(LiveActivity.CountryMenuAdapter.getActivity(owner).countryMenuItems.get(index).get("title").toString());     
                LiveActivity.CountryMenuAdapter.getActivity(owner).selectedPosition = index;
                // selectedPosition is set first so the rebind triggered here sees the new
                // selection.
                owner.notifyDataSetChanged();
            }
        } catch(Exception e) {
            
        }

    }
}
