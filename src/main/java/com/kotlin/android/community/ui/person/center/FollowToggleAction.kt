/*
 * Toggles the follow state of the user shown by the activity, using the success state of its home
 * UI model. Nothing happens if there is no view model or no success state. Unfollowing asks for
 * confirmation and then sends action 2. Following sends action 1 at once. In both cases the local
 * followed flag is flipped and the button is refreshed without waiting for the request to finish.
 */
package com.kotlin.android.community.ui.person.center

import com.kotlin.android.community.R as CommunityR
import dialog.CommonDialog.AlertDialogBuilder

internal class FollowToggleAction(private val activity: CommunityPersonActivity) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.personViewModel ?: return
        val uiModel = viewModel.homeUiState.value
        val home = uiModel?.success ?: return

        when (home.followed) {
            true -> {
                AlertDialogBuilder(activity)
                    .setMessage(CommunityR.string.attend_tip)
                    .setPositiveButton(CommunityR.string.ok) { dialog, _ ->
                        activity.followAction(activity.userId, 2L)
                        dialog.dismiss()
                        // The state is read again at tap time, because it may have changed while
                        // the dialog was open.
                        val model = viewModel.homeUiState.value?.success
                        model?.followed = false
                        activity.updateFollowButton()
                    }
                    .setNegativeButton(CommunityR.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
            false -> {
                activity.followAction(activity.userId, 1L)
                val model = viewModel.homeUiState.value?.success
                model?.followed = true
                activity.updateFollowButton()
            }
        }
    }
}
