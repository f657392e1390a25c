/*
 * A GradientDrawable whose withRadiusAndColor gives all corners one radius and a solid colour,
 * then returns itself so the caller can chain it into setBackground.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

public class FavoritesTabBackground4 extends android.graphics.drawable.GradientDrawable {
    final ChannelPageListener listener;
    
    FavoritesTabBackground4(ChannelPageListener listener) {
        this.listener = listener;
    }
    
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
