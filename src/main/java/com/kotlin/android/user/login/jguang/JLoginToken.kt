/*
 * Holds a one-tap login result: the code decides whether the token content may be used, and the
 * operator code maps to a carrier name.
 */
package com.kotlin.android.user.login.jguang

/**
 * JLogin 登录 token
 */
data class JLoginToken(
    val code: Int,
    var content: String? = null,
    var operator: String? = null
) {

    fun getValidContent(): String? {
        return content.apply {
            // This return leaves getValidContent, not just the lambda, so a code such as 6001
            // gives null.
            if (!isSuccess()) return null
        }
    }

    /**
     * 6000、2000 视为成功
     */
    fun isSuccess(): Boolean {
        return code == 6000 || code == 2000
    }

    fun getOperatorName(): String? {
        return when (operator) {
            "CM" -> "中国移动"
            "CU" -> "中国联通"
            "CT" -> "中国电信"
            else -> null
        }
    }
}
