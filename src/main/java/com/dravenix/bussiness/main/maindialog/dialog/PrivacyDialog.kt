/*
 * Builds a privacy-consent dialog from an inflated layout holding a title, a message with
 * clickable links, underlined user-agreement and privacy-policy labels, and confirm and cancel
 * buttons. The Builder setters only store text and DialogInterface listeners. create() reads that
 * stored state, hides views whose text is empty, wires click handlers that forward to the stored
 * listeners, and sizes the window against the screen. The context passed to Builder must be an
 * Activity, because create() reads that Activity's window manager.
 */
package com.dravenix.bussiness.main.maindialog.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Point
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.dravenix.R

/**
 * Adds no behaviour over Dialog; the theme id is supplied by Builder.create().
 */
class PrivacyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Each setter returns this, so calls can be chained before create() builds the dialog.
     */
    class Builder(private val context: Context) {

        private var message: CharSequence? = null
        private var sureText: String? = null
        private var cancelText: String? = null

        private var userAgreementListener: DialogInterface.OnClickListener? = null
        private var privacyPolicyListener: DialogInterface.OnClickListener? = null
        private var sureListener: DialogInterface.OnClickListener? = null
        private var cancelListener: DialogInterface.OnClickListener? = null

        private var title: CharSequence? = null

        /**
         * Zero means no ratio was given. The width then falls back to 78% of the screen width, and
         * the height keeps the window's existing value.
         */
        private var widthRatio: Float = 0.toFloat()
        private var heightRatio: Float = 0.toFloat()

        fun setTitleRes(titleRes: Int): Builder {
            this.title = context.getString(titleRes)
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun setMessageRes(messageRes: Int): Builder {
            this.message = context.getString(messageRes)
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        fun setUserAgreementListener(userAgreementListener: DialogInterface.OnClickListener): Builder {
            this.userAgreementListener = userAgreementListener
            return this
        }

        fun setPrivacyPolicyListener(privacyPolicyListener: DialogInterface.OnClickListener): Builder {
            this.privacyPolicyListener = privacyPolicyListener
            return this
        }

        fun setSureButton(sureTextRes: Int, listener: DialogInterface.OnClickListener): Builder {
            // getText returns a CharSequence, and the cast to String throws ClassCastException
            // unless the resource is plain, unstyled text.
            this.sureText = context.getText(sureTextRes) as String
            this.sureListener = listener
            return this
        }

        fun setSureButton(sureText: String, listener: DialogInterface.OnClickListener): Builder {
            this.sureText = sureText
            this.sureListener = listener
            return this
        }

        fun setCancelButton(
            cancelTextRes: Int,
            listener: DialogInterface.OnClickListener
        ): Builder {
            this.cancelText = context.getText(cancelTextRes) as String
            this.cancelListener = listener
            return this
        }

        fun setCancelButton(cancelText: String, listener: DialogInterface.OnClickListener): Builder {
            this.cancelText = cancelText
            this.cancelListener = listener
            return this
        }

        fun create(): PrivacyDialog {
            val privacyDialog = PrivacyDialog(context, R.style.common_dialog)
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent, so the root's XML layout params are not applied; the
            // dialog supplies its own.
            val layout = inflater.inflate(R.layout.dialog_privacy, null)
            val titleTv = layout.findViewById<TextView>(R.id.mTitle)
            val mContent = layout.findViewById<TextView>(R.id.mContent)
            val userAgreementTv = layout.findViewById<TextView>(R.id.userAgreementTv)
            // Underlines the label so it reads as a link; the assignment sets the paint's flags to
            // the underline flag alone.
            userAgreementTv.paint.apply {
                flags = Paint.UNDERLINE_TEXT_FLAG
            }
            val privacyPolicyTv = layout.findViewById<TextView>(R.id.privacyPolicyTv)
            privacyPolicyTv.paint.apply {
                flags = Paint.UNDERLINE_TEXT_FLAG
            }
            val mSureBtn = layout.findViewById<TextView>(R.id.mSure)
            val mCancelBtn = layout.findViewById<TextView>(R.id.mCancel)

            privacyDialog.addContentView(
                layout,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // A null or empty title removes the title view from the layout entirely.
            if (!TextUtils.isEmpty(title)) {
                titleTv.text = title
            } else {
                titleTv.visibility = View.GONE
            }

            // Lets link spans inside the message respond to taps; without it they would display
            // but not be clickable.
            mContent.movementMethod = LinkMovementMethod.getInstance()
            // INVISIBLE, unlike the GONE used for the title and buttons, keeps the message area's
            // space in the layout.
            if (!TextUtils.isEmpty(message)) {
                mContent.text = message
            } else {
                mContent.visibility = View.INVISIBLE
            }

            // 设置用户协议的按钮的点击事件
            val userClickListener = View.OnClickListener {
                // The which argument is BUTTON_POSITIVE here and BUTTON_NEGATIVE for the privacy
                // policy, so one listener shared by both labels can tell them apart.
                userAgreementListener?.onClick(privacyDialog, DialogInterface.BUTTON_POSITIVE)
            }
            if (userAgreementListener != null) {
                userAgreementTv.setOnClickListener(userClickListener)
            }
            // 设置隐私政策的按钮的点击事件
            val privacyClickListener = View.OnClickListener {
                privacyPolicyListener?.onClick(privacyDialog, DialogInterface.BUTTON_NEGATIVE)
            }
            if (privacyPolicyListener != null) {
                privacyPolicyTv.setOnClickListener(privacyClickListener)
            }

            // 设置确定的按钮
            if (!TextUtils.isEmpty(sureText)) {
                mSureBtn.text = sureText
                val okClickListener = View.OnClickListener {
                    sureListener?.onClick(privacyDialog, DialogInterface.BUTTON_POSITIVE)
                }
                // The handler is attached only when a listener was set, so a button with text but
                // no listener stays visible and does nothing on tap.
                if (sureListener != null) {
                    mSureBtn.setOnClickListener(okClickListener)
                }
            } else {
                mSureBtn.visibility = View.GONE
            }
            // 设置取消的按钮
            if (!TextUtils.isEmpty(cancelText)) {
                mCancelBtn.text = cancelText
                val cancelClickListener = View.OnClickListener {
                    cancelListener?.onClick(privacyDialog, DialogInterface.BUTTON_NEGATIVE)
                }
                if (cancelListener != null) {
                    mCancelBtn.setOnClickListener(cancelClickListener)
                }
            } else {
                mCancelBtn.visibility = View.GONE
            }
            privacyDialog.setContentView(layout)
            // Touches outside the dialog do not dismiss it.
            privacyDialog.setCanceledOnTouchOutside(false)
            // 设置窗口显示属性
            val window = privacyDialog.window
            // Stops the dialog window from taking input focus.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )

            // Throws ClassCastException if the builder was given a non-Activity context, such as
            // the application context.
            val activity = context as Activity
            val display = activity.windowManager.defaultDisplay

            val p = window?.attributes
            val point = Point()
            display.getSize(point)

            // Example: on a 1080-pixel-wide display, 1080 * 0.78 = 842.4 truncates to 842 pixels;
            // a widthRatio of 0.9 would give 972.
            if (widthRatio == 0f) {
                p?.width = (point.x * 0.78).toInt()
            } else {
                p?.width = (point.x * widthRatio).toInt()
            }


            // Example: with heightRatio 0.5 on a 1920-pixel-tall display the height becomes 960;
            // with 0 it is left unchanged.
            if (heightRatio != 0f) {
                p?.height = (point.y * heightRatio).toInt()
            }

            // Writes the edited attributes back so the window applies the new width and height.
            window?.attributes = p

            return privacyDialog
        }
    }
}
