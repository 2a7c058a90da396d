/*
 * Index 0 calls startCamera and index 1 calls startPhoto. Any other index is ignored.
 */
package com.kotlin.android.community.ui.person.center

internal class TabSelectAction(private val activity: CommunityPersonActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (index) {
            0 -> activity.startCamera()
            1 -> activity.startPhoto()
        }
    }
}
