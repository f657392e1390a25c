package SCP.Tool;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

/**
 * Bucket member of the exclusive start page group of checkboxes.
 */
public class StartPageBucketListener implements CheckBox.OnCheckedChangeListener {
		
	final SettingsActivity activity ;
	
	public StartPageBucketListener( SettingsActivity activity ) {
			this.activity = activity ;
	}
		
	@Override
	public void onCheckedChanged (CompoundButton buttonView, boolean checked)
	{
		final boolean _isChecked = checked;
		activity._Button(activity.bucketCheckBox);
		// Checking stores "bucket" and clears category and country, so only one box stays checked.
		if (_isChecked) {
			
			activity.preferences.edit().putString("start_page", "bucket").commit();
			activity.categoryCheckBox.setChecked(false);
			activity.countryCheckBox.setChecked(false);
			
		} else {
			
			activity.preferences.edit().putString("start_page", "home").commit();
			activity.categoryCheckBox.setChecked(false);
			activity.countryCheckBox.setChecked(false);
			activity.bucketCheckBox.setChecked(false);
			
		}
	}
}
