/*
 * Shows a full-screen dialog for browsing photos, checking them, switching an original-size flag
 * and returning the checked set to a caller. The checked list lives in PhotoData.instance. Its
 * selected and original LiveData drive the strip adapter, the confirm button and the size text.
 * Taps on the title check icon go through togglePhotoSelection, and the original button goes
 * through PhotoData.setOriginal. Gallery swipes and strip taps set currentPhoto by index into
 * photoList, and its setter syncs the check icon and strip highlight. photoList can be assigned
 * before the view exists, because initView applies it once viewCreated is true.
 */
package com.kotlin.android.image.component

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.image.component.databinding.DialogPhotoGalleryBinding
import com.kotlin.android.image.component.photo.PhotoData
import com.kotlin.android.image.component.ui.PhotoCropFragment
import com.kotlin.android.image.component.ui.adapter.PhotoSelectedAdapter
import com.kotlin.android.ktx.ext.core.createShape
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.R as MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.TextViewExtensions
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import drawable.selector
import selector.getColorSelector
import selector.getDrawableSelector

/**
 * The tag annotation identifies this dialog; the crop button below looks the crop page up by its
 * tag.
 */
@DialogFragmentTag(tag = "tag_dialog_photo_gallery_dialog")
class PhotoGalleryDialogFragment : BaseVMDialogFragment<BaseViewModel, DialogPhotoGalleryBinding>() {

    /**
     * Not passed on: togglePhotoSelection, used when a photo is checked from the title bar, takes no original flag.
     */
    var isOriginal = false
    /**
     * The setter refreshes the check icon and strip highlight; the getter falls back to the first
     * checked photo when nothing was set.
     */
    var currentPhoto: PhotoInfo? = null
        set(value) {
            field = value
            refreshCurrentSelection()
        }
        get() {
            // Assigning the backing field directly means this fallback never runs
            // refreshCurrentSelection.
            if (field == null) {
                field = selectedPhotos.firstOrNull()
            }
            return field
        }

    /**
     * Only stored until the view exists; refreshPhotoList ignores the call while viewCreated is
     * false.
     */
    var photoList: ArrayList<PhotoInfo>? = null
        set(value) {
            field = value
            refreshPhotoList()
        }

    /**
     * Set at the end of initView so earlier photoList assignments are replayed exactly once there.
     */
    private var viewCreated = false
    /**
     * Index into photoList, not into selectedPhotos; it can be -1 after a strip tap on a photo
     * missing from photoList.
     */
    private var selectedIndex = 0
    private val mLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    private val mSelectedAdapter by lazy {
        // A strip tap maps the photo back to its position in photoList so the gallery and check
        // icon follow it.
        PhotoSelectedAdapter { photo, value ->
            val index = photoList?.indexOf(photo) ?: 0
            // With photoList [a, b, c] and a tap on c, index is 2, currentPhoto becomes c and the
            // gallery scrolls to 2; a photo not in the list gives -1, currentPhoto null (then the
            // first checked photo) and no scroll.
            selectedIndex = index
            selectPhotoAtIndex()
            if (index >= 0) {
                binding?.photoGalleryView?.scrollToPosition(index)
            }
        }
    }

    /**
     * Backed by the adapter's list, so reading it creates the adapter lazily.
     */
    val selectedPhotos: ArrayList<PhotoInfo> get() = mSelectedAdapter.sourcePhotos
    var onSelectedCallback: ((ArrayList<PhotoInfo>) -> Unit)? = null
    /**
     * Upper bound handed to togglePhotoSelection on every title-bar check.
     */
    var maxCount = 9
    /**
     * Chooses between uploadPhotos and returning the selection unchanged when confirming.
     */
    var needUpload = false
    /**
     * Hides or shows the header, strip and footer together; the gallery tap action flips it.
     */
    var contentVisible: Boolean = true
        set(value) {
            field = value
            binding?.apply {
                headerLayout.isVisible = value
                selectRecyclerView.isVisible = value
                footerLayout.isVisible = value
            }
        }

    override fun initData() {
    }

    override fun initArguments() = Unit

    override fun initListener() = Unit

    override fun initEnv() {
        applyWindow {
                setWindowAnimations(R.style.RightDialogAnimation)
        }
        // setStyle has to run before the dialog is created to take effect, hence the create
        // callback.
        onCreateCallback = {
            setStyle(STYLE_NO_TITLE, R.style.ImmersiveDialog)
        }
        onViewCreatedCallback = {
            dialog?.apply {
                activity?.let {
                    it.immersive(this)
                }
            }
        }
    }

