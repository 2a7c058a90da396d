package com.kotlin.android.bonus.scene.component.bean

/**
 * Posted under "close_bonus_scene" when the bonus dialog goes away.
 */
data class BonusSceneDialogDismissBean(val dismissed: Boolean)
