/*
 * Shows a full-width sheet anchored to the screen bottom that offers share, edit, delete and
 * cancel actions. A host sets showShare and the callback before the view is built. onCreateView
 * then styles the window, inflates the layout and wires each action. Share, edit and delete report
 * their DialogEnum value and a View to the callback, then dismiss; cancel only dismisses.
 */
package com.kotlin.tablet.ui.details.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.tablet.R

class BottomDialog : DialogFragment() {
    /**
     * Must be set through setCallBack before any action is tapped, or the tap only dismisses. Nothing
     * here sets it again when the fragment is recreated.
     */
    private lateinit var callBack: (DialogEnum, View) -> Unit

    /**
     * Read only while the view is built, so changing it after the dialog is shown has no effect;
     * false removes the share row from the layout via setGone.
     */
    var showShare: Boolean = true

    fun setCallBack(callBack: (DialogEnum, View) -> Unit) {
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog exists, so the dialog is created with the no-title
        // common_dialog style.
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Zero decor padding and MATCH_PARENT width let the sheet span the full screen width;
            // BOTTOM gravity and WRAP_CONTENT height pin it to the bottom at the layout's own
            // height.
            window?.run {
                decorView.setPadding(0, 0, 0, 0)
                attributes.run {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.BOTTOM
                    windowAnimations = R.style.BottomDialogAnimation
                }
            }
        }

        val view = inflater.inflate(R.layout.layout_film_bottom_dialog, null).apply {
            //背景要设白色（示例） ，否则 setGradientBackgroundWithDefaults() 扩展属性设背景无圆角
            this.setGradientBackgroundWithDefaults(
                android.R.color.white,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                ),
                // rounded top corners only
                direction = 3,
            )
        }
        val share = view.findViewById<TextView>(R.id.tv_share)
        val edit = view.findViewById<TextView>(R.id.tv_edit)
        val delete = view.findViewById<TextView>(R.id.tv_delete)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)

        if (showShare) {
            share.setVisible()
        } else {
            share.setGone()
        }

        edit.setOnThrottleClickListener {
            // The callback runs before dismiss, and the dialog closes whether or not a callback
            // was set.
            if (::callBack.isInitialized) callBack.invoke(DialogEnum.EDIT, this)
            this@BottomDialog.dismiss()
        }

        share.setOnThrottleClickListener {
            if (::callBack.isInitialized) callBack.invoke(DialogEnum.SHARE, this)
            this@BottomDialog.dismiss()
        }

        delete.setOnThrottleClickListener {
            if (::callBack.isInitialized) callBack.invoke(DialogEnum.DELETE, this)
            this@BottomDialog.dismiss()
        }

        cancel.setOnThrottleClickListener {
            this@BottomDialog.dismiss()
        }
        return view
    }
}
