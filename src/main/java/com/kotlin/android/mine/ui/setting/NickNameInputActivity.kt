/*
 * Edits the signed-in user's nickname on the shared sign-input layout. initView fills the field
 * with the stored nickname and keeps `nickname` in step with the trimmed text. The title bar's
 * save item checks that value and asks the view model to save it. startObserve waits on the view
 * model's uiState: a successful save writes the nickname to UserManager, returns it to the caller
 * and finishes the page, while any failure only shows a toast and leaves the page open.
 */
package com.kotlin.android.mine.ui.setting

import android.content.Intent
import android.text.TextUtils
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.databinding.ActivityEditSignInputBinding
import com.kotlin.android.mine.ui.setting.viewmodel.NickNameViewModel
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager

/**
 * 修改昵称：与编辑签名同一输入页，保存成功后以 [REQUEST_CODE] 带回 [EXTRA_NICKNAME_KEY]
 */
@Route(path = "/mine/NickNameInputActivity")
class NickNameInputActivity : BaseVMActivity<NickNameViewModel, ActivityEditSignInputBinding>() {

    /**
     * Trimmed text of the input. The save check, the local update and the returned extra all read
     * this value rather than the EditText.
     */
    private var nickname: String = ""

    override fun initView() {
        mBinding?.let { binding ->
            binding.inputEt.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            // Registered before the setText below, so the prefilled nickname also runs through it.
            // Otherwise this field would stay empty and Save would report an empty nickname until
            // the user typed.
            binding.inputEt.doAfterTextChanged {
                nickname = it?.toString()?.trim().orEmpty()
                // Counts the trimmed text, so typing " ab " shows 2/20.
                binding.wordCountTv.text = "${nickname.length}/$MAX_LENGTH"
            }
            binding.inputEt.setHint(MineR.string.mine_input_nickname)
            binding.inputEt.setText(UserManager.instance.getNickname())
            binding.inputEt.setSelection(binding.inputEt.text.length)
        }
    }

    override fun startObserve() {
        mViewModel?.uiState?.observe(this) { model ->
            model?.success?.let {
                if (it.success) {
                    UserManager.instance.updateNickname(nickname)
                    // REQUEST_CODE is passed as the result code here, so the caller must compare
                    // the result code against it.
                    setResult(REQUEST_CODE, Intent().putExtra(EXTRA_NICKNAME_KEY, nickname))
                    finish()
                } else {
                    showToast(it.error)
                }
            }
            model?.netError?.let { showToast(getString(MineR.string.mine_change_nickname_fail) + ":" + it) }
            model?.error?.let { showToast(getString(MineR.string.mine_change_nickname_fail) + ":" + it) }
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager
            .forActivity(this)
            .setTitle(titleRes = MineR.string.mine_edit_nickname)
            .addItem(iconRes = MineR.drawable.ic_title_bar_36_back, listener = { onBackPressed() })
            .addItem(isRight = true, title = MineR.string.mine_edit_sava, color = MineR.color.color_ffffff, onClick = {
                when {
                    TextUtils.isEmpty(nickname) -> showToast(getString(MineR.string.mine_nickname_is_not_null))
                    // A name left as it was closes the page with no request and no result set.
                    nickname == UserManager.instance.getNickname() -> finish()
                    else -> mViewModel?.saveNickName(nickname)
                }
            })
    }

    override fun initTheme() {
        super.initTheme()
        ImmersiveBar.with(this)
            .statusBarColor(getColor(MineR.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    companion object {
        const val EXTRA_NICKNAME_KEY = "mine_nickname"
        const val REQUEST_CODE = 10003
        const val MAX_LENGTH = 20
    }
}
