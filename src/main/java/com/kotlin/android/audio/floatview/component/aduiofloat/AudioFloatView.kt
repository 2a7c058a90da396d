package com.kotlin.android.audio.floatview.component.aduiofloat

/**
 * The audio floating view under the name the main screens use.
 */
typealias AudioFloatView = FloatViewBuilder
