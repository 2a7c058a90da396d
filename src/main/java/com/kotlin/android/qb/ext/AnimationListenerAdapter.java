/*
 * Animation.AnimationListener with empty bodies for all three callbacks, so a subclass overrides
 * only the events it needs.
 */
package com.kotlin.android.qb.ext;

import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(@Nullable Animation animation) {
    }
    
    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
    }
    
    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {
    }
}
