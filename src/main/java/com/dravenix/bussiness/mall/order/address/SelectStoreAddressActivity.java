/*
 * Shows the pickup points that can serve a city and a set of SKUs, and returns the one the user
 * taps to the activity that opened this screen. The caller passes the city id, SKU string and
 * current store id through start(). loadPickupStores sends the city and SKUs to the pickup-list
 * endpoint and builds a StoreAddressAdapter from the reply. A tap on a row or its checkbox goes
 * back through OnItemClickListener to the activity, which sets RESULT_OK with the store and
 * merchant ids and finishes. If the request fails, a retry layout appears, and tapping it runs the
 * same load again.
 */
package com.dravenix.bussiness.mall.order.address;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.order.address.bean.PickupSelfAddressBean;
import com.dravenix.bussiness.mall.order.address.bean.PickupSelfBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 选择自提点界面
 * </pre>
 */
public class SelectStoreAddressActivity extends BaseActivity {

    /**
     * Intent extra key for the int city id; loadPickupStores sends this value as "locationId".
     */
    public static final String CITY_ID = "cityId";
    /**
     * Intent extra key for the SKU string; loadPickupStores sends it unchanged as "skuQtys".
     */
    public static final String SKUS = "skus";

    private RecyclerView recyclerView;
    private StoreAddressAdapter adapter;
    /**
     * Made visible when the request fails and hidden when it succeeds; a tap on it retries the
     * request.
     */
    private View loadingFailedLayout;

    private int cityId;
    private String skus;
    /**
     * Store to show as already checked, or 0 when the caller gave none; a row is checked only when
     * its store id equals this value.
     */
    private int storeId;

    /**
     * The context must be a BaseActivity, because the cast below throws otherwise; code is the
     * request code, and the caller gets RESULT_OK with "storeId" and "merchantId" extras.
     */
    public static void start(Context context,int cityId,int storeId, String skus, int code) {
        Intent intent = new Intent();
        intent.putExtra(CITY_ID, cityId);
        intent.putExtra(SKUS, skus);
        // The literal "storeId" key must match the one read in readIntentExtras.
        intent.putExtra("storeId", storeId);
        ((BaseActivity)context).launchActivityForResult(SelectStoreAddressActivity.class, intent, code);
    }

    @Override
    protected void readIntentExtras() {
        // Missing extras give 0 for both ints and null for skus, and these values go into the
        // request unchanged.
        storeId = getIntent().getIntExtra("storeId", 0);
        cityId = getIntent().getIntExtra(CITY_ID, 0);
        skus = getIntent().getStringExtra(SKUS);
    }

