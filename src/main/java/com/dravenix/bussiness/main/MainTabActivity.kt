/*
 * Hosts the app's main screen: four tab pages, reused by tag from the fragment manager after
 * recreation or else newly made, are handed to TabBar, and the tab to show is read from the
 * launching intent in onCreate and from each later intent in onNewIntent. The companion's open
 * builds such intents, and tabOf turns them into a position in 0..3 or nothing. On resume a saved
 * deep link is opened once. A bus event asks the view model whether an action wins a bonus, and
 * its answer opens the dialog.
 */
package com.dravenix.bussiness.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.ext.getIcon
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.audio.floatview.component.aduiofloat.AudioFloatView
import com.kotlin.android.bonus.scene.component.bean.PopupBonusSceneBean
import com.kotlin.android.bonus.scene.component.showBonusSceneWithCode
import com.kotlin.android.community.ui.zhongcao.ZhongcaoCommunityFragment
import com.kotlin.android.home.ui.home.HomeFragment
import com.kotlin.android.ktx.ext.core.getDrawableRes
import com.kotlin.android.ktx.ext.font.BaseActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.lifecycle.ActivityTracker
import com.kotlin.android.mine.ui.home.MineV2Fragment
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.user.UserSession
import com.kotlin.android.youzan.YouZanManager
import com.kotlin.android.youzan.ui.YouzanFragment
import com.dravenix.R
import com.dravenix.bussiness.main.maindialog.DialogQueue
import com.dravenix.bussiness.splash.clearAppLinkData
import com.dravenix.bussiness.splash.getAppLinkData
import com.dravenix.bussiness.main.widget.tab.TabBar
import com.dravenix.bussiness.main.widget.tab.TabBarItem
import com.dravenix.databinding.ActMainTabBinding
import navigation.MainTarget
import route.TabRoute

/**
 * The main screen: the four tab pages (home, mall, community, mine) over [TabBar], the same tab
 * bar that [MallTabActivity] copies. Opened by the splash, the guide and [open].
 */
@Route(path = "/main/MainTabActivity")
class MainTabActivity : BaseActivity() {

