/*
 * Runs an authentication form: text fields in inputView, two photos in photoView, and a role plus
 * production in productionView, which are sent through MovierAuthViewModel.saveAuth. Every field,
 * photo and checkbox change calls refreshSubmitState, which enables the submit button only when
 * all required values are present and the agreement box is checked. submit then repeats the checks
 * in two stages: required fields and ID card through validateInput, then phone and email format.
 * initData observes the role-list and save results and only then calls loadData, so the role list
 * feeds productionView through an observer that is already registered.
 */
package com.kotlin.android.mine.ui.authentication.movier

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.ext.openMine
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.click.throttleClick
import com.kotlin.android.ktx.ext.hasSpaceOrEmpty
import com.kotlin.android.ktx.ext.isValidEmail
import com.kotlin.android.ktx.ext.isValidIdCard
import com.kotlin.android.ktx.ext.isValidPhone
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.AuthMovieTypeBean
import com.kotlin.android.mine.bindingadapter.createCardBackground
import com.kotlin.android.mine.databinding.ActivityMovierAuthBinding
import com.kotlin.android.mine.ui.widgets.AuthenTakePhotoView
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.widget.titlebar.TitleBarBuilder

class MovierAuthActivity : BaseVMActivity<MovierAuthViewModel, ActivityMovierAuthBinding>() {

    /**
     * The view model comes from the activity-scoped viewModels delegate, read once through value.
     */
    override fun initVM(): MovierAuthViewModel = viewModels<MovierAuthViewModel>().value

    override fun initExtras() {
        super.initExtras()
        TitleBarBuilder()
            .attachActivity(this, false)
            .setTitle(R.string.mine_authen_movier)
            .applyListeners()
    }

    override fun loadData() {
        viewModel?.getRoleList()
    }

