/*
 * Shows the two photo slots of the authentication form and forwards taps on them, and on the
 * letter-template button, to the page as AuthenPhotoType values. The page then hands each taken
 * PhotoInfo back through the two setters, which keep it for the getters and display it.
 */
package com.kotlin.android.mine.ui.widgets

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mine.databinding.ViewAuthenImageBinding

/**
 * 认证页的拍照区：证件照与证明照片（名片/工作证/公函），机构认证（类型 4）可下载公函模板
 */
class AuthenTakePhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    object AuthenPhotoType {
        const val ID_CARD_PHOTO = 1
        const val OFFICAL_LETTER_PHOTO = 2
        const val OFFICAL_LETTER_DOWN = 3
    }

    private val binding = ViewAuthenImageBinding.inflate(LayoutInflater.from(context), this, true)
    private var idCardPhoto: PhotoInfo? = null
    private var officalPhoto: PhotoInfo? = null

    /**
     * The slots have no click listeners until this is called. Clicks are throttled.
     */
    fun setType(type: Long, click: (type: Int) -> Unit) {
        binding.officalLetterDownBtn.isVisible = type == 4L
        binding.takePhotoCV.setOnThrottleClickListener { click(AuthenPhotoType.ID_CARD_PHOTO) }
        binding.visitingCardTakePhotoCV.setOnThrottleClickListener { click(AuthenPhotoType.OFFICAL_LETTER_PHOTO) }
        binding.officalLetterDownBtn.setOnThrottleClickListener { click(AuthenPhotoType.OFFICAL_LETTER_DOWN) }
    }

    fun setIdCardImageView(photo: PhotoInfo) {
        idCardPhoto = photo
        // decodeFile returns null for an unreadable file, which clears the image while the
        // PhotoInfo is still kept.
        binding.takePhotoIv.setImageBitmap(BitmapFactory.decodeFile(photo.getUploadPath()))
    }

    fun setVisitingCardImageView(photo: PhotoInfo) {
        officalPhoto = photo
        binding.visitingCardTakePhotoIv.setImageBitmap(BitmapFactory.decodeFile(photo.getUploadPath()))
    }

    /**
     * Null until the matching setter has run.
     */
    fun getIdCardPhoto(): PhotoInfo? = idCardPhoto

    fun getOfficalPhoto(): PhotoInfo? = officalPhoto
}
