package com.kotlin.android.widget.search

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * 搜索输入框：左侧图标、输入框、右侧清除图标。
 * 输入变化、键盘搜索键、清除都经 [setSearchAction] 回调，事件类型见 [SearchEvent]。
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 一次搜索事件：[type] [TYPE_CHANGED] 输入变化，[TYPE_SEARCH] 键盘搜索，[TYPE_CLEAR] 清除；[text] 当前输入
     */
    class SearchEvent(var type: Int, var text: String)

    companion object {
        const val TYPE_CHANGED = 0
        const val TYPE_SEARCH = 1
        const val TYPE_CLEAR = 2
    }

    private val startIconView = ImageView(context)
    private val endIconView = ImageView(context)
    val editText: EditText = EditText(context)

    private var searchAction: ((SearchEvent) -> Unit)? = null
    private var clearAction: (() -> Unit)? = null

    /** 回调中改变的文字不再触发输入变化事件 */
    private var silent = false

    var text: String
        get() = editText.text?.toString().orEmpty()
        set(value) {
            silent = true
            editText.setText(value)
            editText.setSelection(value.length)
            silent = false
            updateEndIcon()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        editText.setSingleLine()
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setBackgroundColor(Color.TRANSPARENT)
        // 布局里的 android:hint 给输入框
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply {
            editText.hint = getText(0)
            recycle()
        }
        addView(startIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        startIconView.visibility = GONE
        endIconView.visibility = GONE
        endIconView.setOnClickListener { clear() }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateEndIcon()
                if (!silent) {
                    dispatch(TYPE_CHANGED)
                }
            }
        })
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                search()
                true
            } else {
                false
            }
        }
    }

    private fun updateEndIcon() {
        endIconView.visibility = if (endIconView.drawable != null && text.isNotEmpty()) VISIBLE else GONE
    }

    private fun dispatch(type: Int) {
        val event = SearchEvent(type, text)
        searchAction?.invoke(event)
        // 回调可改写 text（如用提示词代替空输入）
        if (event.text != text) {
            text = event.text
        }
    }

    /**
     * 按键盘搜索键
     */
    fun search() {
        dispatch(TYPE_SEARCH)
    }

    /**
     * 清空输入
     */
    fun clear() {
        text = ""
        clearAction?.invoke()
        dispatch(TYPE_CLEAR)
    }

    fun setSearchAction(action: (SearchEvent) -> Unit) {
        searchAction = action
    }

    fun setClearAction(action: () -> Unit) {
        clearAction = action
    }

    fun setStartIcon(@DrawableRes resId: Int = 0) {
        if (resId != 0) startIconView.setImageResource(resId) else startIconView.setImageDrawable(null)
        startIconView.visibility = if (resId != 0) VISIBLE else GONE
    }

    fun setEndIcon(@DrawableRes resId: Int = 0) {
        if (resId != 0) endIconView.setImageResource(resId) else endIconView.setImageDrawable(null)
        updateEndIcon()
    }

    fun setHint(@StringRes resId: Int) {
        editText.setHint(resId)
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }
}
