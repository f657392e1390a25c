package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.MainActivity;

/**
 * Rounded, bordered background for MainActivity views.
 */
public class MainBorderedDrawable extends GradientDrawable {
    final MainActivity owner;
    public MainBorderedDrawable(MainActivity activity) {
        super();
        this.owner = activity;
    }
    /**
     * Sets radius, border width and color, then fill; returns itself for inline use.
     */
    public GradientDrawable withBorderAndColor(int r, int b, int _border, int _background) {
        setCornerRadius(r);
        setStroke(b, _border);
        setColor(_background);
        return this;
    }
}
