/*
 * Holds a business code, an optional message and a success flag that stays false unless set.
 */
package com.kotlin.android.app.data.entity.user

import com.kotlin.android.app.data.ProguardRule

class UserYouzanResultBean(

    /**
     * 业务状态码
     */
    var bizCode: Int = 0,
    /**
     * 业务提示信息
     */
    var bizMsg: String? = null,
    /**
     * 是否成功
     */
    var result: Boolean = false
) : ProguardRule
