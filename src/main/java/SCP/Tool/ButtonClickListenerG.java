package SCP.Tool;

import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Opens the player at one channel of the country grid.
 */
public class ButtonClickListenerG implements View.OnClickListener {

    private final int index;
    private final ImageView imageView;
    final LiveActivity.CountryGridAdapter activity;

    public ButtonClickListenerG(LiveActivity.CountryGridAdapter activity, ImageView img, int index) {
        this.activity = activity;
        this.imageView = img;
        this.index = index;
    }

    @Override
    public void onClick(View _view) {

        LiveActivity.CountryGridAdapter.getActivity(activity).vibrate();
        LiveActivity.CountryGridAdapter.getActivity(activity)._Button(imageView);    
        try {
            // Reads the activity's countryItems, not the adapter's list, so both must line up by
            // index.
            LiveActivity.CountryGridAdapter.getActivity(activity).openPlayer(LiveActivity.CountryGridAdapter.getActivity(activity).countryItems, index);
        } catch(Exception e) {
            
        }

    }
}
