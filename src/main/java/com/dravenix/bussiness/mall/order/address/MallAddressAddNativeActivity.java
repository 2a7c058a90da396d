/*
 * Native form for adding or editing a shipping address, which sends the result to the server and
 * returns to the caller. readExtras picks the mode: an EDIT_ADDRESS extra switches to edit mode
 * with that bean, otherwise a fresh bean marked default is used. initContent puts the bean into a
 * FillInAddressLayout. The title's save action takes the checked values from the form and calls
 * saveNewAddress or updateAddress, and the delete button, shown only when editing, calls
 * deleteAddress. Each request shows a loading dialog and dismisses it in both callbacks; a
 * successful reply goes to finishWithResult, which sets result code 1001 with the address id as a
 * string.
 */
package com.dravenix.bussiness.mall.order.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.order.address.bean.AddressAddResultBean;
import com.dravenix.bussiness.mall.order.address.bean.SimpleResultBean;
import com.dravenix.bussiness.mall.order.address.widget.FillInAddressLayout;
import com.dravenix.bussiness.mall.order.bean.MallAddressBean;
import com.dravenix.bussiness.mall.widget.TitleOfMallNormalView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.widgets.BaseTitleView;

import java.io.Serializable;
import java.util.Map;

/**
 * 收货地址编辑页面
 *
 */
public class MallAddressAddNativeActivity extends BaseActivity {

    /**
     * Intent key for the Serializable MallAddressBean to edit; start sets it only for a non-null
     * address.
     */
    public static final String EXTRA_EDIT_ADDRESS = "EDIT_ADDRESS";

    /**
     * The bean filled into the form; after readExtras it is never null. In edit mode it is the
     * object from the intent, and the delete button reads its id.
     */
    private MallAddressBean address = null;
    /**
     * The raw extra is kept so initContent can also tell the modes apart when it chooses the
     * title.
     */
    private Serializable savedAddress;
    /**
     * True unless an address came in; it decides whether save calls the add or the update endpoint
     * and whether the delete button is shown.
     */
    private boolean isAddMode = true;
    private FillInAddressLayout addressLayout;

    @Override
    protected void onBeforeInit() {

    }

    @Override
    protected void readExtras() {
        savedAddress = getIntent().getSerializableExtra(EXTRA_EDIT_ADDRESS);
        if (savedAddress != null) {
            // The extra must be a MallAddressBean, or this cast throws ClassCastException.
            address = (MallAddressBean) savedAddress;
            isAddMode = false;
        } else {
            address = new MallAddressBean();
            // A new address starts marked as default before it is filled into the form.
            address.setDefault(true);
        }

        setPageLabel("mallAddressAdd");
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.mall_address_edit);

