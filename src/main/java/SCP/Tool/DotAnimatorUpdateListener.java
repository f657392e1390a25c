/*
 * Copies each frame's float value into one slot of ThreeDotsIndicator.dotScales and asks for a
 * redraw, so each dot's animator drives only that dot's scale.
 */
package SCP.Tool;

import android.animation.ValueAnimator;

  class DotAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final int dotIndex;
        final ThreeDotsIndicator indicator ;

        DotAnimatorUpdateListener(ThreeDotsIndicator indicator, int dotIndex) {
        	this.indicator = indicator ;
            this.dotIndex = dotIndex;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The cast holds because ThreeDotsIndicator builds these animators with
            // ValueAnimator.ofFloat.
            indicator.dotScales[dotIndex] = (Float) animation.getAnimatedValue();
            indicator.invalidate();
        }
    }
