package com.kotlin.tablet.view

import android.view.View
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.DialogContributeResultBinding

/**
 * Result of contributing a film list: [type] true shows the success mark, false the retry button;
 * [name] is the list that was contributed. Every button closes the dialog.
 */
class ContributeResultDialog(private val type: Boolean, private val name: String?) :
    BaseVMDialogFragment<BaseViewModel, DialogContributeResultBinding>() {

    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    /** Runs after the "go on" button closed the dialog. */
    fun onConfirm(action: () -> Unit) = apply { confirmAction = action }

    /** Runs after the back button closed the dialog. */
    fun onCancel(action: () -> Unit) = apply { cancelAction = action }

    override fun initArguments() {}

    override fun initEnv() {
        applyStyle {
            setStyle(STYLE_NORMAL, R.style.common_dialog)
        }
    }

    override fun initView() {
        binding?.apply {
            contributeContentText.text = name.orEmpty()
            val success = if (type) View.VISIBLE else View.GONE
            successIcon.visibility = success
            successText.visibility = success
            goOnButton.visibility = success
            repeatButton.visibility = if (type) View.GONE else View.VISIBLE
            backButton.click {
                dismissAllowingStateLoss()
                cancelAction?.invoke()
            }
            goOnButton.click {
                dismissAllowingStateLoss()
                confirmAction?.invoke()
            }
            repeatButton.click { dismissAllowingStateLoss() }
        }
    }

    override fun initListener() {}
}
