/*
 * Handles a tap on a category menu row: when the row carries a contentID it loads that content,
 * updates the title, and moves the highlighted selection to this row.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ListItemClickListenerD implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.CategoryMenuAdapter owner;

    public ListItemClickListenerD(LiveActivity.CategoryMenuAdapter owner, ImageView img, int index) {
        this.owner=owner;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.CategoryMenuAdapter.getActivity(owner).vibrate();
        LiveActivity.CategoryMenuAdapter.getActivity(owner).animatePress(imageView);    
        try {
            // Rows without a contentID only get the vibration and press animation.
            if (LiveActivity.CategoryMenuAdapter.getActivity(owner).categoryMenuItems.get(index).containsKey("contentID")) {
                // contentID is parsed as a double, e.g. "12" gives 12.0, and passed with first
                // argument 1, where the bouquet and country menus pass 0 and 2; a non-numeric
                // value throws here, before title or selection change.
                LiveActivity.CategoryMenuAdapter.getActivity(owner).loadCachedTabItems(1, Double.parseDouble(LiveActivity.CategoryMenuAdapter.getActivity(owner).categoryMenuItems.get(index).get("contentID").toString()));     
                LiveActivity.CategoryMenuAdapter.getActivity(owner).setChannelTitle(LiveActivity.CategoryMenuAdapter.getActivity(owner).categoryMenuItems.get(index).get("title").toString());     
                LiveActivity.CategoryMenuAdapter.getActivity(owner).selectedPosition = index;
                // selectedPosition is set first so the rebind triggered here sees the new
                // selection.
                owner.notifyDataSetChanged();
            }
        } catch(Exception e) {
            
        }

    }
}