    @Override
    protected void loadData() {
        loadPickupStores();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_store);
        View navigation = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navigation,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE,
                getString(R.string.select_store_address), null);

        recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadingFailedLayout = findViewById(R.id.loading_failed_layout);
        loadingFailedLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadPickupStores();
            }
        });
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onSessionReady() {

    }

    /**
     * Shows the loading dialog and sends two parameters; both callbacks dismiss the dialog before
     * doing anything else.
     */
    private void loadPickupStores() {
        LoadingDialogUtils.showLoading(this);
        // The map is sized for exactly the two entries put into it.
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("locationId", String.valueOf(cityId));
        params.put("skuQtys", skus);
        HttpRequestUtils.request(ApiUrls.PICKUP_SELF_LIST, params, PickupSelfBean.class, new HttpCallback() {
            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtils.dismissLoading();
                // On failure only the retry layout changes, so any list from an earlier successful
                // load stays on screen under it.
                loadingFailedLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object res) {
                LoadingDialogUtils.dismissLoading();
                loadingFailedLayout.setVisibility(View.GONE);
                final PickupSelfBean pickupSelfBean = (PickupSelfBean) res;
                // A null reply, a null list or an empty list shows a "no pickup points" toast and
                // returns before setAdapter, so the list keeps whatever adapter it had before.
                if (pickupSelfBean == null || pickupSelfBean.getList() == null || pickupSelfBean.getList().size() < 1) {
                    MToastUtils.showShortToast("暂无自提点");
                    return;
                }
                // Each successful load makes a new adapter with the same preselected storeId.
                adapter = new StoreAddressAdapter(SelectStoreAddressActivity.this, pickupSelfBean.getList(), storeId);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // position indexes the same list the adapter was built from, so the extras
                        // belong to the tapped store; finish() then hands the result back to the
                        // caller.
                        Intent data = new Intent();
                        data.putExtra("storeId", pickupSelfBean.getList().get(position).getStoreId());
                        data.putExtra("merchantId", pickupSelfBean.getList().get(position).getMerchantId());
                        SelectStoreAddressActivity.this.setResult(RESULT_OK, data);
                        SelectStoreAddressActivity.this.finish();
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Binds each PickupSelfAddressBean to one row. The checked state is found by comparing store
     * ids, not positions, and taps on a row or its checkbox go to the listener set by the
     * activity.
     */
    public static class StoreAddressAdapter extends RecyclerView.Adapter<StoreAddressAdapter.StoreAddressViewHolder> {

        private Context context;
        private List<PickupSelfAddressBean> items;
        private int selectedStoreId;
        private OnItemClickListener itemClickListener;
        public StoreAddressAdapter(Context context, List<PickupSelfAddressBean> items, int selectedStoreId) {
            this.context = context;
            this.items = items;
            this.selectedStoreId = selectedStoreId;
        }

        @Override
        public int getItemCount() {
            // items must be non-null, because size() is called on it directly; the activity only
            // passes non-empty lists.
            return items.size();
        }

        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public StoreAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_store_address, parent, false);

            return new StoreAddressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final StoreAddressViewHolder holder, final int position) {
            final PickupSelfAddressBean bean = items.get(position);

            holder.nameView.setText(bean.getName());
            // The five address parts are joined in order from province down to street address,
            // with no separator between them.
            holder.addressView.setText(String.format("%s%s%s%s%s", bean.getProvince(),
                    bean.getCity(), bean.getDistrict(), bean.getStreet(), bean.getAddress()));
            // Set on every bind because holders are recycled; without it a reused row could keep
            // another store's checked state.
            holder.checkBox.setChecked(selectedStoreId == bean.getStoreId());
            // A checkbox tap is reported as a tap on the whole row, at the same position.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
            // Hidden only when both coordinates are 0 or less; for example, latitude 0 with
            // longitude 116.4 still shows the button. Both branches set visibility, so a recycled
            // row never keeps another store's state.
            if (bean.getBaiduLatitude() <= 0 && bean.getBaiduLongitude() <= 0) {
                holder.arriveView.setVisibility(View.GONE);
            } else {
                holder.arriveView.setVisibility(View.VISIBLE);
                holder.arriveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Longitude is passed before latitude, in the order openMap expects here.
                        Navigator.openMap(context, bean.getBaiduLongitude(), bean.getBaiduLatitude(), "", bean.getName(), bean.getAddress(), context.getString(R.string.address_detail));
                    }
                });
            }

            // The block is hidden when both hours and phone are empty; otherwise each line shows
            // only if it has a value. For example, hours "9:00-21:00" with no phone shows the
            // block, shows the time line and hides the phone line.
            if (TextUtils.isEmpty(bean.getBusinessHours()) && TextUtils.isEmpty(bean.getStoreTel())) {
                holder.timePhoneLayout.setVisibility(View.GONE);
            } else {
                holder.timePhoneLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getBusinessHours())) {
                    holder.timeView.setVisibility(View.GONE);
                } else {
                    holder.timeView.setVisibility(View.VISIBLE);
                    // The string resource is a format pattern that takes the business hours as its
                    // single argument.
                    holder.timeView.setText(String.format(context.getString(R.string.time), bean.getBusinessHours()));
                }
                if (TextUtils.isEmpty(bean.getStoreTel())) {
                    holder.phoneView.setVisibility(View.GONE);
                } else {
                    holder.phoneView.setVisibility(View.VISIBLE);
                    holder.phoneView.setText(String.format(context.getString(R.string.phone), bean.getStoreTel()));
                    holder.phoneView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks for both phone permissions at tap time; the dialer opens only
                            // if they are granted, and a denial shows a toast.
                            Acp.getInstance(context).request(new AcpOptions.Builder()
                                            .setPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                                            .build()
                                    , new AcpListener() {
                                        @Override
                                        public void onGranted() {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in; it does not place the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                                    Uri.parse("tel:" + bean.getStoreTel()));

                                            //跳转
                                            context.startActivity(intent);
                                        }
                                        @Override
                                        public void onDenied(List<String> permissions) {
                                            MToastUtils.showShortToast("电话权限拒绝");
                                        }
                                    });
                        }
                    });
                }
            }

            // The row listener is attached only if a listener exists at bind time; the activity
            // sets it before setAdapter, so every bound row gets one.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
        }

        /**
         * Looks up each row's child views once, so every bind reuses them.
         */
        class StoreAddressViewHolder extends RecyclerView.ViewHolder {

            TextView nameView;
            TextView arriveView;
            TextView addressView;
            LinearLayout timePhoneLayout;
            TextView timeView;
            TextView phoneView;
            CheckBox checkBox;

            public StoreAddressViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                arriveView = itemView.findViewById(R.id.tv_arrive);
                addressView = itemView.findViewById(R.id.tv_address);
                timePhoneLayout = itemView.findViewById(R.id.ll_time_phone);
                timeView = itemView.findViewById(R.id.tv_time);
                phoneView = itemView.findViewById(R.id.tv_phone);
                checkBox = itemView.findViewById(R.id.check);
            }
        }
    }
}
