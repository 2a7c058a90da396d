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
            backButton.click { dismissAllowingStateLoss() }
            goOnButton.click { dismissAllowingStateLoss() }
            repeatButton.click { dismissAllowingStateLoss() }
        }
    }

    override fun initListener() {}
}
