package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Gradient box with rounded corners, a stroke and a fill, for the favourites adapter.
 */
public class StrokedBoxDrawableA extends GradientDrawable {

    final LiveActivity.FavouriteAdapter owner;

    public StrokedBoxDrawableA(LiveActivity.FavouriteAdapter owner) {
        this.owner = owner;
    }

    /**
     * Radius and stroke width are in pixels; color is the stroke, color2 the fill.
     */
    public GradientDrawable applyStrokedStyle(int Radius, int StrokeWidth, int color, int color2) {
        setCornerRadius((float) Radius);
        setStroke((int) StrokeWidth, (int) color);
        setColor(color2);
        return this;
    }

}
