/*
 * Shows the device's photos in a full-screen dialog as a four-column grid, lets the user check up
 * to a limit, and hands the checked list to onConfirmCallback. The constructor values go into the
 * fragment arguments, and setArguments copies them back into the fields that set the limit and
 * decide whether confirming uploads first. The adapter holds the selection. Confirming either
 * calls back at once or sends each photo not yet marked successful to the view model, whose
 * LiveData updates drive the counters that decide when to finish. Photos from the camera arrive
 * through onActivityResult and are added to the grid.
 */
package com.kotlin.android.image.component.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.component.R
import com.kotlin.android.image.component.camera.handleCameraResult
import com.kotlin.android.image.component.photo.queryPhotos
import com.kotlin.android.image.component.ui.adapter.PhotoAlbumAdapter
import com.kotlin.android.image.component.ui.decoration.PhotoAlbumItemDecoration
import com.kotlin.android.image.component.viewmodel.PhotoAlbumViewModel
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.log.logMessage
import com.kotlin.android.ktx.ext.log.logValue
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import com.kotlin.android.widget.titlebar.TitleBar

/**
 * Every constructor parameter has a default, so Kotlin also gives this class a no-argument
 * constructor.
 */
class PhotoAlbumFragment(
    isUploadImageInComponent: Boolean = false,
    imageFileType: Long = 14L,
    limitedCount: Long = DEFAULT_LIMITED_COUNT
): DialogFragment() {

    private var titleBar: TitleBar ?= null
    private var shadowView: View ? = null
    private var confirmView: TextView ?= null
    private var recyclerView: RecyclerView ?= null

    /**
     * Set only from the arguments in setArguments; true makes the confirm button upload unfinished
     * photos before calling back.
     */
    private var isUploadInComponent: Boolean = false

    private var viewModel: PhotoAlbumViewModel ?= null

    /** 已选中的图片数量 */
    private var selectedCount = 0

    /** 上传图片成功数量 */
    private var successCount = 0

    /** 需要上传的图片数量 */
    private var failCount = 0

    /** 上传完成数量 */
    private var completedCount = 0

    /** 确认回调 */
    var onConfirmCallback: ((selectedPhoto: ArrayList<PhotoInfo>) -> Unit)? = null

    /** 取消回调 */
    var onCancelCallback: (() -> Unit)? = null

    /** 关闭回调 */
    var onDismissCallback: (() -> Unit)? = null

    /** 最大选择数量 */
    private var limitedCount: Long = DEFAULT_LIMITED_COUNT

    /** 图片上传类型 */
    private var uploadImageType: Long = 14L

    /** Grid列数 */
    private val columnCount = 4

    /**
     * Built on first access, which happens in initRecyclerView once the fragment has an activity.
     */
    private val adapter: PhotoAlbumAdapter by lazy {
        PhotoAlbumAdapter(activity)
    }

    /**
     * Assigning arguments here calls the overridden setArguments, which fills the fields. The
     * fields above are declared earlier, so their default initializers run first and do not
     * overwrite these values.
     */
    init {
        val bundle = Bundle()
        bundle.putBoolean(KEY_IS_UPLOAD_IN_IMAGE, isUploadImageInComponent)
        bundle.putLong(KEY_UPLOAD_IMAGE_TYPE, imageFileType)
        bundle.putLong(KEY_LIMITED_COUNT, limitedCount)
        arguments = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ImmersiveDialogKeep)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null parent means the layout's root layout params are not applied.
        return inflater.inflate(R.layout.layout_photo_album, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 沉浸式状态栏
        dialog?.let { dialog ->
            activity?.let { activity ->
                activity.immersive(dialog)?.forceStatusBarColor(getColor(R.color.color_ffffff))?.setLightNavigationBar(true)
            }
        }

        // The view model must exist before initView, because observeUploadState reads it there.
        viewModel = viewModels<PhotoAlbumViewModel>().value
        titleBar = view.findViewById(R.id.titleBar)
        shadowView = view.findViewById(R.id.shadow)
        confirmView = view.findViewById(R.id.confirm)
        recyclerView = view.findViewById(R.id.recyclerView)
        // 初始化标题栏
        initTitleView()
        // 初始化界面
        initView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //底部显示的动画效果
        dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
        //填充屏幕
        dialog?.window?.decorView?.let {
            it.systemUiVisibility = it.systemUiVisibility or 0x500
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including after confirm or the close button, so it fires after
        // either of the other callbacks.
        onDismissCallback?.invoke()
    }

    /**
     * 初始化标题框架
     */
    private fun initTitleView() {
        titleBar?.run {
            setThemeStyle(ThemeStyle.STANDARD)
            // 设置标题内容
            setState(State.NORMAL)
            setTitle(getString(R.string.camera_roll), gravity = Gravity.CENTER)
            // The close item calls the cancel callback, then dismisses, which then also fires
            // onDismissCallback.
            addItem(
                iconRes = R.drawable.ic_title_bar_close,
                reversedIconRes = R.drawable.ic_title_bar_close,
                listener = {
                    onCancelCallback?.invoke()
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        initRecyclerView()
        shadowView?.run {
            setGradientBackgroundWithDefaults(
                startColorResId = R.color.color_f9f9f9,
                endColorResId = R.color.color_ffffff
            )
        }
        confirmView?.run {
            text = getString(R.string.confirm_photo, limitedCount)
            setGradientBackgroundWithDefaults(
                startColorResId = R.color.color_20a0da,
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                )
            )
            adapter.run {
                // The adapter reports the new checked count, and the label shows it beside the
                // limit.
                selectionListener = {
                    text = getString(R.string.confirm_photo_, it, limitedCount)
                }
            }
            setOnClickListener {
                // The counters are reset on each press, so a retry after a failed upload starts a
                // fresh tally over the current selection.
                selectedCount = getCheckedPhotos().size
                successCount = 0
                failCount = 0
                completedCount = 0
                if (adapter.checkedPhotos.isNotEmpty()) {
                    if (isUploadInComponent) {
                        // 上传
                        uploadPhotos()
                    } else {
                        callbackAndDismiss()
                    }
                } else {
                    // With nothing checked, the user only gets a toast and the dialog stays open.
                    showToast(context, R.string.please_select_photo)
                }
            }
        }
        observeUploadState()
    }

    private fun initRecyclerView() {
        recyclerView?.run {
            layoutManager = GridLayoutManager(
                context,
                columnCount,
                GridLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(PhotoAlbumItemDecoration(columnCount))
            this@PhotoAlbumFragment.adapter.run {
                // The limit goes to the adapter before it is attached, so selection is capped from
                // the first bind.
                setMaxSelectCount(limitedCount)
                adapter = this
            }
            // Posting defers the photo query until the view's message queue runs it, after this
            // setup has finished.
            post { loadPhotos() }
        }
    }

    /**
     * 加载图片
     */
    private fun loadPhotos() {
        activity?.queryPhotos {
            adapter.setPhotos(it)
        }
    }

    /**
     * 初始化当前选中的图片
     */
    fun setSelectedPhotos(selectedPhotos: ArrayList<PhotoInfo>) {
        adapter.run {
            // The list is only handed to the adapter here; the fragment does nothing else with it.
            pendingSelection = selectedPhotos
        }

    }

    /**
     * 更新确定按钮的文本
     */
    private fun updateConfirmText() {
        adapter.run {
            notifyDataSetChanged()
        }
        confirmView?.text = getString(R.string.confirm_photo_, 0, limitedCount)
    }

    /**
     * 获取当前选中的图片
     */
    fun getCheckedPhotos(): ArrayList<PhotoInfo> {
        return adapter.checkedPhotos
    }

    /**
     * 上传选中的图片
     */
    private fun uploadPhotos() {
        // Photos already marked successful count as done. Only the rest are uploaded and counted
        // in failCount. For example, with 5 checked and 2 done, successCount is 2 and failCount is
        // 3.
        getCheckedPhotos().forEach {
            if (it.success) {
                successCount++
            } else {
                failCount++
                viewModel?.uploadImage(uploadImageType, it)
            }
        }
        // This matches only when every checked photo was already successful, since the new uploads
        // report later through the observer.
        if (isAllSucceeded()) {
            callbackAndDismiss()
        }
    }

    /**
     * 确定并关闭
     */
    private fun callbackAndDismiss() {
        onConfirmCallback?.invoke(getCheckedPhotos())
        dismissAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The id comes from the last URI segment: "image:123" gives 123 and "456" gives 456. A
        // non-numeric segment throws, is caught below, and no photo is added.
        this.handleCameraResult(requestCode, resultCode, data) { path, uri ->
            try {
                uri.lastPathSegment?.let {
                    val id = if (it.contains(":")) {
                        it.substring(it.indexOf(":") + 1).toLong()
                    } else {
                        it.toLong()
                    }
                    val photoInfo = PhotoInfo(
                        id = id,
                        uri = uri,
                        name = path,
                        path = path,
                    )
                    logMessage("添加照片信息 $photoInfo")
                    // The new photo is added to the grid 300 ms later, not at once.
                    recyclerView?.postDelayed({
                        adapter.insertPhoto(photoInfo)
                    }, 300)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 监听上传图片状态
     */
    private fun observeUploadState() {
        // Each state with showLoading false counts as one finished upload. Once completedCount
        // reaches failCount, the outcome is judged on the counters and the photos' success flags.
        viewModel?.uiStateLiveData?.observe(this) {
            // 显示上传进度
            if (it.showLoading) {
                showProgressDefaults()
            } else {
                dismissProgressDialog()
                completedCount++
            }
            // 图片上传结果
            it.success?.let { result ->
                logValue(result)
                // Adds to the count that already includes photos that were done before the upload.
                // With 2 done and 3 uploaded, all three must succeed to reach 5.
                if (result.success) {
                    successCount++
                }
            }
            // 上传全部完成回调
            if (isAllCompleted()) {
                // If every checked photo succeeded, it calls back. If none is flagged successful,
                // it shows a retry toast and keeps the dialog open. Otherwise it drops the
                // unsuccessful ones from the adapter's checked list and calls back with the rest.
                if (isAllSucceeded()) {
                    callbackAndDismiss()
                } else if (hasNoSuccess()) {
                    // 提示图片上传失败
                    showToast(context, R.string.upload_image_fail_please_retry)
                } else {
                    // This changes the adapter's own list, since getCheckedPhotos returns it
                    // directly.
                    getCheckedPhotos().removeIf { it.success.not() }
                    callbackAndDismiss()
                }
            }
        }
    }

    /**
     * 显示自定义样式的Toast
     */
    private fun showToast(context: Context?, resId: Int) {
        // A detached fragment has no context, so no toast is shown.
        context ?: return
        val message: CharSequence = context.getString(resId)
        if (message.isNotEmpty()) {
            // The toast uses the application context and a custom view with a rounded dark
            // background, set on a text view from the shared toast layout.
            val toast = Toast(context.applicationContext)
            val textView = LayoutInflater.from(context.applicationContext)
                .inflate(com.kotlin.android.mtime.ktx.R.layout.view_toast, null) as TextView
            ViewBackgroundBuilder.setCornerBackground(textView, com.kotlin.android.mtime.ktx.R.color.color_000000, 6)
            textView.text = message
            toast.view = textView
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }
    }

    // 是否全部上传失败
    private fun hasNoSuccess() = getCheckedPhotos().none {
        it.success
    }

    // 是否全部上传完成
    private fun isAllCompleted() = completedCount == failCount

    // 是否全部上传成功
    private fun isAllSucceeded() = successCount == selectedCount

    // 设置参数
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A missing bundle or key falls back to the same defaults as the constructor, so a null
        // argument resets all three fields.
        this.isUploadInComponent = args?.getBoolean(KEY_IS_UPLOAD_IN_IMAGE, false) ?: false
        this.uploadImageType = args?.getLong(KEY_UPLOAD_IMAGE_TYPE, 14L) ?: 14L
        this.limitedCount = args?.getLong(KEY_LIMITED_COUNT, DEFAULT_LIMITED_COUNT) ?: DEFAULT_LIMITED_COUNT
    }


    /**
     * Keys shared by the init block and setArguments to store and read the three constructor
     * values.
     */
    companion object {
        const val KEY_LIMITED_COUNT = "key_photo_limited_count"
        const val KEY_UPLOAD_IMAGE_TYPE = "key_photo_upload_image_type"
        const val KEY_IS_UPLOAD_IN_IMAGE = "key_photo_is_up_load_in_image"
        /** 默认最大选择数量 */
        const val DEFAULT_LIMITED_COUNT = 10L
    }
}