    /**
     * The bindings must be set up before viewCreated flips and the stored photoList is pushed to
     * the gallery.
     */
    override fun initView() {
        initPhotoView()
        initTitleBar()
        initFooterView()
        viewCreated = true
        refreshPhotoList()
    }

    override fun startObserve() {
        // Null emissions are ignored; each list replaces the strip contents, then the confirm
        // label and size text are recomputed.
        PhotoData.instance.selectedLiveData.observe(this, Observer {
            it?.let {
                updateSelectedPhotos(it)
                onSelectedListChanged(it)
            }
        })
        // The original button's selected state comes only from this LiveData, not from the click
        // itself.
        PhotoData.instance.originalLiveData.observe(this, Observer {
            it?.let {
                binding?.originalButton?.isSelected = it
                updateSizeView(it)
            }
        })
    }

    fun updateSelectedPhotos(value: ArrayList<PhotoInfo>) {
        mSelectedAdapter.sourcePhotos = value
        // Only reached when nothing was chosen and the checked list is empty, since the getter
        // already adopts the first photo otherwise.
        if (currentPhoto == null) {
            currentPhoto = selectedPhotos.firstOrNull()
        }
    }

    private fun onSelectedListChanged(list: ArrayList<PhotoInfo>) {
        binding?.apply {
            // The size text follows the button's current selected state, so it is refreshed with
            // each list change.
            updateConfirmButton(list.size)
            updateSizeView(originalButton.isSelected)
        }
    }

    /**
     * Size text is visible only while original mode is on, showing formatTotalSize of the checked
     * photos.
     */
    private fun updateSizeView(boolean: Boolean) {
        binding?.apply {
            sizeText.isVisible = boolean
            if (boolean) {
                sizeText.text = formatTotalSize(selectedPhotos)
            }
        }
    }

    private fun updateConfirmButton(count: Int) {
        binding?.confirmButton?.apply {
            isEnabled = count > 0
            // With 3 photos checked the button is enabled and reads 确定(3); with 0 it is disabled
            // and reads 确定.
            text = if (isEnabled) "确定($count)" else "确定"
        }
    }

    /**
     * Does nothing while currentPhoto resolves to null; otherwise mirrors its isCheck flag on the
     * title icon and highlights it in the strip.
     */
    private fun refreshCurrentSelection() {
        currentPhoto?.let {
            binding?.selectIcon?.isSelected = it.isCheck
            mSelectedAdapter.selectPhoto(it)
        }
    }

    /**
     * 点击选项事件回调
     */
    private fun confirmSelection() {
        // Without a binding or a current photo the tap is ignored.
        binding?.apply {
            currentPhoto?.let {
                // The icon refresh is deferred by 50 ms, and only when togglePhotoSelection returns
                // true.
                if (togglePhotoSelection(
                        it,
                        selectedPhotos.size,
                        maxCount
                    )
                ) {
                    selectIcon.postDelayed({
                        refreshCurrentSelection()
                    }, 50)
                }
            }
        }
    }

    private fun refreshPhotoList() {
        if (viewCreated) {
            binding?.apply {
                photoGalleryView.setPhotos(photoList)
                // If currentPhoto is not in the list, or the list is null, position falls back to
                // 0; [a, b] with currentPhoto b gives 1.
                var position = photoList?.indexOf(currentPhoto) ?: 0
                if (position < 0) {
                    position = 0
                }
                photoGalleryView.scrollToPosition(position)
                refreshCurrentSelection()
            }
        }
    }

    private fun selectPhotoAtIndex() {
        // An out-of-range index yields null, which the currentPhoto getter turns into the first
        // checked photo.
        currentPhoto = photoList?.getOrNull(selectedIndex)
    }

