package SCP.Tool;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

/**
 * Country member of the exclusive start page group of checkboxes.
 */
public class StartPageCountryListener implements CheckBox.OnCheckedChangeListener {
	
	final SettingsActivity activity ;
	
	public StartPageCountryListener( SettingsActivity activity ) {
			this.activity = activity ;
	}
		
	@Override
	public void onCheckedChanged (CompoundButton buttonView, boolean checked)
	{
		final boolean _isChecked = checked;
		activity._Button(activity.countryCheckBox);
		// Checking stores "country" and clears category and bucket, so only one box stays checked.
		if (_isChecked) {
			
			activity.preferences.edit().putString("start_page", "country").commit();
			activity.categoryCheckBox.setChecked(false);
			activity.bucketCheckBox.setChecked(false);
			
		} else {
			
			activity.preferences.edit().putString("start_page", "home").commit();
			activity.categoryCheckBox.setChecked(false);
			activity.bucketCheckBox.setChecked(false);
			activity.countryCheckBox.setChecked(false);
			
		}
	}
}
