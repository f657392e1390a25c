/*
 * A GradientDrawable whose withRadiusAndColor sets one radius for every corner and a solid fill,
 * then returns itself so ChannelPageListener can hand it straight to setBackground.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

public class AllChannelsTabBackground extends android.graphics.drawable.GradientDrawable {
    final ChannelPageListener listener;
    
    AllChannelsTabBackground(ChannelPageListener listener) {
        this.listener = listener;
    }
    
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
