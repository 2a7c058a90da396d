/*
 * Hosts three tabs in a ViewPager bound to a tab strip, each showing MyAppointmentEmptyFragment,
 * under a status-bar spacer sized at runtime. handleIntent stores the requested starting tab and
 * restoreState marks a recreated instance. initView builds the pager, then on a posted callback
 * picks the page and gives the selected tab's text a heavier face. Every later page change re-runs
 * the same styling through the page listener.
 */
package com.kotlin.android.community.ui.person.appointment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ActivityMyAppointmentBinding
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.widget.background.createBackground
import com.kotlin.android.widget.tablayout.FragPagerItems
import com.kotlin.android.widget.tablayout.FragPagerAdapter

@Route(
    path = "/community/MyAppointmentActivity",
)
class MyAppointmentActivity : BaseVMActivity<BaseViewModel, ActivityMyAppointmentBinding>() {

    private var initialTab: Int = 0
    private var stateRestored: Boolean = false

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // Clamping keeps a bad extra from selecting a missing page: 5 becomes 2, -1 becomes 0, and
        // a null intent gives 0.
        initialTab = intent?.getIntExtra("key_my_appointment_tab", 0)
            ?.coerceIn(0, TAB_COUNT - 1)
            ?: 0
    }

    fun initViewModel() = Unit

    override fun initView() {
        val pages = FragPagerItems(this)
            .add(
                i = R.string.my_appointment_reserved,
                clazz = MyAppointmentEmptyFragment::class.java,
            )
            .add(
                i = R.string.my_appointment_want_see,
                clazz = MyAppointmentEmptyFragment::class.java,
            )
            .add(
                i = R.string.my_appointment_collection,
                clazz = MyAppointmentEmptyFragment::class.java,
            )
        binding?.apply {
            mIvBg.background = createBackground()
            // Assigning the params back, rather than only changing height, lets the view request a
            // new layout with the status-bar height.
            mStatusView.layoutParams = mStatusView.layoutParams.apply {
                height = getStatusBarHeight()
            }
            mIvBack.setOnClickListener { finish() }
            mViewPager.adapter = FragPagerAdapter(
                supportFragmentManager,
                pages = pages,
            )
            mTabLayout.setViewPager(mViewPager)
            mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updateTabStyles(position)
                }
            })
            // Posted so the tab views exist before their text is restyled. After a restore the
            // pager keeps its saved page instead of jumping to the intent tab, which relies on
            // restoreState having run before this block executes.
            mTabLayout.post {
                val targetIndex = if (stateRestored) {
                    mViewPager.currentItem
                } else {
                    initialTab
                }
                // Moving to another page fires onPageSelected, but staying on the current page
                // does not, so the styles are also applied explicitly below.
                if (!stateRestored) {
                    mViewPager.setCurrentItem(targetIndex, false)
                }
                updateTabStyles(targetIndex)
            }
        }
    }

    override fun initData() = Unit

    override fun restoreState(savedInstanceState: Bundle) {
        super.restoreState(savedInstanceState)
        stateRestored = true
    }

    /**
     * Gives the tab at selectedPosition a heavier typeface and resets every other tab to the
     * default face. Tabs with no view or no text view are skipped.
     */
    private fun ActivityMyAppointmentBinding.updateTabStyles(selectedPosition: Int) {
        // The weight-based Typeface.create overload exists only from API 28, so older devices fall
        // back to the built-in bold face.
        val selectedTypeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(Typeface.DEFAULT, 600, false)
        } else {
            Typeface.DEFAULT_BOLD
        }
        repeat(TAB_COUNT) { index ->
            val textView = mTabLayout.getTabAt(index)?.findViewById<TextView>(
                R.id.mTabTextView,
            ) ?: return@repeat
            textView.typeface = if (index == selectedPosition) {
                selectedTypeface
            } else {
                Typeface.DEFAULT
            }
        }
    }

    override fun initImmersiveBar() {
        super.initImmersiveBar()
        immersive().statusBarDarkFont(
            isDarkFont = false,
        )
    }

    /**
     * Returns the status bar height in pixels from the system dimen and falls back to reflection
     * when that value is not positive. Any failure in the fallback returns 0, which leaves the
     * spacer with no height.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        var height = Resources.getSystem().getDimensionPixelSize(resourceId)
        if (height <= 0) {
            // 系统资源取不到时，反射读取内部 dimen
            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val obj = clazz.newInstance()
                // The field holds an int resource id, so it is converted from its string form here
                // and then resolved to pixels on the next line.
                height = clazz.getField("status_bar_height").get(obj).toString().toInt()
                height = Resources.getSystem().getDimensionPixelSize(height)
            } catch (e: Exception) {
                e.printStackTrace()
                height = 0
            }
        }
        return height
    }

    companion object {
        /**
         * Must match the number of pages added in initView, since it bounds both the intent clamp
         * and the styling loop.
         */
        private const val TAB_COUNT = 3
    }
}
