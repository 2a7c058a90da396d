package com.kotlin.android.app.data.entity.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * 修改资料结果：[bizCode] 为 0 时成功，[bizMsg] 提示，[birthday] 保存后的生日（yyyy-MM-dd）
 */
data class UpdateMemberInfoBean(
    var bizCode: Long = 0,
    var bizMsg: String = "",
    var birthday: String = ""
) : ProguardRule
