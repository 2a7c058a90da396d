/*
 * Builds a rounded, two-button alert dialog through a fluent Builder whose setters only store
 * values until create() runs. create() inflates the dialog_base layout, fills or hides the title,
 * content, sure and cancel views according to which values were set, and wires the buttons to the
 * stored listeners. It then sizes the window against the screen of the Activity that supplied the
 * context and returns the dialog without showing it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.widget.R

class CommonDialog(context: Context, theme: Int) : Dialog(context, theme) {
    /**
     * Every setter returns the same Builder so calls can be chained; nothing is built or validated
     * until create().
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var content: String? = null
        /**
         * Only passed to setCanceledOnTouchOutside, so it controls dismissal by touching outside
         * the dialog.
         */
        private var cancelable = false
        private var sureText: String? = null
        private var cancelText: String? = null
        private var sureListener: DialogInterface.OnClickListener? = null
        private var cancelListener: DialogInterface.OnClickListener? = null
        /**
         * A ratio of 0 selects the default sizing in create(): 75% of screen width, and the
         * window's own height.
         */
        private var widthRatio = 0f
        private var heightRatio = 0f

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun  setContent(id: Int): Builder {
            content = context.getString(id)
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setCancelButton(textId: Int, listener: DialogInterface.OnClickListener): Builder {
            // Resource text is resolved immediately against the Builder's context, not when the
            // dialog is shown.
            cancelText = context.getText(textId) as String
            cancelListener = listener
            return this
        }

        fun setCancelButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            cancelText = text
            cancelListener = listener
            return this
        }

        fun setSureButton(textId: Int, listener: DialogInterface.OnClickListener): Builder {
            sureText = context.getText(textId) as String
            sureListener = listener
            return this
        }

        fun setSureButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            sureText = text
            sureListener = listener
            return this
        }

        fun setTitle(id: Int): Builder {
            title = context.getString(id)
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Steps run in a fixed order: inflate and style the layout, fill or hide each view, set
         * the content view and outside-touch behaviour, then adjust the window attributes.
         */
        fun create(): CommonDialog {
            val dialog = CommonDialog(context, R.style.common_dialog)
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val layout = inflater.inflate(R.layout.dialog_base, null)
            val dialogBg = layout.findViewById<View>(R.id.dialogBg) as ConstraintLayout
            val mTitle = layout.findViewById<View>(R.id.mTitle) as TextView
            val mContent = layout.findViewById<View>(R.id.mContent) as TextView
            val mSure = layout.findViewById<View>(R.id.mSure) as TextView
            val mCancel = layout.findViewById<View>(R.id.mCancel) as TextView
            ViewBackgroundBuilder.setRoundedBackgroundRes(dialogBg, R.color.color_ffffff, 12)
            // Lets long content text scroll inside its TextView instead of growing the dialog.
            mContent.movementMethod = ScrollingMovementMethod.getInstance()

            // set the dialog title
            dialog.addContentView(layout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            // TextUtils.isEmpty treats null as empty, so an unset title and an empty title both
            // hide the view.
            if (!TextUtils.isEmpty(title)) {
                mTitle.text = title
            } else {
                mTitle.visibility = View.GONE
            }

            // set the dialog text message
            if (!TextUtils.isEmpty(content)) {
                mContent.text = content
            } else {
                mContent.visibility = View.GONE
            }

            // set the confirm button
            if (!TextUtils.isEmpty(sureText)) {
                mSure.text = sureText
                // With text but no listener the button is visible but has no click handler, so
                // tapping it neither runs code nor closes the dialog.
                if (sureListener != null) {
                    mSure.setOnClickListener {
                        // The click is reported to the GrowingIO autotrack injector first; the
                        // listener then gets the dialog and BUTTON_POSITIVE, so one listener can
                        // serve both buttons.
                        ViewClickInjector.viewOnClick(null, it)
                        sureListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                    }
                }
            } else {
                mSure.visibility = View.GONE
            }

            // set the cancel button
            if (!TextUtils.isEmpty(cancelText)) {
                mCancel.text = cancelText
                if (cancelListener != null) {
                    mCancel.setOnClickListener {
                        ViewClickInjector.viewOnClick(null, it)
                        cancelListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                }
            } else {
                // Hiding the cancel button also hides the view with id line.
                layout.findViewById<View>(R.id.line).visibility = View.GONE
                mCancel.visibility = View.GONE
            }
            // The view with id hor_line is hidden only when both button texts are empty.
            if (TextUtils.isEmpty(cancelText)
                    && TextUtils.isEmpty(sureText)) {
                val horLine = layout.findViewById<View>(R.id.hor_line)
                horLine.setGone()
            }

            dialog.setContentView(layout)
            dialog.setCanceledOnTouchOutside(cancelable)
            //得到当前窗口
            val window = dialog.window

            //得到当前窗体Activity
            val activity = context as Activity

            //获取窗体管理对象
            val wm = activity.windowManager
            val display = wm.defaultDisplay //获取屏幕分辩率
            var lp: WindowManager.LayoutParams? = null
            if (window != null) {
                lp = window.attributes
            }
            val point = Point()
            display.getSize(point)
            // Example: a 1080-pixel-wide screen gives 810 with the default ratio, or 972 with a
            // ratio of 0.9.
            if (widthRatio == 0f) {
                lp?.width = (point.x * 0.75).toInt()
            } else {
                lp?.width = (point.x * widthRatio).toInt()
            }
            // Height is only overridden for a nonzero ratio, e.g. 0.5 on a 1920-pixel-tall screen
            // gives 960.
            if (heightRatio != 0f && lp != null) {
                lp.height = (point.y * heightRatio).toInt()
            }
            if (window != null) {
                // Reassigning the attributes is what applies the changed width and height to the
                // window.
                window.attributes = lp
            }
            return dialog
        }
    }
}
