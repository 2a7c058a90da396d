/*
 * Shows the user's shipping addresses so one can be picked, and optionally offers a self-pickup
 * store instead, returning the choice to the caller with result code 1003. A single layout holds a
 * select pane and a manage pane; selectMode and the panes' visibility decide which one is shown
 * and how back is handled. loadAddresses fetches the list into both adapters; when skus are
 * present it then fetches pickup stores and may add a store header before the select list gets its
 * adapter. Adding, editing or deleting an address reloads the list through loadAddresses. The
 * result carries addressId "0" plus storeId and merchantId when a store is chosen, or a real
 * address id otherwise.
 */
package com.dravenix.bussiness.mall.order.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mall.order.WriteSkuOrderInfoActivity;
import com.dravenix.bussiness.mall.order.address.bean.PickupSelfAddressBean;
import com.dravenix.bussiness.mall.order.address.bean.PickupSelfBean;
import com.dravenix.bussiness.mall.order.address.bean.SimpleResultBean;
import com.dravenix.bussiness.mall.order.bean.MallAddressBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAddressListActivity extends BaseActivity {
    /**
     * EXTRA_ADDRESS_ID is both read from the launching intent and written into every result
     * intent, so callers read the choice under the same key.
     */
    public static final String EXTRA_ADDRESS_ID = "addressId";
    public static final String EXTRA_CITY_ID = "cityId";
    public static final String EXTRA_SKUS = "skus";
    public static final String EXTRA_IS_MANAGER = "isManager";

    /**
     * Request code for the full pickup store list, matched in onActivityResult; address add/edit
     * uses request code 1 instead.
     */
    private static final int REQUEST_CODE_SELECT_STORE = 1007;

    /**
     * Id of the address selected on entry, kept as a string; "0" means no address is selected.
     */
    private String addressId;
    /**
     * Preselected pickup store, replaced when the user picks a store and returned together with
     * merchantId.
     */
    private int storeId;
    private int merchantId;
    /**
     * City of the order; when a chosen address has a different cityId,
     * WriteSkuOrderInfoActivity.tipDismissed is set back to false.
     */
    private int currentCityId;
    /**
     * Non-empty skus trigger the pickup store request, where they are sent as skuQtys.
     */
    private String skus;

    /**
     * True while the select pane is shown; onKeyUp uses it to choose between returning a result
     * and going back to the select pane.
     */
    private boolean selectMode;

    private SelectAdapter selectAdapter;
    private ManageAdapter manageAdapter;

    private View selectView;
    private ListView selectListView;
    private View emptyView;

    private View manageView;

    private ListView manageListView;

    /**
     * Store header currently attached to the select list, kept so a reload can remove it before a
     * new one is added.
     */
    private View headerView;

    @Override
    protected void setListeners() {
    }

    @Override
    protected void onRequestData() {
    }

    @Override
    protected void onUnloadedResume() {
    }

    @Override
    protected void initData() {
        // Defaults to select mode; initView clears it when the intent asks for manager mode.
        selectMode = true;
        addressId = getIntent().getStringExtra(EXTRA_ADDRESS_ID);
        storeId = getIntent().getIntExtra("storeId", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        // A missing extra gives null and a non-numeric one such as "abc" throws, so currentCityId
        // stays at its default of 0 in both cases.
        String tmpId = getIntent().getStringExtra(EXTRA_CITY_ID);
        try {
            currentCityId = Integer.valueOf(tmpId);
        } catch (Exception e) {
            // city id stays 0 when missing or not a number
        }
        // Normalising null or empty to "0" lets later code call addressId.equals and compare with
        // "0" without a null check.
        if (TextUtils.isEmpty(addressId)) {
            addressId = "0";
        }

        skus = getIntent().getStringExtra(EXTRA_SKUS);
        // Both adapters start empty and are filled by loadAddresses once the address request
        // returns.
        selectAdapter = new SelectAdapter(null);
        manageAdapter = new ManageAdapter(null);
        setPageLabel("addressSelect");
    }

    @Override
    protected void loadData() {
        loadAddresses();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_address_list);
        selectView = findViewById(R.id.address_select_view);
        manageView = findViewById(R.id.address_manage_view);
        // Manager mode opens directly on the manage pane, with the select pane made invisible.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_MANAGER, false)) {
            selectView.setVisibility(View.INVISIBLE);
            manageView.setVisibility(View.VISIBLE);
            selectMode = false;
        }
        emptyView = findViewById(R.id.address_select_listview_empty);

        //title
        View selectTitle = findViewById(R.id.select_navigationbar);
        // Select pane title: back returns the current selection, and the right button, labelled as
        // manage, switches to the manage pane.
        TitleOfNormalView titleOfNormalView = new TitleOfNormalView(this, selectTitle, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST, "选择收货地址", new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String obj) {
                switch (actionType) {
                    case TYPE_BACK:
                        // With no address selected, "0" is returned; store ids go along only if a
                        // store header is attached, that is when pickup stores were found.
                        if (addressId.equals("0")) {
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_ADDRESS_ID, "0");
                            if (selectListView.getHeaderViewsCount() > 0) {
                                intent.putExtra("storeId", storeId);
                                intent.putExtra("merchantId", merchantId);
                            }
                            setResult(1003, intent);
                        } else {
                            // findCityId falls back to the first address's city when the selected
                            // id is no longer in the list, and gives 0 for an empty list.
                            int cid = selectAdapter.findCityId(addressId);
                            if (currentCityId != cid) {
                                WriteSkuOrderInfoActivity.tipDismissed = false;
                            }

                            // findAddressId keeps the selected id if it is still listed, else uses
                            // the first address; for example "12" with addresses [5, 8] returns
                            // "5".
                            String addId = String.valueOf(selectAdapter.findAddressId(addressId));
                            Intent preCarto = new Intent();
                            preCarto.putExtra(EXTRA_ADDRESS_ID, addId);
                            setResult(1003, preCarto);
                        }
                        break;
                    case TYPE_FEEDBACKLIST:
                        selectView.setVisibility(View.INVISIBLE);
                        manageView.setVisibility(View.VISIBLE);
                        selectMode = false;
                        break;
                }
            }
        });
        titleOfNormalView.setRightButtonText("管理");
        selectListView = (ListView) findViewById(R.id.address_select_listview);
        selectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A store header, when present, takes the first list positions; its rows have
                // their own listeners, so they are skipped here and positions are shifted, e.g.
                // position 1 becomes address index 0.
                if (position < selectListView.getHeaderViewsCount()) {
                    return;
                }
                String addId = String.valueOf(selectAdapter.getAddressId2(position - selectListView.getHeaderViewsCount()));
                int cid = selectAdapter.getCityId2(position - selectListView.getHeaderViewsCount());
                if (currentCityId != cid) {
                    WriteSkuOrderInfoActivity.tipDismissed = false;
                }
                Intent result = new Intent();
                result.putExtra(EXTRA_ADDRESS_ID, addId);
                setResult(1003, result);
                NativeAddressListActivity.this.finish();
            }
        });

        View manageTitle = findViewById(R.id.manage_navigationbar);
        // Manage pane title: back closes the screen when it was opened in manager mode, otherwise
        // it returns to the select pane.
        titleOfNormalView = new TitleOfNormalView(this, manageTitle, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "管理收货地址", new BaseTitleView.ITitleViewLActListener() {
            public void onEvent(BaseTitleView.ActionType actionType, String obj) {
                switch (actionType) {
                    case TYPE_BACK:
                        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_MANAGER, false)) {
                            finish();
                        } else {
                            showSelectView();
                        }
                        break;
                }
            }
        });
        titleOfNormalView.setCloseParent(false);
        manageListView = (ListView) findViewById(R.id.address_manage_listview);
        manageListView.setAdapter(manageAdapter);


        TextView addView = (TextView) findViewById(R.id.btn_add);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 pairs with onActivityResult, which reloads the list when the
                // editor answers with result code 1001.
                Navigator.startAddressEdit(NativeAddressListActivity.this, (MallAddressBean) null, 1);
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On the back key in the manage pane, unless opened in manager mode, the key is consumed
        // and the select pane returns. In select mode the same result as the title's back is set
        // before the event reaches super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!selectMode) {
                if (getIntent() == null || !getIntent().getBooleanExtra(EXTRA_IS_MANAGER, false)) {
                    showSelectView();
                    return true;
                }
            } else {
                Intent result = new Intent();
                if (addressId.equals("0")) {
                    result.putExtra(EXTRA_ADDRESS_ID, "0");
                    if (selectListView.getHeaderViewsCount() > 0) {
                        result.putExtra("storeId", storeId);
                        result.putExtra("merchantId", merchantId);
                    }
                } else {
                    if (currentCityId != selectAdapter.findCityId(addressId)) {
                        WriteSkuOrderInfoActivity.tipDismissed = false;
                    }
                    String addId = String.valueOf(selectAdapter.findAddressId(addressId));
                    result.putExtra(EXTRA_ADDRESS_ID, addId);
                }
                setResult(1003, result);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private void showSelectView() {
        selectMode = true;
        selectView.setVisibility(View.VISIBLE);
        manageView.setVisibility(View.GONE);
    }

    /**
     * Deletes an address on the server, reloads the list on success, and otherwise shows the
     * server message or the exception text.
     */
    private void deleteAddress(int addressId) {
        LoadingDialogUtils.showLoading(this);
        Map<String, String> params = new ArrayMap<>(1);
        params.put("addressId", String.valueOf(addressId));
        HttpRequestUtils.post(ApiUrls.DELETE_ADDRESS, params, SimpleResultBean.class, new HttpCallback() {
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoading();
                SimpleResultBean result = (SimpleResultBean) data;
                if (result.isSuccess()) {
                    loadAddresses();
                } else {
                    MToastUtils.showShortToast(result.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                MToastUtils.showShortToast("删除地址失败:" + e.getLocalizedMessage());
            }
        });
    }

    /**
     * The header is removed before reloading because a fresh one may be added later; the adapter
     * is set only after the optional store request, so any new header is added before setAdapter.
     */
    private void loadAddresses() {
        LoadingDialogUtils.showLoading(NativeAddressListActivity.this);
        emptyView.setVisibility(View.GONE);
        Type getType = new TypeToken<List<MallAddressBean>>() {
        }.getType();

        if (headerView != null) {
            selectListView.removeHeaderView(headerView);
        }
        HttpRequestUtils.get(ApiUrls.ADDRESS_LIST, null, null, new HttpCallback() {

            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoading();
                // Both adapters copy the returned list into their own lists, so later changes to
                // one don't affect the other.
                List<MallAddressBean> addresses = (List<MallAddressBean>) data;
                manageAdapter.setAddresses(addresses);
                selectAdapter.setAddresses(addresses);
                // With skus, the select list is finished off by loadPickupStores; without them the
                // adapter is attached right away.
                if (!TextUtils.isEmpty(skus)) {
                    loadPickupStores();
                } else {
                    selectListView.setAdapter(selectAdapter);
                    if (selectAdapter.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                // On failure the empty view shows and the adapters keep whatever they held before;
                // the store request is still made when skus exist.
                emptyView.setVisibility(View.VISIBLE);
                MToastUtils.showShortToast("加载用户收货地址数据失败:" + e.getLocalizedMessage());
                if (!TextUtils.isEmpty(skus)) {
                    loadPickupStores();
                }
            }
        }, 0L, getType);
    }

    //selfPick start
    private void loadPickupStores() {
        // locationId is the order's city, 0 when the city extra was missing or invalid.
        Map<String, String> params = new HashMap<>(2);
        params.put("locationId", String.valueOf(currentCityId));
        params.put("skuQtys", skus);
        HttpRequestUtils.get(ApiUrls.PICKUP_SELF_STORES, params, PickupSelfBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismissLoading();
                PickupSelfBean bean = (PickupSelfBean) data;
                // At least one store adds the header first; addStoreHeader also hides the empty
                // view, so a store can be offered even with no addresses.
                if (bean != null && bean.getList() != null && bean.getList().size() >= 1) {
                    addStoreHeader(bean);
                    selectListView.setAdapter(selectAdapter);
                } else {
                    selectListView.setAdapter(selectAdapter);
                    if (selectAdapter.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismissLoading();
                selectListView.setAdapter(selectAdapter);
                if (selectAdapter.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a header for a single store: the one whose id equals storeId, shown checked, or else
     * the first store, shown unchecked. For example storeId 7 with stores [3, 7] shows 7 checked,
     * while storeId 0 shows 3 unchecked.
     */
    private void addStoreHeader(final PickupSelfBean pickupSelfBean) {
        headerView = LayoutInflater.from(NativeAddressListActivity.this).inflate(R.layout.header_select_address_store, null);
        TextView moreView = (TextView) headerView.findViewById(R.id.tv_more);
        final CheckBox check = (CheckBox) headerView.findViewById(R.id.check);
        TextView nameView = (TextView) headerView.findViewById(R.id.tv_name);
        TextView addressView = (TextView) headerView.findViewById(R.id.tv_address);
        TextView phoneView = (TextView) headerView.findViewById(R.id.tv_phone);
        RelativeLayout rlInfo = (RelativeLayout) headerView.findViewById(R.id.rl_info);

        PickupSelfAddressBean addressBean = pickupSelfBean.getList().get(0);
        check.setChecked(false);
        for (PickupSelfAddressBean one : pickupSelfBean.getList()) {
            if (storeId == one.getStoreId()) {
                check.setChecked(true);
                addressBean = one;
                break;
            }
        }

        // These ids are copied to finals so the click listeners below commit the store that is
        // displayed.
        final int finalStoreId = addressBean.getStoreId();
        final int finalMerchantId = addressBean.getMerchantId();
        nameView.setText(addressBean.getName());
        // Address parts are joined with no separators between them.
        addressView.setText(String.format("%s%s%s%s%s", addressBean.getProvince(),
                addressBean.getCity(),
                addressBean.getDistrict(),
                addressBean.getStreet(),
                addressBean.getAddress()));

        // The phone row is hidden when the store has no telephone.
        if (TextUtils.isEmpty(addressBean.getStoreTel())) {
            phoneView.setVisibility(View.GONE);
        } else {
            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(String.format(getString(R.string.phone), addressBean.getStoreTel()));
        }

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full store list with the current storeId; its answer arrives in
                // onActivityResult under REQUEST_CODE_SELECT_STORE.
                Navigator.startPickupStoreList(NativeAddressListActivity.this, currentCityId, storeId, skus, REQUEST_CODE_SELECT_STORE);
            }
        });

        rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the store info or its checkbox commits the shown store and finishes the
                // screen at once.
                storeId = finalStoreId;
                merchantId = finalMerchantId;
                check.setChecked(true);
                returnSelectedStore();
            }
        });

        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeId = finalStoreId;
                merchantId = finalMerchantId;
                returnSelectedStore();
            }
        });
        selectListView.addHeaderView(headerView);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Returns addressId "0" together with the store ids, which is how a pickup store choice is
     * told apart from an address choice.
     */
    private void returnSelectedStore() {
        Intent result = new Intent();
        result.putExtra(EXTRA_ADDRESS_ID, "0");
        result.putExtra("storeId", storeId);
        result.putExtra("merchantId", merchantId);
        setResult(1003, result);
        NativeAddressListActivity.this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requires both request code 1 and result code 1001 before reloading; other results from
        // the address editor are ignored.
        if (1 == requestCode && 1001 == resultCode) {
            loadAddresses();
        } else if (requestCode == REQUEST_CODE_SELECT_STORE) {
            // A store picked in the full list is returned immediately; missing extras fall back to
            // 0.
            if (resultCode == RESULT_OK) {
                storeId = data.getIntExtra("storeId", 0);
                merchantId = data.getIntExtra("merchantId", 0);
                returnSelectedStore();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    //selfPick end

    private class SelectAdapter extends BaseAdapter {

        /**
         * Holds the row views so recycled rows skip the findViewById lookups.
         */
        class SelectViewHolder {
            TextView nameView;
            TextView phoneView;
            TextView addressView;
            CheckBox checkBox;
        }

        /**
         * Private copy of the addresses; positions here exclude any list header.
         */
        private List<MallAddressBean> addresses = new ArrayList<>();

        SelectAdapter(List<MallAddressBean> as) {
            if (as != null) {
                addresses.addAll(as);
            }
        }

        /**
         * Replaces the contents and notifies the list; a null list leaves the adapter empty.
         */
        public synchronized void setAddresses(List<MallAddressBean> as) {
            addresses.clear();
            if (as != null) {
                addresses.addAll(as);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns 0 when the list is empty or the index is past its end.
         */
        public int getAddressId2(int postion) {
            if (addresses.size() < 1) return 0;
            if (postion >= addresses.size())
                return 0;
            return addresses.get(postion).getAddressId();
        }

        public MallAddressBean getAddressBean(int postion) {
            if (addresses.size() < 1) return null;
            if (postion >= addresses.size()) return null;
            return addresses.get(postion);
        }

        @Override
        public int getCount() {
            return addresses.size();
        }

        /**
         * Returns the position itself, not the address bean.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SelectViewHolder holder;

            if (convertView == null) {
                holder = new SelectViewHolder();
                convertView = LayoutInflater.from(NativeAddressListActivity.this).inflate(R.layout.mall_address_select_view_item, null);
                holder.addressView = (TextView) convertView.findViewById(R.id.address);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.phoneView = (TextView) convertView.findViewById(R.id.phone);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.check);
                convertView.setTag(holder);
            } else {
                holder = (SelectViewHolder) convertView.getTag();
            }

            // Rows are recycled, so the check state and click listener are reset for each bind;
            // tapping the checkbox returns this row's address.
            holder.checkBox.setChecked(false);
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String addId = String.valueOf(getAddressId2(position));
                    int cid = getCityId2(position);
                    if (currentCityId != cid) {
                        WriteSkuOrderInfoActivity.tipDismissed = false;
                    }
                    Intent preCarto = new Intent();
                    preCarto.putExtra(EXTRA_ADDRESS_ID, addId);
                    setResult(1003, preCarto);
                    NativeAddressListActivity.this.finish();
                }
            });
            // addressId is parsed as an int here, so outside of "0" it must hold digits; only the
            // row with the same id is checked.
            if (!TextUtils.isEmpty(addressId) && !addressId.equalsIgnoreCase("0")) {
                int id = Integer.valueOf(addressId);
                holder.checkBox.setChecked(id == addresses.get(position).getAddressId());
            }

            holder.nameView.setText(addresses.get(position).getName());
            holder.phoneView.setText(addresses.get(position).getMobile());
            String addressText = String.format("%s%s%s%s%s", addresses.get(position).getProvince(), addresses.get(position).getCity(), addresses.get(position).getDistrict(), addresses.get(position).getStreet(), addresses.get(position).getAddress());
            if (addresses.get(position).isDefault()) {
                // "[默认]" is four characters long, so the span from 0 to 4 colours only that
                // default tag.
                SpannableStringBuilder ssb = new SpannableStringBuilder("[默认]" + addressText);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_ff8600));
                ssb.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.addressView.setText(ssb);
            } else {
                holder.addressView.setText(addressText);
            }
            return convertView;
        }

        /**
         * Returns the given id if some address has it, else the first address's id, and 0 for an
         * empty list.
         */
        public int findAddressId(String a) {
            if (addresses.size() < 1) return 0;
            int id = Integer.valueOf(a);
            for (int i = 0; i < addresses.size(); i++) {
                if (id == addresses.get(i).getAddressId()) {
                    return id;
                }
            }
            return addresses.get(0).getAddressId();
        }

        /**
         * Returns 0 when the list is empty or the index is past its end.
         */
        public int getCityId2(int postion) {
            if (addresses.size() < 1) return 0;
            if (postion >= addresses.size())
                return 0;
            return addresses.get(postion).getCityId();
        }

        /**
         * Returns the city of the address with the given id, else the first address's city, and 0
         * for an empty list.
         */
        public int findCityId(String a) {
            if (addresses.size() < 1) return 0;
            int id = Integer.valueOf(a);
            for (int i = 0; i < addresses.size(); i++) {
                if (id == addresses.get(i).getAddressId()) {
                    return addresses.get(i).getCityId();
                }
            }
            return addresses.get(0).getCityId();
        }
    }

    /**
     * Adapter for the manage pane, where each row offers edit and delete.
     */
    private class ManageAdapter extends BaseAdapter {
        class ManageViewHolder {
            TextView nameView;
            TextView phoneView;
            TextView addressView;
            TextView editView;
            TextView deleteView;
            View editHolder;
        }

        /**
         * Separate copy from the select adapter, filled from the same fetch.
         */
        private List<MallAddressBean> addresses = new ArrayList<>();

        ManageAdapter(List<MallAddressBean> as) {
            if (as != null) {
                addresses.addAll(as);
            }
        }

        public synchronized void setAddresses(List<MallAddressBean> as) {
            addresses.clear();
            if (as != null) {
                addresses.addAll(as);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ManageViewHolder holder;
            View manageView = convertView;
            if (manageView == null) {
                manageView = LayoutInflater.from(NativeAddressListActivity.this).inflate(R.layout.mall_address_manager_view_item, null);
                holder = new ManageViewHolder();
                holder.addressView = (TextView) manageView.findViewById(R.id.address);
                holder.nameView = (TextView) manageView.findViewById(R.id.name);
                holder.phoneView = (TextView) manageView.findViewById(R.id.phone);
                holder.editView = (TextView) manageView.findViewById(R.id.edit);
                holder.deleteView = (TextView) manageView.findViewById(R.id.delete);
                holder.editHolder = manageView.findViewById(R.id.edit_holder);
                manageView.setTag(holder);
            } else {
                holder = (ManageViewHolder) manageView.getTag();
            }

            holder.nameView.setText(addresses.get(position).getName());
            holder.phoneView.setText(addresses.get(position).getMobile());
            String addressText = String.format("%s%s%s%s%s", addresses.get(position).getProvince(), addresses.get(position).getCity(), addresses.get(position).getDistrict(), addresses.get(position).getStreet(), addresses.get(position).getAddress());
            if (addresses.get(position).isDefault()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder("[默认]" + addressText);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_ff8600));
                ssb.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.addressView.setText(ssb);
            } else {
                holder.addressView.setText(addressText);
            }

            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position bound to this row; the delete reloads both adapters on
                    // success.
                    deleteAddress(addresses.get(position).getAddressId());
                }
            });

            holder.editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's address to the editor with request code 1, so a save with
                    // result 1001 triggers a reload.
                    Navigator.startAddressEdit(NativeAddressListActivity.this, addresses.get(position), 1);
                }
            });
            return manageView;
        }

    }


    /**
     * The context is cast to BaseActivity, so it must be one; storeId and merchantId go under
     * literal keys matching those read in initData.
     */
    public static void start(Context context, String addressId, String cityId, int storeId, int merchantId, String skus, boolean isManager, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS_ID, addressId);
        intent.putExtra(EXTRA_CITY_ID, cityId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra(EXTRA_SKUS, skus);
        intent.putExtra(EXTRA_IS_MANAGER, isManager);
        ((BaseActivity) context).startActivityForResult(NativeAddressListActivity.class, intent, requestCode);
    }
}
