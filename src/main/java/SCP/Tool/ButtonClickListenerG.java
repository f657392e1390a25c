/*
 * Click handler for one country grid cell: it gives vibration and press feedback, then opens the
 * player at the tapped position.
 */
package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class ButtonClickListenerG implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.CountryGridAdapter owner;

    public ButtonClickListenerG(LiveActivity.CountryGridAdapter owner, ImageView img, int index) {
        this.owner = owner;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.CountryGridAdapter.getActivity(owner).vibrate();
        LiveActivity.CountryGridAdapter.getActivity(owner).animatePress(imageView);    
        try {
            // The index is looked up in the activity's countryItems, not in the adapter's own
            // list, so it must be a position in countryItems; exceptions from openPlayer are
            // caught and ignored.
            LiveActivity.CountryGridAdapter.getActivity(owner).openPlayer(LiveActivity.CountryGridAdapter.getActivity(owner).countryItems, index);
        } catch(Exception e) {
            
        }

    }
}
