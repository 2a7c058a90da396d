package com.kotlin.android.widget.titlebar

/**
 * @description Theme status
 */
enum class State {
    NORMAL,
    REVERSE
}
