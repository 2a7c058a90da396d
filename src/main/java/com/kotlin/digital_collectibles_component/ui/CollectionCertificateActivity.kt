/*
 * Shows a collectible's certificate image and lets the user save it to the device. The image URL
 * arrives as an intent extra in handleIntent, which runs before initView loads it into the layout.
 * The save button first shows a photo-permission guide, then requests storage permissions. Only
 * when they are granted does it read the displayed bitmap and write it out.
 */
package com.kotlin.digital_collectibles_component.ui

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.BitmapDrawable
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar
import com.kotlin.android.ktx.ext.permission.PermissionChecker.storagePermissions
import com.kotlin.android.ktx.ext.permission.requestPermissionList
import com.kotlin.android.mtime.ktx.ext.saveBitmap
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.R as KtxR
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.widget.dialog.permission.PermissionType
import com.kotlin.android.widget.dialog.permission.showPermissionGuideDialog
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.digital_collectibles_component.NftViewModel
import com.kotlin.digital_collectibles_component.R
import com.kotlin.digital_collectibles_component.databinding.ActivityCollectionCertificateBinding

/**
 * ARouter opens this screen by this path; callers supply the certificate URL under the extra key
 * read in handleIntent.
 */
@Route(path = "/digitalCollectibles/CollectionCertificateActivity")
class CollectionCertificateActivity : BaseVMActivity<NftViewModel, ActivityCollectionCertificateBinding>() {

    private var certificateUrl: String? = null

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A missing extra becomes an empty string, so after this step the URL is non-null and the
        // let in the save handler always runs.
        certificateUrl = intent?.getStringExtra("digital_collectibles_certificate_url") ?: ""
    }

    /**
     * The corner radius is 15dp converted to pixels with the system display metrics, e.g. 45px at
     * density 3.0. Hardware bitmaps are turned off so that the shown drawable stays readable when
     * the save handler takes its bitmap.
     */
    override fun initView() {
        binding?.certificateImage?.loadImage(
            source = certificateUrl,
            defaultImgRes = R.drawable.bg_nft_image_default,
            roundedRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                Resources.getSystem().displayMetrics
            ),
            allowHardware = false
        ) {
            // The load callback sets the layout's loaded variable so the binding can react once
            // the image is in place.
            binding?.loaded = true
        }
        binding?.saveButton?.setOnClickListener {
            // The guide dialog comes before the system permission request, and saving is reached
            // only through the granted branch.
            showPermissionGuideDialog(PermissionType.PHOTO) {
                requestPermissionList(*storagePermissions()) {
                    granted {
                        certificateUrl?.let { url ->
                            (binding?.certificateImage?.drawable as? BitmapDrawable)?.bitmap?.saveBitmap()?.let {
                                showToast(R.string.digital_collectibles_save_success)
                            }
                        }
                    }
                    result {
                        // Storage permission refused: show a short custom toast
                        val context = CoreApp.instance
                        val message = "\u56fe\u7247\u4fdd\u5b58\u5931\u8d25,\u8bf7\u5728\u8bbe\u7f6e->\u5e94\u7528->\u6743\u9650\u4e2d\u6253\u5f00\u5b58\u50a8\u6743\u9650"
                        if (message.isNotEmpty() && context != null) {
                            // The toast is built on the application context rather than the
                            // activity.
                            val toast = Toast(context.applicationContext)
                            val textView = LayoutInflater.from(context.applicationContext)
                                .inflate(KtxR.layout.view_toast, null) as TextView
                            ShapeExt.setShapeBackground(textView, KtxR.color.color_000000, 6)
                            textView.text = message
                            toast.view = textView
                            toast.duration = Toast.LENGTH_SHORT
                            toast.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing to fetch here: all shown data comes from the intent.
     */
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initTheme() {
        super.initTheme()
        // The status bar is kept non-transparent with light text, to suit the immersive title bar.
        immersive().transparentStatusBar(false).statusBarDarkFont(false)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // REVERSE state makes the bar use the reversed back icon, and the left item closes the
        // screen.
        TitleBarManager.createForActivity(this, ThemeStyle.IMMERSIVE)
            .setState(State.REVERSE)
            .setTitle(
                title = getString(R.string.digital_collectibles_collection_certificate),
                isBold = true,
                gravity = Gravity.CENTER
            )
            .addItem(
                isLeft = true,
                iconRes = R.drawable.ic_title_bar_36_back,
                reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
                listener = {
                    finish()
                }
            )

    }

}
