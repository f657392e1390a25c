package SCP.Tool;

import android.view.View;
import android.widget.LinearLayout;

import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

/**
 * Adds or removes the current channel in favourite preferences, notifies observers, updates
 * isFavourite and closes the menu.
 */
public class FavoriteClickListener implements View.OnClickListener {

    final MediaPlayerActivity.OptionMenuAdapter activity;

    private final LinearLayout layout;

    public FavoriteClickListener(MediaPlayerActivity.OptionMenuAdapter activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).vibrate();
        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity)._Button(layout);

        if (MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).isFavourite) {

            // commit() writes synchronously, so the removal is stored before observers are
            // notified.
            MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).favouritePrefs.edit().remove(MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).channelId).commit();

            // Any new value signals observers that favourites changed. The number itself carries
            // no meaning.
            ObservableSetting.instance.setValue(String.valueOf((long) ToastHelper.getRandom(0, 99)));

            MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).isFavourite = false;

            ToastHelper.showMessage(MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).getApplicationContext(), "تم إزالة القناة من المفضلة");

        } else {

            // The new favourite id is the stored "favID" plus one, for example 4 gives 5.0.
            // "favID" must hold a number, because an empty default cannot be parsed.
            MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).saveFavourite(0, LiveActivity.sharedValue, Double.parseDouble(MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).favouritePrefs.getString("favID", "")) + 1);

            ObservableSetting.instance.setValue(String.valueOf((long) ToastHelper.getRandom(0, 99)));

            MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).isFavourite = true;

            ToastHelper.showMessage(MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).getApplicationContext(), "تم إضافة القناة إلى المفضلة");

        }

        MediaPlayerActivity.OptionMenuAdapter.getActivity(activity).powerMenu.dismiss();

    }

}
