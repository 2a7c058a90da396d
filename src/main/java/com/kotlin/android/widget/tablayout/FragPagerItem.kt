/*
 * Describes one fragment page: title and width go to PagerItem, plus a tag, a fragment class name
 * and an argument Bundle. instantiateFragment writes the page index into that Bundle under
 * positionKey, so the created fragment can read it back with getPosition.
 */
package com.kotlin.android.widget.tablayout

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ogaclejapan.smarttablayout.utils.PagerItem

/**
 * PagerItem
 */
class FragPagerItem(title: CharSequence,
                    val tag: String = "",
                    val className: String,
                    width: Float = 1f,
                    val args: Bundle = Bundle())
    : PagerItem(title, width) {

    private val itemType = "FragmentPagerItem"
    private val positionKey: String = "$itemType:Position"

    companion object {
        fun create(title: CharSequence,
                   tag: String = "",
                   clazz: Class<out Fragment>,
                   width: Float = 1f,
                   args: Bundle = Bundle()): FragPagerItem {
            // Only the class name is kept; Fragment.instantiate later creates it reflectively.
            return FragPagerItem(title, tag, clazz.name, width, args)
        }
    }

    fun getPosition(args: Bundle): Int {
        // Returns 0 when the key is absent, the same as the first page; hasPosition tells the two
        // apart.
        return if (hasPosition(args)) args.getInt(positionKey) else 0
    }

    fun hasPosition(args: Bundle): Boolean {
        return args.containsKey(positionKey)
    }

    fun instantiateFragment(context: Context, position: Int): Fragment? {
        // Writes into this item's own args, which the fragment receives, so each call overwrites
        // the previous position.
        putPosition(args, position)
        return Fragment.instantiate(context, className, args)
    }

    fun putPosition(args: Bundle, position: Int) {
        args.putInt(positionKey, position)
    }

}
