/*
 * Wraps the editor_footer_layout_card binding under shorter names and returns its root, so both
 * bindings refer to one view tree.
 */
package com.kotlin.android.publish.component.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 寨卡底部栏（editor_footer_layout_card）以 [EditorFooterCardView] 所用的名字取视图
 */
class EditorFooterCardBinding(private val binding: EditorFooterLayoutCardBinding) : ViewBinding {

    /**
     * Each custom getter reads through to the wrapped binding on every access instead of copying
     * the view.
     */
    val cover get() = binding.addCoverView
    val images get() = binding.addImagesView
    val movie get() = binding.optionMovieView
    val actor get() = binding.optionActorView
    val label get() = binding.optionLabelView
    val etPrice get() = binding.priceView
    val etCommentCount get() = binding.countView
    val tvCopyright get() = binding.copyrightView
    val tvDisclaimer get() = binding.disclaimerView

    override fun getRoot(): View = binding.root

    companion object {
        /**
         * JvmStatic lets Java callers call inflate on the class itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = EditorFooterCardBinding(EditorFooterLayoutCardBinding.inflate(inflater))
    }
}
