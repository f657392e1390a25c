/*
 * GradientDrawable whose applyStrokeStyle sets the corner radius, a border of the given width and
 * color, and a fill color, then returns itself for use as a view background.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class RoundedStrokeDrawable6 extends GradientDrawable {
    final LiveActivity activity;
    public RoundedStrokeDrawable6(final LiveActivity activity) { this.activity = activity; }
    /**
     * radius and strokeWidth are in pixels; both colors are ARGB ints.
     */
    public GradientDrawable applyStrokeStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);
        return this;
    }
}
