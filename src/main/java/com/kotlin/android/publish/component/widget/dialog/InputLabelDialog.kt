/*
 * Shows a full-width dialog with a title and one text field, and passes the trimmed text to
 * callback when the confirm button is pressed. Each display property keeps its value in its field
 * and, through binding?., also writes it to the view when a binding exists. initView then copies
 * every stored value onto the views, so properties may be assigned before or after the views are
 * built. A text watcher enables the confirm button only while the trimmed text is non-empty.
 * Entering exactly the literal checked in the click handler shows toastText instead of calling
 * back.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.ktx.ext.core.createShapeDrawable
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.DialogInputLabelBinding
import selector.selectorDrawable
import com.kotlin.android.mtime.ktx.R as MtimeR

@DialogFragmentTag(tag = "tag_dialog_fragment_input_label_dialog")
class InputLabelDialog : BaseVMDialogFragment<BaseViewModel, DialogInputLabelBinding>() {

    /**
     * 标题
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            // With no binding, only the field is kept, and initView copies it onto titleView
            // later.
            binding?.titleView?.text = value
        }

    /**
     * 提示
     */
    var hint: CharSequence = ""
        set(value) {
            field = value
            binding?.inputView?.hint = value
        }

    /**
     * 字符串最大长度
     */
    var maxLength: Int = 20
        set(value) {
            field = value
            // This replaces the whole filters array, so any other filter on inputView is dropped.
            // With maxLength 20, a 21st typed character is rejected.
            binding?.inputView?.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(value)
            )
        }

    /**
     * InputType  TYPE_CLASS_TEXT    | TYPE_TEXT_VARIATION_NORMAL
     */
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            binding?.inputView?.inputType = value
        }

    /**
     * 回显内容
     */
    var content: CharSequence = ""
        set(value) {
            field = value
            // Once initView has attached the text watcher, setText triggers it, so non-blank
            // content also enables okView.
            binding?.inputView?.setText(value)
        }

    /**
     * 确认回调
     */
    var callback: ((content: CharSequence) -> Unit)? = null

    /**
     * 自定义 toast 展示文案
     */
    var toastText: CharSequence? = null

    override fun initData() {

    }

    override fun initEnv() {
        // Zero decor padding with MATCH_PARENT width lets the dialog span the window width. The
        // null background leaves rootLayout's rounded shape as the visible frame.
        applyWindow {
            decorView.setPadding(
                0, 0, 0, 0
            )
            val localLayoutParams = attributes
            localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            localLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(null)
        }
    }

    override fun initView() {
        binding?.run {

            // Dp values are converted with the system display metrics, so 12dp at density 2.0
            // gives a 24px corner radius.
            rootLayout.setShapeBackground(
                colorRes = R.color.color_ffffff,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
            )

            inputView.setShapeBackground(
                colorRes = R.color.color_f2f3f6,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics),
            )

            cancelView.setShapeBackground(
                colorRes = R.color.color_00000000,
                strokeColorRes = R.color.color_20a0da,
                strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics),
            )

            okView.setShapeBackground(
                colorRes = R.color.color_20a0da,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics),
            )

            // This state selector replaces the plain shape set just above, and the disabled state
            // draws from a separate color resource.
            okView.background = okView.selectorDrawable(
                pressed = okView.createShapeDrawable(
                    colorRes = R.color.color_20a0da,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics),
                ),
                enabled = okView.createShapeDrawable(
                    colorRes = R.color.color_20a0da,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics),
                ),
                disabled = okView.createShapeDrawable(
                    colorRes = R.color.color_9920a0da,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics),
                ),
            )
            // The button stays disabled until the watcher below sees non-blank text.
            okView.isEnabled = false

            // 设置编辑框文本变化监听
            inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // 根据编辑框内容更新确认按钮状态
                    val textEmpty = (s?.trim()?.length ?: 0) <= 0
                    okView.isEnabled = !textEmpty
                }
            })

            titleView.text = this@InputLabelDialog.title
            inputView.hint = this@InputLabelDialog.hint
            inputView.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(this@InputLabelDialog.maxLength)
            )
            inputView.inputType = this@InputLabelDialog.inputType
            // This runs after the watcher is attached, so prefilled non-blank content enables
            // okView at once. If it ran before the listener, the button would stay disabled until
            // the user edits the text.
            inputView.setText(this@InputLabelDialog.content)

            // 设置按钮点击事件监听器
            okView.setOnClickListener { view ->
                val content = inputView.text.trim().toString()
                // 输入“自定义”时只提示，不回调也不关闭
                if ("自定义" == content) {
                    // The match is made on the trimmed text, so leading or trailing spaces still
                    // land here. When toastText is null or empty, this branch shows nothing at
                    // all.
                    val tip = toastText
                    if (!tip.isNullOrEmpty()) {
                        val ctx = context
                        // context is null when the fragment is not attached, and then no toast
                        // appears.
                        if (ctx != null) {
                            // The toast uses a custom TextView inflated from view_toast with a
                            // rounded background, built on the application context.
                            val toast = Toast(ctx.applicationContext)
                            val textView = LayoutInflater.from(ctx.applicationContext)
                                .inflate(MtimeR.layout.view_toast, null) as TextView
                            ViewBackgroundBuilder.setRoundBackground(textView, MtimeR.color.color_000000, 6)
                            textView.text = tip
                            toast.view = textView
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                } else {
                    // The callback gets the trimmed string before the dialog is dismissed, and a
                    // null callback still dismisses.
                    callback?.invoke(content)
                    dismiss()
                }
            }

            cancelView.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun initArguments() {
    }

    override fun initListener() {
    }

    fun releaseViews() {

    }
}
