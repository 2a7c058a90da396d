/*
 * Shows a bottom-anchored dialog where the user reviews, removes and adds photos in a five-column
 * grid backed by CardImageAdapter. The adapter reports add and delete taps through
 * itemRemoveListener. A null value opens the photo album picker and appends what it returns, while
 * a position means the adapter has already removed that photo. Both paths, and the photos setter,
 * refresh countText from the adapter's list. title and countText may be set before the view
 * exists, since initView copies the stored values into the binding; OK runs confirmCallback then
 * dismisses, and cancel only dismisses.
 */
package com.kotlin.android.publish.component.widget.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.core.applyShape
import com.kotlin.android.ktx.ext.core.createShape
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.databinding.DialogEditorImagesBinding
import drawable.selector

@DialogFragmentTag(tag = "tag_dialog_fragment_editor_card_images_dialog")
class EditorCardImagesDialog : BaseVMDialogFragment<BaseViewModel, DialogEditorImagesBinding>() {

    /**
     * Invoked before dismiss, so it can still read photos.
     */
    var confirmCallback: (() -> Unit)? = null

    /**
     * 最大数量
     */
    var maxCount: Int = 100
        set(value) {
            field = value
            // The dialog's value reaches the adapter through this assignment, which also forces
            // the lazy adapter to be created.
            adapter.maxCount = value
        }

    /**
     * Created on first use, whether from the maxCount or photos setter or from initView attaching
     * it to the RecyclerView.
     */
    private val adapter: CardImageAdapter by lazy {
        CardImageAdapter().apply {

            maxCount = maxCount

            itemRemoveListener = {
                if (it == null) {
                    // Inside this lambda this is the adapter, so the room left is the adapter's
                    // maxCount minus its photo count. Example: 100 and 95 give 5; 100 and 10 give
                    // 90, which is capped to 9 below.
                    var count = this.maxCount - this.photos.size
                    // 单次操作最大数量不能超过9
                    if (count > 9) count = 9

                    // If the picker call returns null, no confirm callback is wired and no photos
                    // are added.
                    val dialog = this@EditorCardImagesDialog.requireActivity().showPhotoAlbumFragment(maxCount = count.toLong(), upload = true)
                    dialog?.let { d ->

                        d.onConfirmCallback = {
                            addPhotos(it)
                            updateCountText()
                        }
                    }
                } else {
                    // A delete has already removed the photo inside the adapter, so this count
                    // reflects the new size.
                    updateCountText()
                }
            }
        }
    }

    /**
     * 标题
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            // binding is null before the view is created; the field keeps the value and initView
            // applies it later.
            binding?.titleView?.text = value
        }

    /**
     * 数量
     */
    var countText: CharSequence = ""
        set(value) {
            field = value
            binding?.descView?.text = value
        }

    /**
     * Assigning appends to the adapter's list rather than replacing it: assigning two lists of 3
     * leaves 6 photos. Reading returns the adapter's live list.
     */
    var photos: List<PhotoInfo>
        set(value) {
            adapter.addPhotos(value)
            updateCountText()
        }
        get() = adapter.photos

    override fun initArguments() {
    }

    override fun initListener() {
    }

    fun onPostViewCreated() {
    }

    override fun initEnv() {
        // Full width, content height, pinned to the bottom with no window background, so
        // rootLayout's own rounded white shape is what shows.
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

        binding?.let { itemBinding ->

            itemBinding.rootLayout.applyShape(
                solidColor = R.color.color_ffffff,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics),
                direction = 3
            )

            // 设置从上面开始有高度
            val rootPaddingsTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).toInt()
            // Height is the screen height minus 100dp, taken from system display metrics. Example:
            // a 2000px-tall screen at density 3 gives 2000 − 300 = 1700px.
            itemBinding.rootLayout.layoutParams = itemBinding.rootLayout.layoutParams.apply {
                this.height = Resources.getSystem().displayMetrics.heightPixels - rootPaddingsTop
            }

            // 取消
            itemBinding.cancelView.applyShape(
                solidColor = R.color.color_00000000,
                strokeColor = R.color.color_20a0da,
                strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
            )

            itemBinding.okView.applyShape(
                solidColor = R.color.color_20a0da,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
            )

            // Replaces the background set just above. The normal and pressed states use identical
            // shapes, and only the disabled state uses a different color resource.
            itemBinding.okView.background = itemBinding.okView.selector(
                normalDrawable = itemBinding.okView.createShape(
                    solidColor = R.color.color_20a0da,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
                ),
                pressedDrawable = itemBinding.okView.createShape(
                    solidColor = R.color.color_20a0da,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
                ),
                disabledDrawable = itemBinding.okView.createShape(
                    solidColor = R.color.color_9920a0da,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics)
                )
            )

            itemBinding.okView.isEnabled = true
            itemBinding.okView.setOnClickListener {
                onOkClick(this, it)
            }
            itemBinding.cancelView.setOnClickListener {
                onCancelClick(this, it)
            }
            // Setting a listener makes rootLayout clickable, so taps on the sheet are consumed
            // there even though the handler does nothing.
            itemBinding.rootLayout.setOnClickListener {
                onRootClick(it)
            }

            // Five columns per row; the add tile takes the cell after the last photo.
            itemBinding.recyclerView.layoutManager = GridLayoutManager(context, 5)
            itemBinding.recyclerView.adapter = adapter

            // Copies the values assigned to title and countText before the binding existed.
            itemBinding.titleView.text = title
            itemBinding.descView.text = countText

        }
    }

    /**
     * 空事件
     */
    private fun onRootClick(it: View) {
    }

    /**
     * 关闭事件
     */
    private fun onCancelClick(dialog: EditorCardImagesDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * 确定事件
     */
    private fun onOkClick(dialog: EditorCardImagesDialog, it: View) {
        dialog.confirmCallback?.invoke()
        dialog.dismiss()
    }

    private fun updateCountText() {
        // The adapter's current photo count followed by a fixed suffix, e.g. 3 photos give 3张照片.
        countText = "${photos.size}张照片"
    }

    override fun startObserve() {
    }
}
