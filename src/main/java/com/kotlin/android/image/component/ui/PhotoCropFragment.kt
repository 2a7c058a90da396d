/*
 * Shows a photo in a crop view inside a full-screen dialog and uploads the cropped result or hands
 * it straight back to the caller. Tapping the right title-bar item saves the crop, stores its path
 * on photoInfo and routes by imageType. Type 1 and 201 make two steps: the upload result's fileID
 * is sent to updateAvatar or updateUserCenterBg, and that outcome reaches stringCallback. Type 14
 * returns the uploaded PhotoInfo through photoCallback, and any other type returns it without
 * uploading. Setters for ratio and photoInfo push into the view only when binding already exists;
 * otherwise the value is just stored.
 */
package com.kotlin.android.image.component.ui

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.image.component.R
import com.kotlin.android.image.component.databinding.LayoutPhotoCropBinding
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.saveBitmap
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle

/**
 * 裁剪页面
 */
class PhotoCropFragment : BaseVMDialogFragment<ImageViewModel, LayoutPhotoCropBinding>() {

    /**
     * Receives the PhotoInfo when no avatar or background update follows, either after upload
     * (type 14) or without upload (other types).
     */
    private var photoCallback: ((PhotoInfo) -> Unit)? = null
    /**
     * Receives the image address from the avatar or background update; an empty string is passed
     * if the server gave none.
     */
    private var stringCallback: ((String) -> Unit)? = null

    /**
     * 1:上传头像 201:个人中心背景
     */
    private var imageType = -1L

    /**
     * 裁剪图比例  h,1:1
     */
    private var ratio = "h,1:1"

    /**
     * Source photo for the crop view; its uploadPath is overwritten with the saved crop file
     * before upload.
     */
    private var photoInfo: PhotoInfo? = null

    override fun initVM(): ImageViewModel = viewModels<ImageViewModel>().value

    override fun initArguments() = Unit

    override fun initView() = Unit

    override fun initEnv() {
        // setStyle only takes effect before the dialog is built, so it is registered as a
        // create-time callback.
        onCreateCallback = {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.ImmersiveDialog)
        }

        applyWindow {
            setWindowAnimations(R.style.BottomDialogAnimation)
        }

