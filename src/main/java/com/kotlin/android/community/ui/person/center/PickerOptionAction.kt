/*
 * Turns a picker option index into the activity's camera (0) or photo (1) action; any other index
 * does nothing.
 */
package com.kotlin.android.community.ui.person.center

/**
 * desc   : 选择操作处理
 */
class PickerOptionAction(
    private val activity: CommunityPersonActivity
) : (Int) -> Unit{
    override fun invoke(option: Int) {
        when(option) {
            0 -> activity.startCamera()
            1 -> activity.startPhoto()
        }
    }
}
