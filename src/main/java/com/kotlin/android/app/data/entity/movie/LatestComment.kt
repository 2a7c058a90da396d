/*
 * Pairs user info with optional long and short Comment values, all null by default.
 */
package com.kotlin.android.app.data.entity.movie

import com.kotlin.android.app.data.ProguardRule

data class LatestComment(
        val longComment: Comment? = null,
        val shortComment: Comment? = null,
        val userInfo: UserInfo? = null
) : ProguardRule
