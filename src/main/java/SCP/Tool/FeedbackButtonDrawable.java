/*
 * Rounded, solid-filled GradientDrawable; setRoundedColor applies corner radius and fill, then
 * returns itself so it can go straight into setBackground.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

class FeedbackButtonDrawable extends GradientDrawable {
	final FeedbackDialogFragment dialog;
	FeedbackButtonDrawable(FeedbackDialogFragment dialog) {
		super();
		this.dialog = dialog;
	}
	public GradientDrawable setRoundedColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
