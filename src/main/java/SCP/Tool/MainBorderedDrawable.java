/*
 * A GradientDrawable for MainActivity that takes its corner radius, border stroke and fill colour
 * in one chained call, returning itself for use as a view background.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.MainActivity;

public class MainBorderedDrawable extends GradientDrawable {
    final MainActivity owner;
    public MainBorderedDrawable(MainActivity activity) {
        super();
        this.owner = activity;
    }
    public GradientDrawable withBorderAndColor(int borderRadius, int borderWidth, int borderColor, int backgroundColor) {
        setCornerRadius(borderRadius);
        setStroke(borderWidth, borderColor);
        setColor(backgroundColor);
        return this;
    }
}
