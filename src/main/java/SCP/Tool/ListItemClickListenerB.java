/*
 * Handles a tap on a bouquet menu row: when the row carries a contentID it loads that content,
 * updates the title, and moves the highlighted selection to this row.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ListItemClickListenerB implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.BouquetMenuAdapter owner;

    public ListItemClickListenerB(LiveActivity.BouquetMenuAdapter owner, ImageView img, int index) {
        this.owner=owner;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.BouquetMenuAdapter.getActivity(owner).vibrate();
        LiveActivity.BouquetMenuAdapter.getActivity(owner).animatePress(imageView);    
        try {
            // Rows without a contentID only get the vibration and press animation.
            if (LiveActivity.BouquetMenuAdapter.getActivity(owner).bouquetMenuItems.get(index).containsKey("contentID")) {
                // contentID is parsed as a double, e.g. "12" gives 12.0, and passed with first
                // argument 0, where the category and country menus pass 1 and 2; a non-numeric
                // value throws here, before title or selection change.
                LiveActivity.BouquetMenuAdapter.getActivity(owner).loadCachedTabItems(0, Double.parseDouble(LiveActivity.BouquetMenuAdapter.getActivity(owner).bouquetMenuItems.get(index).get("contentID").toString()));     
                LiveActivity.BouquetMenuAdapter.getActivity(owner).setChannelTitle(LiveActivity.BouquetMenuAdapter.getActivity(owner).bouquetMenuItems.get(index).get("title").toString());     
                LiveActivity.BouquetMenuAdapter.getActivity(owner).selectedPosition = index;
                // selectedPosition is set first so the rebind triggered here sees the new
                // selection.
                owner.notifyDataSetChanged();
            }
        } catch(Exception e) {
            
        }

    }
}
