/*
 * Base for animated drawables: subclasses supply ValueAnimators and draw with a shared Paint.
 * start creates the animators on first use, attaches any listener registered for each through
 * putUpdateListener, and starts them; stop ends the started ones and detaches their listeners.
 * Each bounds change is copied into the bounds field, so drawContent can size itself through
 * getWidth and getHeight.
 */
package SCP.Tool;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ValueAnimatorDrawable extends Drawable implements Animatable {

    private static final Rect emptyRect = new Rect();
    /**
     * Starts as a shared empty Rect, so width and height read 0 until bounds are set; setRect
     * replaces the Rect rather than changing it.
     */
    protected Rect bounds = emptyRect;

    private int alpha = 255;
    private Paint paint;
    private ArrayList<ValueAnimator> animators;
    private boolean initialized;
    /**
     * Read only when start runs, so register listeners before start; stop detaches them, and the
     * next start attaches them again from this map.
     */
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();

    public abstract ArrayList<ValueAnimator> createAnimators();
    public abstract void drawContent(Canvas canvas, Paint paint);

    public ValueAnimatorDrawable() {
        // The default paint is white, filled and anti-aliased; setColor changes only its colour.
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setRect(int left, int top, int right, int bottom) {
        bounds = new Rect(left, top, right, bottom);
    }

    public void putUpdateListener(ValueAnimator valueAnimator, ValueAnimator.AnimatorUpdateListener updateListener) {
        listeners.put(valueAnimator, updateListener);
    }

    public void applyBounds(Rect bounds) {
        setRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void invalidate() {
        invalidateSelf();
    }

    public int getWidth() {
        return bounds.width();
    }

    public int getHeight() {
        return bounds.height();
    }

    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener listener = listeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
    }

    /**
     * Listeners are removed before end() so they get no final update from it.
     */
    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    /**
     * createAnimators runs once per drawable; the flag stays set even if it returned null, and
     * start then does nothing.
     */
    private void ensureAnimators() {
        if (!initialized) {
            animators = createAnimators();
            initialized = true;
        }
    }

    /**
     * Answers from the first animator only, or false for an empty list; start uses it to skip a
     * second start.
     */
    private boolean isStarted() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    public void draw(Canvas canvas) {
        drawContent(canvas, paint);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public boolean isRunning() {
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        applyBounds(bounds);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void start() {
        ensureAnimators();
        if (animators == null) {
            return;
        }
        if (isStarted()) {
            return;
        }
        startAnimators();
        invalidateSelf();
    }

    public void stop() {
        stopAnimators();
    }

}
