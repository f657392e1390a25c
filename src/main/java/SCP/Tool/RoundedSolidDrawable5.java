/*
 * GradientDrawable whose applyRadiusAndColor sets the corner radius and the solid fill and returns
 * the same instance, so it can be passed straight to a background setter.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class RoundedSolidDrawable5 extends GradientDrawable {
    final LiveActivity activity;
    public RoundedSolidDrawable5(final LiveActivity activity) { this.activity = activity; }
    /**
     * radius is in pixels and color is an ARGB int.
     */
    public GradientDrawable applyRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
