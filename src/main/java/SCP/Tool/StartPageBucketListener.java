/*
 * Keeps three start-page checkboxes exclusive and saves the choice under start_page: checking
 * stores "bucket" and unchecks the other two, and unchecking while neither other box is checked
 * stores "home".
 */
package SCP.Tool;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

public class StartPageBucketListener implements CheckBox.OnCheckedChangeListener {
		
	final SettingsActivity activity ;
	
	public StartPageBucketListener( SettingsActivity activity ) {
			this.activity = activity ;
	}
		
	@Override
	public void onCheckedChanged (CompoundButton buttonView, boolean checked)
	{
		activity.animatePress(activity.start_page_bucket);
		if (checked) {
			
			activity.data.edit().putString("start_page", "bucket").commit();
			// Unchecking another box fires that box's listener with checked false, but this box is
			// still checked, so that listener writes nothing.
			activity.start_page_category.setChecked(false);
			activity.start_page_country.setChecked(false);
			
		} else if (!activity.start_page_category.isChecked() && !activity.start_page_country.isChecked()) {
			
			activity.data.edit().putString("start_page", "home").commit();
			activity.start_page_category.setChecked(false);
			activity.start_page_country.setChecked(false);
			activity.start_page_bucket.setChecked(false);
			
		}
	}
}
