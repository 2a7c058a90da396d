/*
 * Shows an editable description in a full-width dialog built from DescDialogView. Callers set
 * maxLength and desc, which are pushed into the view, and register confirmListener and
 * dismissListener. Once the view is created, the screen goes fullscreen and the title and OK and
 * Cancel buttons are wired. OK passes the edited text to confirmListener.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic
import com.kotlin.android.publish.component.R

class DescDialog : DialogFragment() {

    /**
     * Built once, on first access, from the attached context. onCreateView returns this same
     * instance, so the setters and initView act on the view that is shown.
     */
    private val mDialogView by lazy { context?.let { DescDialogView(it) } }
    var confirmListener: ((desc: CharSequence) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    var maxLength = 20
        set(value) {
            field = value
            mDialogView?.setMaxLength(value)
        }

    var desc: CharSequence = ""
        set(value) {
            field = value
            mDialogView?.desc = value
        }

    private fun initView() {
        mDialogView?.let { view ->
            view.setTitle(getString(R.string.picture_desc))
            // Dismisses before calling confirmListener, and passes the text read from the view
            // when OK is tapped rather than the desc field.
            view.positive(getString(com.kotlin.android.publish.component.R.string.ok)) {
                dismissAllowingStateLoss()
                confirmListener?.invoke(view.desc)
            }
            view.negative(getString(com.kotlin.android.publish.component.R.string.cancel)) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Hides the window without dismissing it, so onDismiss and dismissListener do not run, and
     * show can display it again.
     */
    fun hide() {
        dialog?.hide()
    }

    fun show() {
        dialog?.show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Full-width, content-height window with no background drawable, so the custom view
        // supplies its own look.
        dialog.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            this.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawable(null)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mDialogView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after both OK and Cancel, since both buttons dismiss the dialog.
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        immersive().setFullscreenStatic()
        initView()
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Keeps touch-outside cancelling in step with back-key cancelling. Before the dialog
        // exists, this call is skipped.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }
}
