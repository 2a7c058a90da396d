/*
 * Shows a centered dialog for a suit upgrade. Assigning upgradeSuit stores the value and pushes
 * its cover, name, class text and rewards into the bound views. The close button dismisses the
 * dialog.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.app.data.entity.monopoly.UpgradeSuit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.DialogSuitUpgradeBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.dialog.view.RewardView
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.DialogStyle

class SuitUpgradeDialog : BaseVMDialogFragment<CardMonopolyApiViewModel, DialogSuitUpgradeBinding>() {

    var callback: (() -> Unit)? = null

    /**
     * Each assignment redraws at once. A null value leaves the current views as they are, and no
     * views change while binding is still null.
     */
    var upgradeSuit: UpgradeSuit? = null
        set(value) {
            field = value
            updateViews()
        }

    private fun updateViews() {
        binding?.apply {
            val suit = upgradeSuit
            if (suit != null) {
                // Only the cover is copied into a new Suit, because the image view takes a Suit
                // while this dialog holds an UpgradeSuit.
                val suitData = Suit(
                    suitCover = suit.suitCover,
                )
                suitImageView.data = suitData

                titleView.text = suit.suitName.orEmpty()

                // A null class text is formatted into the subtitle as an empty string.
                subTitleView.text = getString(R.string.upgrade_suit_, suit.suitClassText.orEmpty())

                rewardView.data = RewardView.RewardData(
                    rewardToolInfo = suit.rewardToolInfo,
                    rewardGold = suit.rewardGold,
                )
            }
        }
    }

    override fun initVM(): CardMonopolyApiViewModel {
        // Reads the lazy viewModels delegate's value right away, which creates or retrieves the
        // view model scoped to this fragment.
        return viewModels<CardMonopolyApiViewModel>().value
    }

    override fun initView() {
    }

    override fun initArguments() {
        dialogStyle = DialogStyle.CENTER
    }

    override fun initListener() {
        binding?.apply {
            closeView.setOnClickListener { dismissAllowingStateLoss() }
            rewardView.data
        }
    }

    override fun initData() {
    }

}
