/*
 * A GradientDrawable for MainActivity that takes a corner radius and fill colour in one chained
 * call and returns itself.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.MainActivity;

public class MainRoundedDrawable extends GradientDrawable {
    final MainActivity owner;
    public MainRoundedDrawable(MainActivity activity) {
        super();
        this.owner = activity;
    }
    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
