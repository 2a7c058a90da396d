/*
 * Sets the given view's translationX to the fixed offset captured at construction.
 */
package com.kotlin.android.home.ui.superip

import android.view.View

internal class SwipeTranslationLambda(private val translationX: Float) : (View) -> Unit {
    override fun invoke(viewSwipe: View) {
        viewSwipe.translationX = translationX
    }
}
