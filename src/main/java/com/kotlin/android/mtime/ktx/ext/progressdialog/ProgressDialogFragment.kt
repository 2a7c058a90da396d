/*
 * A dialog fragment that shows a GIF loading image with one line of text and gates its closing by
 * a counter. In MULTIPART mode each setBehavior call adds one and each dismiss or
 * dismissAllowingStateLoss subtracts one, and the dialog closes only at zero or below. SINGLE mode
 * closes on the first call. onDismiss resets the counter to zero, so a later show starts fresh.
 * Text set before the view exists is dropped, while messageRes is stored and applied in
 * onViewCreated.
 */
package com.kotlin.android.mtime.ktx.ext.progressdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.coil.loadGifIntoView

class ProgressDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "tag_progress_dialog_fragment"
        /**
         * Built on first read, after which the same object is returned.
         */
        private val instanceLazy = lazy { ProgressDialogFragment() }
        val instance: ProgressDialogFragment by instanceLazy
    }

    @StringRes
    private var messageRes = R.string.progress_loading
    /**
     * Number of open MULTIPART show requests. It is raised in setBehavior, lowered in needDismiss
     * and cleared in onDismiss.
     */
    private var counter = 0
    private var behavior = Behavior.MULTIPART

    /**
     * MULTIPART模式下，计数减到0才真正关闭
     */
    private fun needDismiss(): Boolean {
        // Has a side effect: each call lowers the counter in MULTIPART mode, so it must run
        // exactly once per dismiss request.
        return when (behavior) {
            Behavior.SINGLE -> {
                true
            }
            Behavior.MULTIPART -> {
                --counter
                Logger.debug("ProgressDialogFragment needDismiss :: counter-- = $counter")
                // Worked example: a counter of 2 becomes 1 and returns false; the next call makes
                // it 0 and returns true.
                counter <= 0x0
            }
        }
    }

    private fun setMessage(message: String) {
        // A no-op while the view is null, and the text is not stored anywhere, so it is lost.
        view?.findViewById<TextView>(R.id.messageTv)?.text = message
    }

    /**
     * 重置counter
     */
    private fun resetCounter() {
        counter = 0x0
    }

    fun hideDialog() {
        dialog?.hide()
    }

    /**
     * False when no Dialog has been created yet.
     */
    fun isDialogShowing(): Boolean = dialog?.isShowing ?: false

    fun setBehavior(behavior: Behavior) {
        this.behavior = behavior
        // SINGLE leaves the counter as it is, so a later switch back to MULTIPART continues from
        // the old count.
        if (Behavior.MULTIPART == behavior) {
            ++counter
        }
        Logger.debug("setBehavior :: counter = $counter")
    }


    override fun dismiss() {
        Logger.debug("dismiss :: counter = $counter")
        if (!needDismiss()) {
            return
        }
        Logger.info("ProgressDialogFragment dismiss :: counter = $counter")
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        Logger.debug("dismissAllowingStateLoss :: counter = $counter")
        if (!needDismiss()) {
            return
        }
        Logger.info("ProgressDialogFragment dismissAllowingStateLoss :: counter = $counter")
        super.dismissAllowingStateLoss()
    }

    fun setMessageRes(@StringRes messageRes: Int, cancelableOnTouchOutside: Boolean = false) {
        this.messageRes = messageRes
        setCancelableOnTouchOutside(cancelableOnTouchOutside)
        // Stored, so it is also the fallback for a null text and the text shown when the view is
        // created.
        setMessage(getString(this.messageRes))
    }

    fun setMessageText(messageText: String?, cancelableOnTouchOutside: Boolean = false) {
        setCancelableOnTouchOutside(cancelableOnTouchOutside)
        // Not stored. Each call also resets canceled-on-touch-outside to false unless true is
        // passed.
        val msg = messageText ?: getString(messageRes)
        setMessage(msg)
    }

    fun showDialog() {
        dialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the Dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.progressBarStyle)


    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_progress_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        Logger.info("ProgressDialogFragment onDismiss :: counter = $counter")
        super.onDismiss(dialog)
        // Clears any pending count after a close of any kind, even one with the counter still at
        // 3, so the next show starts at 1.
        resetCounter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progressIv = this.view?.findViewById<ImageView>(R.id.progressBarIv)
        progressIv?.loadGifIntoView(R.drawable.loading_progress)


        // Applies only the stored messageRes; text passed earlier through setMessageText is not
        // restored here.
        setMessage(getString(messageRes))
    }

    private fun setCancelableOnTouchOutside(cancelableOnTouchOutside: Boolean) {
        // A no-op when the Dialog does not exist yet.
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
    }

    enum class Behavior { SINGLE, MULTIPART }

}
