/*
 * Rounds the corners of a GradientDrawable with a single radius when all four corners are chosen,
 * and with a per-corner radius array otherwise.
 */
package ui.shape

import android.graphics.drawable.GradientDrawable

/**
 * [corners] is a bit mask: 1 top-left, 2 top-right, 8 bottom-right, 4 bottom-left; 15 means all corners.
 */
fun GradientDrawable.applyCorners(radius: Float = 0f, corners: Int = 15) {
    // A radius of 0 or less leaves the drawable's existing corners untouched.
    if (radius > 0f) {
        if (corners == 15) {
            cornerRadius = radius
        } else {
            // cornerRadii takes x and y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. For example, corners 5 with radius 12 gives 12,12,0,0,0,0,12,12.
            val values = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            if (corners and 1 == 1) {
                values[0] = radius
                values[1] = radius
            }

            if (corners and 2 == 2) {
                values[2] = radius
                values[3] = radius
            }

            if (corners and 8 == 8) {
                values[4] = radius
                values[5] = radius
            }

            if (corners and 4 == 4) {
                values[6] = radius
                values[7] = radius
            }
            cornerRadii = values
        }
    }
}
