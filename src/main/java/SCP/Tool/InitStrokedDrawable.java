/*
 * GradientDrawable with a chained setter: roundedWithStrokeAndColor sets the corner radius, stroke
 * width and color, and fill color, then returns the same instance for use in one expression.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.InitializationActivity;

public class InitStrokedDrawable extends GradientDrawable {
	
	final InitializationActivity activity ;
    
    public InitStrokedDrawable( InitializationActivity activity ) {
    		this.activity = activity ;
    }
	
	public GradientDrawable roundedWithStrokeAndColor(int radius, int stroke, int strokecolor, int color) {
		setCornerRadius(radius);
		setStroke(stroke, strokecolor);
		setColor(color);
		return this;
	}
}
