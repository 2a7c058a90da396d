/*
 * Adapts FragPagerItems to a FragmentStatePagerAdapter in which only the current fragment is
 * resumed. Created fragments are tracked by position as weak references. instantiateItem stores
 * them, destroyItem removes them, and getItem reuses a cached one before building a new one from
 * its FragPagerItem.
 */
package com.kotlin.android.widget.tablayout

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

/**
 * PagerItems 数据集合 实现 Adapter
 */
@SuppressLint("WrongConstant")
open class FragPagerItemAdapter(fm: FragmentManager, pages: FragPagerItems) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items: FragPagerItems = pages
    /**
     * Initial capacity equals the page count; weak values let fragments be collected once the
     * FragmentManager drops them.
     */
    private val fragmentCache = SparseArrayCompat<WeakReference<Fragment>>(pages.size)

    fun getCachedFragment(position: Int): Fragment? {
        return fragmentCache.get(position)?.get()
    }

    fun getPagerItem(position: Int): FragPagerItem {
        // Throws ClassCastException if the list holds a PagerItem that is not a FragPagerItem.
        return items[position] as FragPagerItem
    }

    fun getItemTag(position: Int): String {
        return getPagerItem(position).tag.toString()
    }

    override fun destroyItem(container: ViewGroup, i: Int, obj: Any) {
        // Removed before super so getCachedFragment never returns a fragment being destroyed.
        fragmentCache.remove(i)
        super.destroyItem(container, i, obj)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // Null when the position was never instantiated or the weak reference was cleared.
        var fragment = getCachedFragment(position)
        if (fragment == null) {
            fragment = getPagerItem(position).instantiateFragment(items.context, position)
        }
        return fragment as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getPagerItem(position).getTitle()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a fragment restored from state without calling getItem, so caching here
        // covers both paths.
        val o = super.instantiateItem(container, position)
        if (o is Fragment) {
            fragmentCache.put(position, WeakReference<Fragment>(o))
        }
        return o
    }

}

/**
 * [FragPagerItemAdapter] 的另一个名字
 */
typealias FragPagerAdapter = FragPagerItemAdapter
