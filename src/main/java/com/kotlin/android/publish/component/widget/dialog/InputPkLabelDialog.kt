/*
 * Shows a full-width dialog with a title and two text fields, and passes both trimmed texts to
 * callback when confirm is pressed. title stores its value and writes it to titleView through
 * binding?., and initView copies it again when the views are built. Each of the two text watchers
 * checks its own field and reads the other one, so okView is enabled only while both trimmed texts
 * are non-empty. Cancel and confirm both dismiss the dialog, and only confirm calls back.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ViewGroup
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.ktx.ext.core.createShapeDrawable
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.InputPkLabelDialogBinding
import selector.selectorDrawable

@DialogFragmentTag(tag = "tag_dialog_fragment_input_pk_label_dialog")
class InputPkLabelDialog : BaseVMDialogFragment<BaseViewModel, InputPkLabelDialogBinding>() {

    /**
     * 标题
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            // With no binding, only the field is kept until initView copies it onto titleView.
            binding?.titleView?.text = value
        }

    /**
     * 确认回调
     */
    var callback: ((content1: CharSequence, content2: CharSequence) -> Unit)? = null

    override fun initData() {

    }

    override fun initEnv() {
        // Zero padding and MATCH_PARENT width make the dialog full width. The null background
        // leaves rootLayout's rounded shape visible.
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
            titleView.text = title

            // Dp values use the system display metrics, so 8dp at density 3.0 gives the input
            // fields a 24px radius.
            rootLayout.setShapeBackground(
                colorRes = R.color.color_ffffff,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
            )

            inputView1.setShapeBackground(
                colorRes = R.color.color_f2f3f6,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics),
            )

            inputView2.setShapeBackground(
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

            // The selector overrides the plain shape set just above, and the disabled state uses
            // its own color resource.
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
            // The button stays disabled until both watchers see non-blank text.
            okView.isEnabled = false

            // 设置编辑框文本变化监听
            inputView1.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // 根据编辑框内容更新确认按钮状态
                    val textEmpty = (s?.trim()?.length ?: 0) <= 0
                    // The other field must be read too, otherwise typing in one field alone would
                    // enable okView. For example, inputView1 "A" with inputView2 "" gives
                    // otherLength 0 and keeps the button disabled.
                    val otherLength = inputView2.text?.trim()?.length ?: 0
                    okView.isEnabled = !textEmpty && otherLength > 0
                }
            })

            // 设置编辑框文本变化监听
            inputView2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // 根据编辑框内容更新确认按钮状态
                    val textEmpty = (s?.trim()?.length ?: 0) <= 0
                    // This mirrors the first watcher with the roles swapped, so whichever field
                    // changes last sets the state from both values.
                    val otherLength = inputView1.text?.trim()?.length ?: 0
                    okView.isEnabled = !textEmpty && otherLength > 0
                }
            })

            // 设置按钮点击事件监听器
            okView.setOnClickListener { view ->
                callback?.invoke(inputView1.text.trim(), inputView2.text.trim())
                // The callback runs first with both trimmed texts. When callback is null, the
                // dialog still closes.
                dismiss()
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
