/*
 * Stores the notifications toggle as the string "true" or "false" under "receive_notif" in the
 * settings activity's preferences, and updates the checkbox label to match.
 */
package SCP.Tool;

import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

public class NotifCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    public NotifCheckedListener(SettingsActivity instance) {
        activity = instance;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.animatePress(activity.checkbox_notifications);
        if (isChecked) {
            // commit writes synchronously, so the value is saved before the label changes.
            activity.data.edit().putString("receive_notif", "true").commit();
            activity.checkbox_notifications.setText("مفعل");
        } else {
            activity.data.edit().putString("receive_notif", "false").commit();
            activity.checkbox_notifications.setText("غير مفعل");
        }
    }

}
