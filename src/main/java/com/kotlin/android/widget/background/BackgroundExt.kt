package com.kotlin.android.widget.background

import android.graphics.drawable.Drawable

/**
 * 页面头部背景，同 [BackgroundFactory.create]
 */
fun createBackground(): Drawable = BackgroundFactory.create()
