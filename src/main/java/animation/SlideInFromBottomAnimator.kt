/*
 * Supplies one 400 ms decelerating animator that slides a view up from one view height below its
 * place to its laid-out position.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 底部进入动画
 */
class SlideInFromBottomAnimator : AnimatorProvider {
    /**
     * measuredHeight is read at call time, so a view not yet measured starts at 0 and does not
     * visibly slide.
     */
    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(
                view, "translationY", view.measuredHeight.toFloat(), 0f
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.3f)
            }
        )
    }
}
