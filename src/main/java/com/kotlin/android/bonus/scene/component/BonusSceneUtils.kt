/*
 * Forwards a scene code to the activity's showBonusSceneWithCode, and refresh to postPopupType4,
 * with no logic of its own.
 */
package com.kotlin.android.bonus.scene.component

import androidx.fragment.app.FragmentActivity

/**
 * 奖金场景的入口
 */
object BonusSceneUtils {

    /**
     * 在 [activity] 上打开场景 [code] 的奖金弹框
     */
    fun startBonusScene(activity: FragmentActivity, code: Long) {
        activity.showBonusSceneWithCode(code)
    }

    /**
     * 加入家族后：发出加入家族的奖金场景事件
     */
    fun refresh() {
        postPopupType4()
    }
}
