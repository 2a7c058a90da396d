/*
 * Add-or-edit screen for one shipping address. handleIntent reads an optional existing UserAddress
 * and a default flag from the intent, and turns the address's province, city and area ids into the
 * regions list. initView and initData rely on userAddress already being set there: they pick the
 * title, add a delete item and prefill the fields only in edit mode. Saving checks the input, then
 * sends the fields and region ids to the view model, and picking a region replaces both regions
 * and the label. startObserve watches the save and remove states, closing the screen on success
 * and otherwise showing a toast.
 */
package com.kotlin.android.mine.ui.address

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.mine.address.OperationResult
import com.kotlin.android.app.data.entity.mine.address.RegionInfo
import com.kotlin.android.app.data.entity.mine.address.UserAddress
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.core.ext.observe
import com.kotlin.android.ktx.ext.click.clickWithTrigger
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mine.R
import com.kotlin.android.mine.databinding.ActShippingAddressInputBinding
import com.kotlin.android.mine.ui.address.fragment.SelectRegionDialog
import com.kotlin.android.mine.ui.address.viewmodel.ShippingAddressInputViewModel
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.mtime.ktx.ext.toast
import com.kotlin.android.user.UserManager
import com.kotlin.android.widget.titlebar.back
import dialog.showAlertDialog
import validator.isPhoneNumber

@Route(path = "/mine/ShippingAddressInputActivity")
class ShippingAddressInputActivity : BaseVMActivity<ShippingAddressInputViewModel, ActShippingAddressInputBinding>() {
    companion object {
        /**
         * Intent extra key for the Serializable UserAddress being edited; without it the screen
         * runs in add mode.
         */
        const val KEY_BEAN = "key_bean"
        /**
         * Int extra for the default flag, used by saveAddress only when no existing address was
         * passed.
         */
        const val IS_DEFAULT_KEY = "is_default"
    }

    /**
     * Null in add mode; when set, it drives the title, the delete item, the prefill and the
     * addressId sent on save.
     */
    private var userAddress: UserAddress? = null
    /**
     * Taken from IS_DEFAULT_KEY, or 0 when the intent or the extra is missing.
     */
    private var defaultFlag = 0
        private set
    /**
     * Ordered province, city, area; it may hold fewer than three entries, and saveAddress then
     * sends null for the missing levels.
     */
    private var regions: List<RegionInfo>? = null

    override fun initView() {
        mBinding?.apply {
            // 设置标题栏
            titleBar.apply {
                setTitle(
                    titleRes = if (userAddress == null){
                        R.string.mine_address_title_add
                    }else {
                        R.string.mine_address_title_edit
                    }
                )
                back {
                    finish()
                }
                // Delete is offered only when editing an existing address.
                if (userAddress != null) {
                    addItem(
                        isRight = true,
                        title = R.string.mine_address_delete,
                        color = R.color.color_ff5a36,
                        paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                        paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
                    ) {
                        removeAddress()
                    }
                }
            }

            actionTv.clickWithTrigger { saveAddress() }
            regionTv.clickWithTrigger { showSelectRegionDialog() }
        }
    }

    /**
     * 验证用户输入
     */
    private fun validateInput(): Boolean{
        mBinding?.apply {
            // The recipient is trimmed, so whitespace-only input is rejected, while the phone
            // checks below use the raw text.
            if (recipientEdit.text.trim().isEmpty()){
                showToast(getString(R.string.mine_address_toast_empty_recipient))
                return false
            }
            if (phoneEdit.text.isEmpty()){
                showToast(getString(R.string.mine_address_toast_empty_phone))
                return false
            }

            if (!phoneEdit.text.isPhoneNumber()){
                showToast(getString(R.string.mine_address_toast_illegal_phone))
                return false
            }

            if (regionTv.text.isEmpty()){
                showToast(getString(R.string.mine_address_toast_empty_region))
                return false
            }

            // Detail must have at least 4 characters after trimming, e.g. "  ab  " trims to 2 and
            // is rejected.
            if (detailedEdit.text.trim().length < 4){
                showToast(getString(R.string.mine_address_toast_empty_detailed))
                return false
            }
            return true
        }
        // Reached only when the binding is null, which blocks the save.
        return false
    }

