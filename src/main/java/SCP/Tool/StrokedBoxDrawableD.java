/*
 * GradientDrawable preset that combines uniform rounded corners, an outline stroke and a solid
 * fill.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class StrokedBoxDrawableD extends GradientDrawable {

    final LiveActivity.CountryGridAdapter owner;

    public StrokedBoxDrawableD(LiveActivity.CountryGridAdapter owner) {
        this.owner = owner;
    }

    /**
     * Radius and stroke width are in pixels.
     */
    public GradientDrawable applyStrokedStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
        // All three properties are set on this same drawable and it is returned, so one expression
        // both configures it and hands it to setBackground.
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }

}
