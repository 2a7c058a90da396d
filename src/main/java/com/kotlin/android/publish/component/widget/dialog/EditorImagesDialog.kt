/*
 * A bottom-anchored dialog fragment shows photos in a three-column grid, lets the user add more up
 * to a cap by picking and uploading them, and keeps a count label in step. The grid adapter holds
 * the photo list: the photos property reads from it, and maxCount is pushed into it. The adapter's
 * deleteListener is the hub. A null argument starts pick, convert, upload, then add to the adapter
 * and refresh the count. Any other value only refreshes the count. Text set through tipText and
 * countText is stored even before the view exists and is copied into the views in initView.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.CoreApp
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.image.component.R as ImageR
import com.kotlin.android.image.component.uploadPhotos
import com.kotlin.android.ktx.ext.core.applyShape
import com.kotlin.android.ktx.ext.core.createShape
import com.kotlin.android.ktx.ext.core.UriUtils
import com.kotlin.android.ktx.ext.file.openPhotosFromDialog
import com.kotlin.android.mtime.ktx.R as MtimeR
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.EditorImagesBinding
import drawable.selector

import kotlin.math.min

@DialogFragmentTag(tag = "tag_dialog_fragment_editor_images_dialog")
class EditorImagesDialog : BaseVMDialogFragment<BaseViewModel, EditorImagesBinding>() {

    /**
     * Built lazily on first use, which can be a photos or maxCount write before initView attaches
     * it to the recycler view.
     */
    private val adapter: ImageAdapter by lazy {
        ImageAdapter().apply {
            this.maxCount = maxCount

            // A null position opens the photo picker, otherwise only the count label is refreshed
            this.deleteListener = {
                if (it == null) {
                    // Inside apply, this is the adapter, so the dialog is captured here for the
                    // nested upload callbacks that need its activity.
                    val that = this@EditorImagesDialog
                    openPhotosFromDialog { picked ->
                        val diff = photos.size + picked.size - maxCount
                        if (diff > 0) toast("最多只能添加${maxCount}张照片")
                        val size = min(maxCount - photos.size, picked.size)
                        if (size > 0) {
                            val waitingUploadPhotos = arrayListOf<PhotoInfo>().apply {
                                for (i in 0 until size) {
                                    val url = picked[i]
                                    val path = UriUtils.getFilePath(CoreApp.instance.applicationContext, url)
                                    // Picks whose file path cannot be resolved are skipped, so the
                                    // batch can be smaller than size or even empty.
                                    if (path != null) {
                                        this.add(
                                            PhotoInfo(
                                                path = path,
                                                originalPath = path,
                                                uri = url
                                            )
                                        )
                                    }
                                }
                            }
                            // Loading state is shown through the hosting activity and is skipped
                            // when the fragment has none.
                            uploadPhotos(
                                photos = waitingUploadPhotos,
                                loading = {
                                    that.activity?.apply {
                                        showProgressDialog(it)
                                    }
                                },
                                error = {
                                    if (it.size == waitingUploadPhotos.size) {
                                        toast(ImageR.string.upload_image_fail_please_retry)
                                    }
                                },
                                success = {
                                    this@apply.addPhotos(it)
                                    that.updateCountLabel()
                                }
                            )
                        }
                    }
                } else {
                    this@EditorImagesDialog.updateCountLabel()
                }
            }
        }
    }

    /**
     * Runs only from the OK button, before the dialog is dismissed.
     */
    var confirmCallback: (() -> Unit)? = null

    var tipText: CharSequence = ""
        set(value) {
            field = value
            // binding is null until the view is created. The stored field is what initView applies
            // later.
            binding?.tipView?.text = value
        }

    var countText: CharSequence = ""
        set(value) {
            field = value
            binding?.countView?.text = value
        }

    /**
     * Backed by the adapter, not a field. The setter hands the list to addPhotos and then
     * recounts.
     */
    var photos: List<PhotoInfo>
        get() = adapter.photos
        set(value) {
            adapter.addPhotos(value)
            updateCountLabel()
        }

    /**
     * Forwarded to the adapter so its cap matches the limit the picker callback enforces.
     */
    var maxCount: Int = 100
        set(value) {
            field = value
            adapter.maxCount = value
        }

    override fun initEnv() {
        // Full-width, content-height window pinned to the bottom. The background is cleared so the
        // rounded root shape is what shows.
        applyWindow {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.BottomDialogAnimation
            }
            setBackgroundDrawable(null)
        }
    }

    override fun initView() {
        binding?.apply {
            rootLayout.apply {
                applyShape(
                    solidColor = R.color.color_ffffff,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                    ),
                    direction = 3
                )
                // Screen height minus 100dp, taken from system display metrics. Example: 2340px at
                // density 3 gives 2340 - 300 = 2040px.
                val height = Resources.getSystem().displayMetrics.heightPixels -
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
                        ).toInt()
                layoutParams = layoutParams.apply {
                    this.height = height
                }
            }
            cancelView.applyShape(
                solidColor = R.color.color_00000000,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                ),
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                ).toInt(),
                strokeColor = R.color.color_20a0da
            )
            okView.apply {
                applyShape(
                    solidColor = R.color.color_20a0da,
                    cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                    )
                )
                // This selector replaces the background applied just above. Pressed state uses the
                // translucent variant of the same blue.
                background = selector(
                    disabledDrawable = createShape(
                        solidColor = R.color.color_20a0da,
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                        )
                    ),
                    normalDrawable = createShape(
                        solidColor = R.color.color_20a0da,
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                        )
                    ),
                    pressedDrawable = createShape(
                        solidColor = R.color.color_9920a0da,
                        cornerRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
                        )
                    )
                )
            }

            okView.isEnabled = true
            okView.setOnClickListener(::onOkClicked)
            cancelView.setOnClickListener(::onCancelClicked)
            // The handler is empty, but registering it makes the root clickable, so taps on it are
            // consumed there.
            rootLayout.setOnClickListener(::onRootClicked)

            // Three columns per row.
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = adapter

            tipView.text = tipText
            countView.text = countText
        }
    }

    private fun onOkClicked(view: View) {
        confirmCallback?.invoke()
        // The callback runs first, so it still sees the dialog's current photos.
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onRootClicked(view: View) {
    }

    override fun initData() {
    }

    override fun initArguments() {
    }

    override fun initListener() {
    }

    private fun updateCountLabel() {
        // Example: four photos gives "4张照片". Setting countText also pushes the text to the view
        // when it exists.
        countText = "${photos.size}张照片"
    }

    private fun toast(text: CharSequence?) {
        // Null or empty text, or a fragment no longer attached to a context, shows nothing.
        if (text.isNullOrEmpty()) return
        val ctx = context ?: return
        // Uses a custom inflated TextView styled with black text, so the message ignores the
        // platform toast look.
        val toast = Toast(ctx.applicationContext)
        val view = LayoutInflater.from(ctx.applicationContext)
            .inflate(MtimeR.layout.view_toast, null) as TextView
        TextViewExtensions.applyStyle(view, MtimeR.color.color_000000, 6)
        view.text = text
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }

    private fun toast(resId: Int) {
        // When detached, the string lookup yields null, and the text overload then returns without
        // showing anything.
        toast(context?.getString(resId))
    }

    override fun startObserve() {

    }
}
