/*
 * Holds a nullable auth status, a business code and a message, defaulting to zero and empty.
 */
package com.kotlin.android.app.data.entity.user

import com.kotlin.android.app.data.ProguardRule

data class UserYouzanAuthBean(

    var authStatus: Int? = 0,
    var bizCode: Int = 0,
    var bizMsg: String = ""
) : ProguardRule
