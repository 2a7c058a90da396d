package com.kotlin.android.image.coil.ext

import android.widget.ImageView

/**
 * 显示默认占位图（同 [showPlaceholder]）
 */
fun ImageView.loadPlaceholder() = showPlaceholder()
