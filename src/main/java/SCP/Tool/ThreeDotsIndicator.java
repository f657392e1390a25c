/*
 * Draws three dots in a row that pulse in turn. Each dot has its own repeating animator that
 * shrinks it from 1 to 0.3 and back over 750 ms, staggered 120 ms apart. The animator writes its
 * value into dotScales, which drawContent reads on every redraw.
 */
package SCP.Tool;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class ThreeDotsIndicator extends ValueAnimatorDrawable {

    float[] dotScales = {1f, 1f, 1f};

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            putUpdateListener(scaleAnim, new DotAnimatorUpdateListener(this, i));
            animators.add(scaleAnim);
        }
        return animators;
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
    	
        // Example for 100 x 50 bounds: radius (50-8)/6 = 7, diameter 14, startX 50-18 = 32, so the
        // dots center at x 32, 50 and 68 with 4 px gaps, centered on 50.
        float targetRadius = (Math.min(getWidth(), getHeight()) - 8) / 6f;
        
        float targetDiameter = targetRadius * 2f;
        
        float startX = (float)(getWidth() / 2) - (targetDiameter + 4.0f);
        
        float centerY = (float) (getHeight() / 2);

        for (int index = 0; index < 3; index++) {
            canvas.save();
            canvas.translate((targetDiameter * index) + startX + (4.0f * index), centerY);
            
            canvas.scale(dotScales[index], dotScales[index]);
            
            canvas.drawCircle(0, 0, targetRadius, paint);
            canvas.restore();
        }
    }

}
