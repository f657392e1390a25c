/*
 * GradientDrawable with rounded corners and a solid fill, created with a SettingsActivity;
 * setRoundedColor sets both and returns itself for setBackground.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.SettingsActivity;

public class SettingsFooterBackground extends GradientDrawable {

    final SettingsActivity activity;

    public SettingsFooterBackground(SettingsActivity instance) {
        super();
        activity = instance;
    }

    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
