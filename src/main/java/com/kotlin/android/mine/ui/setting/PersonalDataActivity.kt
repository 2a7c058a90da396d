/*
 * Shows and edits the signed-in member's profile: avatar, nickname, signature, sex, birthday and
 * city. onResume fills the rows from the UserManager cache, and initView wires each row to a
 * dialog, a picker or another page. Sex and birthday changes go through the view model. The
 * observers registered in startObserve write each confirmed value back to UserManager, refresh the
 * text and show a toast. Avatar changes run camera or gallery, then cropping, then updateAvatar,
 * and the year, month and day fields are shared by the birthday loaders and the date picker.
 */
package com.kotlin.android.mine.ui.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.app.router.provider.mine.IMineProvider
import com.kotlin.android.image.component.startPhotoCrop
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.core.UriUtils
import com.kotlin.android.ktx.ext.file.openCamera
import com.kotlin.android.ktx.ext.file.openImage
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.ktx.ext.log.e
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActivityPersonalDataBinding
import com.kotlin.android.mine.ui.setting.viewmodel.UpdateMemberInfoViewModel
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import app.timespan.toDateOrNull
import dialog.showDialogForActivity
import router.ServiceLocator
import java.util.Calendar
import java.util.Date

/**
 * 个人资料页
 */
@Route(path = "/mine/PersonalDataActivity")
internal class PersonalDataActivity : BaseVMActivity<UpdateMemberInfoViewModel, ActivityPersonalDataBinding>() {

    /**
     * Resolved once per activity instance; when it is null, tapping the nickname and signature
     * rows does nothing.
     */
    private val mProvider: IMineProvider? = ServiceLocator.getProvider(IMineProvider::class.java)

    companion object {

        // Request codes passed to mProvider when the nickname and signature rows open their pages.
        const val REQUEST_CODE_EDIT_NICKNAME = 10001
        const val REQUEST_CODE_EDIT_SIGN = 10002
        // Type value sent with updateMemberInfo to mark the change as a birthday.
        const val UPDATE_TYPE_BIRTHDAY = "1"
    }

    /**
     * Last known birthday, with a zero-based month as in Calendar, so 0 is January. These fields
     * seed the date picker and let updateBirthday skip an unchanged pick; onResume and a
     * successful update overwrite them.
     */
    private var year: Int = 1990 //日期
    private var month: Int = 0 //日期
    private var day: Int = 1 //日期
    /**
     * Recomputed on every read from the cached sex code: 1 and 2 map to their own strings, and any
     * other value maps to the secrecy string.
     */
    private val mSex: CharSequence
        get() {
            return when(UserManager.instance.getSex()){
                1 -> getString(R.string.mine_sex_male) // 男
                2 -> getString(R.string.mine_sex_female) // 女
                else -> getString(R.string.mine_sex_secrecy) // 保密
            }
        }
    /**
     * Set when a sex option is picked and read again in startSexObserve, so the value cached is
     * the one picked most recently.
     */
    private var mSexState = 3 // 1、男 2、女 3、保密

    override fun startObserve() {
        // success, netError and error are each checked on their own, so one state can produce more
        // than one toast.
        mViewModel?.basicInfoUiState?.observe(this) { model ->
            if (model != null) {
                model.success?.let {
                    // bizCode 0 counts as success; any other code shows the server's bizMsg.
                    if (it.bizCode == 0) {
                        mBinding?.dateTv?.text = it.birthday

                        //保存生日到本地缓存
                        UserManager.instance.updateBirthday(it.birthday)

                        // Splits the returned yyyy-MM-dd text so the next picker opens on the
                        // saved date; for example 1995-07-03 gives year 1995, month 6, day 3.
                        val date: Date? = it.birthday.toDateOrNull("yyyy-MM-dd")
                        val calendar = Calendar.getInstance()
                        calendar.time = date

                        year = calendar.get(Calendar.YEAR)
                        month = calendar.get(Calendar.MONTH)
                        day = calendar.get(Calendar.DAY_OF_MONTH)

                        ServiceLocator.getProvider(IMainProvider::class.java)
                                ?.showToast(getString(R.string.mine_change_birthday_success))
                    } else {
                        ServiceLocator.getProvider(IMainProvider::class.java)?.showToast(it.bizMsg)
                    }
                }
                model.netError?.let {
                    ServiceLocator.getProvider(IMainProvider::class.java)
                            ?.showToast("${getString(R.string.mine_change_birthday_fail)}:$it")
                }
                model.error?.let {
                    ServiceLocator.getProvider(IMainProvider::class.java)
                            ?.showToast("${getString(R.string.mine_change_birthday_fail)}:$it")
                }
            }
        }

        // Registers the sex observer here, so one startObserve call attaches both observers.
        startSexObserve()
    }

