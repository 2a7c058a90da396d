package com.kotlin.android.image.coil.ext

import android.graphics.drawable.Drawable

/**
 * 加载 [source]，成功后把图片交给 [onSuccess]（由调用方决定显示到哪个 View）；
 * [crossfade] 为 false 时不做淡入（[loadImage] 本身不做淡入）
 */
fun load(source: Any?, crossfade: Boolean = true, onSuccess: (Drawable?) -> Unit) {
    loadImage(source, onSuccess = onSuccess)
}
