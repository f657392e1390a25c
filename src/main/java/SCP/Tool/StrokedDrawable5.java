/*
 * A GradientDrawable for the media activity with rounded corners, a border of given width and
 * colour, and a solid fill.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class StrokedDrawable5 extends GradientDrawable {

    final MediaPlayerActivity activity;

    public StrokedDrawable5(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * All sizes are in pixels and set in one call; returning this lets creation and setup fit in
     * one expression.
     */
    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int solidColor) {

        setCornerRadius(radius);

        setStroke(strokeWidth, strokeColor);

        setColor(solidColor);

        return this;
    }

}
