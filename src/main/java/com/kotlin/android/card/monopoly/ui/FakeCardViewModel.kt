/*
 * Toggles a like on a fake card item by passing action 2 (unlike) or 1 (like) to the inherited
 * praiseUp. Both properties expose the same praiseUpState.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.api.viewmodel.CommViewModel

/**
 * 马甲卡品的点赞/取消点赞
 *
 * [praise] 的 extend（列表的 binder）随结果原样带回，界面据此更新对应的条目。
 */
class FakeCardViewModel : CommViewModel<Any>() {

    val praiseState get() = praiseUpState

    val praiseUiState get() = praiseUpState

    /**
     * 已点赞（[praised]）时取消点赞（action 2），否则点赞（action 1）
     */
    fun praise(objType: Long, objId: Long, praised: Boolean, extend: Any) {
        praiseUp(if (praised) 2L else 1L, objType, objId, extend)
    }
}
