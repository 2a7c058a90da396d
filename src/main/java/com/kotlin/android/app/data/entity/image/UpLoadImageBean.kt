/*
 * Pairs a numeric code, defaulting to 0, with an optional PhotoInfo payload.
 */
package com.kotlin.android.app.data.entity.image

import com.kotlin.android.app.data.ProguardRule

data class UpLoadImageBean(
        var code : Long = 0,

        var data : PhotoInfo? = null

):ProguardRule
