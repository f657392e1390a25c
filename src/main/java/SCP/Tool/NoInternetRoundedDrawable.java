/*
 * A GradientDrawable with one corner radius and a solid fill, set up in a single chained call.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.NoInternetActivity;

public class NoInternetRoundedDrawable extends GradientDrawable {

    final NoInternetActivity activity;

    public NoInternetRoundedDrawable(NoInternetActivity activity) {
        this.activity = activity;
    }

    /**
     * Radius is in pixels; returning this lets creation and setup fit in one expression.
     */
    public GradientDrawable applyCornerAndColor(int radius, int solidColor) {

        setCornerRadius(radius);

        setColor(solidColor);

        return this;
    }

}
