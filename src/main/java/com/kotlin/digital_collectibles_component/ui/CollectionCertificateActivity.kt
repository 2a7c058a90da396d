package com.kotlin.digital_collectibles_component.ui

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseActivity
import com.kotlin.android.core.CoreApp
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.permission.permissions
import com.kotlin.android.ktx.ext.permission.storagePermissions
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
import image.ImageSaver

@Route(path = "/digitalCollectibles/CollectionCertificateActivity")
class CollectionCertificateActivity : BaseActivity<NftViewModel, ActivityCollectionCertificateBinding>() {

    private var certificateUrl: String? = null

    override fun parseIntent(intent: Intent?) {
        super.parseIntent(intent)
        // A missing extra becomes an empty string, not null, so after this the URL is never null.
        certificateUrl = intent?.getStringExtra("digital_collectibles_certificate_url") ?: ""
    }

    override fun initView() {
        binding?.certificateImage?.loadImage(
            url = certificateUrl,
            crossfade = false,
            defaultImgRes = R.drawable.bg_nft_image_default,
            corner = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                Resources.getSystem().displayMetrics
            )
        ) {
            binding?.loaded = true
        }
        binding?.saveButton?.setOnClickListener {
            // The guide dialog comes first; the runtime storage request starts only from its
            // callback, and saving happens only on grant.
            showPermissionGuideDialog(PermissionType.PHOTO) {
                permissions(*storagePermissions()) {
                    onGranted {
                        // certificateUrl is non-null once parseIntent has run, so this block
                        // always runs, passing an empty string when no extra was given.
                        certificateUrl?.let { url ->
                            ImageSaver.save(this@CollectionCertificateActivity, url)
                        }
                    }
                    onDenied {
                        // Storage permission refused: show a short custom toast
                        val context = CoreApp.instance
                        val message = "\u56fe\u7247\u4fdd\u5b58\u5931\u8d25,\u8bf7\u5728\u8bbe\u7f6e->\u5e94\u7528->\u6743\u9650\u4e2d\u6253\u5f00\u5b58\u50a8\u6743\u9650"
                        // Skips the toast when the application instance is null.
                        if (message.isNotEmpty() && context != null) {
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

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initImmersive() {
        super.initImmersive()
        // With fitsSystemWindows false, content draws under the transparent status bar, so the
        // layout must leave room for it.
        immersive().transparentStatusBar(fitsSystemWindows = false).setDarkStatusIcon(false)
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        TitleBarManager.forActivity(this, ThemeStyle.IMMERSIVE)
            .setState(State.REVERSE)
            .setTitle(
                titleText = getString(R.string.digital_collectibles_collection_certificate),
                bold = true,
                gravity = Gravity.CENTER,
                singleLine = true,
                marginHorizontal = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
            )
            .addItem(
                isRight = false,
                drawable = R.drawable.ic_title_bar_36_back,
                reversedDrawable = R.drawable.ic_title_bar_36_back_reversed,
                onClickBlock = {
                    finish()
                }
            )

    }

}
