/*
 * Supplies SmartTabLayout with tab views inflated from layoutRes and listens to its page changes.
 * The constructor registers this object as both the tab provider and the page-change listener.
 * Scroll and selection events are forwarded to a TabSelectedAnimListener only when animEnabled is
 * set. On selection, the tab's tag is cleared when clearTagOnSelect is set. Title and tag are
 * filled in only when the adapter is a FragPagerItemAdapter; otherwise the inflated view is
 * returned untouched.
 */
package com.kotlin.android.widget.tablayout

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.widget.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * 自定义TabView
 */
internal class CustomTabView(
        private val tabLayout: SmartTabLayout,
        @LayoutRes val layoutRes: Int,
        val animEnabled: Boolean = true,
        var clearTagOnSelect: Boolean = true
) : SmartTabLayout.TabProvider, ViewPager.OnPageChangeListener {

    /**
     * 布局加载器
     */
    private val inflater: LayoutInflater = LayoutInflater.from(tabLayout.context)

    /**
     * Created even when animEnabled is false, and its own init still posts the highlight of tab 0.
     */
    private val animListener = TabSelectedAnimListener(tabLayout)

    init {
        tabLayout.setOnPageChangeListener(this)
        tabLayout.setCustomTabView(this)
        // The first initial state does not trigger a callback
        tabLayout.post {
            // The clear is posted so it runs after the tabs exist. Page 0 starts selected without
            // an onPageSelected call, so its tag is cleared here whatever clearTagOnSelect says.
            tabLayout.clearTagAt(0)
        }
    }

    override fun createTabView(
            container: ViewGroup?,
            position: Int,
            adapter: PagerAdapter?
    ): View {
        // Passing false for attach lets the container supply layout params while SmartTabLayout
        // adds the view itself.
        val v = inflater.inflate(layoutRes, container, false)
        // With this adapter, the layout must contain TextViews with ids mTabTextView and tag, or
        // setting their text fails.
        if (adapter != null && adapter is FragPagerItemAdapter) {
            val tab = v.findViewById<TextView>(R.id.mTabTextView)
            val tagTab = v.findViewById<TextView>(R.id.tag)
            tab.text = adapter.getPageTitle(position)
            tagTab.text = adapter.getItemTag(position)
            // An empty tag from getItemTag keeps the tag view gone.
            tagTab.setVisibleOrGone(!TextUtils.isEmpty(tagTab.text))
        }
        return v
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (animEnabled) {
            animListener.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {
        if (animEnabled) {
            animListener.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        // The tag is cleared before the animation so the badge disappears as the tab grows.
        if (clearTagOnSelect) {
            tabLayout.clearTagAt(position)
        }
        if (animEnabled) {
            animListener.onPageSelected(position)
        }
    }
}
