/*
 * Builds a tab row from a string array and shows one child page per tab beneath it. initListener
 * creates the tabs and registers this fragment as their listener. Both initData and tab selections
 * then go through selectTab, which hides the previous page and shows or adds the page for the
 * chosen index. Pages are created lazily, cached by index, and kept alive while hidden.
 */
package com.kotlin.android.home.ui.original

import android.util.SparseArray
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.FagOriginalBinding

/**
 *
 * @description: 时光原创
 *
 */
class OriginalFragment: BaseVMFragment<OriginalViewModel, FagOriginalBinding>(), TabLayout.OnTabSelectedListener {
    override fun initView() {

    }

    override fun initListener() {
        mBinding?.apply {
            val arrayTitles = resources.getStringArray(R.array.home_original_titles)
            arrayTitles.forEachIndexed { index, s ->
                tabLayout.newTab().apply {
                    this.customView =
                        (layoutInflater.inflate(R.layout.layout_original_sub_tab, null) as TextView).apply {
                                this.text = s
                            }

                    // Only the first tab is added as selected. The listener is attached after this
                    // loop, so selecting it here does not call selectTab; initData does that.
                    tabLayout.addTab(this, 0 == index)
                }
            }
            tabLayout.addOnTabSelectedListener(this@OriginalFragment)
        }
    }

    override fun initData() {
        selectTab(0)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return

        selectTab(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Read by tab position, so it needs at least as many entries as home_original_titles.
     */
    private val titleTags: Array<String> by lazy {
        resources.getStringArray(R.array.home_original_title_tags)
    }

    private val fragmentCache: SparseArray<Fragment> = SparseArray()

    private fun selectTab(tabIndex: Int) {
        val transaction = childFragmentManager.beginTransaction()
        selectedFragment?.apply {
            transaction.hide(this)
        }

        var fragment = fragmentCache.get(tabIndex)
        if (null == fragment) {
            fragment = OriginalSubPageFragment.newInstance(titleTags[tabIndex])
            fragmentCache.put(tabIndex, fragment)
        }

        selectedFragment = fragment

        selectedFragment?.apply {
            // A cached page that is already added is just shown; a new one is added under a tag
            // built from its index, for example original_sub_fragment_2.
            if (this.isAdded){
                transaction.show(this)
            } else {
                transaction.add(R.id.fragmentFl, this,"original_sub_fragment_${tabIndex}")
            }
        }

        transaction.commit()
    }

    private var selectedFragment: Fragment? = null
}
