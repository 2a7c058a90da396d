/*
 * Lets a family manager choose either the join permission or the publish permission, depending on
 * the extras the screen is opened with. handleIntent reads those extras and turns publishMode on
 * when the publish value is positive. initCommonTitleView and initListener then pick the title and
 * the visible layout from that flag, so handleIntent must run before them. Join mode hands the
 * choice straight back through setResult. Publish mode sends it through the view model's
 * setAuthority and finishes only when startObserve sees a success status of 1.
 */
package com.kotlin.android.community.family.component.ui.manage

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyPermissionBinding
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.addBackItem

@Route(path = "/CommunityFamily/FamilyPermissionActivity")
class FamilyPermissionActivity : BaseVMActivity<FamilyMemberManageFragViewModel, ActFamilyPermissionBinding>() {

    /**
     * Passed to setAuthority in publish mode; it stays 0 when the intent has no family_id extra.
     */
    private var familyId :Long = 0
    private var joinPermission: Long = 1 //加入权限
    /**
     * -1 means no publish value was passed; handleIntent uses it as the default, so publishMode
     * stays false unless the caller sends a positive value.
     */
    private var publishPermission: Long = -1 //发表权限
    private var publishMode :Boolean = false //发表模式

    private fun initEvent(){
        binding?.permissionFreeTv?.setOnThrottleClickListener {
            joinPermission = 1L
            showCheckIcon(binding?.permissionFreeTv)
            hideCheckIcon(binding?.permissionReviewTv)
        }
        binding?.permissionReviewTv?.setOnThrottleClickListener {
            joinPermission = 2L
            hideCheckIcon(binding?.permissionFreeTv)
            showCheckIcon(binding?.permissionReviewTv)
        }

        binding?.needJoinTv?.setOnThrottleClickListener {
            selectPublishPermission(1L)
        }
        binding?.managerTv?.setOnThrottleClickListener {
            selectPublishPermission(2L)
        }
        binding?.noPermissionTv?.setOnThrottleClickListener {
            selectPublishPermission(3L)
        }
    }

    /**
     * In publish mode nothing is returned here; the result waits for the server reply seen in
     * startObserve. In join mode a value of 0 is turned into 1 before it is returned under
     * family_permission.
     */
    private fun submitPermission(){
        if (publishMode){
            viewModel?.setAuthority(familyId,publishPermission)
        }else{
            val intent = Intent()
            if (joinPermission == 0L){
                joinPermission = 1L
            }
            intent.putExtra("family_permission",joinPermission)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    /**
     * Called after initEvent so the check mark matches the value read from the intent before any
     * tap.
     */
    private fun refreshSelection(){
        if (publishMode){
            selectPublishPermission(publishPermission)
        }else{
            selectJoinPermission(joinPermission)
        }
    }


    /**
     * Any value but 2, such as 0 or 5, falls to free join and stores 1, so joinPermission always
     * ends as 1 or 2 here.
     */
    private fun selectJoinPermission(permission:Long){
        when(permission){
            2L -> {
                joinPermission = 2
                hideCheckIcon(binding?.permissionFreeTv)
                showCheckIcon(binding?.permissionReviewTv)
            }
            else -> {
                joinPermission = 1
                showCheckIcon(binding?.permissionFreeTv)
                hideCheckIcon(binding?.permissionReviewTv)
            }
        }
    }

    /**
     * Unlike the join case, the raw value is stored. A value such as 7 marks noPermissionTv but
     * still sends 7 to setAuthority.
     */
    private fun selectPublishPermission(permission:Long){
        publishPermission = permission
        when(permission){
            1L -> {
                showCheckIcon(binding?.needJoinTv)
                hideCheckIcon(binding?.managerTv)
                hideCheckIcon(binding?.noPermissionTv)
            }
            2L -> {
                showCheckIcon(binding?.managerTv)
                hideCheckIcon(binding?.needJoinTv)
                hideCheckIcon(binding?.noPermissionTv)
            }
            else -> {
                showCheckIcon(binding?.noPermissionTv)
                hideCheckIcon(binding?.needJoinTv)
                hideCheckIcon(binding?.managerTv)
            }
        }
    }

    private fun showCheckIcon(view: TextView?) {
        // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
        // width and height before it is placed at the right of the text.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_family_permisson_check)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view?.setCompoundDrawables(null, null, drawable, null)
    }

    private fun hideCheckIcon(view: TextView?) {
        view?.setCompoundDrawables(null, null, null, null)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        intent?.let {
            familyId = it.getLongExtra("family_id",0)
            // A missing family_permission extra defaults to 1, the free-join choice.
            joinPermission = it.getLongExtra("family_permission",1)
            publishPermission = it.getLongExtra("family_publish_permission",publishPermission)
        }
        // For example, a family_publish_permission extra of 2 turns on publish mode, while a
        // missing extra leaves -1 and keeps join mode.
        publishMode = publishPermission > 0
    }

    override fun initCommonTitleView() {
        val title = TitleBarManager.createTitleBar(this)
            .addItem(isRight = true,
                title = R.string.community_save_btn, color = R.color.color_20a0da) {
                submitPermission()
            }
            .addBackItem{
                finish()
            }

        if (publishMode){
            title.setTitle(getString(R.string.family_publish_permission))
        }else{
            title.setTitle(getString(R.string.family_join_permission))
        }
    }

    override fun initView() {

    }

    override fun beforeInit() {
        super.beforeInit()
        immersive().statusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)

    }

    override fun initListener() {
        // Only one of the two layouts is shown, so the click handlers set up next act only on the
        // mode in use.
        if(publishMode){
            binding?.publishLayout?.setVisible()
            binding?.joinPermissionLayout?.setGone()
        }else{
            binding?.publishLayout?.setGone()
            binding?.joinPermissionLayout?.setVisible()
        }

        initEvent()
        refreshSelection()
    }

    override fun startObserve() {
        viewModel?.authorityState?.observe(this){
            it?.let {
                it.success?.run {
                    // A status of 1 returns publishPermission under the same key handleIntent
                    // reads. Any other status only shows failMsg, when it is present, and keeps
                    // the screen open.
                    if (status == 1L){
                        val intent = Intent()
                        intent.putExtra("family_publish_permission",publishPermission)
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }else if(!failMsg.isNullOrEmpty()){
                        this@FamilyPermissionActivity.showToast(failMsg)
                    }
                }
                // Both error and netError appear as a toast when they are not empty. The activity
                // stays open so the user can save again.
                it.error?.run {
                    if (!isNullOrEmpty()){
                        this@FamilyPermissionActivity.showToast(this)
                    }
                }
                it.netError?.run {
                    if (!isNullOrEmpty()){
                        this@FamilyPermissionActivity.showToast(this)
                    }
                }
            }
        }
    }
}
