/*
 * Shows a dialog with a title and HTML body text, sized to a fraction of the screen width, with a
 * rounded background and a close button. Callers store the text through the setters, then bindData
 * copies it into the views. Since bindData does nothing while binding is null, it must run after
 * the view exists.
 */
package com.kotlin.tablet.view

import android.content.res.Resources
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.DialogContributeInfoBinding

class ContributeInfoDialog : BaseVMDialogFragment<BaseViewModel, DialogContributeInfoBinding>() {

    /**
     * Share of the screen width used for the container, e.g. 1080 px gives 939 px after
     * truncation.
     */
    private val widthRatio = 0.87f
    private var title: String? = ""
    private var content: String? = ""

    override fun initArguments() {}

    override fun initEnv() {
        applyStyle {
            setStyle(STYLE_NORMAL, R.style.common_dialog)
        }
        // No extra window setup for this dialog
        applyWindow {
        }
    }

    override fun initView() {
        binding?.apply {
            container.layoutParams.width = (widthRatio * Resources.getSystem().displayMetrics.widthPixels).toInt()
            // Lets long content scroll inside its text view.
            contributeContentText.movementMethod = ScrollingMovementMethod.getInstance()
            contentLayout.setShapeBackground(
                R.color.color_f9ffde,
                R.color.color_ffffff,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    Resources.getSystem().displayMetrics
                )
            )
            // Closes the dialog without touching stored title or content.
            closeButton.click {
                dialog?.dismiss()
            }
        }
    }

    override fun initListener() {}

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getContent(): String? {
        return content
    }

    fun setContent(content: String?) {
        this.content = content
    }

    fun bindData() {
        binding?.apply {
            // A null value leaves that view's current text unchanged.
            title?.let {
                contributeTitleText.text = it
            }
            content?.let {
                contributeContentText.text = Html.fromHtml(it)
            }
        }
    }
}
