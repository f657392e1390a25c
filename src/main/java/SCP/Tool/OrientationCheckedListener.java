package SCP.Tool;

import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

/**
 * When checkbox2 becomes ticked, stores "horizontal" under "player_orientation" and unticks
 * checkbox1, so the two orientation choices stay exclusive; unticking stores nothing.
 */
public class OrientationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    public OrientationCheckedListener(SettingsActivity instance) {
        activity = instance;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // The press animation runs on every change, ticked or not.
        activity.animatePress(activity.checkbox2);

        if (isChecked) {
            activity.data.edit().putString("player_orientation", "horizontal").commit();
            activity.checkbox1.setChecked(false);
        }

    }

}
