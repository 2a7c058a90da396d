/*
 * Runs one screen in two modes, chosen by the family_id extra: a non-positive id creates a new
 * family, and a positive id loads that family's detail for editing. Pickers and dialogs are opened
 * through the community family provider with request codes, and onActivityResult copies their
 * results into fields such as uploadId, groupName, groupDes, joinPermission and primaryCategoryId.
 * After each change, refreshCreateSubmitState or refreshEditSubmitState decides whether the submit
 * button is enabled. The ViewModel's LiveData streams drive all server feedback; the detail stream
 * is also reused for partial refreshes of the counts, coordinated by the needRefresh flags.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.community.group.Group
import com.kotlin.android.app.data.entity.community.group.GroupCreateGroupCount
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.bonus.scene.component.postPopupType5
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyCreateBinding
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.component.findPhotoAlbumFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.widget.multistate.MultiStateView
import com.kotlin.android.widget.titlebar.TitleBar
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem
import constants.JoinStatusTypes
import router.getProvider

/**
 * 创建家族页面
 */
@Route(path = "/CommunityFamily/FamilyCreateActivity")
class FamilyCreateActivity : BaseVMActivity<FamilyCreateViewModel, ActFamilyCreateBinding>(), MultiStateView.MultiStateListener {

    private var titleBar: TitleBar? = null
    // *** 家族id ***
    private var familyId: Long = 0
    /**
     * Zero means no join permission has been chosen yet: create mode keeps submit disabled while
     * it is zero, and a 400 result carrying 0 is ignored.
     */
    private var joinPermission: Long = 0

    private var primaryCategoryId: Long = 0 //主分类id
    /**
     * Baseline from the last bindGroup. refreshEditSubmitState compares the edited fields against
     * it, and a successful edit overwrites it with the submitted values so the button turns off
     * again.
     */
    private var group: Group? = null
    /**
     * Set by refreshGroup and cleared by the detail observer once used; while this or
     * needRefreshMember is true, the observer updates only counts and suppresses the empty and
     * error states.
     */
    private var needRefreshAdmin = false // 是否需要刷新界面
    private var needRefreshMember = false // 是否需要刷新界面
    /**
     * Unlike the admin and member flags, this one does not stop the detail observer from calling
     * bindGroup.
     */
    private var needRefreshSection = false
    /**
     * Every navigation call goes through ?. on this value, so when it is null, taps on those rows
     * do nothing.
     */
    private val provider = getProvider(ICommunityFamilyProvider::class.java)

    /**
     * Empty until a cover is picked or a detail is bound; create mode requires it to be non-empty.
     */
    private var uploadId = "" // 家族封面上传id
    private var groupName = "" // 家族名称
    private var groupDes = "" // 家族描述
    /**
     * Replaced through setPublishPermissionText, both from the loaded group and from a 922 result.
     */
    private var publishPermission = 2L // 家族广场发布权限
    private var primaryCategoryName : String? = "" //主分类名称

    override fun onMultiStateClick(state: Int) {
        when (state) {
            // These are the error, empty and network error states set by the detail observer;
            // retry runs initView again to reload.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_EMPTY, MultiStateView.VIEW_STATE_NO_NET -> initView()
            else -> {}
        }

    }

    /**
     * familyId is read here because initExtras, initView and initListener all branch on it; if
     * they ran before this, they would see the default 0 and behave as create mode.
     */
    override fun createViewModel(): FamilyCreateViewModel {
        // 获取参数
        intent?.run {
            familyId = getLongExtra("family_id", 0)
        }
        return viewModels<FamilyCreateViewModel>().value
    }

