/*
 * Shows a two-tab pager built from one fragment class for the user id passed in the launch intent:
 * the first tab gets mode 0 under the title_attend label, the second mode 1 under title_fan. The
 * fields filled in initExtras must be set before initView runs, because initView builds the
 * fragment arguments and picks the opening tab from them. The title bar has a centred bold title
 * and a back item that finishes the activity, and the status bar is white with dark font.
 */
package com.kotlin.android.community.ui.person.myfriend

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.CommunityActivityMyFriendBinding
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.darkFont
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.setupTab
import com.kotlin.android.widget.titlebar.TitleBarManager

/**
 * 我的关注、粉丝
 */
@Route(path = "/community/CommunityMyFriendActivity")
class CommunityMyFriendActivity : BaseVMActivity<CommunityPersonViewModel, CommunityActivityMyFriendBinding>() {

    private var userId: Long = 0
    private var type: Long = 0

    override fun initExtras() {
        super.initExtras()
        // A missing extra falls back to 0, so a bare launch uses user id 0 and opens the first
        // tab.
        userId = intent.getLongExtra("user_id", 0)
        type = intent.getLongExtra("type", 0)
    }

    override fun initView() {
        // These instances are only used to produce argument bundles; the adapter is given the
        // class and the args, not these objects.
        val attendFragment = CommunityAttendFragment()
        val fansFragment = CommunityAttendFragment()
        val items = FragPagerItems(this)
                .add(i = R.string.title_attend, clazz = CommunityAttendFragment::class.java, args = attendFragment.createArguments(userId, 0))
                .add(i = R.string.title_fan, clazz = CommunityAttendFragment::class.java, args = fansFragment.createArguments(userId, 1))

        val adapter = FragPagerAdapter(supportFragmentManager, items)
        binding?.apply {
            viewPager.adapter = adapter
            mTabLayout.setViewPager(viewPager)
            mTabLayout.setupTab()
            // Any type other than 0 selects the second tab, so a value of 2 behaves like 1.
            if (type == 0L) {
                viewPager.setCurrentItem(0, true)
            } else {
                viewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Changing userIdValue or typeValue after initView leaves the tabs and arguments already built
     * unchanged.
     */
    var userIdValue: Long
        get() = userId
        set(value) {
            userId = value
        }
    var typeValue: Long
        get() = type
        set(value) {
            type = value
        }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this)
                .setTitle(title = getString(com.kotlin.android.community.R.string.friend),
                        isBold = true,
                        gravity = Gravity.CENTER)
                .addItem(isLeft = true,
                        iconRes = R.drawable.ic_title_bar_36_back,
                        reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                        listener = {
                            finish()
                        })
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        ImmersiveBar.of(this)
                .statusBarColor(getColor(R.color.color_ffffff))
                .darkFont(true)
    }
}