    private fun initFooterView() {
        binding?.apply {
            editButton.apply {
                setOnClickListener {
                    // The crop page is looked up in the host activity by TAG_FRAGMENT_PHOTO_CROP;
                    // if absent the tap has no effect.
                    val cropFragment = activity?.supportFragmentManager?.findFragmentByTag(TAG_FRAGMENT_PHOTO_CROP) as? PhotoCropFragment
                    cropFragment?.setPhotoInfo(currentPhoto)
                }
            }
            originalButton.apply {
                setCompoundDrawables(
                    getDrawableSelector(
                        normal = context.getDrawable(R.drawable.ic_check_26_normal_2),
                        pressed = context.getDrawable(R.drawable.ic_check_26_selected),
                        selected = context.getDrawable(R.drawable.ic_check_26_selected)
                    ).apply {
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set here to 16dp square.
                        setBounds(
                            0,
                            0,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
                        )
                    },
                    null,
                    null,
                    null
                )
                setOnClickListener {
                    // Sends the inverse of the current state to PhotoData; the button updates when
                    // originalLiveData emits.
                    PhotoData.instance.setOriginal(!it.isSelected)
                }
            }
            confirmButton.apply {

                // Normal, pressed and disabled states use shapes with the same 14dp corner radius.
                background = selector(
                    normalDrawable = createShape(solidColor = R.color.color_20a0da, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics)),
                    pressedDrawable = createShape(solidColor = R.color.color_0084ef, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics)),
                    disabledDrawable = createShape(solidColor = R.color.color_6620a0da, cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics))
                )
                setTextColor(getColorSelector(
                    normalColorResource = R.color.color_ffffff,
                    noneStateColorResource = R.color.color_f2f3f6
                ))
                // Starts disabled until the selected LiveData reports at least one photo.
                isEnabled = false
                setOnClickListener {
                    if (needUpload) {
                        // The loading callback drives the activity progress dialog, and success
                        // hands the returned list to onSelectedCallback before dismissing. The
                        // failure toast appears only when the error list is as long as the whole
                        // selection.
                        uploadPhotos(
                            selectedPhotos,
                            loading = {
                                (activity)?.showProgressDialog(it)
                            },
                            error = {
                                if (it.size == selectedPhotos.size) {
                                    context?.let { viewContext ->
                                        val message: CharSequence? = viewContext.getString(R.string.upload_image_fail_please_retry)
                                        if (!message.isNullOrEmpty()) {
                                            // The toast is built with a custom inflated view on
                                            // the application context, with a black rounded
                                            // background.
                                            val toast = Toast(viewContext.applicationContext)
                                            val toastView = LayoutInflater.from(viewContext.applicationContext)
                                                .inflate(MtimeResourceIds.layout.view_toast, null) as TextView
                                            TextViewExtensions.setShapeBackground(toastView, MtimeResourceIds.color.color_000000, 6)
                                            toastView.text = message
                                            toast.view = toastView
                                            toast.duration = Toast.LENGTH_SHORT
                                            toast.show()
                                        }
                                    }
                                }
                            },
                            success = {
                                onSelectedCallback?.invoke(it)
                                dismissAllowingStateLoss()
                            }
                        )
                    } else {
                        // Without upload the adapter's own list object is handed over directly.
                        onSelectedCallback?.invoke(selectedPhotos)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun initTitleBar() {
        binding?.apply {
            backIcon.setOnClickListener {
                // Closes without invoking onSelectedCallback.
                dismissAllowingStateLoss()
            }
            selectIcon.apply {
                setImageDrawable(
                    getDrawableSelector(
                        normal = context.getDrawable(R.drawable.ic_check_26_normal),
                        pressed = context.getDrawable(R.drawable.ic_check_26_selected),
                        selected = context.getDrawable(R.drawable.ic_check_26_selected)
                    ).apply {
                        // Sized to 26dp square with the system display metrics, not the dialog's
                        // own resources.
                        setBounds(
                            0,
                            0,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().displayMetrics).toInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().displayMetrics).toInt()
                        )
                    }
                )
                setOnClickListener {
                    confirmSelection()
                }
            }
        }
    }

    private fun initPhotoView() {
        binding?.apply {
            photoGalleryView.apply {
                // Swiping the gallery moves selectedIndex and currentPhoto together, keeping the
                // check icon and strip in step.
                setItemChange { position, _ ->
                    selectedIndex = position
                    selectPhotoAtIndex()
                }
                setAction { _, _ ->
                    contentVisible = !contentVisible
                }
            }
            selectRecyclerView.apply {
                layoutManager = mLayoutManager
                adapter = mSelectedAdapter
                // The adapter keeps a reference to its RecyclerView in addition to being attached
                // to it.
                mSelectedAdapter.recyclerView = this
            }
        }
    }
}