    private fun startSexObserve() {
        mViewModel?.sexUiState?.observe(this) { model ->
            if (model != null) {
                model.success?.let {
                    // On success the cache gets the value picked in the dialog, not one read from
                    // the response.
                    if (it.success) {
                        //保存性别到本地缓存
                        UserManager.instance.updateSex(mSexState)
                        updateSexText()
                        ServiceLocator.getProvider(IMainProvider::class.java)
                                ?.showToast(getString(R.string.mine_change_sex_success))
                    } else {
                        ServiceLocator.getProvider(IMainProvider::class.java)?.showToast(it.error)
                    }
                }
                model.netError?.let {
                    ServiceLocator.getProvider(IMainProvider::class.java)
                            ?.showToast("${getString(R.string.mine_change_sex_fail)}:$it")
                }
                model.error?.let {
                    ServiceLocator.getProvider(IMainProvider::class.java)
                            ?.showToast("${getString(R.string.mine_change_sex_fail)}:$it")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 编辑页通过resultCode区分返回的昵称和签名
        when(resultCode) {
            // Any other result code leaves both texts unchanged.
            10003 -> mBinding?.nickNameTv?.text = data?.getStringExtra("mine_nickname")
            10004 -> mBinding?.signStrTv?.text = data?.getStringExtra("mine_edit_sign")
        }
    }

    /**
     * Reloads every row from the UserManager cache whenever the page becomes visible, so changes
     * made on other pages show on return.
     */
    override fun onResume() {
        super.onResume()

        UserManager.instance.run {

            val location = UserManager.instance.getLocation()

            val date = UserManager.instance.getBirthday()

            mBinding?.apply {

                nickNameTv.text = getNickname()

                signStrTv.text = getSign()

                updateSexText()

                // An empty cached birthday shows the please-set prompt and keeps the current year,
                // month and day, which start as 1990, 0, 1.
                if (TextUtils.isEmpty(date)) {
                    dateTv.text = getString(R.string.mine_please_setting)
                } else {
                    dateTv.text = date

                    val date1 = date?.toDateOrNull("yyyy-MM-dd")
                    val calendar = Calendar.getInstance()
                    calendar.time = date1
                    year = calendar.get(Calendar.YEAR)
                    month = calendar.get(Calendar.MONTH)
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                }

                // The city name shows only when a location exists with a positive locationId and a
                // non-empty name; otherwise the please-set prompt shows.
                addressTv.text = if (location == null || location.locationId <= 0
                        || TextUtils.isEmpty(location.locationName)) {
                    getString(R.string.mine_please_setting)
                } else {
                    location.locationName
                }
            }

            // An empty cached URL makes updateAvatar return at once, so the current image stays.
            updateAvatar(getHeadPic())
        }
    }

    /**
     * 更新头像
     */
    @SuppressLint("CheckResult")
    private fun updateAvatar(url: String?) {
        // The crop callback also calls this, so a cropped image is cached and drawn through the
        // same path.
        if (TextUtils.isEmpty(url)) {
            return
        }

        // The URL is cached and loaded only while a user id is cached.
        if (UserManager.instance.run {
                    getUserId() //判断本地缓存用户id是否存在
                } != null) {
            UserManager.instance.updateHeadPic(url)

            mBinding?.let {
                Glide.with(this)
                        .load(url)
                        .asBitmap()
                        .into(object : com.bumptech.glide.request.target.BitmapImageViewTarget(it.mineHeadPortraitIma) { //圆形效果
                            // Wraps the bitmap in a RoundedBitmapDrawable with isCircular set, so
                            // the avatar is drawn as a circle.
                            override fun setResource(resource: android.graphics.Bitmap?) {
                                view.setImageDrawable(androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
                                        .create(resources, resource).apply { isCircular = true })
                            }
                        })
            }
        }
    }

    /**
     * 初始化UI
     */
    override fun initView() {
        // If the binding is not ready, no listeners are attached.
        val binding = mBinding ?: return

        //头像模块
        binding.mineHeadPortraitRl.setOnClickListener {
            // Item index 0 opens the camera and index 1 the gallery; any other index does nothing.
            showDialogForActivity(
                listOf("拍照上传", "从相册中选择"),
                itemsCallback = { status ->
                    if (status == 0) {
                        // 拍照
                        startCamera()
                    } else if (status == 1) {
                        // 相册
                        startPhoto()
                    }
                })
        }

        //昵称模块
        binding.nameRl.setOnClickListener {
            // Opens the nickname page; the new name comes back through onActivityResult.
            mProvider?.openRequestPage(this, REQUEST_CODE_EDIT_NICKNAME)
        }

        //签名模块
        binding.signRl.setOnClickListener {
            // Uses REQUEST_CODE_EDIT_SIGN; the returned signature is applied in onActivityResult.
            mProvider?.openAddressList(this, REQUEST_CODE_EDIT_SIGN)
        }

        //性别模块
        binding.sexRl.setOnClickListener {
            showDialogForActivity(
                listOf("男", "女", "保密"),
                itemsCallback = { status ->
                    mSexState = when (status) {
                        // Maps dialog index to the server code: 0 to 1, 1 to 2, 2 to 3. Any other
                        // index returns without sending a request.
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        else -> null
                    } ?: return@showDialogForActivity

                    mViewModel?.updateSexInfo(mSexState.toString())
                })
        }

        //生日模块
        binding.birthDateRl.setOnClickListener {
            // 时间选择器
            ServiceLocator.getProvider(IMainProvider::class.java)?.showDatePicker(this, year, month, day) { y, m, d ->
                updateBirthday(y, m, d)
            }
        }

        //位置模块
        binding.liveAddressRl.setOnClickListener {
            // Passes the cached levelRelation, or an empty string when there is no location or its
            // levelRelation is empty.
            ServiceLocator.getProvider(IMainProvider::class.java)?.gotoMyCity(
                if (UserManager.instance.getLocation() != null
                        && !TextUtils.isEmpty(UserManager.instance.getLocation()?.levelRelation)) {
                    UserManager.instance.getLocation()?.levelRelation
                } else {
                    ""
                })
        }
    }

    /**
     * 跳到系统相册
     */
    private fun startPhoto() {
        // A gallery pick whose real path cannot be resolved is dropped.
        openImage {
            UriUtils.getRealPath(this@PersonalDataActivity, it)?.let { originUrl ->
                onPhotoSelected(it, originUrl)
            }
        }
    }

    private fun startCamera() {
        openCamera {
            val uri = it.uri
            // Cropping starts only after a successful capture that has a URI.
            if (it.isCameraSuccessful && uri != null) {
                onPhotoSelected(uri, it.file!!.path)
            }
        }
    }

    /**
     * 发送头像裁剪
     * 拿到选择相册的地址和剪辑后的地址
     */
    private fun onPhotoSelected(sourceUrl: Uri, originUrl: String) {
        try {
            // path and originalPath both start as the source file path.
            val entity = PhotoInfo(
                id = parseImageId(sourceUrl),
                uri = sourceUrl,
                originalPath = originUrl,
                path = originUrl
            )
            e("添加照片信息 $entity")

            // Posts the crop to the content view's first child, so it runs later on the main
            // thread; if there is no such child, nothing happens.
            findViewById<View?>(android.R.id.content)
                    .let {
                        it as? ViewGroup
                    }
                    ?.getChildAt(0)
                    ?.post {
                        photoCrop(entity) // 头像剪切
                    }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据uri解析photoId
     */
    private fun parseImageId(uri: Uri): Long {
        // Example: a last segment of image:42 becomes 42 and returns 42L. A missing segment,
        // non-digit text or a thrown exception gives 0.
        try {
            //解析最后一个/后面的内容
            var id: String? = uri.lastPathSegment
            if (id != null) {
                //先删除":"之前的部分(包括":")
                if (id.contains(":")) {
                    id = id.substring(id.indexOf(":") + 1)
                }

                //尝试解析数字
                return if (TextUtils.isDigitsOnly(id)) id!!.toLong() else 0L
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L
    }

    /**
     * 首先改变头像的宽高比
     */
    private fun photoCrop(photoInfo: PhotoInfo) {
        // Crops one image at a fixed 1:1 ratio and passes the result URL to updateAvatar.
        startPhotoCrop(
            photoInfo = photoInfo,
            maxCropCount = 1,
            cutRatios = "h,1:1",
            cropComplete =  { url: String ->
                updateAvatar(url)
            })
    }

    private fun updateBirthday(y: Int, m: Int, d: Int) {
        // Skips the request when a birthday is already cached and the pick equals the stored date;
        // with nothing cached, even the default date is sent.
        if (!TextUtils.isEmpty(UserManager.instance.getBirthday())
                && y == year && m == month && d == day) {
            return
        }

        val sb = StringBuilder()
        sb.append(y)
        sb.append("-")

        // Example: y 1995, m 6, d 3 gives tempM 7, and the padding below builds 1995-07-03.
        val tempM = m + 1 // 由于从0开始，因此变量1

        if (tempM < 10) {
            sb.append("0")
        }
        sb.append(tempM)
        sb.append("-")

        if (d < 10) {
            sb.append("0")
        }
        sb.append(d)

        // The stored date fields change only later, when the observer sees bizCode 0.
        mViewModel?.updateMemberInfo(sb.toString(), type = UPDATE_TYPE_BIRTHDAY)
    }

    private fun updateSexText() {
        mBinding?.let {
            it.sexTv.text = mSex
        }
    }

    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // Adds a back icon that acts like the system back press.
        TitleBarManager.forActivity(this)
                .setTitle(titleRes = R.string.mine_personal_data)
                .addItem(iconRes = R.drawable.ic_title_bar_36_back) {
                    onBackPressed()
                }
    }

    override fun initExtras() {
    }

    override fun initTheme() {
        super.initTheme()

        // White status bar with dark icons, so the icons stay visible on the white background.
        ImmersiveBar.with(this)
                .statusBarColor(getColor(R.color.color_ffffff))
                .statusBarDarkFont(true)
    }
}
