/*
 * A GradientDrawable that takes its corner radius, border stroke and fill colour in one chained
 * call, and keeps a reference to the trending adapter that creates it.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class BorderedDrawableB extends GradientDrawable {
    final LiveActivity.TrendingAdapter owner;
    public BorderedDrawableB(LiveActivity.TrendingAdapter owner) {
        super();
        this.owner = owner;
    }
    /**
     * Returns this same instance, so the call can be chained straight after the constructor.
     */
    public GradientDrawable withBorderAndColor(int borderRadius, int borderWidth, int borderColor, int backgroundColor) {
        this.setCornerRadius(borderRadius);
        this.setStroke(borderWidth, borderColor);
        this.setColor(backgroundColor);
        return this;
    }
}
