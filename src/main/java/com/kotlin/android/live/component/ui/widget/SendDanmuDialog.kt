/*
 * Bottom-anchored dialog for typing and sending a danmu, keeping the unsent draft in a companion
 * field so any later instance reopens with it. onViewCreated styles the window, wires the send
 * button to sendAction and copies each edit into the draft. On show it attaches a
 * SoftKeyboardPopup that dismisses the dialog once the keyboard height returns to zero, then
 * raises the keyboard; onDismiss closes that popup.
 */
package com.kotlin.android.live.component.ui.widget

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.DlgSendDanmuBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import keyboard.showSoftInput

/**
 * 发弹幕弹窗
 */
class SendDanmuDialog constructor(): DialogFragment() {

    companion object {
        /**
         * Shared by all instances for the life of the process and written on every text change, so
         * closing without sending keeps the draft.
         */
        private var cachedContent = ""
        /**
         * Trims on read, so a draft of "  hi " comes back as "hi" and the cursor is placed at
         * index 2.
         */
        fun getContent() = cachedContent.trim()
        fun setContent( content: String) {
            cachedContent = content
        }
    }

    private var binding: DlgSendDanmuBinding? = null
    /**
     * Set by the caller after creation; it gets the raw, untrimmed field text, and pressing send
     * does nothing while it is null.
     */
    var sendAction: ((String) -> Unit)? = null
    private var keyboardPopup: SoftKeyboardPopup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DlgSendDanmuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dialog) {
            this?.let {
                window?.let{ w->
                    w.decorView.setBackgroundColor(Color.TRANSPARENT)
                    w.setLayout(MATCH_PARENT, WRAP_CONTENT)
                    w.setGravity(Gravity.BOTTOM)
                }
                isCancelable = true
                setCanceledOnTouchOutside(true)
                binding?.chatTv?.setShowSoftInputOnFocus(true)
                setOnShowListener {
                    onDialogShow(it)
                }
            }
        }

        //设置圆角背景
        ViewBackgroundBuilder.setRoundedBackgroundRes(binding?.chatTv, R.color.color_a86e6e6e, 13)
        ViewBackgroundBuilder.setRoundedBackgroundRes(binding?.sendBtn, R.color.color_a86e6e6e, 13)

        binding?.sendBtn?.setOnThrottleClickListener {
            sendAction?.invoke(binding?.chatTv?.text?.toString() ?: "")
        }
        binding?.chatTv?.apply {
            addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setContent(binding?.chatTv?.text?.toString() ?: "")
                }

            })
            // The watcher is already attached, so restoring the draft here saves it back through
            // onTextChanged in its trimmed form.
            setText(getContent())
            setSelection(getContent().length)
        }

    }

    private fun onDialogShow(di: DialogInterface){

        /**
         * 添加 SoftKeyboardPopup 监听键盘显示或隐藏
         * 当键盘状态为隐藏时，关闭弹窗
         * 弹窗显示后，延时 200ms，显示键盘
         */
        keyboardPopup?.dismiss()
        // Any popup from an earlier show is dismissed first so only one reports heights to
        // DismissOnKeyboardHide.
        keyboardPopup = with(SoftKeyboardPopup(activity as Activity)) {
            setKeyboardListener(DismissOnKeyboardHide(this@SendDanmuDialog))
            show()
            this
        }
        // Raised 200 ms later, after the popup's own show has been posted onto the decor view.
        binding?.chatTv?.postDelayed({ showKeyboard() }, 200)
    }

    private fun showKeyboard() { showSoftInput(binding?.chatTv) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The popup is a separate window over the activity, so it is closed here and the reference
        // cleared before the next show.
        keyboardPopup?.dismiss()
        keyboardPopup = null
    }

    internal class DismissOnKeyboardHide(private val dialog: SendDanmuDialog) : SoftKeyboardPopup.OnKeyboardHeightListener {
        override fun onKeyboardHeightChanged(height: Int) {
            // Zero means the visible frame is back to its tallest, as after the keyboard hides;
            // the isVisible check skips a dialog that is already gone.
            if (0 == height && dialog.isVisible) { dialog.dismiss() }
        }
    }

}
