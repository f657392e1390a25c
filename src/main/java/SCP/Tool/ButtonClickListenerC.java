/*
 * Click handler for one bouquet grid cell: it gives vibration and press feedback, then opens the
 * player at the tapped position.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ButtonClickListenerC implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.BouquetGridAdapter owner;

    public ButtonClickListenerC(LiveActivity.BouquetGridAdapter owner, ImageView img, int index) {
        this.owner = owner;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.BouquetGridAdapter.getActivity(owner).vibrate();
        LiveActivity.BouquetGridAdapter.getActivity(owner).animatePress(imageView);    
        try {
            // The index is looked up in the activity's bouquetItems, not in the adapter's own
            // list, so it must be a position in bouquetItems; exceptions from openPlayer are
            // caught and ignored.
            LiveActivity.BouquetGridAdapter.getActivity(owner).openPlayer(LiveActivity.BouquetGridAdapter.getActivity(owner).bouquetItems, index);
        } catch(Exception e) {
            
        }

    }
}
