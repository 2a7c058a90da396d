package com.kotlin.android.card.monopoly.widget.search

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.android.card.monopoly.R

/**
 * 好友搜索栏：键盘“搜索”以输入的昵称回调搜索，“取消”清空输入并回调取消
 */
class SearchFriendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class SearchData(val keyword: String)

    private var searchAction: ((SearchData) -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    private val inputView = EditText(context).apply {
        maxLines = 1
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = text?.toString()?.trim().orEmpty()
                // An empty keyword is no search; the list stays as it is.
                if (keyword.isNotEmpty()) {
                    searchAction?.invoke(SearchData(keyword))
                }
                true
            } else {
                false
            }
        }
    }

    private val cancelView = TextView(context).apply {
        setText(R.string.cancel)
        gravity = Gravity.CENTER
        setOnClickListener {
            inputView.setText("")
            cancelAction?.invoke()
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(cancelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSearchAction(action: (SearchData) -> Unit) {
        searchAction = action
    }

    fun setCancel(action: () -> Unit) {
        cancelAction = action
    }
}
