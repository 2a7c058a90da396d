package com.kotlin.android.bonus.scene.component.bean

/**
 * Posted under "popup_bonus_scene" after a user action ([action] is its popup type); the screen
 * that hears it asks the server whether the action wins a bonus.
 */
data class PopupBonusSceneBean(val action: Long)
