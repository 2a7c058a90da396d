/*
 * Native form for creating or editing one shipping address and saving it through the consignee
 * HTTP endpoints. initData decides the mode from the EDIT_ADDRESS extra, and initView fills a
 * FillInAddressLayout with that bean and wires the title's save button and, in edit mode, a delete
 * button. Save reads the form and calls addAddress or updateAddress; delete calls deleteAddress.
 * Each request shows a loading dialog and dismisses it in both callbacks. On success it hands an
 * address id back through returnResult, which finishes with result code 1001; on failure it shows
 * a toast and the screen stays open.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.AddressAddResultBean;
import com.dravenix.beans.MallAddressBean;
import com.dravenix.beans.SimpleResultBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.FillInAddressLayout;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView;
import com.dravenix.mtmovie.widgets.TitleOfMallNormalView.MallActionType;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * 添加收货地址
 */
public class MallAddressAddNativeActivity extends BaseActivity {

    /**
     * Built in initView; save reads the edited address back from it.
     */
    private FillInAddressLayout addressLayout;
    /**
     * 当前地址信息
     */
    private MallAddressBean address = null;

    /**
     * 是否新地址
     */
    private boolean isNewAddress = true;

    /**
     * Raw EDIT_ADDRESS extra; non-null means edit mode, and initView checks it again to retitle
     * the screen.
     */
    private Serializable editAddress;

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        // initView reads address, editAddress and isNewAddress, so this must run before it.
        editAddress = getIntent().getSerializableExtra("EDIT_ADDRESS");
        if (editAddress != null) {
            // The cast assumes the extra is a MallAddressBean; the id later used for delete comes
            // from this bean.
            address = (MallAddressBean) editAddress;
            isNewAddress = false;
        } else {
            // A new address is filled into the form below with the default flag already true.
            address = new MallAddressBean();
            address.setDefault(true);
        }
        pageLabel = "mallAddressAdd";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_address_edit);
        View mBarView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleView = new TitleOfMallNormalView(this, mBarView, BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "创建收货地址", new ITitleViewLActListener() {

            @Override
            public void onEvent(ActionType type, String result) {
                if (ActionType.TYPE_GOODS_SAVE == type) {
                    // getAddressInfo(true) may return null, in which case no request is sent and
                    // the screen stays as it is.
                    MallAddressBean addressInfo = addressLayout.getAddressInfo(true);
                    if (addressInfo != null) {
                        if (isNewAddress)
                            addAddress(addressInfo);
                        else
                            updateAddress(addressInfo);
                    }
                }
            }
        });
        if (editAddress != null) {
            titleView.setTitleLabel("编辑收货地址");
        }
        titleView.setRightBtnVisibility(true);
        titleView.setRightBtnType(MallActionType.TYPE_SAVE);
        final RelativeLayout addressParent = (RelativeLayout) findViewById(R.id.address_view_holder);
        addressLayout = new FillInAddressLayout(this);
        addressLayout.setMarginStartAndEnd((int)getResources().getDimension(R.dimen.offset_pxtodx_34),(int)getResources().getDimension(R.dimen.offset_pxtodx_34));
        addressLayout.fillData(address);
        addressLayout.showInvoiceContentDes(false);
        addressLayout.showSetDefault(true);
        addressParent.addView(addressLayout);
        // Delete is offered only in edit mode, since a new address has no server id yet.
        if (!isNewAddress) {
            View deleteAddressView = findViewById(R.id.delete_address_view);
            deleteAddressView.setVisibility(View.VISIBLE);
            deleteAddressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the id of the bean passed in at start, not the form's current contents.
                    deleteAddress(address.getAddressId());
                }
            });
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseData() {

    }

    @Override
    protected void refreshView() {

    }

    /**
     * Returns result code 1001 with the id as a string extra, e.g. id 57 gives addressId "57",
     * then closes. Delete passes 0, so after a deletion the caller receives "0".
     */
    private void returnResult(int addressId) {
        Intent intent = new Intent();
        intent.putExtra("addressId", String.valueOf(addressId));
        setResult(1001, intent);
        finish();
    }

    private void deleteAddress(int addressId) {
        LoadingDialogUtil.showLoadingDialog(this);
        // Capacity 1 matches the single addressId parameter.
        Map<String, String> params = new ArrayMap<>(1);
        params.put("addressId", String.valueOf(addressId));
        HttpRequestUtil.request("https://api.example/Consignee/DeleteConsigneeAddress.api", params, SimpleResultBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                Toast.makeText(MallAddressAddNativeActivity.this, "删除地址失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtil.dismissLoadingDialog();
                SimpleResultBean bean = (SimpleResultBean) o;
                // Only a success flag from the server closes the screen; otherwise the server's
                // message is toasted and the user can retry.
                if (bean.isSuccess()) {
                    returnResult(0);
                } else {
                    Toast.makeText(MallAddressAddNativeActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void addAddress(final MallAddressBean addressBean) {
        LoadingDialogUtil.showLoadingDialog(this);
        // Capacity 9 matches the nine form fields put below; ids are sent as decimal strings and
        // isDefault as "true" or "false".
        Map<String, String> params = new ArrayMap<>(9);
        params.put("name", addressBean.getName());
        params.put("mobile", addressBean.getMobile());
        params.put("provinceId", String.valueOf(addressBean.getProvinceId()));
        params.put("cityId", String.valueOf(addressBean.getCityId()));
        params.put("districtId", String.valueOf(addressBean.getDistrictId()));
        params.put("streetId", String.valueOf(addressBean.getStreetId()));
        params.put("address", addressBean.getAddress());
        params.put("postcode", addressBean.getPostcode());
        params.put("isDefault", String.valueOf(addressBean.isDefault()));
        HttpRequestUtil.request("https://api.example/Consignee/AddConsigneeAddress.api", params, AddressAddResultBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                Toast.makeText(MallAddressAddNativeActivity.this, "添加地址失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtil.dismissLoadingDialog();
                AddressAddResultBean bean = (AddressAddResultBean) o;
                if (bean.isSuccess()) {
                    // The new id comes from the server's response, since the form bean has none
                    // before it is created.
                    returnResult(bean.getAddressId());
                } else {
                    Toast.makeText(MallAddressAddNativeActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void updateAddress(final MallAddressBean addressBean) {
        LoadingDialogUtil.showLoadingDialog(this);
        // Ten entries: the nine add fields plus addressId.
        Map<String, String> params = new ArrayMap<>(10);
        params.put("addressId", String.valueOf(addressBean.getAddressId()));
        params.put("name", addressBean.getName());
        params.put("mobile", addressBean.getMobile());
        params.put("provinceId", String.valueOf(addressBean.getProvinceId()));
        params.put("cityId", String.valueOf(addressBean.getCityId()));
        params.put("districtId", String.valueOf(addressBean.getDistrictId()));
        params.put("streetId", String.valueOf(addressBean.getStreetId()));
        params.put("address", addressBean.getAddress());
        params.put("postcode", addressBean.getPostcode());
        params.put("isDefault", String.valueOf(addressBean.isDefault()));
        HttpRequestUtil.request("https://api.example/Consignee/UpdateConsigneeAddress.api", params, SimpleResultBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                Toast.makeText(MallAddressAddNativeActivity.this, "更新地址失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtil.dismissLoadingDialog();
                SimpleResultBean bean = (SimpleResultBean) o;
                if (bean.isSuccess()) {
                    // The update response type carries no id, so the id sent in the request is
                    // returned instead.
                    returnResult(addressBean.getAddressId());
                } else {
                    Toast.makeText(MallAddressAddNativeActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
