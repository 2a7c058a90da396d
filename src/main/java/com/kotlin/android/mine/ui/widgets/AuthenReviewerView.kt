/*
 * Lists one checkbox per review from setData. It keeps the checked review ids in
 * selectReviewIdList, in the order they were checked, and calls the refresh listener after every
 * change.
 */
package com.kotlin.android.mine.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import com.kotlin.android.mine.bean.AuthenReviewBean

/**
 * 影评人认证选择三篇长影评：每篇一个勾选项，最多勾选 3 篇
 */
class AuthenReviewerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val selectReviewIdList = ArrayList<Long>()
    private var refreshListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    fun setData(list: List<AuthenReviewBean>) {
        removeAllViews()
        selectReviewIdList.clear()
        list.forEach { review ->
            addView(CheckBox(context).apply {
                text = review.title
                setOnCheckedChangeListener { view, checked ->
                    when {
                        // A fourth check is undone here. That unchecking re-enters this listener
                        // with checked false, whose remove finds nothing, so the refresh listener
                        // runs twice.
                        checked && selectReviewIdList.size >= 3 -> view.isChecked = false
                        checked -> selectReviewIdList.add(review.id)
                        else -> selectReviewIdList.remove(review.id)
                    }
                    refreshListener?.invoke()
                }
            })
        }
    }
}
