package com.kotlin.android.app.data.entity.nft

import com.kotlin.android.app.data.ProguardRule

/**
 * @description 查询当前用户是否实名 和 获取用户实名信息的结果
 *
 */
class RealNameAuthInfoResult(
    /**
     * 结果错误码
     */
    var bizCode: Long = -1,
    var bizMsg: String? = "",
    /**
     * 是否实名认证
     */
    var realNameAuth: Int = 0,
    /**
     * 身份证号
     */
    var idCard: String? = "",
    /**
     * 用户名称
     */
    var realName: String? = ""
) : ProguardRule
