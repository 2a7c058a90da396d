/*
 * Interface for supplying the animators that play a view's entrance.
 */
package animation

import android.animation.Animator
import android.view.View

/**
 * 为 [View] 提供一组进场动画
 */
interface AnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
