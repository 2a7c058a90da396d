/*
 * Supplies one 400 ms decelerating animator that slides a view in from the right, starting one
 * root-view width away.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 右侧滑过来
 */
class SlideInFromRightAnimator : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        // With a root width of 1080 it runs from 1080 to 0; a root not yet laid out has width 0,
        // which gives no movement.
        return arrayOf(
            ObjectAnimator.ofFloat(
                view, "translationX", view.rootView.width.toFloat(), 0f
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.8f)
            }
        )
    }
}
