/*
 * Presents a themed dialog for entering a section name of at most five characters, in either add
 * or modify mode. The mode is chosen by whether initialText is non-empty, and it sets both the
 * title and the confirm label. Views are looked up in onCreate, so they stay null until the dialog
 * is created. After that, the cancel and confirm clicks are routed to the caller's listeners.
 * Confirm hands over the trimmed text, or shows a custom toast hint when the text is blank.
 * Neither listener is dismissed here, so closing the dialog is the caller's job.
 */
package com.kotlin.android.community.family.component.ui.manage.widget

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.ColorIds
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.IdIds
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.LayoutIds
import com.kotlin.android.community.family.component.CommunityFamilyResourceIds.StringIds
import com.kotlin.android.core.CoreApp
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setStyle
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.mtime.ktx.getResText

class EditDialog(
    context: Context,
    theme: Int,
    var initialText: String?
) : Dialog(context, theme) {

    /**
     * All view fields stay null until onCreate runs, which is why every use below goes through a
     * safe call.
     */
    var container: ConstraintLayout? = null
    var titleView: TextView? = null
    var contentLayout: ConstraintLayout? = null
    var editText: EditText? = null
    var cancelView: TextView? = null
    var confirmView: TextView? = null

    val maxLength: Int = 5

    /**
     * The caller should assign these before the dialog is shown; if either is left null, that
     * click does nothing.
     */
    var cancelListener: (() -> Unit)? = null
    var confirmListener: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_add_section)

        container = findViewById(IdIds.container)
        titleView = findViewById(IdIds.tvTitle)
        contentLayout = findViewById(IdIds.ctlContent)
        editText = findViewById(IdIds.etContent)
        cancelView = findViewById(IdIds.tvCancel)
        confirmView = findViewById(IdIds.tvAdd)

        // The filter is installed before setText, so an over-long initial value is cut too. For
        // example, "ABCDEFG" is displayed as "ABCDE".
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // A null or "" initialText gives add mode with an empty field; any other value fills the
        // field and gives modify mode.
        if (initialText.isNullOrEmpty().not()) {
            editText?.setText(initialText)
            confirmView?.text = getResText(StringIds.family_editor_dialog_modify)
            titleView?.text = getResText(StringIds.family_editor_dialog_title_modify)
        } else {
            confirmView?.text = getResText(StringIds.family_editor_dialog_add)
            titleView?.text = getResText(StringIds.family_editor_dialog_title_add)
        }

        applyStyles()

        cancelView?.click {
            cancelListener?.invoke()
        }

        confirmView?.click {
            // The text is trimmed first, so input made only of spaces counts as empty and triggers
            // the hint instead of the listener.
            val content = editText?.text?.toString()?.trim() ?: ""
            if (content.isNotEmpty()) {
                confirmListener?.invoke(content)
            } else {
                // Show the hint as a custom-styled toast
                val hint = getResText(StringIds.family_editor_dialog_content_hint)
                // The toast is built on the application context and appears only if both the hint
                // text and the context are available; otherwise the click has no effect.
                val appContext = CoreApp.getContext()
                if (!hint.isNullOrEmpty() && appContext != null) {
                    val toast = Toast(appContext.applicationContext)
                    val toastView = LayoutInflater.from(appContext.applicationContext)
                        .inflate(MtimeResourceIds.LayoutIds.view_toast, null) as TextView
                    TextViewExtensions.setCornerBackground(toastView, MtimeResourceIds.ColorIds.color_000000, 6)
                    toastView.text = hint
                    toast.view = toastView
                    toast.duration = Toast.LENGTH_SHORT
                    toast.show()
                }
            }
        }
    }

    /**
     * Radii are converted from dp with the system display metrics, while the cancel stroke width
     * is the literal value 1 with no dp conversion.
     */
    private fun applyStyles() {
        container?.let {
            it.setStyle(
                color = ColorIds.color_ffffff,
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
            )
        }

        contentLayout?.let {
            it.setStyle(
                color = ColorIds.color_f2f3f6,
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, Resources.getSystem().displayMetrics)
            )
        }

        editText?.let {
            it.setStyle(
                color = ColorIds.color_f2f3f6
            )
        }

        cancelView?.let {
            it.setStyle(
                color = ColorIds.color_ffffff,
                strokeWidth = 1,
                strokeColor = ColorIds.color_d8d8d8,
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics)
            )
        }

        confirmView?.let {
            it.setStyle(
                color = ColorIds.color_20a0da,
                radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics)
            )
        }


    }

}
