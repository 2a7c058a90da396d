/*
 * Shows two tabs, a mall fragment and a square fragment, in one container and switches them from a
 * two-item navigation view. initView reads the starting tab from the intent and picks up any
 * fragment instances the fragment manager already holds. It then sets up the title bar and the nav
 * view, whose action calls showTab. startObserve then asks the nav view to select the starting
 * tab. showTab hides every known fragment, then shows the chosen one, creating and adding it on
 * first use, all within one transaction.
 */
package com.kotlin.android.card.monopoly.ui.fake

import android.content.res.Resources
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActivityFakeCardBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.widget.nav.NavView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.createGradientDrawable
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBar
import router.getProvider

@Route(path = "/game/FakeCardActivity")
class FakeCardActivity : BaseVMActivity<CardMonopolyApiViewModel, ActivityFakeCardBinding>() {

    /**
     * Stays null until its tab is first shown, unless initView finds an existing instance in the
     * fragment manager.
     */
    private var mallFragment: FakeMallFragment? = null
    private var squareFragment: FakeSquareFragment? = null

    /**
     * 0 selects the mall and 1 the square. It defaults to 0 when the intent has no extra, and any
     * other value leaves both fragments hidden in showTab.
     */
    private var selectedTab = 0

    override fun initTheme() {
        super.initTheme()
        immersive().transparentStatusBar().statusBarDarkFont(false)
    }

    override fun initVM(): CardMonopolyApiViewModel {
        return viewModels<CardMonopolyApiViewModel>().value
    }

    override fun initView() {

        window.setBackgroundDrawable(null)
        selectedTab = intent.getIntExtra("key_card_monopoly_fake_tab", 0)

        // Reusing instances already held by the fragment manager stops showTab from seeing null
        // and adding a second copy of a fragment that is already attached.
        mallFragment = supportFragmentManager.fragments.filterIsInstance<FakeMallFragment>().firstOrNull()
        squareFragment = supportFragmentManager.fragments.filterIsInstance<FakeSquareFragment>().firstOrNull()

        initTitleView()
        initContentView()
    }

    override fun initData() {

    }

    override fun startObserve() {
        // This runs after initView has installed the nav action, so the selection is made once the
        // nav view is wired to showTab.
        binding?.navView?.selectItem(selectedTab)
    }

    private fun showTab(position: Int) {
        supportFragmentManager.beginTransaction().apply {
            // Hiding everything first means that after the commit only the chosen tab is visible.
            hideFragments(this)
            when (position) {
                0 -> {
                    // Each tab's instance is built once and reused, so hideFragments
                    // reaches every instance that has been added.
                    if (mallFragment == null) {
                        mallFragment = FakeMallFragment.create()
                        add(R.id.frameContainer, mallFragment!!)
                    }
                    show(mallFragment!!)
                }
                1 -> {
                    if (squareFragment == null) {
                        squareFragment = FakeSquareFragment.create()
                        add(R.id.frameContainer, squareFragment!!)
                    }
                    show(squareFragment!!)
                }
            }
            // The hide, add and show steps take effect together as one transaction.
            commit()
        }
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        mallFragment?.let {
            transaction.hide(it)
        }
        squareFragment?.let {
            transaction.hide(it)
        }
    }

    private fun initTitleView() {

        binding?.titleView?.let {
            it.setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            it.setState(State.REVERSE)
            it.addItem(
                    iconRes = R.drawable.ic_title_bar_back_light,
                    reversedIconRes = R.drawable.ic_title_bar_back_dark,
                    listener = {
                        finish()
                    })
            it.setTitle(getString(R.string.str_fake_title), isBold = true)
            // The end padding converts 7 dp to pixels using the system display metrics; at a
            // density of 2.0 this gives 14 px.
            it.addItem(true, title = R.string.str_fake_my_card, color = R.color.color_ffffff,
                    paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7F, Resources.getSystem().displayMetrics).toInt(),
                    onClick = {
                        getProvider(IMineProvider::class.java) {
                            startMyContent(this@FakeCardActivity, 7L)
                        }
                    }
            )
        }
    }

    private fun initContentView() {

        // 切换 Tab
        binding?.navView?.let {
            // showTab treats position 0 as the mall and 1 as the square, so this item order has to
            // stay in step with it.
            it.setItems(NavView.Category.FAKE_MALL, NavView.Category.FAKE_CENTER)
            it.setStyle(NavView.Style.DOUBLE)
            it.setAction { position ->
                showTab(position)
            }
        }

        // The root layout draws its own gradient from color_a2edff to white, which is why the
        // window background is cleared in initView.
        binding?.rootLayout?.background = createGradientDrawable(
                startColorRes = R.color.color_a2edff, endColorRes = R.color.color_ffffff
        )
    }
}
