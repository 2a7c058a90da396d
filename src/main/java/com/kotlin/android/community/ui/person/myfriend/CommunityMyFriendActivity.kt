package com.kotlin.android.community.ui.person.myfriend

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.CommunityActivityMyFriendBinding
import com.kotlin.android.community.ui.person.center.CommunityPersonViewModel
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.widget.tablayout.FragPagerAdapter
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.TabLayoutHelper
import com.kotlin.android.widget.titlebar.TitleBar
import com.kotlin.android.widget.titlebar.TitleBarManager

/**
 * 我的关注、粉丝
 */
@Route(path = "/community/CommunityMyFriendActivity")
class CommunityMyFriendActivity : BaseActivity<CommunityPersonViewModel, CommunityActivityMyFriendBinding>() {

    private var userId: Long = 0
    private var type: Long = 0

    override fun initParams() {
        super.initParams()
        // A missing extra leaves userId and type at 0, which selects the attend tab.
        userId = intent.getLongExtra("user_id", 0)
        type = intent.getLongExtra("type", 0)
    }

    override fun initView() {
        // These instances only supply argument bundles, because the pager is given the fragment
        // class. The last argument, 0 or 1, separates the attend list from the fans list.
        val attendFragment = CommunityAttendFragment()
        val fansFragment = CommunityAttendFragment()
        val items = FragPagerItems(this)
                .add(title = R.string.title_attend, clazz = CommunityAttendFragment::class.java, arguments = attendFragment.createArguments(userId, 0))
                .add(title = R.string.title_fan, clazz = CommunityAttendFragment::class.java, arguments = fansFragment.createArguments(userId, 1))

        val adapter = FragPagerAdapter(supportFragmentManager, items)
        getViewBinding()?.apply {
            viewPager.adapter = adapter
            mTabLayout.setViewPager(viewPager)
            TabLayoutHelper.setup(mTabLayout)
            // A type of 0 opens the attend tab. Any other value, including negative ones, opens
            // the fans tab.
            if (type == 0L) {
                viewPager.setCurrentItem(0, true)
            } else {
                viewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun initData() {
    }

    override fun setListener() {
    }

    /**
     * Setting this after initView does not rebuild the tabs, because their arguments already
     * captured userId.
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
        // The 5dp drawable padding is converted with the system display metrics, so it becomes
        // 15px at density 3.0.
        TitleBarManager.forActivity(this)
                .setTitle(title = getString(com.kotlin.android.community.R.string.friend),
                        isBold = true,
                        gravity = Gravity.CENTER,
                        drawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt())
                .addItem(isRight = false,
                        resImageLeftId = R.drawable.ic_title_bar_36_back,
                        resImageRightId = R.drawable.ic_title_bar_36_back_reversed,
                        onClickListener = {
                            finish()
                        })
    }

    override fun initImmersive() {
        super.initImmersive()
        ImmersiveBar.of(this)
                .statusBarColor(getColor(R.color.color_ffffff))
                .darkFont(true)
    }
}
