/*
 * Shows one photo full screen in a dialog that slides in from the right, with a horizontal photo
 * strip, a close button and a rounded action button. The photo setter and initView both call
 * showPhoto, which loads the image only once isViewReady is set. This means the photo can be
 * assigned before or after the views exist and is shown either way.
 */
package com.kotlin.android.image.component

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.DialogStyle
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.component.ui.adapter.PhotoAdapter
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.immersive.immersive
import databinding.PhotoCropBinding

@DialogFragmentTag(tag = "tag_dialog_photo_crop_dialog")
class PhotoCropDialogFragment : BaseVMDialogFragment<BaseViewModel, PhotoCropBinding>() {

    // The photo is only shown once the views have been set up
    private var isViewReady: Boolean = false

    /**
     * Setting this loads the image at once if the views are ready; otherwise initView shows it
     * later.
     */
    var photo: PhotoInfo? = null
        set(value) {
            field = value
            showPhoto()
        }

    private fun showPhoto() {
        if (isViewReady) {
            photo?.let { photoInfo ->
                binding?.let { binding ->
                    binding.icon.loadImage(photoInfo.uri)
                }
            }
        }
    }

    private val mAdapter: PhotoAdapter by lazy {
        PhotoAdapter()
    }

    override fun initData() {
    }

    override fun initEnv() {
        setDialogStyle(DialogStyle.FULL)
        setAnimationStyle(R.style.RightDialogAnimation)
        setImmersive {
            immersive(this@PhotoCropDialogFragment).setup()
        }
    }

    override fun initView() {
        binding?.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = mAdapter

            closeView.setOnClickListener {
                dismiss()
            }

            // The 14dp corner radius is converted to pixels with the system display metrics.
            actionView.setShapeBackground(
                R.color.color_20a0da,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    Resources.getSystem().displayMetrics
                )
            )
        }
        // The flag must be set before this call, or a photo assigned before view setup would never
        // be loaded.
        isViewReady = true
        showPhoto()
    }

    override fun startObserve() {

    }
}
