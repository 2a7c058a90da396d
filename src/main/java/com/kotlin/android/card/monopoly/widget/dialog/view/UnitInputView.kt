package com.kotlin.android.card.monopoly.widget.dialog.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 带单位的输入框：左边输入，右边显示单位 [unit]；[maxLength] 限制输入长度
 */
class UnitInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inputView = EditText(context).apply {
        background = null
        gravity = Gravity.CENTER_VERTICAL
    }
    private val unitView = TextView(context)

    private var inputChange: ((Int) -> Unit)? = null

    val text: String
        get() = inputView.text.toString()

    var hint: String? = null
        set(value) {
            field = value
            inputView.hint = value
        }

    var unit: String? = null
        set(value) {
            field = value
            unitView.text = value
        }

    var maxLength: Int = 60
        set(value) {
            field = value
            inputView.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    var inputType: Int
        get() = inputView.inputType
        set(value) {
            inputView.inputType = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(unitView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        maxLength = maxLength
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                inputChange?.invoke(s?.length ?: 0)
            }
        })
    }

    fun setInputChange(change: (Int) -> Unit) {
        inputChange = change
    }
}
