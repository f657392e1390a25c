/*
 * Rounded GradientDrawable holding a SettingsActivity reference; setRoundedColor applies corner
 * radius in pixels and a solid fill, returning itself for chaining.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.SettingsActivity;

public class SettingsCardBackground extends GradientDrawable {

    final SettingsActivity activity;

    public SettingsCardBackground(SettingsActivity instance) {
        super();
        activity = instance;
    }

    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
