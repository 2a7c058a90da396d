/*
 * Draws one movie-type chip in a multi-type list, taking its text color and rounded background
 * from the bean's canClick and isSelected flags. Chips that cannot be clicked skip the base attach
 * dispatch. onBind repaints the chip from the bean on every bind.
 */
package com.kotlin.android.mine.binder

import android.view.View
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.AuthMovieTypeBean
import com.kotlin.android.mine.databinding.ItemAuthenMovieTypeBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class AuthMovieTypeBinder(var bean: AuthMovieTypeBean) :
    MultiTypeBinder<ItemAuthenMovieTypeBinding>() {

    /**
     * Only the beans are compared with ==, so a bean whose canClick or isSelected differs counts
     * as changed content and gets rebound.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is AuthMovieTypeBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_authen_movie_type

    override fun onBind(binding: ItemAuthenMovieTypeBinding, position: Int) {
        super.onBind(binding, position)
        binding.run {

            // 文字颜色
            this.movieTypeTv.setTextColor(
                this.movieTypeTv.resolveColor(
                    if (bean.canClick) {
                        // The text color has three cases: clickable and selected, clickable and
                        // unselected, and not clickable, each with its own color resource.
                        if (bean.isSelected) {
                            R.color.color_ffffff
                        } else {
                            R.color.color_8798af
                        }
                    } else {
                        R.color.color_4e5e73
                    }
                )
            )

            // 背景颜色
            if (bean.canClick) {
                // Clickable chips get a rounded background whose fill depends on isSelected; the
                // last argument, 5, is the rounding passed to ViewBackgroundBuilder.
                ViewBackgroundBuilder.setRoundedBackgroundRes(
                    this.movieTypeTv,
                    if (bean.isSelected) {
                        R.color.color_20a0da
                    } else {
                        R.color.color_f2f3f6
                    }, 5
                )
            } else {
                // Clearing the background also removes a rounded background that a recycled view
                // kept from an earlier clickable bind.
                this.movieTypeTv.background = null
            }
        }
    }

    override fun dispatchAttach(view: View) {
        // A chip that cannot be clicked returns before super.dispatchAttach, so the base attach
        // handling does not run for it.
        if (!bean.canClick) {
            return
        }
        super.dispatchAttach(view)
    }
}
