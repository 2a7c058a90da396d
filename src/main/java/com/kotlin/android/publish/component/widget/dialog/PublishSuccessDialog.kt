/*
 * Shows a publish-success view inside a DialogFragment that fills the screen width and has no
 * window padding or background. The view is built once from the fragment's context on first use.
 * The title and click setters pass straight to that view, and onCreateView returns the same
 * instance. After the view is created, the status bar is made transparent and 15dp margins are set
 * on each side. The dismiss listener runs whenever the fragment handles a dismiss.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.publish.component.R

class PublishSuccessDialog : DialogFragment() {

    private var dismissListener: (() -> Unit)? = null

    /**
     * The lazy delegate keeps its first result, even null. If anything reads this before the
     * fragment is attached, every later setter and onCreateView get null.
     */
    private val lazyView: PublishSuccessView? by lazy {
        context?.let {
            PublishSuccessView(it)
        }
    }

    private fun getPublishSuccessView(): PublishSuccessView? {
        return lazyView
    }

    fun getDismissListener(): (() -> Unit)? {
        return dismissListener
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    fun setTitleResId(@StringRes resId: Int) {
        getPublishSuccessView()?.setTitle(resId)
    }

    fun setTitle(title: String) {
        getPublishSuccessView()?.setTitle(title)
    }

    fun setListener(listener: (() -> Unit)? = null) {
        getPublishSuccessView()?.setListener(listener)
    }

    /**
     * Does nothing until onCreateDialog has built the dialog.
     */
    fun showDialog() {
        dialog?.show()
    }

    fun hideDialog() {
        // Hiding keeps the dialog alive, so onDismiss and the dismiss listener do not run.
        dialog?.hide()
    }

    /**
     * Before the dialog exists, only the fragment's flag is stored, and touch-outside cancelling
     * is left unchanged.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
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
        return getPublishSuccessView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling.
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersiveBar.immersive(this)
            .setStatusBarColor(getColor(R.color.transparent))

        applyHorizontalMargins()
    }

    private fun applyHorizontalMargins() {
        getPublishSuccessView()?.apply {
            // Only MarginLayoutParams get the margin. Any other params type is left unchanged. At
            // density 2.0, 15dp gives 30px.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
            }
        }

        getPublishSuccessView()?.apply {
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                rightMargin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        Resources.getSystem().displayMetrics
                    ).toInt()

            }
        }
    }
}
