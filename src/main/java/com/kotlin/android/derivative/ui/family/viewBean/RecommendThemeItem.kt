/*
 * Display model for one weekly theme post. Only praiseCount and isPraise are mutable, and
 * praiseType is computed from contentType on every read.
 */
package com.kotlin.android.derivative.ui.family.viewBean

import com.kotlin.android.app.data.ProguardRule

data class RecommendThemeItem(
        val contentId: Long,
        val contentType: Long,
        val theme: String? = null,
        val img: String? = null,
        val date: String? = null,
        val title: String? = null,
        val content: String? = null,
        val userId: Long,
        val head: String? = null,
        val name: String? = null,
        var praiseCount: Long = 0L,
        var isPraise: Boolean = false
) : ProguardRule{

    val praiseType:Long
        get() {
            // Types 1 to 4 pass through unchanged, while 5 maps to 12 and 6 maps to 13. For
            // example, contentType 5 gives praiseType 12.
            return when (contentType) {
                1L -> {
                    1L
                }
                2L -> {
                    2L
                }
                3L -> {
                    3L
                }
                4L -> {
                    4L
                }
                5L -> {
                    12L
                }
                6L -> {
                    13L
                }
                else -> {
                    // Any other contentType yields 0.
                    0L
                }
            }
        }

}
