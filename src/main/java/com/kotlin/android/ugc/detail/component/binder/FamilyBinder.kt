/*
 * Binds a family list item whose button leads to the base binder's attach dispatch. When
 * familyStatus is 0 the click goes straight through. Any other status first asks for confirmation
 * in a dialog, and only the sure button forwards it. A view with the familyRootView id is handled
 * differently: it makes the community family provider join the family by familyId.
 */
package com.kotlin.android.ugc.detail.component.binder

import android.content.DialogInterface
import android.view.View
import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.ktx.ext.click.onThrottledClick
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemFamilyBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.dialog.CommonDialog
import routing.getProvider

@Suppress("DEPRECATION")
class FamilyBinder(
    bean: TopicFamilyViewBean
) : MultiTypeBinder<ItemFamilyBinding>() {

    var familyBean: TopicFamilyViewBean = bean

    /**
     * Asks for confirmation before forwarding the exit click.
     */
    private fun showExitConfirm(view: View) {
        // Without a bound root there is no context, so no dialog is shown and the exit click is
        // dropped.
        binding?.root?.context?.let {
            CommonDialog.Builder(it)
                .setContent(R.string.ugc_exit_family_confirm)
                .setSureButton(R.string.ok) { dialogInterface, which ->
                    onExitConfirmed(view, dialogInterface, which)
                }
                .setCancelButton(R.string.cancel) { dialogInterface, which ->
                    onExitCancelled(dialogInterface, which)
                }
                .create()
                .show()
        }
    }

    private fun onExitConfirmed(view: View, dialogInterface: DialogInterface?, which: Int) {
        // Records the dialog button press with GrowingIO's autotrack. The original button view,
        // not the dialog, then goes to the base dispatch, so listeners receive the same view as
        // for an unconfirmed click.
        DialogInjector.dialogOnClick(null, dialogInterface, which)
        super.dispatchAttach(view)
        dialogInterface?.dismiss()
    }

    private fun onExitCancelled(dialogInterface: DialogInterface?, which: Int) {
        // Cancel only records the press and dismisses the dialog; nothing is dispatched.
        DialogInjector.dialogOnClick(null, dialogInterface, which)
        dialogInterface?.dismiss()
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Only familyStatus is compared, so a different familyId with the same status still counts
        // as the same content.
        return other is FamilyBinder && other.familyBean.familyStatus == familyBean.familyStatus
    }

    override fun getLayoutRes(): Int = R.layout.item_family

    override fun onBind(binding: ItemFamilyBinding, position: Int) {
        super.onBind(binding, position)
        binding.battleFamilyBinding.familyBtnFl.onThrottledClick {
            // This calls the parent dispatch directly, so button clicks never reach the
            // familyRootView check in the override below.
            if (0L == familyBean.familyStatus) {
                super.dispatchAttach(it)
            } else {
                showExitConfirm(it)
            }
        }
    }

    override fun dispatchAttach(view: View) {
        if (view.id == R.id.familyRootView) {
            // The join is skipped when getProvider yields null for the provider, and the base
            // dispatch is not called in this branch.
            getProvider(ICommunityFamilyProvider::class.java)?.joinFamily(familyBean.familyId)
        } else {
            super.dispatchAttach(view)
        }
    }
}
