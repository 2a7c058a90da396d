/*
 * Supplies two 300 ms decelerating animators that grow a view from startScale to full size, one
 * for scaleX and one for scaleY, so playing both together scales each axis evenly.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.JvmOverloads

/**
 * 缩放动画
 *
 * @param startScale 动画开始时的缩放大小，默认 0.5
 */
class ScaleAnimator @JvmOverloads constructor(
    private val startScale: Float = defaultStartScale,
) : AnimatorProvider {

    companion object {
        private const val defaultStartScale = 0.5f //动画开始时的缩放大小，默认 0.5
    }

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
                .apply {
                    // Both animators share this duration and interpolator; with the default 0.5
                    // each axis goes from half size to 1 at the same pace.
                    duration = 300
                    interpolator = DecelerateInterpolator()
                },
            ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
                .apply {
                    duration = 300
                    interpolator = DecelerateInterpolator()
                }
        )
    }
}
