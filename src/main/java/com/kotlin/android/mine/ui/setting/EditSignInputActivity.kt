/*
 * Lets the user edit a personal sign and save it through UpdateMemberInfoViewModel. initView
 * prefills the input with the stored sign, and a text watcher keeps the sign field and a character
 * counter in step with every edit. The save button in the title bar checks the text locally and
 * only then asks the view model to update. startObserve handles the reply: on success it stores
 * the new sign in UserManager, returns it to the caller and closes the screen. Failures only show
 * a toast and leave the screen open.
 */
package com.kotlin.android.mine.ui.setting

import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.background
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.databinding.ActivityEditSignInputBinding
import com.kotlin.android.mine.ui.setting.viewmodel.UpdateMemberInfoViewModel
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import router.ServiceLocator

@Route(path = "/mine/EditSignInputActivity")
class EditSignInputActivity : BaseVMActivity<UpdateMemberInfoViewModel, ActivityEditSignInputBinding>() {

    /**
     * Holds the current text of the input and is written only by the text watcher; the save button
     * and the success handler both read it. It stays empty until the prefill in initView fires the
     * watcher.
     */
    private var sign: String? = ""

    override fun initData() {
    }

    override fun initView() {
        mBinding?.let { binding ->
            binding.inputEt.requestFocus()
            // Together with the focus request above, this opens the keyboard as soon as the screen
            // appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            // The radius is given in dp and converted to pixels with the system display metrics,
            // so 12dp becomes 36px on a screen with density 3.
            binding.inputRl.background(
                MineR.color.color_ffffff,
                radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                )
            )
            binding.inputEt.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every change, including the programmatic setText below, copies the text into
                // sign and redraws the counter, so "hello" shows "5/150". The 150 is only
                // displayed; nothing in this watcher shortens the text.
                override fun afterTextChanged(s: Editable?) {
                    if(s != null) {
                        sign = s.toString()
                        binding.wordCountTv.text = s.toString().length.toString() + "/${150}"
                    }
                }

            })
            binding.inputEt.setHint(MineR.string.mine_input_sign)
            // The watcher is already attached, so this prefill also sets sign and the counter.
            // Moving these lines above addTextChangedListener would leave sign empty and the
            // counter blank until the first keystroke.
            binding.inputEt.setText(UserManager.instance.getSign())
            binding.inputEt.setSelection(UserManager.instance.getSign().length)
        }
    }

    override fun startObserve() {
        mViewModel?.let { viewModel ->
            viewModel.otherInfoUiState.observe(this) { result ->
                result?.let { data ->
                    data.success?.let { success ->
                        val bizCode = success.bizCode
                        // bizCode 0 is the only success path. The edited sign is kept for the user, goes back
                        // under EXTRA_SIGN_KEY and the screen closes. Any other code leaves it open.
                        if (bizCode == 0) {
                            // The stored sign is updated before the screen finishes, so any later
                            // read of UserManager.getSign sees the new value.
                            UserManager.instance.updateSign(sign.orEmpty())
                            ServiceLocator
                                .getProvider(IMainProvider::class.java)
                                .showToast(success.bizMsg)
                            val intent = Intent().apply {
                                putExtra(EXTRA_SIGN_KEY, sign)
                            }
                            // REQUEST_CODE (10004) is passed as the result code, so a caller must
                            // compare resultCode with it, not with RESULT_OK, before reading
                            // EXTRA_SIGN_KEY.
                            setResult(REQUEST_CODE, intent)
                            finish()
                        }
                    }
                    // Network errors and other errors show the same failure text with the error
                    // value appended after a colon, and the screen stays open for another try.
                    data.netError?.let {
                        ServiceLocator
                            .getProvider(IMainProvider::class.java)
                            .showToast(getString(MineR.string.mine_change_sign_fail)+":"+ it)
                    }
                    data.error?.let {
                        ServiceLocator
                            .getProvider(IMainProvider::class.java)
                            .showToast(getString(MineR.string.mine_change_sign_fail)+":"+ it)
                    }
                }
            }
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()

        TitleBarManager
            .forActivity(this)
            .setTitle(
                titleRes = MineR.string.mine_edit_sign
            )
            .addItem(
                iconRes = MineR.drawable.ic_title_bar_36_back,
                listener = {
                    onBackPressed()
                }
            ).addItem(
                isRight = true,
                title = MineR.string.mine_edit_sava,
                color = MineR.color.color_ffffff,
                paddingStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics
                ).toInt(),
                paddingEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
                ).toInt(),
                paddingTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                paddingBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                bgDrawable = getShapeDrawable(
                    getColor(MineR.color.color_1da7dd),
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics
                    )
                ),
                onClick = {
                    if (!TextUtils.isEmpty(sign)) {
                        // Text identical to the stored sign is refused with a toast, so no request
                        // is sent for an unchanged sign.
                        if(sign == UserManager.instance.getSign()){
                            ServiceLocator
                                .getProvider(IMainProvider::class.java)
                                .showToast(getString(MineR.string.mine_please_modify_sign_before_saving))
                        } else {
                            // Sends the sign with type "3". The reply arrives through
                            // otherInfoUiState and is handled in startObserve.
                            mViewModel?.updateMemberInfo(userSign = sign, type = "3")
                        }
                    }else{
                        // Reached when sign is null or empty, for example after the user clears
                        // the input, so an empty sign is never sent.
                        ServiceLocator
                            .getProvider(IMainProvider::class.java)
                            .showToast(getString(MineR.string.mine_sign_is_not_null))
                    }
                }
            )
    }

    override fun initTheme() {
        super.initTheme()
        ImmersiveBar.with(this)
            .statusBarColor(getColor(MineR.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    companion object {
        const val EXTRA_SIGN_KEY = "mine_edit_sign"
        const val REQUEST_CODE = 10004

    }
}
