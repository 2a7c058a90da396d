/*
 * A four-column, single-choice grid registers itself as its own item click listener and passes
 * each accepted tap, after a 500 ms debounce, to the Kotlin lambda with the position and the item
 * taken from the stored FilterAdapter. adapter() must run before setList or any click, since both
 * use that adapter with !!. Spacing and padding are set once in dp during construction.
 */
package com.kotlin.android.widget.filter.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.kotlin.android.widget.filter.adapter.FilterAdapter

class SingleGridView<T> : GridView, AdapterView.OnItemClickListener {

    private var mAdapter: FilterAdapter<T>? = null

    var mOnItemClickListener: ((position: Int, item: T?) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    var mLastClickTime: Long = 0L

    private fun init(context: Context) {
        // In single-choice mode, checking one position through setItemChecked clears any position
        // checked before it.
        choiceMode = CHOICE_MODE_SINGLE
        // A transparent selector hides the default press highlight.
        selector = ColorDrawable(Color.TRANSPARENT)
        numColumns = 4
        setBackgroundColor(Color.WHITE)
        isSmoothScrollbarEnabled = false
        verticalSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics
        ).toInt()
        horizontalSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics
        ).toInt()
        setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).toInt()
        )

        onItemClickListener = this
    }

    private fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD: Long = time - mLastClickTime
        // A click is dropped only if it comes within 500 ms of the last accepted click, because
        // the timestamp is updated only when a click is accepted. Example: with clicks at t, t+300
        // and t+600 ms, the click at t+300 is dropped and the click at t+600 is accepted, since it
        // is 600 ms after t.
        return if (0 < timeD && timeD < 500) {
            true
        } else {
            mLastClickTime = time
            false
        }
    }

    /**
     * Keeps a typed reference to the adapter, because the GridView's own adapter is untyped, and
     * returns this so calls can be chained.
     */
    fun adapter(adapter: FilterAdapter<T>?): SingleGridView<T> {
        this.mAdapter = adapter
        setAdapter(adapter)
        return this
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // The tracking call runs before the debounce check, so taps that are dropped are still
        // reported.
        ViewClickInjector.adapterViewOnItemClick(this, parent, view, position, id)
        if (isFastDoubleClick()) {
            return
        }
        val item = mAdapter!!.getItem(position)
        mOnItemClickListener?.invoke(position, item)
    }

    fun setList(list: ArrayList<T?>?, checkedPosition:Int) {
        mAdapter!!.setData(list)
        // A value of -1 means no item is preselected.
        if (checkedPosition != -1) {
            setItemChecked(checkedPosition,true)
        }
    }
}
