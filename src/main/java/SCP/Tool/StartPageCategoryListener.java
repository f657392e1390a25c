package SCP.Tool;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

/**
 * Start page choice: category, country and bucket act as one exclusive group.
 */
public class StartPageCategoryListener implements CheckBox.OnCheckedChangeListener {
	
	final SettingsActivity activity ;
	
	public StartPageCategoryListener( SettingsActivity activity ) {
			this.activity = activity ;
	}
		
	@Override
	public void onCheckedChanged (CompoundButton buttonView, boolean checked)
	{
		final boolean _isChecked = checked;
		activity._Button(activity.categoryCheckBox);
		// Checking stores "category" and clears the other two boxes, so only one stays checked.
		if (_isChecked) {
			
			activity.preferences.edit().putString("start_page", "category").commit();
			activity.countryCheckBox.setChecked(false);
			activity.bucketCheckBox.setChecked(false);
			
		} else {
			
			activity.preferences.edit().putString("start_page", "home").commit();
			activity.countryCheckBox.setChecked(false);
			activity.bucketCheckBox.setChecked(false);
			activity.categoryCheckBox.setChecked(false);
			
		}
	}
}
