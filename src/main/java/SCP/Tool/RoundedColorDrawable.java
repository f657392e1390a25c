package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

/**
 * A rounded, solid-fill GradientDrawable for the options menu. It returns itself so styling can be
 * chained inline.
 */
public class RoundedColorDrawable extends GradientDrawable {

    final MediaPlayerActivity.OptionMenuAdapter activity;

    public RoundedColorDrawable(MediaPlayerActivity.OptionMenuAdapter activity) {
        this.activity = activity;
    }

    public GradientDrawable applyCornerAndColor(int radius, int solidColor) {

        setCornerRadius(radius);

        setColor(solidColor);

        return this;
    }

}
