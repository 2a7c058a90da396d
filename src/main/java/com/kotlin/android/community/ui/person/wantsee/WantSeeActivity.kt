/*
 * Shows one of two list fragments for a user and switches between them with two tab labels. initVM
 * reads the user id and starting tab from the intent extras. initView uses them to build both
 * fragments and attach the starting one. Clicks on the labels then hide and show the fragments and
 * restyle the tabs. currentFragment records which fragment is visible so that switching can skip
 * redundant transactions.
 */
package com.kotlin.android.community.ui.person.wantsee

import android.widget.TextView
import androidx.activity.viewModels
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ActivityWantSeeBinding
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.ext.ShapeExt

class WantSeeActivity : BaseVMActivity<CommunityPersonViewModel, ActivityWantSeeBinding>() {

    companion object {
        /**
         * Passed to ShapeExt as the corner radius argument, not used as a text size.
         */
        const val TEXT_SIZE = 15
    }

    var wantFragment: CommunityWantSeeFragment? = null
    var seenFragment: CommunityWantSeeFragment? = null
    var currentFragment: CommunityWantSeeFragment? = null
    var userId: Long = 0
    var type: Long = 0   // 0：想看；1：看过

    override fun initVM(): CommunityPersonViewModel {
        // Both extras default to 0, so a missing type opens the first tab.
        userId = intent.getLongExtra("user_id", 0)
        type = intent.getLongExtra("type", 0)
        return viewModels<CommunityPersonViewModel>().value
    }

    override fun initView() {
        // Both fragments are created eagerly for the same user and differ only in the 0/1 flag,
        // which mirrors the type values.
        wantFragment = CommunityWantSeeFragment().newInstance(userId, 0)
        seenFragment = CommunityWantSeeFragment().newInstance(userId, 1)
        mBinding?.let { binding ->
            ShapeExt.setBackgroundColorAndRadius(binding.tabContainer, R.color.color_f1f4f5, TEXT_SIZE)
            // Any type other than 0 or 1 attaches no fragment and styles no tab until a label is
            // clicked.
            when (type) {
                0L -> {
                    showFragment(wantFragment!!)
                    binding.leftLabel.updateTabStyles(binding.rightLabel)
                }
                1L -> {
                    showFragment(seenFragment!!)
                    binding.rightLabel.updateTabStyles(binding.leftLabel)
                }
            }
            binding.leftLabel.setOnClickListener {
                switchFragment(seenFragment!!, wantFragment!!)
                binding.leftLabel.updateTabStyles(binding.rightLabel)
            }
            binding.rightLabel.setOnClickListener {
                switchFragment(wantFragment!!, seenFragment!!)
                binding.rightLabel.updateTabStyles(binding.leftLabel)
            }
            binding.backButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun initImmersiveBar() {
    }

    override fun initListener() {
    }

    private fun showFragment(targetFragment: CommunityWantSeeFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The synchronous commit makes the fragment report isAdded immediately, which
        // switchFragment relies on when deciding between show and add.
        transaction.add(R.id.fragment, targetFragment)
            .commitNowAllowingStateLoss()
        currentFragment = targetFragment
    }

    private fun switchFragment(fromFragment: CommunityWantSeeFragment, targetFragment: CommunityWantSeeFragment) {
        // Tapping the tab that is already active does nothing.
        if (currentFragment != targetFragment) {
            currentFragment = targetFragment
            with(supportFragmentManager.beginTransaction()) {
                // An already-added fragment is only shown again while the other is hidden, so both
                // keep their state; the first visit to a tab adds its fragment instead.
                if (targetFragment.isAdded) {
                    hide(fromFragment)
                    show(targetFragment).commit()
                } else {
                    hide(fromFragment)
                    add(R.id.fragment, targetFragment)
                        .commitNowAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Styles the receiver as selected (blue fill, white text) and the other label as unselected
     * (transparent fill, grey text).
     */
    private fun TextView.updateTabStyles(unselectTextView: TextView) {
        ShapeExt.setBackgroundColorAndRadius(this, R.color.color_20a0da, TEXT_SIZE)
        setTextColor(getColor(R.color.color_ffffff))
        ShapeExt.setBackgroundColorAndRadius(unselectTextView, R.color.color_00000000, TEXT_SIZE)
        unselectTextView.setTextColor(getColor(R.color.color_8798af))
    }
}
