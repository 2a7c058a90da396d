/*
 * A shared singleton callback that ignores its Boolean argument and does nothing.
 */
package com.kotlin.android.card.monopoly.ui

/**
 * 空回调
 */
internal object NoOpBooleanCallback : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
    }

}
