package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Gradient box with one corner radius and a fill, for the category menu adapter.
 */
public class RoundedBoxDrawableH extends GradientDrawable {

    final LiveActivity.CategoryMenuAdapter owner;

    public RoundedBoxDrawableH(LiveActivity.CategoryMenuAdapter owner) {
        this.owner = owner;
    }

    public GradientDrawable applyCornerStyle(int r1, int solidColor) {
        setCornerRadius((float) r1);
        setColor(solidColor);
        return this;

    }  
    
}
