/*
 * Describes one weekly theme post: content and publisher identifiers, display text and images, and
 * a praise count with its own praise flag. Every field is nullable and defaults to null.
 */
package com.kotlin.android.app.data.entity.derivative

import com.kotlin.android.app.data.ProguardRule

data class ThemeWeekHotPost(
    val createUser: Long? = null,
    val contentId: Long? = null,
    val name: String? = null,
    val coverPicture: String? = null,
    val title: String? = null,
    val describe: String? = null,
    val publisherNickname: String? = null,
    val publisherPicture: String? = null,
    val praiseAmount: Long? = null,
    val recommendDate: String? = null,
    val praise: Boolean? = null,
    val contentType: Long? = null,
    val publisherId: Long? = null
) : ProguardRule
