/*
 * A GradientDrawable whose withRadiusAndColor applies one radius to every corner and a single fill
 * colour, returning itself for direct use in setBackground.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

public class CountryTabBackgroundB extends android.graphics.drawable.GradientDrawable {
    final ChannelPageListener listener;
    
    CountryTabBackgroundB(ChannelPageListener listener) {
        this.listener = listener;
    }
    
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
