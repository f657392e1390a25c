/*
 * A View that owns a ThreeDotsIndicator drawable and drives it through the view's lifecycle. The
 * drawable is sized to the padded area on each size change, started on attach, stopped on detach,
 * and drawn with the canvas shifted by the padding. The four public fields are not read in this
 * class.
 */
package com.dranefen.DramaShowTVv1;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import SCP.Tool.ThreeDotsIndicator;

/**
 * Loading view that draws the animated three dots; ShowIndicatorTask and HideIndicatorTask set
 * its public state.
 */
public class AVLoadingIndicatorView extends View {

    public boolean postedHide = false;
    public boolean postedShow = false;
    public boolean dismissed = false;
    public long startTime = -1;

    private final ThreeDotsIndicator indicator = new ThreeDotsIndicator();

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the view as its callback, the drawable's redraw requests reach this view.
        // verifyDrawable below must accept the drawable, or those requests are ignored.
        indicator.setCallback(this);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        indicator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The drawable is stopped before the view leaves the window, so its animation does not
        // keep requesting redraws.
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas);
        canvas.restore();
    }
}
