/*
 * Holds one user entry in search results, with profile text, verification, fan count and follow
 * state, all defaulting to zero, empty or false.
 */
package com.kotlin.android.search.newcomponent.ui.result.bean

import com.kotlin.android.app.data.ProguardRule

data class UserItem(

	/// 用户id
	var userId: Long = 0,

	/// 用户昵称
	var nickName: String = "",

	/// 用户头像
	var headImage: String = "",

	/// 用户签名
	var sign: String = "",

	/// 是否认证
	var isAuth: Long = 0,

	/// 认证类型
	var authType: Long = 0,

	/// 粉丝数量
	var fansCount: Long = 0,

	/// 是否关注（1-已关注，0-未关注）
	var isFocus: Long = 0,

	/// 是否显示关注按钮
	var showUserFocus: Boolean = false
): ProguardRule  {
	companion object {
		/**
		 * These name the two isFocus values, typed Long to match that field.
		 */
		const val UN_FOLLOW: Long = 0
		const val FOLLOW: Long = 1
	}
}