        onViewCreatedCallback = {
            dialog?.let { dialog ->
                activity?.let {
                    // Immersion needs both the dialog and the host activity; if either is null the
                    // status bar is left as is.
                    it.immersive(dialog)
                        ?.forceStatusBarColor(getColor(R.color.color_ffffff))
                        ?.setLightNavigationBar(true)
                }
            }
        }
    }

    override fun initListener() {
        initTitleView()
        initExtra()
    }

    private fun initExtra() {
    }

    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD)
            setState(State.REVERSE)
            addItem(
                iconRes = R.drawable.ic_title_bar_close,
                reversedIconRes = R.drawable.ic_title_bar_close,
                listener = {
                    dismissAllowingStateLoss()
                }
            )
            // If getBitmap or saveBitmap returns null, path is null and photoInfo keeps its
            // previous uploadPath, yet the photo is still uploaded or returned.
            addItem(
                isRight = true,
                title = R.string.photo_crop_upload,
                color = R.color.color_ffffff,
                onClick = {
                    val path = binding?.cropView?.getBitmap()?.let { bitmap ->
                        val path = bitmap.saveBitmap(photoInfo?.imageFormat, true)
                        // Only a successfully saved file replaces uploadPath.
                        if (path != null) {
                            photoInfo?.run {
                                uploadPath = path
                            }
                        }
                        path
                    }
                    Logger.debug("裁剪图片路径path = $path")
                    when (imageType) {
                        1L -> {
                            photoInfo?.let { photo ->
                                viewModel?.uploadImage(photo, 1L)
                            }
                        }
                        14L -> {
                            photoInfo?.let { photo ->
                                viewModel?.uploadImage(photo, 14L)
                            }
                        }
                        // Background images are uploaded with type 14; the 201 value still matters
                        // later, when handleUploadResult calls updateUserCenterBg.
                        201L -> {
                            photoInfo?.let { photo ->
                                viewModel?.uploadImage(photo, 14L)
                            }
                        }
                        else -> {
                            // Without upload the dialog closes right away; if photoInfo is null
                            // nothing happens and the dialog stays open.
                            photoInfo?.let { photo ->
                                photoCallback?.invoke(photo)
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base destroy so the crop view can release its bitmap once the fragment is
        // gone.
        binding?.cropView?.recycle()
    }

    /**
     * Clones the current constraints of cropCL, replaces only the cropView dimension ratio and
     * applies them back; with "h,1:1" the height follows the width, giving a square crop area.
     */
    private fun updateCropRatio() {
        binding?.let { binding ->
            val set = ConstraintSet()
            set.clone(binding.cropCL)
            set.setDimensionRatio(R.id.cropView, ratio)
            set.applyTo(binding.cropCL)
            // 调一下重绘方法即可
            binding.cropView.requestLayout()
        }
    }

    override fun startObserve() {
        viewModel?.run {

            // Upload stage: success goes to handleUploadResult, while errors only toast and leave
            // the dialog open so the user can retry.
            getUiStateProperty()?.observe(this@PhotoCropFragment) { uiModel ->
                uiModel?.let { model ->
                    toggleProgress(model.showLoading)
                    model.success?.let { photo ->
                        handleUploadResult(photo)
                    }
                    model.error?.let {
                        toast(this@PhotoCropFragment, it)
                    }
                    model.netError?.let {
                        toast(this@PhotoCropFragment, it)
                    }
                }
            }
        }

        viewModel?.run {
            // Avatar stage: any result, success or failure, ends by dismissing the dialog.
            avatarUiState.observe(this@PhotoCropFragment) { uiModel ->
                uiModel?.let { model ->
                    toggleProgress(model.showLoading)
                    model.success?.let {
                        if (it.success) {
                            // headPic is passed through orEmpty, so a missing address reaches the
                            // callback as an empty string.
                            stringCallback?.invoke(it.headPic.orEmpty())
                        } else {
                            toast(this@PhotoCropFragment, R.string.update_avatar_fail)
                        }
                        dismissAllowingStateLoss()
                    }
                    model.error?.let {
                        toast(this@PhotoCropFragment, R.string.update_avatar_fail)
                        dismissAllowingStateLoss()
                    }
                    model.netError?.let {
                        toast(this@PhotoCropFragment, it)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        viewModel?.run {
            // Background stage, same shape as the avatar stage but reading backgroundAppPic and
            // using the background failure text.
            getUserCenterUiStateProperty()?.observe(this@PhotoCropFragment) { uiModel ->
                uiModel?.let { model ->
                    toggleProgress(model.showLoading)
                    model.success?.let {
                        if (it.success) {
                            stringCallback?.invoke(it.backgroundAppPic.orEmpty())
                        } else {
                            toast(this@PhotoCropFragment, R.string.update_user_center_bg_fail)
                        }
                        dismissAllowingStateLoss()
                    }
                    model.error?.let {
                        toast(this@PhotoCropFragment, R.string.update_user_center_bg_fail)
                        dismissAllowingStateLoss()
                    }
                    model.netError?.let {
                        toast(this@PhotoCropFragment, it)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Routes a finished upload by the current imageType; type 1 with a null fileID makes no update
     * call and leaves the dialog open, as does 201.
     */
    private fun handleUploadResult(photo: PhotoInfo) {
        if (photo.success) {
            Logger.info("上传成功[imageType=$imageType]：photo=$photo")
            when (imageType) {
                1L -> {
                    photo.fileID?.let { fileId ->
                        viewModel?.updateAvatar(fileId)
                    }
                }
                14L -> {
                    photoCallback?.invoke(photo)
                    dismissAllowingStateLoss()
                }
                201L -> {
                    photo.fileID?.let { fileId ->
                        viewModel?.updateUserCenterBg(fileId)
                    }
                }
                else -> {
                    photoCallback?.invoke(photo)
                    dismissAllowingStateLoss()
                }
            }
        } else {
            // A failed upload keeps the dialog open.
            toast(this, "图片上传失败")
        }
    }

    fun getStringCallback(): ((String) -> Unit)? = stringCallback

    fun getPhotoCallback(): ((PhotoInfo) -> Unit)? = photoCallback

    fun getRatio(): String = ratio

    fun getImageType(): Long = imageType

    fun getPhotoInfo(): PhotoInfo? = photoInfo

    fun setStringCallback(callback: ((String) -> Unit)?) {
        stringCallback = callback
    }

    fun setPhotoCallback(callback: ((PhotoInfo) -> Unit)?) {
        photoCallback = callback
    }

    /**
     * Reapplies the ratio at once when the layout exists; before that the value is only stored.
     */
    fun setRatio(ratio: String) {
        this.ratio = ratio
        updateCropRatio()
    }

    /**
     * Read both when the upload starts and when its result arrives, so changing it in between
     * changes how the result is routed.
     */
    fun setImageType(imageType: Long) {
        this.imageType = imageType
    }

    /**
     * Hands the photo to the crop view when the binding already exists.
     */
    fun setPhotoInfo(photoInfo: PhotoInfo?) {
        this.photoInfo = photoInfo
        updateCropData()
    }

    private fun updateCropData() {
        // binding?.cropView yields null when there is no binding, so the safe call inside apply
        // skips setData.
        binding?.cropView.apply {
            this?.setData(photoInfo)
        }
    }
}
