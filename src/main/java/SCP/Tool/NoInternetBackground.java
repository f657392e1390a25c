/*
 * Rounded, solid GradientDrawable for the no-internet screen; setRoundedColor sets corner radius
 * in pixels and fill colour, then returns itself for setBackground.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.NoInternetActivity;

public class NoInternetBackground extends GradientDrawable {
    final NoInternetActivity activity;

    public NoInternetBackground(NoInternetActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