    override fun initExtras() {
        titleBar = TitleBarManager.forActivity(this)
                .addBackItem {
                    finish()
                }
        // Zero selects create mode, which gets the create title; edit mode leaves the title blank.
        if (familyId == 0L) {
            titleBar?.setTitle(
                getString(R.string.family_create_title),
                isBold = true,
                gravity = Gravity.CENTER,
                drawablePadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        } else {
            titleBar?.setTitle("")
        }
    }

    /**
     * Edit mode hides the max-count label with -1 and fetches the detail, which reaches bindGroup
     * through observeGroupDetail. Create mode fetches only the create quota. The retry in
     * onMultiStateClick also calls this.
     */
    override fun initView() {
        if (familyId > 0) {
            // Passing a negative value makes showMaxCount hide the label instead of formatting it.
            showMaxCount(-1)
            viewModel?.loadGroupDetail(familyId)
        } else {
            viewModel?.loadCreateGroupCount()
        }
    }

    override fun beforeInit() {
        super.beforeInit()
        immersive(this).setStatusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)
    }

    override fun onMultiStateChanged(state: Int) {
    }


    /**
     * Each branch matches a request code passed to the provider in bindClickListeners and copies
     * the returned extras into fields and views. The refresh result code is checked first and
     * independently of requestCode, so such a result combined with request 600 triggers two detail
     * loads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the detail but updates only the administrator count, through the
        // needRefreshAdmin path of the detail observer.
        if (JoinStatusTypes.resultCodeRefresh() == resultCode) {
            refreshGroup(true,false)
        }
        when (requestCode) {
            // Join permission picker: a returned 0 leaves the current text and button state
            // unchanged.
            400 -> {
                data?.run {
                    val permission = getLongExtra("family_permission", 0)
                    joinPermission = permission
                    if (permission != 0L) {
                        setJoinPermissionText(permission)
                        if (familyId > 0) {
                            // 变更提交按钮样式
                            refreshEditSubmitState()
                        } else {
                            refreshCreateSubmitState()
                        }
                    }

                }
            }
            // Shared name and description dialog; the extra family_edit_info_type tells which one
            // returned.
            200 -> {
                data?.run {
                    // A missing type defaults to 1, so the content is treated as the name.
                    val type = getIntExtra("family_edit_info_type", 1)

                    getStringExtra("family_edit_info_content")?.run {
                        when(type) {
                            1 -> {
                                groupName = this
                                setGroupNameText(this)
                                // Only the name affects create validity; the description is
                                // optional in create mode, so type 2 does not refresh the create
                                // button.
                                if (familyId == 0L) {
                                    refreshCreateSubmitState()
                                }
                            }
                            2 -> {
                                groupDes = this
                                setGroupDesText(this)
                            }
                        }
                        if (familyId > 0) {
                            // 变更提交按钮样式
                            refreshEditSubmitState()
                        }
                        // Returning here skips the photo album forwarding at the end of the method
                        // for a handled 200 result.
                        return //处理完返回
                    }
                }
            }
            // Category picker: the text and button update only when both a positive id and a
            // non-empty name come back.
            500 -> {
                data?.run {
                    primaryCategoryId = getLongExtra("family_primary_category_id", 0) //id
                    primaryCategoryName = getStringExtra("family_primary_category_name")//主分类名字
                    if (!primaryCategoryName.isNullOrEmpty()&& primaryCategoryId > 0 && primaryCategoryName!!.isNotEmpty()){
                        setPrimaryCategoryText(primaryCategoryName) //更新名称
                        refreshCreateSubmitState() //更新按钮状态
                    }
                }

            }
            // Administrator and member screens each trigger a partial reload of just their own
            // count.
            600 -> {
                refreshGroup(true,false)
            }
            700 -> {
                refreshGroup(false,true)
            }
            922 -> {
                data?.run {
                    // A missing extra yields 1, not the field's initial 2, so the label switches
                    // to the join-permission text.
                    publishPermission = getLongExtra("family_publish_permission", 1L)
                    setPublishPermissionText(publishPermission)
                }
            }
            // The returned section count is shown directly, without reloading the detail.
            926 -> {
                data?.run {
                    val sectionSize = getIntExtra("family_section_count", 0)
                    showSectionCount(sectionSize)
                }
            }
        }

        // Forwards every result that reaches this point, so a photo album fragment shown by
        // showPhotoAlbumFragment can handle its own request codes.
        findPhotoAlbumFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Create mode shows the quota and category rows. Edit mode shows the administrator, member,
     * section and publish rows. The button reads confirm in edit mode and create in create mode.
     */
    override fun initListener() {
        binding?.maxCountTv?.isVisible = familyId <= 0
        binding?.categoryLineView?.isVisible = familyId <= 0
        binding?.categoryContainer?.isVisible = familyId <= 0

        binding?.administratorLineView?.isVisible = familyId > 0
        binding?.administratorContainer?.isVisible = familyId > 0

        binding?.memberLineView?.isVisible = familyId > 0
        binding?.memberContainer?.isVisible = familyId > 0

        binding?.sectionManagerContainer?.isVisible = familyId > 0
        binding?.sectionLineView?.isVisible = familyId > 0
        binding?.publishLineView?.isVisible = familyId > 0

        binding?.publishManagerContainer?.isVisible = familyId > 0
        binding?.createBtn?.text = getString(
                if (familyId > 0) {
                    R.string.community_ok_btn
                } else {
                    R.string.community_create_btn
                }
        )

        // The disabling call comes after the listeners are bound, so the clickable flag it sets is
        // the last write to the button here. Submit stays off until a refresh method finds
        // something to submit.
        bindClickListeners()

        // 设置提交按钮的样式
        setSubmitEnabled(false)
    }

