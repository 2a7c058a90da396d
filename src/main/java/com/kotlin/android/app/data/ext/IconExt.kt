package com.kotlin.android.app.data.ext

/**
 * An icon the server hands out for a place in the app: [icon] normal, [iconAfter] selected.
 */
data class ConfigIcon(
    val icon: String? = null,
    val iconAfter: String? = null
)

/**
 * Icon [index] of icon group [this] (group "4" is the main tab bar). No icon configuration reaches
 * this build, so there is none and the screens keep their own drawables.
 */
fun String.getIcon(index: Int): ConfigIcon? = null
