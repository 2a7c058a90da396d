/*
 * Names the three actions BottomDialog reports to its callback.
 */
package com.kotlin.tablet.ui.details.dialog

enum class DialogEnum {
    SHARE, EDIT, DELETE
}
