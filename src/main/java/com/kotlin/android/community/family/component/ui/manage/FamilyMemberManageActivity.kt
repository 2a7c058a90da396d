/*
 * Hosts a pager with three tabs: members, blacklist and join applications. Each tab is a
 * FamilyMemberManageFragment that receives the same family id and a different member type code.
 * The family id is read from the intent in initVM and passed into each tab's arguments when
 * initView builds the pages. The header image closes the screen.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyMemberManageBinding
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.attachAnimListener
import routing.putValue

@Route(path = "/CommunityFamily/FamilyMemberManageActivity")
class FamilyMemberManageActivity : BaseVMActivity<BaseViewModel, ActFamilyMemberManageBinding>() {

    private var familyId = 0L

    override fun startObserve() {

    }

    override fun initVM(): BaseViewModel {
        // A missing extra leaves the id at 0, and that 0 is passed unchanged to all three
        // fragments.
        familyId = intent.getLongExtra("family_id", 0L)

        return viewModels<BaseViewModel>().value
    }

    override fun initView() {
        binding?.apply {
            // Gives the tab strip a vertical-looking fade from the light grey color to white as
            // its background.
            ViewBackgroundBuilder.setGradientBackgroundRes(
                tabLayout,
                startColor = R.color.color_f2f3f6,
                endColor = R.color.color_ffffff
            )
            // member type 3: members, 4: blacklist, -1: applications
            val pages = FragPagerItems(baseContext)
                .add(
                    "成员",
                    clazz = FamilyMemberManageFragment::class.java,
                    args = Bundle().putValue("family_id", familyId)
                        .putValue("family_member_type", 3L)
                )
                .add(
                    "黑名单",
                    clazz = FamilyMemberManageFragment::class.java,
                    args = Bundle().putValue("family_id", familyId)
                        .putValue("family_member_type", 4L)
                )
                .add(
                    "申请",
                    clazz = FamilyMemberManageFragment::class.java,
                    args = Bundle().putValue("family_id", familyId)
                        .putValue("family_member_type", -1L)
                )
            // The adapter creates the fragments from pages in the order they were added. Tab
            // positions 0, 1 and 2 map to member types 3, 4 and -1.
            viewPager.adapter = FragPagerItemAdapter(supportFragmentManager, pages)
            // Binds the tab strip to the pager so that each tab title corresponds to one page.
            tabLayout.setViewPager(viewPager)
            tabLayout.attachAnimListener()

            // The header image works as a back button, and its click listener is throttled against
            // rapid repeat taps.
            headerImage.setOnThrottleClickListener {
                finish()
            }
        }
    }

    override fun initData() {

    }
}
