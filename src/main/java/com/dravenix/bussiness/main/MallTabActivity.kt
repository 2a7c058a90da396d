/*
 * Hosts the mall screen: a four-item bottom tab bar over a container in which the mall tab shows a
 * YouzanFragment, while tapping home, community or mine opens MainTabActivity on that tab. Page
 * title callbacks from the fragment decide whether the bar is shown, and the container's bottom
 * margin follows the bar's height. Back presses go to the fragment first, then use a two-second
 * double-press window before calling ActivityTracker.finishAllActivities.
 */
package com.dravenix.bussiness.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.app.data.ext.getIcon
import com.kotlin.android.audio.floatview.component.aduiofloat.AudioFloatView
import com.kotlin.android.ktx.ext.font.BaseActivity
import com.kotlin.android.ktx.ext.core.getDrawableRes
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.lifecycle.ActivityTracker
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.youzan.YouZanManager
import com.kotlin.android.youzan.isYouzanUrl
import com.kotlin.android.youzan.ui.YouzanFragment
import com.dravenix.R
import com.dravenix.bussiness.main.widget.tab.TabBar
import com.dravenix.bussiness.main.widget.tab.TabBarItem
import route.MainTabRoute

class MallTabActivity : BaseActivity() {

    companion object {

        /**
         * Positions match the order of the addItem calls below: home, mall, community, mine.
         */
        private const val TAB_HOME = 0
        private const val TAB_MALL = 1
        private const val TAB_COMMUNITY = 2
        private const val TAB_MINE = 3

        /**
         * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one, and
         * a non-Activity context needs NEW_TASK to start an activity; zero animation resources
         * make the switch instant.
         */
        fun start(context: Context) {
            val intent = Intent(context, MallTabActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(
                intent,
                android.app.ActivityOptions.makeCustomAnimation(context, 0, 0).toBundle()
            )
            if (context is android.app.Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Set by getMallFragment so onBackPressed can offer presses to the mall page first.
     */
    private var youzanFragment: YouzanFragment? = null
    private var container: FrameLayout? = null
    private var tabBar: TabBar? = null
    /**
     * Time of the last press that showed the exit hint; starting at 0 means the first press always
     * shows it.
     */
    private var lastBackPressTime = 0L

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        YouZanManager.init(this)
        ImmersiveBar.with(this).setImmersive(true)
        setContentView(R.layout.activity_mall_tab)
        container = findViewById(R.id.container)
        initTabBar()
    }

    private fun initTabBar() {
        tabBar = findViewById(R.id.tabBar)
        // getIcon may return null, and the safe calls then leave emptyUrl and checkUrl null for
        // that item.
        val homeIcon = "4".getIcon(0)
        val mineIcon = "4".getIcon(4)
        tabBar?.apply {
            init(R.id.container, supportFragmentManager)
            addItem(
                TabBarItem(
                    context = this@MallTabActivity,
                    tag = "home_frag",
                    fragment = null,
                    titleRes = R.string.str_tabname_home,
                    emptyUrl = homeIcon?.icon, // 传放icon
                    checkUrl = homeIcon?.iconAfter,
                    emptyImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_home_normal),
                    checkImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_home_selected),
                )
            )
            // Only the mall item carries a fragment; the others pass null because setAction sends
            // them to MainTabActivity.
            addItem(
                TabBarItem(
                    context = this@MallTabActivity,
                    tag = "mall_frag",
                    fragment = getMallFragment(),
                    titleRes = R.string.str_tabname_mall,
                    emptyImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_mall_normal),
                    checkImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_mall_selected)
                )
            )
            addItem(
                TabBarItem(
                    context = this@MallTabActivity,
                    tag = "community_frag",
                    fragment = null,
                    titleRes = R.string.str_tabname_zhongcao,
                    emptyImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_community_normal),
                    checkImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_community_selected),
                )
            )
            addItem(
                TabBarItem(
                    context = this@MallTabActivity,
                    tag = "mine_frag",
                    fragment = null,
                    titleRes = R.string.str_tabname_mine,
                    emptyUrl = mineIcon?.icon, // 传放icon
                    checkUrl = mineIcon?.iconAfter,
                    emptyImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_mine_normal),
                    checkImg = this@MallTabActivity.getDrawableRes(R.drawable.ic_main_tab_mine_selected),
                )
            )
            // TAB_MALL has no branch, so selecting the mall tab starts nothing.
            setAction { position ->
                when (position) {
                    TAB_HOME -> openMainTab(TAB_HOME)
                    TAB_COMMUNITY -> openMainTab(TAB_COMMUNITY)
                    TAB_MINE -> openMainTab(TAB_MINE)
                }
            }
            setCurrentPosition(TAB_MALL)
        }
    }

    private fun openMainTab(tab: Int) {
        MainTabActivity.open(this, MainTabRoute(tab), null)
        overridePendingTransition(0, 0)
    }

    private fun getMallFragment(): YouzanFragment {
        // After recreation the fragment manager may already hold a fragment tagged mall_frag, so
        // it is reused rather than duplicated; the listeners are attached again in either case.
        return (supportFragmentManager.findFragmentByTag("mall_frag") as? YouzanFragment
            ?: YouzanFragment.newInstance("https://mall.example/wscshop/feature/goods/all?kdt_id=000000000"))
            .also { fragment ->
                fragment.setTitleListener { url ->
                    syncTabBarVisibleByUrl(url)
                }
                // A back action inside the page is answered by calling reloadYouzanUrl on the same
                // fragment.
                fragment.setBackListener {
                    fragment.reloadYouzanUrl()
                }
                youzanFragment = fragment
            }
    }

    private fun syncTabBarVisibleByUrl(url: String?) {
        // Pages rejected by isYouzanUrl hide the bar with GONE, and the margin below then drops to
        // 0.
        val visible = isYouzanUrl(url)
        tabBar?.let { bar ->
            bar.visibility = if (visible) View.VISIBLE else View.GONE
            // Visibility is checked again when the posted block runs, so if a later call has
            // hidden the bar, the margin becomes 0.
            bar.post {
                // Apply the margin once the tab bar has been laid out and its height is known
                setContentBottomMargin(if (visible && bar.visibility == View.VISIBLE) bar.height else 0)
            }
        }
    }

    private fun setContentBottomMargin(bottomMargin: Int) {
        // Returns quietly when the container is missing or its layout params carry no margins.
        val target = container ?: return
        val lp = target.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Skipping an unchanged value avoids reassigning layoutParams, which requests a new layout
        // each time.
        if (lp.bottomMargin == bottomMargin) {
            return
        }
        lp.bottomMargin = bottomMargin
        target.layoutParams = lp
    }

    override fun onBackPressed() {
        // If the mall fragment reports the press as handled, the exit logic is skipped.
        if (youzanFragment?.handleBackPressed() == true) {
            return
        }
        val current = System.currentTimeMillis()
        // For example, a press at 10000 ms with lastBackPressTime 0 shows the hint and records
        // 10000. A press at 11500 ms is 1500 ms later, within 2000, so the app exits. A press at
        // 12500 ms would show the hint again instead.
        if (current - lastBackPressTime > 2000) {
            val hint = getString(R.string.exit_app_hint)
            // An empty hint skips the toast but still records the press time.
            if (!hint.isNullOrEmpty()) {
                val toast = Toast(applicationContext)
                val view = LayoutInflater.from(applicationContext)
                    .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
                ShapeExt.setRoundBackground(view, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
                view.text = hint
                toast.view = view
                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
            lastBackPressTime = current
        } else {
            // Removes the floating audio view, if an instance exists, before the activities are
            // finished.
            AudioFloatView.getInstance()?.remove()
            ActivityTracker.finishAllActivities()
        }
    }
}
