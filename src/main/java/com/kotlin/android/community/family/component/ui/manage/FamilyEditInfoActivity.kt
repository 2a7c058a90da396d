/*
 * Lets the user edit one text field of a family, either its name or its description, and hands the
 * trimmed text back to the caller as the activity result. initVM reads the edit type and current
 * text from the intent. initView prefills the field, shows the keyboard and attaches a text
 * watcher. initExtras builds a title bar whose save button color reflects canSave. The watcher
 * updates canSave on each edit, and submitResult checks canSave before returning the text with
 * RESULT_OK under the same extra keys it was opened with.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyEditInfoBinding
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.widget.titlebar.TitleBarBuilder
import keyboard.hideSoftInput
import keyboard.isSoftInputActive
import keyboard.showSoftInput

@Route(path = "/CommunityFamily/FamilyEditInfoActivity")
class FamilyEditInfoActivity : BaseVMActivity<BaseViewModel, ActFamilyEditInfoBinding>() {

    companion object {
        /**
         * Lengths are checked against the trimmed text. Both limits are also formatted into the
         * field's hint.
         */
        const val MAX_NAME_LENGTH = 12
        const val MAX_DES_LENGTH = 500
    }

    private lateinit var titleView: TitleBarBuilder

    // 1: family name, 2: family description
    private var editType = 2
    private var content: String? = ""
    private var canSave = true

    override fun initVM(): BaseViewModel {
        intent?.apply {
            // If the extra is missing, this yields 0, which matches neither branch in initView, so
            // no hint is set and the watcher never disables saving.
            editType = getIntExtra("family_edit_info_type", 0)
            content = getStringExtra("family_edit_info_content")
        }
        return viewModels<BaseViewModel>().value
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.with(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    override fun startObserve() {

    }

    override fun initView() {
        mBinding?.apply {
            when (editType) {
                1 -> {
                    editInfoEt.hint = getString(R.string.family_edit_name_hint, MAX_NAME_LENGTH)
                }

                2 -> {
                    editInfoEt.hint = getString(R.string.family_edit_des_hint, MAX_DES_LENGTH)
                }
            }

            editInfoEt.isFocusable = true
            editInfoEt.isFocusableInTouchMode = true
            editInfoEt.setText(content)
            // Places the cursor after the prefilled text so typing appends to it.
            editInfoEt.setSelection(editInfoEt.text.length)
            showSoftInput(editInfoEt)
        }
        addTextWatcher()
    }

    override fun initExtras() {
        // Only an empty name starts unsavable; for example, type 1 with null content gives isEmpty
        // true and canSave false, while a description always starts savable.
        canSave = !(editType == 1 && TextUtils.isEmpty(content))
        titleView = TitleBarBuilder()

        titleView.attach(this)
            .setTitle(
                if (editType == 1)
                    R.string.family_name
                else
                    R.string.family_des
            )
            .setRightTextResWithListener(R.string.community_save_btn) {
                // The save text stays clickable even when grayed; submitResult ignores the click
                // unless canSave is true.
                submitResult()
            }
            .setRightTextColorRes(
                if (canSave)
                    R.color.color_20a0da
                else
                    R.color.color_aab7c7_20_alpha
            )
            .applyListeners()
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard opened in initView if it is still showing when the screen is
        // destroyed.
        if (isSoftInputActive(this)) {
            hideSoftInput(this)
        }
    }

    private fun addTextWatcher() {
        mBinding?.apply {
            editInfoEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Trimming means outer spaces don't count; "  abc  " is measured as 3
                    // characters, and all-space input counts as empty.
                    val trim = s.toString().trim()
                    // Resets canSave on every edit so that a previous failure doesn't stick once
                    // the text is valid again.
                    canSave = true
                    if (editType == 1) {
                        // A name must be 1 to 12 characters after trimming; a 13-character name
                        // disables saving.
                        if (trim.isEmpty()) {
                            canSave = false
                        } else if (trim.length > MAX_NAME_LENGTH) {
                            canSave = false
                        }
                    } else if (editType == 2) {
                        // A description may be empty; only more than 500 trimmed characters
                        // disables saving.
                        if (trim.length > MAX_DES_LENGTH) {
                            canSave = false
                        }
                    }
                    // Only the button color changes here; the field itself still accepts text
                    // beyond the limit.
                    titleView.setRightTextColorRes(
                        if (canSave)
                            R.color.color_20a0da
                        else
                            R.color.color_aab7c7_20_alpha
                    )
                }
            })
        }
    }

    private fun submitResult() {
        mBinding?.apply {
            if (canSave) {
                // Returns the trimmed text, not the raw field contents, so the caller never
                // receives outer spaces.
                val content = editInfoEt.text.toString().trim()
                val intent = Intent().apply {
                    putExtra("family_edit_info_type", editType)
                    putExtra("family_edit_info_content", content)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

}