    companion object {

        /**
         * These positions index both TAGS and fragments and match the order the items are added to
         * the tab bar; tabOf accepts only 0..3.
         */
        const val TAB_HOME = 0
        const val TAB_MALL = 1
        const val TAB_COMMUNITY = 2
        const val TAB_MINE = 3

        /**
         * Public int extra that tabOf reads last; a value below 0 counts as absent.
         */
        const val KEY_MAIN_TAB_INDEX = "key_main_tab_index"
        private const val KEY_MAIN_TARGET = "key_main_target"
        private const val KEY_MAIN_TAB = "key_main_tab"

        /**
         * The tags let initTabBar find pages the fragment manager kept across recreation instead
         * of adding a second copy of each.
         */
        private val TAGS = arrayOf("home_frag", "mall_frag", "community_frag", "mine_frag")

        /**
         * Brings the main screen to the front on [target] (a [TabRoute]); [tab] is a tab position
         * given as text, used when there is no target.
         */
        fun open(context: Context, target: MainTarget?, tab: String?) {
            val intent = Intent(context, MainTabActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP hands the intent to a running instance through onNewIntent
            // rather than starting a second main screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Each extra is put only when given, so tabOf sees a missing value and moves on to the
            // next source.
            target?.let { intent.putExtra(KEY_MAIN_TARGET, it) }
            tab?.let { intent.putExtra(KEY_MAIN_TAB, it) }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActMainTabBinding
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Holds the page at each tab position, filled in initTabBar; onBackPressed reads the mall
     * entry from it.
     */
    private val fragments = arrayOfNulls<Fragment>(4)
    private val dialogQueue = DialogQueue()
    /**
     * Time in milliseconds of the press that showed the exit hint; starting at 0 makes the first
     * press always show it.
     */
    private var lastBackPressTime = 0L

    val tabBar: TabBar
        get() = binding.tabBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and cleared in onDestroy, so it is true only while this screen exists.
        com.dravenix.util.AppState.isMainActivityLaunched = true
        YouZanManager.init(this)
        ImmersiveBar.with(this).setImmersive(true)
        binding = ActMainTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTabBar()
        // Falls back to home when the intent names no valid tab; for example, a tab text "7" gives
        // null and so position 0.
        binding.tabBar.setCurrentPosition(tabOf(intent) ?: TAB_HOME)
        observeBonusScene()
        // The start-up dialogs (city switch, update, ...) queue up once the location is known.
        dialogQueue.start(this)
    }

    override fun onDestroy() {
        com.dravenix.util.AppState.isMainActivityLaunched = false
        dialogQueue.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Kept so that later reads of intent see the new one; the tab changes only when a valid
        // one is named, otherwise the current tab stays.
        setIntent(intent)
        tabOf(intent)?.let { binding.tabBar.setCurrentPosition(it) }
    }

    /**
     * Once up, opens the page of the deep link the app was opened with (saved by RouterActivity),
     * then clears it, so that it opens once.
     */
    override fun onResume() {
        super.onResume()
        getAppLinkData()?.let {
            clearAppLinkData()
            openAppLink(this, it)
        }
    }

    /**
     * The tab an intent asks for: its target's position, else its tab text, else the guide's
     * "key_main_tab_index"; null when it names none.
     */
    private fun tabOf(intent: Intent?): Int? {
        intent ?: return null
        // The safe cast treats a target that is not a TabRoute as no target.
        val target = intent.getSerializableExtra(KEY_MAIN_TARGET) as? TabRoute
        // The first non-null source wins: with no target and tab text "2" the result is 2, while
        // text "abc" gives null and falls through to the index extra.
        val position = target?.position
            ?: intent.getStringExtra(KEY_MAIN_TAB)?.toIntOrNull()
            ?: intent.getIntExtra(KEY_MAIN_TAB_INDEX, -1).takeIf { it >= 0 }
        // The range check runs after the choice, so a target position of 5 yields null and does
        // not fall back to the tab text.
        return position?.takeIf { it in TAB_HOME..TAB_MINE }
    }

    private fun initTabBar() {
        val fm = supportFragmentManager
        fragments[TAB_HOME] = fm.findFragmentByTag(TAGS[TAB_HOME]) ?: HomeFragment.newInstance()
        // A fragment under the mall tag that is not a YouzanFragment is replaced by a new one.
        fragments[TAB_MALL] = (fm.findFragmentByTag(TAGS[TAB_MALL]) as? YouzanFragment
            ?: YouzanFragment.newInstance(null)).also { mall ->
            // The mall page's back action reloads its page instead of leaving the app.
            mall.setBackListener { mall.reloadYouzanUrl() }
        }
        fragments[TAB_COMMUNITY] = fm.findFragmentByTag(TAGS[TAB_COMMUNITY]) ?: ZhongcaoCommunityFragment()
        fragments[TAB_MINE] = fm.findFragmentByTag(TAGS[TAB_MINE]) ?: MineV2Fragment.newInstance()

        // Either lookup may be null, in which case the item gets null urls; only the home and mine
        // items take urls, while mall and community use the drawables alone.
        val homeIcon = "4".getIcon(0)
        val mineIcon = "4".getIcon(4)
        binding.tabBar.apply {
            init(R.id.container, fm)
            addItem(
                TabBarItem(
                    context = this@MainTabActivity,
                    tag = TAGS[TAB_HOME],
                    fragment = fragments[TAB_HOME],
                    titleRes = R.string.str_tabname_home,
                    emptyUrl = homeIcon?.icon,
                    checkUrl = homeIcon?.iconAfter,
                    emptyImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_home_normal),
                    checkImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_home_selected),
                )
            )
            addItem(
                TabBarItem(
                    context = this@MainTabActivity,
                    tag = TAGS[TAB_MALL],
                    fragment = fragments[TAB_MALL],
                    titleRes = R.string.str_tabname_mall,
                    emptyImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_mall_normal),
                    checkImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_mall_selected)
                )
            )
            addItem(
                TabBarItem(
                    context = this@MainTabActivity,
                    tag = TAGS[TAB_COMMUNITY],
                    fragment = fragments[TAB_COMMUNITY],
                    titleRes = R.string.str_tabname_zhongcao,
                    emptyImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_community_normal),
                    checkImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_community_selected),
                )
            )
            addItem(
                TabBarItem(
                    context = this@MainTabActivity,
                    tag = TAGS[TAB_MINE],
                    fragment = fragments[TAB_MINE],
                    titleRes = R.string.str_tabname_mine,
                    emptyUrl = mineIcon?.icon,
                    checkUrl = mineIcon?.iconAfter,
                    emptyImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_mine_normal),
                    checkImg = this@MainTabActivity.getDrawableRes(R.drawable.ic_main_tab_mine_selected),
                )
            )
        }
    }

    /**
     * A "popup_bonus_scene" event (posted by the modules after a user action) asks the server
     * whether the action wins a bonus; a winning answer opens the bonus dialog.
     */
    private fun observeBonusScene() {
        LiveEventBus.get("popup_bonus_scene", PopupBonusSceneBean::class.java).observe(this) { bean ->
            if (bean != null && UserSession.isLogin()) {
                viewModel.checkPopupBonus(bean.action)
            }
        }
        viewModel.uiState.observe(this) { model ->
            val scene = model?.success ?: return@observe
            if (scene.success) {
                showBonusSceneWithCode(scene.code)
            }
        }
    }

    override fun onBackPressed() {
        val mall = fragments[TAB_MALL] as? YouzanFragment
        // The mall page gets the press only while it is the current tab; if it reports the press
        // as not handled, the exit logic below runs.
        if (binding.tabBar.currentPosition == TAB_MALL && mall?.handleBackPressed() == true) {
            return
        }
        val current = System.currentTimeMillis()
        // Two presses within 2000 ms exit; the first one shows the hint.
        if (current - lastBackPressTime > 2000) {
            val hint = getString(R.string.exit_app_hint)
            // An empty hint shows no toast, but the time is still recorded, so a second press
            // within 2000 ms still exits.
            if (hint.isNotEmpty()) {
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
            // The exit path first removes the audio float view if one exists, then calls
            // ActivityTracker.finishAllActivities.
            AudioFloatView.getInstance()?.remove()
            ActivityTracker.finishAllActivities()
        }
    }
}
