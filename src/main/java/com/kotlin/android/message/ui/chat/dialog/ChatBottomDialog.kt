/*
 * Shows a full-width sheet at the bottom of the chat screen with optional primary and secondary
 * options, a report entry and a cancel button. create passes the flags and report id to the
 * constructor and also stores them in the arguments bundle, and initArguments reads them back from
 * that bundle. initEnv shapes the window, and initView binds the flags and sets the click
 * handlers, each of which dismisses the dialog.
 */
package com.kotlin.android.message.ui.chat.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import androidx.core.os.bundleOf

import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.ChatBottomBinding
import com.kotlin.android.report.startUserReport

@DialogFragmentTag(tag = "tag_dialog_chat_bottom_dialog")
class ChatBottomDialog(
    private var showPrimaryOption: Boolean = false,
    private var showSecondaryOption: Boolean = false,
    private var reportId: Long? = null,
) : BaseVMDialogFragment<BaseViewModel, ChatBottomBinding>() {

    companion object {
        private const val KEY_SHOW_PRIMARY_OPTION = "key_show_primary_option"
        private const val KEY_SHOW_SECONDARY_OPTION = "key_show_secondary_option"
        private const val KEY_REPORT_ID = "key_report_id"

        fun create(
            showPrimaryOption: Boolean,
            showSecondaryOption: Boolean,
            reportId: Long?,
        ) = ChatBottomDialog(
            showPrimaryOption, showSecondaryOption, reportId
        ).apply {
            // The bundle copy lets initArguments restore the values if the dialog is rebuilt with
            // its default constructor values of false, false and null.
            arguments = bundleOf(
                KEY_SHOW_PRIMARY_OPTION to showPrimaryOption,
                KEY_SHOW_SECONDARY_OPTION to showSecondaryOption,
                KEY_REPORT_ID to reportId
            )
        }
    }

    /**
     * 主项点击回调
     */
    var primaryAction: (() -> Unit)? = null

    /**
     * 副项点击回调
     */
    var secondaryAction: (() -> Unit)? = null

    override fun initArguments() {
        arguments?.run {
            // getBoolean gives false when the key is absent, so a missing flag hides that option.
            showPrimaryOption = getBoolean(KEY_SHOW_PRIMARY_OPTION)
            showSecondaryOption = getBoolean(KEY_SHOW_SECONDARY_OPTION)
            // A plain get with a safe cast keeps a null id as null, where getLong would turn it
            // into 0.
            reportId = get(KEY_REPORT_ID) as? Long
        }
    }

    override fun initEnv() {
        applyWindow {
            decorView.setPadding(0, 0, 0, 0)
            attributes.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.BottomDialogAnimation
            }
            // Clearing the default background leaves only the layout's own rounded shapes visible.
            setBackgroundDrawable(null)
        }
    }

    override fun initView() {
        binding?.run {
            // Hands the flags to the layout binding so the layout can show or hide the two
            // options, using whatever values initArguments left in the fields.
            showPrimaryOption = this@ChatBottomDialog.showPrimaryOption
            showSecondaryOption = this@ChatBottomDialog.showSecondaryOption
            // 12dp rounded corners on the top edge
            llDialogChat.setShapeBackground(
                colorRes = R.color.color_f3f3f4,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ),
                direction = 3
            )
            tvReport.setShapeBackground(
                colorRes = R.color.color_ffffff,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ),
                direction = 3
            )

            // The callback runs before dismiss, and with no callback set the tap only closes the
            // dialog.
            tvPrimary.setOnClickListener { primaryAction?.invoke() ;dismiss() }
            tvSecondary.setOnClickListener { secondaryAction?.invoke() ;dismiss() }
            tvCancel.setOnClickListener { dismiss() }
            tvReport.setOnClickListener {
                // Without a reportId the tap opens no report page and only closes the dialog.
                reportId?.let { target ->
                    startUserReport(target, true)
                }
                dismiss()
            }
        }
    }

    override fun initListener() {

    }
}