    /**
     * Each observer is registered once with this activity as lifecycle owner; the loads started in
     * initView deliver into them.
     */
    override fun initData() {
        observeCreateGroupCount()
        observeCreateGroup()
        observeEditGroup()
        observeGroupDetail()
    }

    /**
     * All four must hold. For example, with a cover, name "A", joinPermission 2 and category 5,
     * submit is enabled; if joinPermission is still 0, it stays disabled whatever else is set.
     */
    private fun refreshCreateSubmitState() {
        val validate = TextUtils.isEmpty(uploadId).not()
                && TextUtils.isEmpty(groupName).not() && joinPermission != 0L && primaryCategoryId > 0

        setSubmitEnabled(validate)
    }

    /**
     * Enabled as soon as any of the four fields differs from the baseline group. If group is null,
     * comparing an empty uploadId with null is false, so the button is enabled.
     */
    private fun refreshEditSubmitState() {
        val like = uploadId == group?.uploadId
                && groupName == group?.groupName
                && groupDes == group?.groupDes
                && joinPermission == group?.joinPermission

        setSubmitEnabled(!like)
    }

    /**
     * Handles both the initial load and the partial reloads from refreshGroup. Each flag that is
     * set applies its own count and is cleared after use.
     */
    private fun observeGroupDetail() {
        viewModel?.groupDetailUiState?.observe(this, Observer<BaseUIModel<Group>> { resource ->
            toggleProgress(resource.showLoading)
            resource.success?.run {
                // Captured before the flags are cleared, so a partial reload never rebinds the
                // whole form and never overwrites unsaved edits.
                val partialRefresh = needRefreshAdmin || needRefreshMember
                if (needRefreshAdmin) {
                    setAdministratorCountText(administratorCount) // 修改管理员数量显示
                    needRefreshAdmin = false
                }
                if (needRefreshMember) {
                    showGroupPeopleCount(groupPeopleCountStr)
                    needRefreshMember = false
                }
                if (needRefreshSection) {
                    showSectionCount(groupSections?.size?:0)
                    needRefreshSection = false
                }

                // A section-only refresh still reaches bindGroup, because needRefreshSection is
                // not part of partialRefresh.
                if (!partialRefresh) {
                    bindGroup(this)
                }

            }

            // Failure states are shown only for full loads. If a partial reload fails, its flags
            // stay set until the next successful detail arrives.
            if (resource.isEmpty && !needRefreshAdmin && !needRefreshMember) {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_EMPTY
            }

            if (resource.error != null && !needRefreshAdmin && !needRefreshMember) {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
            }

            if (resource.netError != null && !needRefreshAdmin && !needRefreshMember) {
                binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
            }
        })
    }

