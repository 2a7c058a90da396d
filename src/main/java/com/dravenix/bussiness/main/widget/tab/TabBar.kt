package com.dravenix.bussiness.main.widget.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

/**
 * Bottom tab bar of the main screens. Each [TabBarItem] with a fragment shows it in the container
 * given to [init] (added once under the item's tag, then shown/hidden); every click is reported
 * to the action set with [setAction].
 */
class TabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var containerId: Int = 0
    private var fragmentManager: FragmentManager? = null
    private val items = ArrayList<TabBarItem>()
    private var action: ((Int) -> Unit)? = null

    var currentPosition: Int = -1
        private set

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
    }

    fun init(@IdRes containerId: Int, fragmentManager: FragmentManager) {
        this.containerId = containerId
        this.fragmentManager = fragmentManager
    }

    fun addItem(item: TabBarItem) {
        val position = items.size
        items.add(item)
        addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        item.setOnClickListener {
            if (item.fragment != null) {
                setCurrentPosition(position)
            }
            action?.invoke(position)
        }
    }

    fun setAction(action: (Int) -> Unit) {
        this.action = action
    }

    fun getItem(position: Int): TabBarItem? = items.getOrNull(position)

    fun getItemCount(): Int = items.size

    /**
     * Checks the tab at [position] and shows its fragment, hiding the others' fragments.
     */
    fun setCurrentPosition(position: Int) {
        val target = items.getOrNull(position) ?: return
        currentPosition = position
        items.forEachIndexed { index, item -> item.setChecked(index == position) }
        val fm = fragmentManager ?: return
        val fragment = target.fragment ?: return
        val transaction = fm.beginTransaction()
        items.forEach { item ->
            val f = item.fragment
            if (f != null && f !== fragment && f.isAdded) {
                transaction.hide(f)
            }
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(containerId, fragment, target.tag)
        }
        transaction.commitAllowingStateLoss()
    }
}
