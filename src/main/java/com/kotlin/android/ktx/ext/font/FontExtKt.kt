package com.kotlin.android.ktx.ext.font

/**
 * The app's font scale: text is drawn at this multiple of its size whatever the system font size.
 */
object FontExtKt {

    private const val FONT_SCALE = 1.0f

    @JvmStatic
    fun getFontScale(): Float = FONT_SCALE
}