    /**
     * 删除地址
     */
    private fun removeAddress(){
        userAddress?.let {
            // The default address cannot be deleted, so a toast is shown instead of the confirm
            // dialog.
            if (it.isDefaulted()) {
                showToast(getString(R.string.mine_address_toast_default_no_delete))
            } else {
                showAlertDialog(
                    this,
                    msg = "确认是否删除？",
                    positiveAction = {
                        // 删除地址
                        mViewModel?.removeUserAddress(it.addressId)
                    }
                )
            }
        }
    }

    /**
     * 保存地址
     */
    private fun saveAddress(){
        // 用户输入验证
        if (!validateInput()) {
            return
        }

        mBinding?.let { binding ->
            mViewModel?.let { vm ->
                vm.saveOrUpdateAddress(
                    addressId = userAddress?.addressId,
                    mobile = binding.phoneEdit.text.toString(),
                    recUser = binding.recipientEdit.text.toString(),
                    userId = UserManager.instance.getUserId(),
                    provice = regions?.getOrNull(0)?.locationId,
                    city = regions?.getOrNull(1)?.locationId,
                    area = regions?.getOrNull(2)?.locationId,
                    detail = binding.detailedEdit.text.toString(),
                    isDefault = userAddress?.isDefault ?: defaultFlag
                )
            }
        }
    }

    /**
     * 显示选择地区对话框
     */
    private fun showSelectRegionDialog(){
        // The current regions are passed in, and the callback replaces them with the chosen
        // levels.
        SelectRegionDialog(
            regions
        ){ leafLocation ->
            regions = leafLocation
            val builder = StringBuilder()
            // Names are joined with single spaces, e.g. three names give "A B C".
            leafLocation.forEachIndexed { index, regionInfo ->
                builder.append(regionInfo.locationName)
                if (index < leafLocation.size - 1){
                    builder.append(" ")
                }
            }
            mBinding?.regionTv?.text = builder.toString()
        }.show(supportFragmentManager, null)
    }

    override fun initData() {
        userAddress?.let {
            mBinding?.apply {
                // Values are appended to whatever text the fields already hold.
                recipientEdit.text.append(it.recUser)
                phoneEdit.text.append(it.mobile)
                // The region label is fullAddress with every occurrence of detail removed, then
                // trimmed, e.g. "P C Street 5" with detail "Street 5" gives "P C".
                regionTv.text = it.fullAddress.replace(it.detail, "").trim()
                detailedEdit.text.append(it.detail)
            }
        }
    }

    override fun initTheme() {
        super.initTheme()
        ImmersiveBar.with(this).statusBarDarkFont(true)
    }

    override fun startObserve() {
        // 监听保存地址返回状态
        observe(mViewModel?.saveUiState, Observer { model: BaseUIModel<OperationResult> ->
            showProgressDialog(model.showLoading)
            model.error?. let { error ->
                error.toast()
            }
            model.netError?.let { error ->
                error.toast()
            }
            // A successful result closes the screen; a failed one shows the server message when
            // there is one.
            model.success?.let { result ->
                if (result.success){
                    finish()
                }else{
                    result.message?.let { message ->
                        message.toast()
                    }
                }
            }
        })

        // 监听删除地址返回状态
        observe(mViewModel?.removeUiState, Observer { model: BaseUIModel<OperationResult> ->
            showProgressDialog(model.showLoading)
            model.error?. let { error ->
                error.toast()
            }
            model.netError?.let { error ->
                error.toast()
            }
            model.success?.let { result ->
                if (result.success){
                    finish()
                }else{
                    result.message?.let { message ->
                        message.toast()
                    }
                }
            }
        })
    }

    override fun handleIntent(intent: Intent?) {
        defaultFlag = intent?.getIntExtra(IS_DEFAULT_KEY, 0) ?: 0
        userAddress =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(KEY_BEAN, UserAddress::class.java)
            } else {
                intent?.getSerializableExtra(KEY_BEAN) as? UserAddress
            }
        // 添加省、市、区信息
        userAddress?.let { adr ->
            regions = mutableListOf<RegionInfo>().apply {
                // Only positive ids are added, so the list can be shorter than three, and each
                // later id moves down an index.
                if (adr.provice > 0) {
                    add(RegionInfo(adr.provice))
                }
                if (adr.city > 0) {
                    add(RegionInfo(adr.city))
                }
                if (adr.area > 0) {
                    add(RegionInfo(adr.area))
                }
            }
        }

    }
}