    /**
     * Shows loading, maps server status and errors to toasts, and on success moves the baseline.
     */
    private fun observeEditGroup() {
        viewModel?.editGroupUiState?.observe(this, Observer<BaseUIModel<CommonResult>> { resource ->
            toggleProgress(resource.showLoading)
            resource.success?.run {
                // Any status other than 1 counts as rejected, and the server's failMsg is shown
                // when it is non-empty.
                if (status != 1L) {
                    failMsg?.run {
                        if (isNotEmpty()) {
                            failMsg?.toast(this@FamilyCreateActivity)
                        }
                    }
                } else {
                    "提交成功，等待审核".toast(this@FamilyCreateActivity)
                    // Copying the submitted values into group makes refreshEditSubmitState see no
                    // difference, matching the explicit disable below.
                    group?.uploadId = uploadId
                    group?.groupName = groupName
                    group?.groupDes = groupDes
                    group?.joinPermission = joinPermission
                    setSubmitEnabled(false)
                }

            }
            if (resource.isEmpty) {
                "修改失败".toast(this@FamilyCreateActivity)
            }

            resource.error?.run {
                if (isNotEmpty()) {
                    this.toast(this@FamilyCreateActivity)
                }
            }
            resource.netError?.run {
                if (isNotEmpty()) {
                    this.toast(this@FamilyCreateActivity)
                }
            }
            if (resource.needLogin) {
                "未登录".toast(this@FamilyCreateActivity)
            }
        })
    }

    /**
     * Same status and error handling as observeEditGroup, but success ends the screen instead of
     * updating a baseline.
     */
    private fun observeCreateGroup() {
        viewModel?.createGroupUiState?.observe(this, Observer<BaseUIModel<CommonResult>> { resource ->
            toggleProgress(resource.showLoading)
            resource.success?.run {
                if (status != 1L) {
                    failMsg?.run {
                        if (isNotEmpty()) {
                            failMsg?.toast(this@FamilyCreateActivity)
                        }
                    }
                } else {
                    "提交成功，等待审核".toast(this@FamilyCreateActivity)

                    // The bonus popup is posted before finish, while the activity is still alive.
                    postPopupType5()
                    finish()
                }
            }

            if (resource.isEmpty) {
                "创建失败".toast(this@FamilyCreateActivity)
            }

            resource.error?.run {
                if (isNotEmpty()) {
                    this.toast(this@FamilyCreateActivity)
                }
            }

            resource.netError?.run {
                if (isNotEmpty()) {
                    this.toast(this@FamilyCreateActivity)
                }
            }

            if (resource.needLogin) {
                "未登录".toast(this@FamilyCreateActivity)
            }
        })
    }

    /**
     * Only the success path is handled; failures leave the quota label as it was.
     */
    private fun observeCreateGroupCount() {
        viewModel?.createGroupCountUiState?.observe(this, Observer<BaseUIModel<GroupCreateGroupCount>> { resource ->
            toggleProgress(resource.showLoading)
            resource.success?.run {
                // A null count becomes -1, which hides the label; a count of 3 shows the formatted
                // string with 3.
                showMaxCount(count ?: -1)
            }
        })
    }

