/*
 * One crop option: a drawable resource icon, a title and a changeable description.
 */
package com.kotlin.android.image.component.photo

import androidx.annotation.DrawableRes

data class PhotoCropStyle(
    @DrawableRes val icon: Int,
    val title: String,
    var desc: String = ""
)
