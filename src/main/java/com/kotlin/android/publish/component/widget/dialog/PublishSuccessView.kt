/*
 * A centered white card that shows a title and an OK text. Tapping OK calls the callback last
 * given to setListener; nothing happens if none was set or it was cleared with null.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.kotlin.android.publish.component.R

/**
 * 发布成功提示：标题，点"确定"交给 [setListener] 的回调（去看发布的内容）
 */
class PublishSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val actionView = TextView(context)
    private var listener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        // 20dp in pixels, used for the card padding and the gap above the OK text.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        addView(titleView)
        actionView.setText(R.string.ok)
        actionView.setPadding(padding, padding, padding, 0)
        actionView.setOnClickListener { listener?.invoke() }
        addView(actionView)
    }

    /**
     * The two overloads take a string resource or a plain string, and the last call wins.
     */
    fun setTitle(@StringRes resId: Int) {
        titleView.setText(resId)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }
}
