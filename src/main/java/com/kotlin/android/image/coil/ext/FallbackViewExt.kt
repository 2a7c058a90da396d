package com.kotlin.android.image.coil.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import coil.dispose

/**
 * 取消这个 ImageView 上进行中的加载并清空图片
 */
fun ImageView.clearCoilImage() {
    dispose()
    setImageDrawable(null)
}

/**
 * 显示占位图 [res]
 */
fun ImageView.loadFallbackImage(@DrawableRes res: Int) {
    isVisible = true
    setImageResource(res)
}

/** [cancelDeferredFallback] called with the view as its argument. */
fun cancelDeferredFallback(view: ImageView) = view.cancelDeferredFallback()

/**
 * 加载前让图片可见且不透明，旧的延时占位作废
 */
fun resetImageView(view: ImageView) {
    view.cancelDeferredFallback()
    view.isVisible = true
    view.alpha = 1f
}

/**
 * 显示占位图层（其图片在布局中给出）
 */
fun showFallbackImage(view: ImageView) {
    view.isVisible = true
}

/** [showFallbackImage] on the view itself, as the super IP card calls it. */
fun ImageView.showFallback() = showFallbackImage(this)
