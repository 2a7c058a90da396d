/*
 * Shows a person's filmography as two PersonFilmographyFragment pages. Each page gets the person
 * id from the launch intent and a fixed order value: 4 for the first page and 2 for the second.
 * The intent's name and movie count become the centered title and subtitle. Tab taps switch pages
 * and recolor the tabs. Tapping the second tab while it is already shown toggles orderType and
 * pushes the new value to that page's cached fragment.
 */
package com.kotlin.android.person.ui.filmography

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.person.R
import com.kotlin.android.person.databinding.ActPersonFilmographyBinding
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.FragPagerItemAdapter
import com.kotlin.android.widget.titlebar.back
import com.kotlin.android.widget.titlebar.addCenterSubTitleView
import app.routing.putValue

@Route(path = "/person/PersonFilmographyActivity")
class PersonFilmographyActivity :
    BaseVMActivity<PersonFilmographyViewModel, ActPersonFilmographyBinding>() {

    /**
     * Filled from the launch intent; missing extras leave empty strings and a count of 0.
     */
    private var personId: String = ""
    private var personName: String = ""
    private var movieCount: Int = 0

    /**
     * Order value sent to the second page. It starts at 2 to match that page's initial argument
     * and flips between 2 and 3 on repeated taps of the year tab.
     */
    private var orderType: Long = 2L
    /**
     * True until the year tab is first opened, so the down arrow is set only on that first switch.
     */
    private var yearSortFirst = true
    /**
     * Null until initPager runs; the year tab handler checks it before reaching the cached
     * fragment.
     */
    private var pagerAdapter: FragPagerItemAdapter? = null

    companion object {
        private const val titleTextSize = 17F
        private const val subtitleTextSize = 12F
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.let {
            personId = it.getStringExtra("key_person_id") ?: ""
            personName = it.getStringExtra("key_person_name") ?: ""
            movieCount = it.getIntExtra("key_person_movie_count", 0)
        }
    }

    override fun initData() {

    }

    override fun beforeInit() {
        super.beforeInit()
        immersive().transparentStatusBar(isFitsSystemWindows = false).statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        binding?.apply {
            mTitleBar.back {
                finish()
            }.addCenterSubTitleView(
                title = personName,
                titleSize = titleTextSize,
                titleColor = getColor(R.color.color_1d2736),
                subTitle = getString(R.string.person_filmography_movie_count, movieCount),
                subTitleSize = subtitleTextSize,
                subTitleColor = getColor(R.color.color_1d2736)
            )
            // Reads the status bar height from the platform's public dimen resource; a result of 0
            // or less falls through to the reflective lookup below.
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            )
            if (statusBarHeight <= 0) {
                // Fall back to the internal dimen resource when the system lookup fails
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val dimenInstance = dimenClass.newInstance()
                    // The field on the internal R dimen class holds the resource id, read as a
                    // string and parsed to Int; any failure along the way yields a height of 0.
                    val resId = dimenClass.getField("status_bar_height").get(dimenInstance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // Pushes the title bar below the status bar, because beforeInit makes the status bar
            // transparent without fitting system windows.
            mTitleBar.layoutParams = (mTitleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = statusBarHeight
            }
        }
    }

    override fun initVM(): PersonFilmographyViewModel {
        return viewModels<PersonFilmographyViewModel>().value
    }

    override fun initView() {
        initTab()
        initPager()
    }

    override fun initListener() {

    }

    private fun initTab() {
        binding?.apply {
            setTabSelected(mHotTabTv, true)
            setTabSelected(mYearTabTv, false)
            mHotTabTv.onClick {
                if (mViewPager.currentItem != 0) {
                    mViewPager.currentItem = 0
                    setTabSelected(mHotTabTv, true)
                    setTabSelected(mYearTabTv, false)
                }
            }
            mYearTabCL.onClick {
                if (mViewPager.currentItem != 1) {
                    mViewPager.currentItem = 1
                    setTabSelected(mHotTabTv, false)
                    setTabSelected(mYearTabTv, true)
                    // Only the first switch to page 1 sets the icon; later switches keep whichever
                    // arrow the last toggle left.
                    if (yearSortFirst) {
                        setYearSortIcon(R.drawable.year_sort_down)
                        yearSortFirst = false
                    }
                } else if (pagerAdapter != null) {
                    if (orderType == 2L) {
                        orderType = 3L
                        setYearSortIcon(R.drawable.year_sort_up)
                    } else {
                        orderType = 2L
                        setYearSortIcon(R.drawable.year_sort_down)
                    }
                    (pagerAdapter?.getCachedFragment(1) as PersonFilmographyFragment).updateOrderType(orderType)
                }
            }
        }
    }

    private fun initPager() {
        binding?.apply {
            val adapter = FragPagerItemAdapter(
                supportFragmentManager,
                FragPagerItems(this@PersonFilmographyActivity).add(
                    getString(R.string.person_filmography_tab_hot),
                    clazz = PersonFilmographyFragment::class.java,
                    args = Bundle()
                        .putValue("key_person_id", personId)
                        .putValue("key_person_order_type", 4L)
                ).add(
                    getString(R.string.person_filmography_tab_year),
                    clazz = PersonFilmographyFragment::class.java,
                    args = Bundle()
                        .putValue("key_person_id", personId)
                        .putValue("key_person_order_type", 2L)
                )
            )
            pagerAdapter = adapter
            mViewPager.adapter = adapter
            mViewPager.offscreenPageLimit = 2
            // Tab colors are set only in the click handlers, and no page-change listener exists
            // here, so switching is left to those handlers.
            mViewPager.setCanScroll(false)
        }
    }

    private fun setTabSelected(tabView: AppCompatTextView, selected: Boolean) {
        tabView.setTextColor(
            if (selected) {
                getColor(R.color.color_ffffff)
            } else {
                getColor(R.color.color_999999)
            }
        )
    }

    /**
     * Places the arrow drawable at the right of the year tab text and clears the other three
     * sides.
     */
    private fun setYearSortIcon(resId: Int) {
        binding?.mYearTabTv?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, resId, 0
        )
    }
}
