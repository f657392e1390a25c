/*
 * Toggles the current channel in the favourites store from the option menu. Based on
 * activity.isFavourite, it either removes channelId from favouritePrefs or saves the channel with
 * the next id. It then pushes a new value to ObservableSetting.instance, flips isFavourite, shows
 * a toast and closes the menu.
 */
package SCP.Tool;

import android.view.View;
import android.widget.LinearLayout;

import com.dranefen.DramaShowTVv1.LiveActivity;
import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class FavoriteClickListener implements View.OnClickListener {

    final MediaPlayerActivity.OptionMenuAdapter owner;

    private final LinearLayout layout;

    public FavoriteClickListener(MediaPlayerActivity.OptionMenuAdapter owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).vibrate();
        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).animatePress(layout);

        if (MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).isFavourite) {

            // commit() writes synchronously, so the entry is already gone from storage when the
            // change is published below.
            MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).favouritePrefs.edit().remove(MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).channelId).commit();

            // A fresh value from ToastHelper.getRandom(0, 99), cast to long and turned into text,
            // is stored so ObservableSetting.instance changes after each toggle.
            ObservableSetting.instance.setValue(String.valueOf((long) ToastHelper.getRandom(0, 99)));

            MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).isFavourite = false;

            ToastHelper.showMessage(MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).getApplicationContext(), "تم إزالة القناة من المفضلة");

        } else {

            // The new id is the stored favID parsed as a number plus one; for example, "4" gives
            // 5.0.
            MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).saveFavourite(0, LiveActivity.listTitle, Double.parseDouble(MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).favouritePrefs.getString("favID", "")) + 1);

            ObservableSetting.instance.setValue(String.valueOf((long) ToastHelper.getRandom(0, 99)));

            MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).isFavourite = true;

            ToastHelper.showMessage(MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).getApplicationContext(), "تم إضافة القناة إلى المفضلة");

        }

        // Reached on both branches, so the menu closes whether the channel was added or removed.
        MediaPlayerActivity.OptionMenuAdapter.getActivity(owner).powerMenu.dismiss();

    }

}
