/*
 * Shows the device's photos in a three-column grid, grouped into buckets that the user picks from
 * a dropdown opened by the title bar, and hands the chosen photos back through
 * actionSuccessPhotos. The selected list and the "original" flag live in the shared PhotoData
 * instance. startObserve clears that state, then copies each change into AllPhotoAdapter and into
 * the footer buttons. The property setters below pass their values to the adapter, so they only
 * reach it once they are assigned. Footer buttons open the preview or crop dialogs, or confirm the
 * selection, uploading first when multiSelect is set. A camera result is turned into a PhotoInfo
 * and added to both adapters after a short delay.
 */
package com.kotlin.android.image.component

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.core.BaseVMDialogFragment
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.core.ITitleBar
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.image.component.camera.handleCameraResult
import com.kotlin.android.image.component.ext.loadPhotos
import com.kotlin.android.image.component.photo.PhotoSelectionConfig
import com.kotlin.android.image.component.photo.PhotoData
import com.kotlin.android.image.component.ui.adapter.AllPhotoAdapter
import com.kotlin.android.image.component.ui.adapter.PhotoBucketAdapter
import com.kotlin.android.ktx.ext.core.findActivity
import com.kotlin.android.ktx.ext.core.getDrawable
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.log.LogUtil
import com.kotlin.android.mtime.ktx.ext.progressdialog.showOrHideProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import databinding.PhotoAlbumBinding
import decoration.GridSpacingItemDecoration
import selector.colorSelector
import selector.drawableSelector
import selector.stateListDrawable
import java.util.ArrayList

@DialogFragmentTag(
    tag = "tag_dialog_photo_album_dialog"
)
class PhotoAlbumDialogFragment : BaseVMDialogFragment<BaseViewModel, PhotoAlbumBinding>(){

    /**
     * The adapter only gets this limit when the setter runs; the default of 9 is held here alone,
     * and assigning it forces the lazy mAdapter to be created.
     */
    var maxSelectCount: Int = 9
        set(value) {
            field = value
            mAdapter.maxCount = value
        }
    var original: Boolean = false
        set(value) {
            field = value
            mAdapter.isOriginal = value
        }
    var multiSelect: Boolean = false
        set(value) {
            field = value
            mAdapter.isNeedUpload = value
        }
    /**
     * The setter wraps the callback so that any success the adapter reports also dismisses this
     * dialog; assigning null still installs a wrapper that dismisses without delivering photos.
     */
    var actionSuccessPhotos : ((ArrayList<PhotoInfo>)-> Unit) ?= null
        set(value) {
            field = value
            mAdapter.actionSuccess = {
                value?.invoke(it)
                dismissAllowingStateLoss()
            }
        }
    var photoSource: PhotoSelectionConfig ?= null
    private var selectedView : View ?= null
    private val spanCount : Int = 3

    /**
     * Reads mAdapter.selectedPhotos on every access, so it follows whatever the adapter's
     * selection is at that moment.
     */
    val selectedPhotos: ArrayList<PhotoInfo>
        get() = mAdapter.selectedPhotos

