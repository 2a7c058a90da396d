/*
 * Makes a Gallery that scales each item by its distance from the content center, dims unselected
 * items and turns each fling into a one-item step. Enabling static transformations makes the
 * Gallery call getChildStaticTransformation per child, where getZoomFactor sets the scale.
 */
package com.dravenix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.nineoldandroids.view.ViewHelper;

/**
 * 自定义ZoomGallery
 */
public class ZoomGallery extends Gallery{
   
	public ZoomGallery(Context context, AttributeSet attrs) {
    	super(context, attrs);
        // Without this, getChildStaticTransformation is never consulted.
        this.setStaticTransformationsEnabled(true);
    }
    private boolean isFlingRight(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX();
    }
    private int getViewCenter(View v) {
    	return v.getLeft() + (v.getWidth() >> 1);
    } 
    private int getCenterOfCoverflow() {
    	return ((getWidth() - getPaddingLeft() - getPaddingRight()) >> 1) + getPaddingLeft();
    }
    protected float getZoomFactor(View view) {    	
        // The distance to the center divided by the center, times 0.25: a centered child gives 0,
        // and with no padding a child centered on the left edge gives 0.25.
        return Math.abs((getCenterOfCoverflow() - getViewCenter(view))*0.25f / (getCenterOfCoverflow()* 1.0f));
    } 
    @Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
    	child.invalidate();
    	t.setAlpha((getSelectedItemPosition() - getPositionForView(child)) == 0 ? 1f : 0.7f);
        final float scale = 1 - getZoomFactor(child);
        
        ViewHelper.setPivotX(child, child.getMeasuredWidth() * 0.5f);
        ViewHelper.setPivotY(child, child.getMeasuredHeight() * 0.5f);
        
        // The scale is clamped to 0.85 to 1, so that edge child's 0.75 becomes 0.85.
        ViewHelper.setScaleX(child, (scale <= 0.85 ? 0.85f : ((scale >= 1) ? 1 : scale)));
        ViewHelper.setScaleY(child, (scale <= 0.85 ? 0.85f : ((scale >= 1) ? 1 : scale)));
        return true;
	}
	
	@Override
	public boolean onFling(MotionEvent motionEvent1,MotionEvent motionEvent2,float velocityX,float velocityY) {
		// Velocity is ignored; a rightward fling steps to the previous item.
		onKeyDown(isFlingRight(motionEvent1, motionEvent2) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT,	null);
		return true;
	}
}
