package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Opens the player at one channel of the category grid.
 */
public class ButtonClickListenerE implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.CategoryGridAdapter activity;

    public ButtonClickListenerE(LiveActivity.CategoryGridAdapter activity, ImageView img, int index) {
        this.activity = activity;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.CategoryGridAdapter.getActivity(activity).vibrate();
        LiveActivity.CategoryGridAdapter.getActivity(activity)._Button(imageView);    
        try {
            // Reads the activity's categoryItems, not the adapter's list, so both must line up by
            // index.
            LiveActivity.CategoryGridAdapter.getActivity(activity).openPlayer(LiveActivity.CategoryGridAdapter.getActivity(activity).categoryItems, index);
        } catch(Exception e) {
            
        }
        
    }
}
