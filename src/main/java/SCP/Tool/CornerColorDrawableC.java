/*
 * A GradientDrawable that takes a corner radius and fill colour in one chained call, and keeps a
 * reference to the match adapter that creates it.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class CornerColorDrawableC extends GradientDrawable {
    final LiveActivity.MatchAdapter owner;
    public CornerColorDrawableC(LiveActivity.MatchAdapter owner) {
        super();
        this.owner = owner;
    }
    public GradientDrawable withCornerAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
