/*
 * Supplies a single 300 ms linear fade that takes a view's alpha from startAlpha up to fully
 * opaque, for any caller of AnimatorProvider.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.jvm.JvmOverloads

/**
 * 透明度动画
 *
 * @param startAlpha 动画开始时的透明度，默认 0
 */
class FadeAnimator @JvmOverloads constructor(
    private val startAlpha: Float = defaultStartAlpha
) : AnimatorProvider {

    companion object {
        private const val defaultStartAlpha = 0f //动画开始时的透明度，默认 0
    }

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
                .apply {
                    // The "alpha" property is animated by name; with the default start of 0 the
                    // view goes from invisible to 1 at an even pace over 300 ms.
                    duration = 300
                    interpolator = LinearInterpolator()
                }
        )
    }

}
