/*
 * Click handler for one category grid cell: it gives vibration and press feedback, then opens the
 * player at the tapped position.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ButtonClickListenerE implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.CategoryGridAdapter owner;

    public ButtonClickListenerE(LiveActivity.CategoryGridAdapter owner, ImageView img, int index) {
        this.owner = owner;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.CategoryGridAdapter.getActivity(owner).vibrate();
        LiveActivity.CategoryGridAdapter.getActivity(owner).animatePress(imageView);    
        try {
            // The index is looked up in the activity's categoryItems, not in the adapter's own
            // list, so it must be a position in categoryItems; exceptions from openPlayer are
            // caught and ignored.
            LiveActivity.CategoryGridAdapter.getActivity(owner).openPlayer(LiveActivity.CategoryGridAdapter.getActivity(owner).categoryItems, index);
        } catch(Exception e) {
            
        }
        
    }
}
