/*
 * Wraps loadImage so that the loaded Drawable goes to callbacks instead of an ImageView. load
 * forwards only the source and the success callback. loadImageDrawable maps its size, default
 * image and three callbacks onto loadImage's parameters.
 */
package com.kotlin.android.image.coil.ext

import android.graphics.drawable.Drawable

/**
 * 加载 [source]，成功后把图片交给 [onSuccess]（由调用方决定显示到哪个 View）；
 * [crossfade] 为 false 时不做淡入（[loadImage] 本身不做淡入）
 */
fun load(source: Any?, crossfade: Boolean = true, onSuccess: (Drawable?) -> Unit) {
    loadImage(source, onSuccess = onSuccess)
}

/**
 * 加载 [source]（[resWidth]x[resHeight]）为 Drawable：开始时占位图交给 [placeholderCallBack]，
 * 成功后交给 [imgCallBack]，失败时把 [defaultImg] 交给 [errCallBack]
 */
fun loadImageDrawable(
    source: Any?,
    resWidth: Int = 0,
    resHeight: Int = 0,
    defaultImg: Drawable? = null,
    imgCallBack: (Drawable?) -> Unit,
    errCallBack: (Drawable?) -> Unit = {},
    placeholderCallBack: (Drawable) -> Unit = {}
) {
    // defaultImg serves as both the default and the error image, and a null start placeholder is
    // not passed on to placeholderCallBack.
    loadImage(
        source,
        width = resWidth,
        height = resHeight,
        defaultImg = defaultImg,
        errorImg = defaultImg,
        onStart = { placeholder -> placeholder?.let(placeholderCallBack) },
        onError = errCallBack,
        onSuccess = imgCallBack
    )
}
