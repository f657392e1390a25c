/*
 * A GradientDrawable created by MediaPlayerActivity.OptionMenuAdapter, given a corner radius and a
 * solid colour in a single chained call.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class RoundedColorDrawable2 extends GradientDrawable {

    final MediaPlayerActivity.OptionMenuAdapter owner;

    public RoundedColorDrawable2(MediaPlayerActivity.OptionMenuAdapter owner) {
        this.owner = owner;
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
