/*
 * A GradientDrawable for the media player that takes its corner radius, border stroke and fill
 * colour in one chained call.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class MediaBorderedDrawableB extends GradientDrawable {
    final MediaPlayerActivity owner;
    public MediaBorderedDrawableB(MediaPlayerActivity owner) {
        super();
        this.owner = owner;
    }
    /**
     * Returns this same instance, so construction and styling fit in one expression.
     */
    public GradientDrawable withBorderAndColor(int borderRadius, int borderWidth, int borderColor, int backgroundColor) {
        this.setCornerRadius(borderRadius);
        this.setStroke(borderWidth, borderColor);
        this.setColor(backgroundColor);
        return this;
    }
}
