/*
 * A GradientDrawable with rounded corners, a border and a solid fill, set up in a single chained
 * call.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.NoInternetActivity;

public class NoInternetStrokedDrawable extends GradientDrawable {

    final NoInternetActivity activity;

    public NoInternetStrokedDrawable(NoInternetActivity activity) {
        this.activity = activity;
    }

    /**
     * Radius and stroke width are in pixels; returning this lets the result go straight into
     * setBackground.
     */
    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int solidColor) {

        setCornerRadius(radius);

        setStroke(strokeWidth, strokeColor);

        setColor(solidColor);

        return this;
    }

}
