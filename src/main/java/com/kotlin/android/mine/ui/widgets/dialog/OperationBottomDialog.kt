/*
 * A bottom-sheet dialog fragment that shows edit, revoke, delete, preview and cancel rows for one
 * item. The constructor flags isOwner, type and state decide which rows are visible. onCreate
 * applies the style, onCreateView inflates the layout, onStart pins the window to the bottom at
 * full width, and onViewCreated sets visibility and click handlers. Edit and preview run their
 * callback and dismiss at once. Delete, and revoke unless state is 7, first open a confirmation
 * dialog whose right button runs the callback and then dismisses this sheet.
 */
package com.kotlin.android.mine.ui.widgets.dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.mine.R
import dialog.DialogHelper

class OperationBottomDialog(
    private val isOwner: Boolean = false,
    private val type: Long? = 0L,   // 不传值 默认 0L
    private val state: Long = 0L,
    private val editCallback: (() -> Unit)? = null,
    private val revokeCallback: (() -> Unit)? = null,
    private val deleteCallback: (() -> Unit)? = null,
    private val previewCallback: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * The left button is a no-op, so only confirming runs callBack. The callback runs before
     * dismiss(), so the action fires while the fragment is still attached.
     */
    private fun showDialog(title: String, content: String, callBack: (() -> Unit)? = null) {
        DialogHelper.showDialog(
            mContext = context,
            title = title,
            content = content,
            leftCallback = {},
            rightCallback = {
                callBack?.invoke()
                dismiss()
            }
        )
    }

    companion object {
        const val TAG = "tag_operation_bottom_dialog_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.bottom_out_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_operation_bottom_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set here rather than in onCreateView because the dialog's window
        // only exists by this point. The transparent background lets the rounded white shape from
        // onViewCreated show through.
        val win = dialog!!.window ?: return
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = win.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        win.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogView = view.findViewById<View>(R.id.dialogView)
        // A 12dp corner radius is converted to pixels with the system display metrics.
        dialogView.setShapeBackground(
            colorRes = R.color.color_ffffff,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ),
            direction = 3
        )

        val editLl = view.findViewById<RelativeLayout>(R.id.editLl)
        // 仅 type 为 0、20、13、23 且 state 不为 6 时显示编辑按钮

        editLl.visibility = if (((type == 0L || type == 20L || type == 13L || type == 23L) && state != 6L)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // state 为 5 或 4 时隐藏编辑按钮
        if (state == 5L || state == 4L) {
            editLl.visibility = View.GONE
        }
        editLl.setOnClickListener {
            editCallback?.invoke()
            dismiss()
        }

        val revokeLl = view.findViewById<RelativeLayout>(R.id.revokeLl)
        // Revoke only appears to non-owners on type 12, and delete is hidden for type 12, so these
        // two rows never show together.
        revokeLl.visibility =
            if (!isOwner && type == 12L) View.VISIBLE else View.GONE
        revokeLl.setOnClickListener {
            // State 7 skips the confirmation dialog and revokes immediately.
            if (state == 7L) {
                revokeCallback?.invoke()
                dismiss()
            } else {
                val title = revokeLl.context?.getString(R.string.mine_content_revoke_dialog_title) ?: ""
                val content = revokeLl.context?.getString(R.string.mine_content_revoke_dialog_content) ?: ""
                showDialog(title, content, revokeCallback)
            }
        }

        val deleteLl = view.findViewById<RelativeLayout>(R.id.deleteLl)
        deleteLl.visibility =
            if (type == 12L) View.GONE else View.VISIBLE
        deleteLl.setOnClickListener {
            val title = deleteLl.context?.getString(R.string.delete) ?: ""
            val content = deleteLl.context?.getString(R.string.mine_content_delete_dialog_content) ?: ""
            showDialog(title, content, deleteCallback)
        }

        val previewLl = view.findViewById<RelativeLayout>(R.id.previewLl)
        // type 为 21、23，或 type 为 22 且 state 不为 7 时显示预览
        previewLl.visibility =
            if ((type == 23L || type == 21L) || (type == 22L && state != 7L)) View.VISIBLE else View.GONE
        previewLl.setOnClickListener {
            previewCallback?.invoke()
            dismiss()
        }

        val cancelLl = view.findViewById<RelativeLayout>(R.id.cancelLl)
        // Cancel only closes the sheet and invokes no callback.
        cancelLl.setOnClickListener {
            dismiss()
        }
    }
}
