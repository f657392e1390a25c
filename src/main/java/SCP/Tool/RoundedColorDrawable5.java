/*
 * GradientDrawable whose roundedWithColor sets corner radius and fill color and returns the same
 * instance, so it can be configured and assigned in one expression.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.SettingsActivity;

public class RoundedColorDrawable5 extends GradientDrawable {
		
	final SettingsActivity activity ;
	
	public RoundedColorDrawable5( SettingsActivity activity ) {
			this.activity = activity ;
	}
		
	public GradientDrawable roundedWithColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
