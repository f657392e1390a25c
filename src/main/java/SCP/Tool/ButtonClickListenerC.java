package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Opens the player at one channel of the bouquet grid.
 */
public class ButtonClickListenerC implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.BouquetGridAdapter activity;

    public ButtonClickListenerC(LiveActivity.BouquetGridAdapter activity, ImageView img, int index) {
        this.activity = activity;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.BouquetGridAdapter.getActivity(activity).vibrate();
        LiveActivity.BouquetGridAdapter.getActivity(activity)._Button(imageView);    
        try {
            // Reads the activity's bouquetItems, not the adapter's list, so both must line up by
            // index.
            LiveActivity.BouquetGridAdapter.getActivity(activity).openPlayer(LiveActivity.BouquetGridAdapter.getActivity(activity).bouquetItems, index);
        } catch(Exception e) {
            
        }

    }
}