        // title
        View titleView = findViewById(R.id.home_title);
        TitleOfMallNormalView titleOfMallNormalView = new TitleOfMallNormalView(this, titleView,
                BaseTitleView.StructType.TYPE_LOGIN_SHOW_TITLE_SKIP, "创建收货地址",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String extra) {
                        if (BaseTitleView.ActionType.TYPE_GOODS_SAVE == actionType) {
                            // 点击保存，先验证有效性
                            MallAddressBean value = addressLayout.getAddressInfo(true);

                            // A null from getAddressInfo(true) leaves the screen open and sends
                            // nothing.
                            if (value == null) {
                                return;
                            }

                            if (isAddMode) {
                                saveNewAddress(value);
                            } else {
                                updateAddress(value);
                            }

                        }
                    }

                });
        // In edit mode the title set by the constructor is replaced.
        if (savedAddress != null) {
            titleOfMallNormalView.setTitleText("编辑收货地址");
        }

        titleOfMallNormalView.setActionVisible(true);
        titleOfMallNormalView.setActionType(TitleOfMallNormalView.MallActionType.TYPE_SAVE);

        RelativeLayout viewHolder = (RelativeLayout) findViewById(R.id.address_view_holder);
        addressLayout = new FillInAddressLayout(this);
        addressLayout.fillData(address);
        addressLayout.showInvoiceContentDes(false);
        addressLayout.showSetDefault(true);
        viewHolder.addView(addressLayout);

        if (!isAddMode) {
            View deleteButton = findViewById(R.id.delete_address_view);
            deleteButton.setVisibility(View.VISIBLE);
            // Deletion uses the id of the bean received at launch, not any value edited in the
            // form.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击删除按钮
                    deleteAddress(address.getAddressId());
                }
            });
        }

    }

    @Override
    protected void onResumeLoad() {

    }

    @Override
    protected void onRegisterListeners() {

    }

    @Override
    protected void onReleaseResources() {

    }

    // 存储完毕回调到上一页
    private void finishWithResult(int addressId) {
        // The id is stored as a String extra named addressId, so 42 becomes "42" and the caller
        // must read it with getStringExtra. Result code 1001 is used for every success, including
        // delete, which passes 0.
        Intent intent = new Intent();
        intent.putExtra("addressId", String.valueOf(addressId));
        setResult(1001, intent);
        finish();
    }

    private void saveNewAddress(final MallAddressBean address) {
        LoadingDialogUtils.showLoading(this);
        // Capacity 9 matches the nine fields put below.
        Map<String, String> paramsMap = new ArrayMap<>(9);
        paramsMap.put("name", address.getName());
        paramsMap.put("mobile", address.getMobile());
        // Region ids are sent as decimal strings through String.valueOf.
        paramsMap.put("provinceId", String.valueOf(address.getProvinceId()));
        paramsMap.put("cityId", String.valueOf(address.getCityId()));
        paramsMap.put("districtId", String.valueOf(address.getDistrictId()));
        paramsMap.put("streetId", String.valueOf(address.getStreetId()));
        paramsMap.put("address", address.getAddress());
        paramsMap.put("postcode", address.getPostcode());
        // The flag is sent as the text "true" or "false".
        paramsMap.put("isDefault", String.valueOf(address.isDefault()));

        // The reply is parsed as AddressAddResultBean, and its id for the new address is handed
        // back to the caller.
        HttpRequestUtils.request(ApiUrls.ADDRESS_ADD,
                paramsMap, AddressAddResultBean.class, new HttpCallback() {
                    @Override
                    public void onFail(Exception ex) {
                        // Each callback dismisses the dialog first, so it closes whichever way the
                        // request ends.
                        LoadingDialogUtils.dismissLoading();
                        MToastUtils.showShortToast("添加地址失败:" + ex.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(Object object) {
                        LoadingDialogUtils.dismissLoading();
                        AddressAddResultBean result = (AddressAddResultBean) object;
                        // A reply can arrive and still report failure; then the server's message
                        // is shown and the form stays open for another try.
                        if (result.isSuccess()) {
                            finishWithResult(result.getAddressId());
                        } else {
                            MToastUtils.showShortToast(result.getMsg());
                        }
                    }
                });
    }

    private void updateAddress(final MallAddressBean address) {
        LoadingDialogUtils.showLoading(this);
        // The same fields as saveNewAddress plus addressId, hence capacity 10.
        Map<String, String> paramsMap = new ArrayMap<>(10);
        // The id is read from the bean the form returns, so that bean must carry the id of the
        // address being edited.
        paramsMap.put("addressId", String.valueOf(address.getAddressId()));
        paramsMap.put("name", address.getName());
        paramsMap.put("mobile", address.getMobile());
        paramsMap.put("provinceId", String.valueOf(address.getProvinceId()));
        paramsMap.put("cityId", String.valueOf(address.getCityId()));
        paramsMap.put("districtId", String.valueOf(address.getDistrictId()));
        paramsMap.put("streetId", String.valueOf(address.getStreetId()));
        paramsMap.put("address", address.getAddress());
        paramsMap.put("postcode", address.getPostcode());
        paramsMap.put("isDefault", String.valueOf(address.isDefault()));

        HttpRequestUtils.request(ApiUrls.ADDRESS_UPDATE, paramsMap, SimpleResultBean.class, new HttpCallback() {

            @Override
            public void onFail(Exception ex) {
                LoadingDialogUtils.dismissLoading();
                // Update errors use a long toast, while add and delete use a short one.
                MToastUtils.showLongToast("更新地址失败:" + ex.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtils.dismissLoading();
                SimpleResultBean result = (SimpleResultBean) object;
                if (result.isSuccess()) {
                    // The update reply carries no id, so the id that was sent is the one returned.
                    finishWithResult(address.getAddressId());
                } else {
                    MToastUtils.showLongToast(result.getMsg());
                }
            }
        });
    }

    private void deleteAddress(final int addressId) {
        LoadingDialogUtils.showLoading(this);
        Map<String, String> paramsMap = new ArrayMap<>(1);
        // Only the id is sent; the rest of the bean is not needed to delete.
        paramsMap.put("addressId", String.valueOf(addressId));
        HttpRequestUtils.request(ApiUrls.ADDRESS_DELETE, paramsMap, SimpleResultBean.class, new HttpCallback() {

            @Override
            public void onFail(Exception ex) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("删除地址失败:" + ex.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtils.dismissLoading();
                SimpleResultBean result = (SimpleResultBean) object;
                if (result.isSuccess()) {
                    // The address no longer exists, so the caller receives "0" as the id.
                    finishWithResult(0);
                } else {
                    MToastUtils.showShortToast(result.getMsg());
                }
            }
        });
    }

    /**
     * A null address opens add mode; a non-null one is put as a Serializable extra and opens edit
     * mode. context must be a BaseActivity, or the cast throws.
     */
    public static void start(Context context, MallAddressBean address, int requestCode) {
        Intent intent = new Intent();
        if (address != null) {
            intent.putExtra(MallAddressAddNativeActivity.EXTRA_EDIT_ADDRESS, address);
        }
        ((BaseActivity) context).openActivityForResult(MallAddressAddNativeActivity.class, intent, requestCode);
    }
}