    /**
     * Rows with a result map to request codes: the name and description dialogs use 200, and the
     * others use 400, 500, 600, 700, 926 and 922. onActivityResult dispatches on these same codes.
     */
    private fun bindClickListeners() {
        binding?.imgContainer?.setOnThrottleClickListener {
            // 家族封面
            showPhotoAlbumFragment(
                    true,
                    1L
            ).onConfirmCallback = { photoList ->
                photoList[0].run {
                    // A photo without a file id changes nothing: uploadId, the preview and the
                    // button state all stay as they were.
                    fileID?.let { fileId ->
                        uploadId = fileId
                        showGroupImg(url)
                        if (familyId > 0) {
                            refreshEditSubmitState()
                        }else{
                            refreshCreateSubmitState()
                        }
                    }
                }
            }
        }

        binding?.nameContainer?.setOnThrottleClickListener {
            // Prefills the dialog with the currently displayed text; the second argument, 1 here
            // and 2 for the description, comes back as family_edit_info_type.
            provider?.showFamilyDialog(this@FamilyCreateActivity,1,binding?.nameTv?.text.toString(), 200 )
        }

        binding?.desContainer?.setOnThrottleClickListener {
            provider?.showFamilyDialog(this@FamilyCreateActivity,2,binding?.desTv?.text.toString(), 200 )
        }

        binding?.permissionContainer?.setOnThrottleClickListener {
            // 家族入圈权限
            provider?.openFamilyChat(this@FamilyCreateActivity,joinPermission, 400 )

        }



        binding?.categoryContainer?.setOnThrottleClickListener {
            // 家族主分类
            provider?.openFamilyRank(this@FamilyCreateActivity,primaryCategoryId, 500 )

        }

        binding?.administratorContainer?.setOnThrottleClickListener {
            // 家族人员结构
            provider?.openFamilyTree(this@FamilyCreateActivity,familyId, 600 )

        }

        binding?.memberContainer?.setOnThrottleClickListener {
            // 成员管理
            provider?.openFamilyDetail(this@FamilyCreateActivity,familyId, 700 )

        }

        binding?.sectionManagerContainer?.setOnThrottleClickListener {
            // 频道管理
            provider?.openFamilyNotice(this@FamilyCreateActivity,familyId, 926 )

        }

        binding?.publishManagerContainer?.setOnThrottleClickListener {
            // 广场发圈管理
            provider?.showFamilyInvite(this@FamilyCreateActivity,publishPermission,familyId, 922 )
        }

        binding?.createBtn?.setOnThrottleClickListener {
            // 创建家族
            saveFamily()
        }

        binding?.multiStateView?.setMultiStateListener(this)

    }

    /**
     * Edit sends the four editable fields without the category; create sends the category as well.
     * Results arrive through the matching observer.
     */
    private fun saveFamily() {
        if (familyId > 0) {
            viewModel?.editGroup(familyId, uploadId, groupName, groupDes, joinPermission)
        } else {
            viewModel?.createGroup(uploadId, groupName, groupDes, primaryCategoryId,joinPermission)
        }
    }

    private fun setAdministratorCountText(count: Long?) {
        // A null count is shown as 0.
        binding?.administratorCountTv?.text = String.format(getString(R.string.family_administrator_count), count?:0L)
    }

    private fun setPrimaryCategoryText(name: String?) {
        binding?.categoryTv?.text = name
    }

    private fun setGroupDesText(groupDes: String?) {
        binding?.desTv?.text = groupDes ?: ""
    }

    /**
     * Binds only for a logged-in user whose group userType is 1; any other detail closes the
     * screen. A null group does nothing.
     */
    private fun bindGroup(group: Group?) {
        group?.run {
            // The fields are set before the views so later refreshEditSubmitState calls compare
            // against exactly what was loaded.
            if(isLoggedIn() && userType == 1L){
                this@FamilyCreateActivity.group = group
                this@FamilyCreateActivity.uploadId = group.uploadId.orEmpty()
                this@FamilyCreateActivity.groupName = group.groupName.orEmpty()
                this@FamilyCreateActivity.groupDes = group.groupDes.orEmpty()
                this@FamilyCreateActivity.joinPermission = group.joinPermission
                showGroupImg(group.groupImg)

                setGroupNameText(group.groupName)

                setGroupDesText(group.groupDes) //家族简介

                setJoinPermissionText(group.joinPermission)

                setAdministratorCountText(group.administratorCount)

                showGroupPeopleCount(group.groupPeopleCountStr)

                showSectionCount(group.groupSections?.size?:0)

                setPublishPermissionText(group.groupAuthority)
            }else{
                finish()
            }
        }
    }

