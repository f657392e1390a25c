/*
 * Settings toggle: checking stores "vertical" under player_orientation and unchecks checkbox2 so
 * only one orientation stays selected; unchecking stores nothing.
 */
package SCP.Tool;

import android.widget.CompoundButton;

import com.dranefen.DramaShowTVv1.SettingsActivity;

public class OrientationToggleListener implements CompoundButton.OnCheckedChangeListener {
	
	final SettingsActivity activity ;
	
	public OrientationToggleListener( SettingsActivity activity ) {
			this.activity = activity ;
	}
		
	@Override
	public void onCheckedChanged (CompoundButton buttonView, boolean checked)
	{
		// The press animation runs on every change, checked or not.
		activity.animatePress(activity.checkbox1);
		if (checked) {
			
			activity.data.edit().putString("player_orientation", "vertical").commit();
			activity.checkbox2.setChecked(false);
			
		}
	}
}
