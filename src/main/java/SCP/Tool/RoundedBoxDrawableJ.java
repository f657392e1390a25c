/*
 * GradientDrawable preset for uniform rounded corners and a solid fill.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class RoundedBoxDrawableJ extends GradientDrawable {

    final LiveActivity.CountryMenuAdapter owner;

    public RoundedBoxDrawableJ(LiveActivity.CountryMenuAdapter owner) {
        this.owner = owner;
    }

    public GradientDrawable applyCornerStyle(int radius, int solidColor) {
        // Radius is in pixels and applies to all four corners; returning this lets the call feed
        // setBackground directly.
        setCornerRadius(radius);
        setColor(solidColor);
        return this;

    }  
    
}