    /**
     * Also stores the value, so the publish screen opens with it. 2 and 1 have their own strings;
     * every other value falls to the manager string.
     */
    private fun setPublishPermissionText(publishPermission: Long) {
        this.publishPermission = publishPermission
        when (publishPermission) {
            2L -> {
                binding?.publishManagerCountTv?.text = getString(R.string.family_publish_no_permission_review)
            }
            1L -> {
                binding?.publishManagerCountTv?.text = getString(R.string.family_publish_join_permission_review)
            }
            else -> {
                binding?.publishManagerCountTv?.text = getString(R.string.family_publish_manager_permission_review)
            }
        }

    }

    private fun setGroupNameText(groupName: String?) {
        groupName?.run {
            binding?.nameTv?.text = this
        }
    }

    /**
     * Only 1 and 2 have labels; any other value clears the text.
     */
    private fun setJoinPermissionText(permission: Long) {
        binding?.permissionTv?.run {
            when (permission) {
                1L -> {
                    text = getString(R.string.family_join_permission_free)
                }
                2L -> {
                    text = getString(R.string.family_join_permission_review)
                }
                else -> {
                    text = ""
                }
            }
        }
    }

    /**
     * A null or empty URL leaves the placeholder, the overlay and the camera icon untouched.
     */
    private fun showGroupImg(groupImg: String?) {
        binding?.run {
            if(!groupImg.isNullOrEmpty()){
                imgIv.loadImage(groupImg, 80, 80)
                imgCoverIv.visibility = View.VISIBLE //覆盖蒙层
                cameraIv.setImageResource(R.drawable.ic_family_create_camera_light)
            }
        }

    }

    /**
     * Negative values hide the label and skip formatting; zero is shown.
     */
    private fun showMaxCount(maxCount: Long) {
        binding?.maxCountTv?.run {
            isVisible = maxCount >= 0
            if (isVisible) {
                text = String.format(getString(R.string.family_create_max_count), maxCount)
            }
        }
    }

    private fun showGroupPeopleCount(groupPeopleCountStr: String?) {
        binding?.memberCountTv?.run {
            text = groupPeopleCountStr ?: ""
        }
    }

    /**
     * The section flag defaults to false, and both callers here leave it at that default.
     */
    private fun refreshGroup(administrator: Boolean, member: Boolean, section : Boolean? = false) {
        needRefreshAdmin = administrator
        needRefreshMember = member
        needRefreshSection = section ?: false
        viewModel?.loadGroupDetail(familyId)
    }

    /**
     * Enabled uses a gradient background and disabled a flat grey one. Clickability follows the
     * same flag, so a disabled button ignores taps.
     */
    private fun setSubmitEnabled(enable: Boolean) {
        binding?.createBtn?.run {
            if (enable) {
                ViewBackgroundBuilder.setGradientBackgroundColor(
                        this,
                        GradientDrawable.Orientation.BL_TR,
                        getColor(R.color.color_20a0da),
                        getColor(R.color.color_1bafe0),
                        20
                )
            } else {
                ViewBackgroundBuilder.setRoundedBackgroundRes(this, R.color.color_e3e5ed, 20)
            }
            isClickable = enable
        }
    }

    /**
     * Shown against a fixed 10; for example, 3 sections display as "3/10".
     */
    private fun showSectionCount(sectionCount : Int) {
        binding?.run {
            sectionManagerCountTv.text = "$sectionCount/10"
        }
    }

    private fun openUrl(url : String?) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