    override fun beforeInit() {
        super.beforeInit()
        ImmersiveHelper.of(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // If no album fragment is currently shown, the result is handled only by the superclass.
        super.onActivityResult(requestCode, resultCode, data)
        // 将结果传递给已显示的 PhotoAlbumDialogFragment
        findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        binding?.submitBtn?.apply {
            background = createCardBackground()
            // Clicks reach submit only through throttleClick rather than a plain click listener.
            throttleClick {
                submit()
            }
        }

        // The agreement checkbox is part of the enable condition, so toggling it must re-run the
        // check.
        binding?.agreeCheckBox?.let { checkbox ->
            checkbox.setOnCheckedChangeListener { _, _ ->
                refreshSubmitState()
            }
        }

        binding?.inputView?.let { inputView ->
            inputView.setInputType(3)
            inputView.setListener {
                refreshSubmitState()
            }
        }

        binding?.productionView?.setRefreshListener {
            refreshSubmitState()
        }

        initPhotoView()
    }

    /**
     * Reads the same values as refreshSubmitState plus the optional postNum, then validates in two
     * stages before saving.
     */
    private fun submit() {
        val realName = binding?.inputView?.getRealName() ?: ""
        val idCard = binding?.inputView?.getIdCard() ?: ""
        val phoneNum = binding?.inputView?.getPhoneNum() ?: ""
        val postNum = binding?.inputView?.getPostNum() ?: ""
        val idCardPhoto = binding?.photoView?.getIdCardPhoto()
        val officalPhoto = binding?.photoView?.getOfficalPhoto()
        val tagId = binding?.productionView?.getSelectTagId() ?: 0L
        val movieName = binding?.productionView?.getProductionName() ?: ""

        if (!validateInput(realName, idCard, idCardPhoto, officalPhoto, tagId, phoneNum, movieName)) {
            getString(R.string.mine_authen_submit_error_tips)?.let { showToast(this, it) }

            // 验证失败时一样需要更新按钮状态
            binding?.submitBtn?.isEnabled = !isFormEmpty(realName, idCard, idCardPhoto, officalPhoto, tagId, phoneNum, movieName)
            return
        }

        // Phone and email are both checked before returning, so both error markers can show at
        // once.
        val isRightPhone = phoneNum.isValidPhone()
        if (!isRightPhone) {
            binding?.inputView?.phoneError()
        }

        // The email is optional: an empty postNum counts as valid and only a non-empty one is
        // format-checked.
        val isRightPost = if (postNum.isNotEmpty()) postNum.isValidEmail() else true
        if (!isRightPost) {
            binding?.inputView?.postError()
        }

        if (!isRightPhone || !isRightPost) return

        // The role name goes into a one-element list and becomes an empty string if productionView
        // is missing.
        viewModel?.saveAuth(
            realName,
            idCard,
            phoneNum,
            postNum,
            idCardPhoto,
            officalPhoto,
            movieName,
            mutableListOf(binding?.productionView?.getSelectRoleName() ?: "")
        )
    }

    override fun initData() {
        viewModel?.roleListUiState?.observe(this) { uiModel ->
            uiModel?.let {
                toggleProgress(it.showLoading)
                it.success?.let { list ->
                    val dataList = ArrayList<AuthMovieTypeBean>()
                    // A placeholder with id 0 is placed first, so real roles get ids from 1: roles
                    // [A, B] become ids 0, 1, 2. A tagId of 0 therefore means no real role, and
                    // both validation paths reject it.
                    dataList.add(AuthMovieTypeBean(0, "角色", false, false))
                    list.forEachIndexed { index, item ->
                        dataList.add(AuthMovieTypeBean((index + 1).toLong(), item))
                    }
                    binding?.productionView?.setData(dataList)
                }
                // Both error kinds are shown through the application instance rather than the
                // activity.
                it.error?.let { msg ->
                    showToast(CoreApp.instance, msg)
                }
                it.netError?.let { msg ->
                    showToast(CoreApp.instance, msg)
                }
            }
        }

        viewModel?.authUiState?.observe(this) { uiModel ->
            uiModel?.let {
                toggleProgress(it.showLoading)
                // A delivered result still carries its own success flag; only when it is true does
                // the user get a toast and go to the mine page, otherwise its error message is
                // shown.
                it.success?.let { authResult ->
                    if (authResult.success) {
                        getString(R.string.mine_auth_submit_success)?.let { msg ->
                            showToast(this, msg)
                        }
                        openMine()
                    } else {
                        authResult.error?.let { msg ->
                            showToast(CoreApp.instance, msg)
                        }
                    }
                }
                it.error?.let { msg ->
                    showToast(CoreApp.instance, msg)
                }
                it.netError?.let { msg ->
                    showToast(CoreApp.instance, msg)
                }
            }
        }
        // Called after both observers are registered, so the role-list response is observed.
        loadData()
    }

    // 使用自定义布局的短时 Toast，context 为空或内容为空时不显示
    private fun showToast(context: Context?, message: CharSequence) {
        if (message.isEmpty() || context == null) return
        // Both the toast and its inflated TextView use the application context, not the passed
        // one.
        val toast = Toast(context.applicationContext)
        val textView = LayoutInflater.from(context.applicationContext)
            .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
        ViewBackgroundBuilder.setShapeBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
        textView.text = message
        toast.view = textView
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    /**
     * Runs every check instead of stopping at the first failure, so each bad text field gets its
     * own error marker. Missing photos and a zero tagId only make the result false, with no
     * marker. The ID card is trimmed before the empty and format checks, but the phone is only
     * checked for emptiness here.
     */
    private fun validateInput(
        realName: String,
        idCard: String,
        idCardPhoto: PhotoInfo?,
        officalPhoto: PhotoInfo?,
        tagId: Long,
        phoneNum: String,
        movieName: String
    ): Boolean {
        var isRight = true
        if (realName.hasSpaceOrEmpty()) {
            binding?.inputView?.realNameError()
            isRight = false
        }

        if (TextUtils.isEmpty(idCard.trim())) {
            binding?.inputView?.idCardError()
            isRight = false
        } else {
            // Reached only for a non-empty trimmed ID card, so each case sets the marker at most
            // once.
            if (!isValidIdCard(idCard.trim())) {
                binding?.inputView?.idCardError()
                isRight = false
            }
        }

        if (idCardPhoto == null) {
            isRight = false
        }

        if (officalPhoto == null) {
            isRight = false
        }

        if (tagId == 0L) {
            isRight = false
        }

        if (TextUtils.isEmpty(phoneNum)) {
            binding?.inputView?.phoneError()
            isRight = false
        }

        if (TextUtils.isEmpty(movieName)) {
            binding?.productionView?.productionError()
            isRight = false
        }

        return isRight
    }

    private fun initPhotoView() {
        // The callback's type chooses which slot to fill. Each picker allows one photo, only its
        // first item is used, and an empty selection leaves the slot and button state unchanged.
        binding?.photoView?.setType(3) { type ->
            when (type) {
                AuthenTakePhotoView.AuthenPhotoType.ID_CARD_PHOTO -> {
                    takePhotos { photos ->
                        photos.firstOrNull()?.let { photo ->
                            binding?.photoView?.setIdCardImageView(photo)
                            refreshSubmitState()
                        }
                    }
                }
                AuthenTakePhotoView.AuthenPhotoType.OFFICAL_LETTER_PHOTO -> {
                    takePhotos { photos ->
                        photos.firstOrNull()?.let { photo ->
                            binding?.photoView?.setVisitingCardImageView(photo)
                            refreshSubmitState()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun isFormEmpty(
        realName: String,
        idCard: String,
        idCardPhoto: PhotoInfo?,
        officalPhoto: PhotoInfo?,
        tagId: Long,
        phoneNum: String,
        movieName: String
    ): Boolean {
        // True only when every value is empty. The name and ID card are trimmed, but the phone and
        // production name are not.
        return TextUtils.isEmpty(realName.trim()) &&
                TextUtils.isEmpty(idCard.trim()) &&
                idCardPhoto == null &&
                officalPhoto == null &&
                tagId == 0L &&
                TextUtils.isEmpty(phoneNum) &&
                TextUtils.isEmpty(movieName)
    }

    /**
     * Does not trim, so a whitespace-only name counts as text here even though isFormEmpty treats
     * it as empty.
     */
    private fun hasText(content: String) = !TextUtils.isEmpty(content)

    private fun refreshSubmitState() {
        val realName = binding?.inputView?.getRealName() ?: ""
        val idCard = binding?.inputView?.getIdCard() ?: ""
        val phoneNum = binding?.inputView?.getPhoneNum() ?: ""
        val idCardPhoto = binding?.photoView?.getIdCardPhoto()
        val officalPhoto = binding?.photoView?.getOfficalPhoto()
        val tagId = binding?.productionView?.getSelectTagId() ?: 0L
        val movieName = binding?.productionView?.getProductionName() ?: ""

        // postNum is left out because the email is optional, and a missing checkbox counts as
        // unchecked.
        binding?.submitBtn?.isEnabled =
            hasText(realName) &&
                    hasText(idCard) &&
                    hasText(phoneNum) &&
                    idCardPhoto != null &&
                    officalPhoto != null &&
                    tagId != 0L &&
                    hasText(movieName) &&
                    binding?.agreeCheckBox?.isChecked == true
    }

    /**
     * maxCount is widened to Long for the album fragment. completed runs only when the user
     * confirms in that fragment.
     */
    private fun takePhotos(
        maxCount: Int = 1,
        completed: (ArrayList<PhotoInfo>) -> Unit
    ) {
        showPhotoAlbumFragment(maxCount = maxCount.toLong()).apply {
            onConfirmCallback = { photos ->
                completed.invoke(photos)
            }
        }
    }
}
