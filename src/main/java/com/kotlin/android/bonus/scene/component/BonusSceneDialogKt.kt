/*
 * Reuses the BonusSceneDialog registered under TAG_FRAGMENT when one is present, creating and
 * showing a new one only when none is found. It also posts popup requests as PopupBonusSceneBean
 * events carrying a numeric type on the popup_bonus_scene LiveEventBus channel.
 */
package com.kotlin.android.bonus.scene.component

import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.bonus.scene.component.bean.PopupBonusSceneBean

const val TAG_FRAGMENT = "tag_fragment_bonus_scene_dialog"

fun FragmentActivity.findBonusSceneDialog(): BonusSceneDialog? {
    return supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) as? BonusSceneDialog
}

fun FragmentActivity.showBonusSceneDialog(): BonusSceneDialog {
    var dialog = findBonusSceneDialog()
    if (dialog == null) {
        dialog = BonusSceneDialog()
        // showNow commits synchronously, so the dialog's view and binding exist on return, and
        // showBonusSceneWithCode can then assign sceneCode to bind the click listeners.
        dialog.showNow(supportFragmentManager, TAG_FRAGMENT)
    }
    return dialog
}

fun FragmentActivity.showBonusSceneWithCode(code: Long): BonusSceneDialog {
    return showBonusSceneDialog().apply {
        this.sceneCode = code
    }
}

fun FragmentActivity.dismissBonusSceneDialog() {
    findBonusSceneDialog()?.dismiss()
}

fun postPopupType1() {
    postPopupBonusScene(POPUP_TYPE_1)
}

fun postPopupType2() {
    postPopupBonusScene(POPUP_TYPE_2)
}

fun postPopupType3() {
    postPopupBonusScene(POPUP_TYPE_3)
}

fun postPopupType4() {
    postPopupBonusScene(POPUP_TYPE_4)
}

fun postPopupType5() {
    postPopupBonusScene(POPUP_TYPE_5)
}

fun postPopupType6() {
    postPopupBonusScene(POPUP_TYPE_6)
}

fun postPopupType7() {
    postPopupBonusScene(POPUP_TYPE_7)
}

fun postPopupType8() {
    // Type 8 is passed as a literal value, while the other senders use the POPUP_TYPE constants.
    postPopupBonusScene(8L)
}

/**
 * Each call posts a new event, and the type is not checked here.
 */
private fun postPopupBonusScene(type: Long) {
    LiveEventBus.get("popup_bonus_scene", PopupBonusSceneBean::class.java).post(PopupBonusSceneBean(type))
}

/**
 * 弹出场景类型
 */
const val POPUP_TYPE_1 = 1L

const val POPUP_TYPE_2 = 2L

const val POPUP_TYPE_3 = 3L

const val POPUP_TYPE_4 = 4L

const val POPUP_TYPE_5 = 5L

const val POPUP_TYPE_6 = 6L

const val POPUP_TYPE_7 = 7L
