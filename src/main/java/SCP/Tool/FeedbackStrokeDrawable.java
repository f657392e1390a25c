/*
 * GradientDrawable with rounded corners, an outline and a fill; setRoundedStroke applies all three
 * in one call and returns itself for setBackground.
 */
package SCP.Tool;

import android.graphics.drawable.GradientDrawable;

class FeedbackStrokeDrawable extends GradientDrawable {
	final FeedbackDialogFragment dialog;
	FeedbackStrokeDrawable(FeedbackDialogFragment dialog) {
		super();
		this.dialog = dialog;
	}
	public GradientDrawable setRoundedStroke(int radius, int stroke, int stroke_color, int color) {
		setCornerRadius(radius);
		setStroke(stroke, stroke_color);
		setColor(color);
		return this;
	}
}
