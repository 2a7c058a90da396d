/*
 * Plays the box view's scan animation at the captured box's position.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.Box

private class OpenNowBoxAction(
    private val box: Box?,
    private val activity: CardMainActivity,
) : () -> Unit {
    override fun invoke() {
        // A null box skips the animation entirely, since there is no position to scan.
        if (box == null) return
        activity.binding?.boxView?.playScanAnim(box.position, true)
    }
}
