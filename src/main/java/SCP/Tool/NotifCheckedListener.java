package SCP.Tool;

import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

/**
 * Stores the notification choice as the strings "true" or "false", not as a boolean.
 */
public class NotifCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    public NotifCheckedListener(SettingsActivity instance) {
        activity = instance;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity._Button(activity.notificationsCheckBox);
        if (isChecked) {
            // commit writes synchronously, so the value is saved before the label changes.
            activity.preferences.edit().putString("receive_notif", "true").commit();
            activity.notificationsCheckBox.setText("مفعل");
        } else {
            activity.preferences.edit().putString("receive_notif", "false").commit();
            activity.notificationsCheckBox.setText("غير مفعل");
        }
    }

}