    private val mAdapter : AllPhotoAdapter by lazy {
        AllPhotoAdapter()
    }
    private val mBucketAdapter : PhotoBucketAdapter by lazy {
        // Choosing a bucket switches the grid to that bucket's photos and closes the dropdown
        // through the same path as tapping the mask.
        PhotoBucketAdapter { photoBucket ->
            mAdapter.setCurrentBucket(photoBucket)
            animateSelection(false)
        }
    }
    private val animEnter by lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_top_enter_200)
    }
    private val animExit by lazy {
        AnimationUtils.loadAnimation(context, R.anim.dialog_top_exit_200)
    }
    private val animIn by lazy {
        AnimationUtils.loadAnimation(context, R.anim.fade_in_200)
    }
    /**
     * The mask is made visible at once when the dropdown opens, but on close it is hidden only
     * when this fade ends, so the fade-out stays visible; binding is checked because the view may
     * be gone by then.
     */
    private val animOut by lazy {
        AnimationUtils.loadAnimation(context, R.anim.fade_out_200).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding?.let { bind ->
                        bind.mask.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
    }


    override fun initData() {
        //使用 post 确保在视图完成
        binding?.photoRecyclerView?.post {
            // The result map is keyed by bucket: the full map goes to the grid adapter, and its
            // keys, in the map's iteration order, become the rows of the bucket list.
            loadPhotos(photoSource) { photoMap ->
                mAdapter.setBucketMap(photoMap)
                mBucketAdapter.setBuckets(ArrayList(photoMap.map { it.key }))
            }
        }
    }

    override fun initEnv() {
        setWindow {
            setWindowAnimations(R.style.BottomDialogAnimation)
        }

        setOnCreate {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ImmersiveDialog)
        }

        // The white status bar with dark icons is applied only when both the dialog and its
        // activity exist at start.
        setOnStart {
            dialog?.let {
                activity?.let { activity ->
                    ImmersiveBar.with(activity, it)
                        ?.statusBarColor(getColor(R.color.color_ffffff))
                        ?.statusBarDarkFont(true)
                }
            }
        }
    }

    override fun initTitleBar(): ITitleBar = TitleBarManager.forFragment(
        this,
        ThemeStyle.STANDARD
    ).back {
        dismissAllowingStateLoss()
    }.setTitle(
        txtTitle = R.string.photo_album,
        drawableEnd = stateListDrawable(
            normalDrawable = getDrawable(R.drawable.ic_label_22_triangle_down),
            selectedDrawable = getDrawable(R.drawable.ic_label_22_triangle_up)
        ).apply {
            // The arrow drawable gets explicit 22dp-square bounds from the system density, e.g.
            // 22dp at density 3.0 gives 66px per side.
            setBounds(
                0,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    22.0f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    22.0f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        }
    ){
        // The clicked title view is kept so animateSelection can flip its selected state, which
        // swaps the down and up arrows; clicking toggles the dropdown, opening it when the view is
        // not selected.
        selectedView = it
        animateSelection(!it.isSelected)
    }.apply {
        setBackgroundResource(R.color.color_ffffff)
    }

    override fun initViews() {
        initPhotoGrid()
        initBucketList()
        initFooterView()
    }

    override fun startObserve() {
        PhotoData.apply {
            // Clearing first keeps an earlier session's selection from showing up in this dialog
            // before the observers are attached.
            instance.clearSelection() //清除之前选择内容
            instance.selectedLiveData.observe(this@PhotoAlbumDialogFragment) { photoInfoList ->
                photoInfoList?.let {
                    // The adapter is updated before updateSelection, because updateSelection ends
                    // in updateTotalSize, which reads selectedPhotos back from the adapter.
                    setSelectedPhotos(it)
                    updateSelection(it)
                }
            }
            instance.originalLiveData.observe(this@PhotoAlbumDialogFragment) { isOriginal ->
                isOriginal?.let {
                    // 更新按钮状态或显示
                    binding?.originalCheck?.isSelected = it
                    // A change to the original flag sets the checkbox state and then shows or
                    // hides the total size.
                    updateTotalSize(it)
                }
            }
        }
    }

    private fun initPhotoGrid() {
        binding?.let { bind ->
            bind.shadow.setShapeBackground(R.color.color_f9f9f9, R.color.color_00000000)
            bind.photoRecyclerView.apply {
                // Three columns with 3dp spacing from GridSpacingItemDecoration; spanCount is
                // shared by the layout manager and the decoration so that they match.
                layoutManager = GridLayoutManager(this@PhotoAlbumDialogFragment.context, spanCount)
                adapter = mAdapter
                addItemDecoration(GridSpacingItemDecoration(
                    spanCount = spanCount,
                    spacing = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
                    ).toInt()
                ))
            }
        }
    }

    private fun initBucketList() {
        binding?.let { bind ->
            bind.mask.setOnClickListener {
                // Tapping the dimmed mask outside the bucket list closes the dropdown.
                animateSelection(false)
            }
            bind.bucketRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@PhotoAlbumDialogFragment.context)
                adapter = mBucketAdapter
            }
        }
    }

    private fun initFooterView() = binding?.let { bind ->
        bind.preview.apply {
            setTextColor(colorSelector(
                    normalTextRes = R.color.color_1d2736,
                    disabledTextRes = R.color.color_8798af
            ))
            // Disabled until updateSelection sees at least one selected photo.
            isEnabled = false
            setOnClickListener {
                // If the gallery dialog can't be shown, the click does nothing.
                val dialog = showDialogFragment(PhotoGalleryDialogFragment::class.java)
                        ?: return@setOnClickListener
                dialog.maxCount = maxSelectCount
                dialog.isOriginal = original
                dialog.isNeedUpload = multiSelect
                dialog.setOnSelectedCallback { data ->
                    //关闭弹窗
                    actionSuccessPhotos?.invoke(data)
                    dismissAllowingStateLoss()
                }
                // photos is the current bucket's list; when it is null the gallery is left open
                // with no list set.
                val photos = mAdapter.photos ?: return@setOnClickListener

                val unSelectedPhotos = ArrayList<PhotoInfo>()
                val photoList = ArrayList<PhotoInfo>()
                // Selected photos from other buckets go first, then the whole current bucket, e.g.
                // selected [A, X] with bucket [A, B, C] gives [X, A, B, C]; matching uses
                // PhotoInfo equality.
                selectedPhotos.forEach {
                    if (!photos.contains(it)) {
                        unSelectedPhotos.add(it)
                    }
                }
                photoList.addAll(unSelectedPhotos)
                photoList.addAll(photos)

                dialog.setPhotoList(photoList)
            }
        }
        bind.crop.apply {
            setTextColor(colorSelector(
                normalTextRes = R.color.color_1d2736,
                disabledTextRes = R.color.color_8798af
            ))
            isEnabled = false
            setOnClickListener {
                // Crop is enabled only when exactly one photo is selected; toList hands the crop
                // dialog its own list rather than the adapter's.
                showDialogFragment(PhotoCropDialogFragment::class.java)
                    ?.setPhoto(selectedPhotos.toList())
            }
        }
        bind.originalCheck.apply {
            setCompoundDrawables(
                drawableSelector(
                    normalMipmapOrDrawableRes = R.drawable.ic_check_26_normal_2,
                    selectedMipmapOrDrawableRes = R.drawable.ic_check_26_selected,
                    pressedMipmapOrDrawableRes = R.drawable.ic_check_26_selected,
                ).apply {
                    setBounds(
                        0,
                        0,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
                        ).toInt()
                    )
                },
                    null,
                    null,
                    null
            )
            setOnClickListener {
                // The click only flips the shared flag; the checkbox's selected state and the size
                // label change when originalLiveData reports the new value.
                PhotoData.instance.setOriginal(!it.isSelected)
            }
        }
        bind.confirm.apply {
            // Blue rounded background with 14dp corners, darker when pressed and faded when
            // disabled.
            background = drawableSelector(
                    normalDrawable = getShapeDrawable(
                            R.color.color_20a0da,
                            cornerRadius = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                            )
                    ),
                    pressedDrawable = getShapeDrawable(
                            R.color.color_0084ef,
                            cornerRadius = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                            )
                    ),
                    disabledDrawable = getShapeDrawable(
                        R.color.color_6620a0da,
                        cornerRadius = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
                        )
                    ),
            )
            setTextColor(colorSelector(
                    normalTextRes = R.color.color_ffffff,
                    disabledTextRes = R.color.color_f2f3f6
            ))
            isEnabled = false
            setOnClickListener {
                if (multiSelect) {
                    // With multiSelect the photos are uploaded first, and onSuccess passes on
                    // whatever list the upload returns.
                    uploadPhotos(
                        photos = selectedPhotos,
                        onProgress = { isShow ->
                            (findActivity() as? FragmentActivity)?.showOrHideProgressDialog(isShow)
                        },
                        onError = { data->
                            if (data.size == selectedPhotos.size){
                                //全部上传失败
                                showToast(R.string.upload_image_fail_please_retry)
                            }
                        },
                        onSuccess = { data->
                            actionSuccessPhotos?.invoke(data)
                            dismissAllowingStateLoss()
                        }
                    )
                } else {
                    // Without multiSelect the adapter's selected list is returned as is and the
                    // dialog closes.
                    actionSuccessPhotos?.invoke(selectedPhotos)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * true opens the dropdown: the mask fades in, the bucket list slides in and the mask becomes
     * visible. false plays the reverse animations and leaves hiding the mask to animOut's
     * listener; this method never changes the bucket list's visibility, only its animation.
     */
    private fun animateSelection(isSelected: Boolean) {
        selectedView?.isSelected = isSelected
        if (isSelected) {
            binding?.let { bind ->
                bind.mask.startAnimation(animIn)
            }
            binding?.let { bind ->
                bind.bucketRecyclerView.startAnimation(animEnter)
            }
            binding?.let { bind ->
                bind.mask.visibility = View.VISIBLE
            }
        } else {
            binding?.let { bind ->
                bind.mask.startAnimation(animOut)
            }
            binding?.let { bind ->
                bind.bucketRecyclerView.startAnimation(animExit)
            }
        }
    }

    private fun updateSelection(photoInfoList: ArrayList<PhotoInfo>) = binding?.let { bind ->
        val count = photoInfoList.size
        // For example, with 2 selected, crop is disabled, preview is enabled and confirm reads
        // "确定(2)"; with 0, all three are disabled.
        bind.crop.isEnabled = count == 1
        bind.preview.isEnabled = count > 0
        updateConfirmButton(count)
        // The original flag is read from the checkbox, whose selected state is kept in step by the
        // originalLiveData observer.
        updateTotalSize(bind.originalCheck.isSelected)
    }

    private fun updateConfirmButton(count: Int) = binding?.let{ bind ->
        bind.confirm.apply {
            isEnabled = count > 0
            // The count in the label is shown only while the button is enabled, that is, when
            // count is above zero.
            text = if (isEnabled) "确定($count)" else "确定"
        }
    }

    private fun updateTotalSize(isOriginal: Boolean) = binding?.let { bind ->
        if (isOriginal){
            bind.size.visibility = View.VISIBLE
            // The size label is filled from the current selection, so it is refreshed both when
            // the selection changes and when the original flag is turned on.
            bind.size.text = formatTotalSize(selectedPhotos)
        }else{
            bind.size.visibility = View.GONE
        }
    }

    /**
     * Called by the selection observer to push the shared list into the grid adapter.
     */
    fun setSelectedPhotos(value: ArrayList<PhotoInfo>){
        mAdapter.updateSelectedPhotos(value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback receives the new image's path and its content uri.
        handleCameraResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        ) { newImagePath, uri ->
            try {
                uri.lastPathSegment?.let { lastPathSegment ->
                    val photoId = if (lastPathSegment.contains(":")) {
                        val str = lastPathSegment.substring(
                            lastPathSegment.indexOf(":") + 1
                        )
                        str.toLong()
                    } else {
                        lastPathSegment.toLong()
                    }
                    val photo = PhotoInfo(
                        id = photoId,
                        uri = uri,
                        path = newImagePath,
                        originalPath = newImagePath
                    )
                    LogUtil.e("添加照片信息 $photo")
                    // The new photo reaches the grid and its bucket 300 ms later, and only if the
                    // binding still exists when the callback is posted.
                    binding?.photoRecyclerView?.postDelayed({
                        mAdapter.addPhoto(photo)
                        mBucketAdapter.updatePhotoInfo(photo)
                    }, 300)
                }
            } catch (ex: Exception) {
                // Any failure while building the photo is only printed, so a camera result that
                // can't be parsed is dropped silently.
                ex.printStackTrace()
            }
        }
    }

}
