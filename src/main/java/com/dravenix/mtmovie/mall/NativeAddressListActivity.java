/*
 * Shows the user's delivery addresses in two panes of one activity: a select pane and a manage
 * pane. When SKU quantities are passed in, it also shows pickup stores. loadData calls
 * loadAddressList, which fills both adapters and then, if skus is non-empty, chains loadStoreList
 * to append stores flagged with setStore(true). Choosing a row or pressing back in the select pane
 * sets result code 1003 with an addressId/storeId pair, one of them "0". The manage pane starts
 * the add/edit activity with request code 1 and deletes through the server; either change reloads
 * the list. The "isManager" extra opens the manage pane directly and makes back finish the
 * activity instead of returning to selection.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.frame.activity.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.dravenix.R;
import com.dravenix.beans.MallAddressBean;
import com.dravenix.beans.PickupSelfBean;
import com.dravenix.beans.SimpleResultBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址管理-native
 */

public class NativeAddressListActivity extends BaseActivity {
    /**
     * Tells onKeyUp and the title bars which pane is showing; showSelectView is the only way back
     * to true once it is false.
     */
    private boolean selectMode;//true选择地址，false管理地址
    private ListView selectListView;
    private View selectView;
    private View manageView;
    private SelectAddressAdapter selectAdapter;
    private ListView manageListView;
    private ManageAddressAdapter manageAdapter;
    /**
     * Current selection taken from the intent, with empty values normalised to "0" meaning nothing
     * selected; getView compares each row against these to show the check icon.
     */
    private String addressId;
    private String storeId;
    /**
     * Sent as skuQtys to the store request; when empty, no store request is made and only
     * addresses are listed.
     */
    private String skus;
    /**
     * Stays 0 when the extra is missing or not a number; compared with the chosen item's city, and
     * a difference clears WriteSkuOrderInfoActivity.tipDismissed.
     */
    private int cityId;//所选地址城市id

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initVariables() {
        selectMode = true;
        addressId = getIntent().getStringExtra("addressId");
        storeId = getIntent().getStringExtra("storeId");
        String tempStr = getIntent().getStringExtra("cityId");
        // Integer.valueOf throws on null or non-numeric text; the empty catch leaves cityId at 0,
        // which is then also sent as locationId.
        try {
            cityId = Integer.valueOf(tempStr);
        } catch (Exception e) {
            //do nth.
        }
        // Normalising to "0" lets later code test only for "0"; findCityId and findAddressId parse
        // addressId only after this test, so "0" never reaches them from the back handlers.
        if (TextUtils.isEmpty(addressId)) {
            addressId = "0";
        }
        if (TextUtils.isEmpty(storeId)) {
            storeId = "0";
        }
        skus = getIntent().getStringExtra("skus");

        // Both adapters start empty and are filled by loadAddressList once data arrives.
        selectAdapter = new SelectAddressAdapter(null);
        manageAdapter = new ManageAddressAdapter(null);
        pageLabel = "addressSelect";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.mall_address_list);
        selectView = (View) findViewById(R.id.address_select_view);
        manageView = (View) findViewById(R.id.address_manage_view);

        // Opening straight into management hides the select pane and clears selectMode, so back
        // handling follows the manager rules from the start.
        if (getIntent() != null && getIntent().getBooleanExtra("isManager", false)) {
            selectView.setVisibility(View.INVISIBLE);
            manageView.setVisibility(View.VISIBLE);
            selectMode = false;
        }

        //allow to select
        View title = (View) findViewById(R.id.select_navigationbar);
        // Select-pane title; its right button fires TYPE_FEEDBACKLIST, which swaps to the manage
        // pane without reloading anything.
        new TitleOfNormalView(this,
                title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_FEEDBACKLIST, "选择收货地址", new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType action, String param) {
                switch (action) {
                    case TYPE_FEEDBACKLIST:
                        selectView.setVisibility(View.INVISIBLE);
                        manageView.setVisibility(View.VISIBLE);
                        selectMode = false;
                        break;
                    // With no address selected, the incoming storeId is handed back unchanged, so
                    // a previously chosen store survives a back press.
                    case TYPE_BACK:
                        if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {
                            Intent tipIntent = new Intent();
                            tipIntent.putExtra("addressId", "0");
                            tipIntent.putExtra("storeId", storeId);
                            setResult(1003, tipIntent);
                        } else {
                            // Looks up the selected address's city in the loaded list, falling
                            // back to the first row's city when the id is not found, and compares
                            // it with the incoming city.
                            int addressCity = selectAdapter.findCityId(addressId, true);
                            if (cityId != addressCity) {
                                WriteSkuOrderInfoActivity.tipDismissed = false;
                            }
                            // findAddressId returns the same id when it is still in the list,
                            // otherwise the first row's address id; e.g. list [5, 7] with
                            // addressId "9" returns 5, so a deleted address is replaced.
                            String resultAddressId = String.valueOf(selectAdapter.findAddressId(addressId));
                            Intent tipIntent = new Intent();
                            tipIntent.putExtra("addressId", resultAddressId);
                            tipIntent.putExtra("storeId", "0");
                            setResult(1003, tipIntent);
                        }
                        break;
                    default:
                        break;
                }
            }
        }).setRightButtonText("管理");

        selectListView = (ListView) findViewById(R.id.address_select_listview);
        selectListView.setAdapter(selectAdapter);
        initEmptyView();

        // A tap resolves the row's city first, so the tip flag is cleared even when the bean
        // lookup then fails.
        selectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int cityId2 = selectAdapter.getCityIdAt(position);
                if (cityId != cityId2) {
                    WriteSkuOrderInfoActivity.tipDismissed = false;
                }
                MallAddressBean bean = selectAdapter.getBeanAt(position);
                if (bean != null) {
                    String addressId = "0";
                    String storeId = "0";
                    // Exactly one id is set per result: a store row with storeId 12 yields
                    // addressId "0", storeId "12"; an address row with addressId 5 yields
                    // addressId "5", storeId "0".
                    if (bean.isStore()) {
                        storeId = String.valueOf(bean.getStoreId());
                    } else {
                        addressId = String.valueOf(bean.getAddressId());
                    }
                    Intent tipIntent = new Intent();
                    tipIntent.putExtra("addressId", addressId);
                    tipIntent.putExtra("storeId", storeId);
                    setResult(1003, tipIntent);
                }
                // finish runs even when getBeanAt returned null, in which case no new result was
                // set here.
                finish();
            }
        });

        //allow to manage
        title = (View) findViewById(R.id.manage_navigationbar);
        // Manage-pane title: back finishes when the screen was opened for management only,
        // otherwise it returns to the select pane.
        new TitleOfNormalView(this,
                title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "管理收货地址", new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType action, String param) {
                switch (action) {
                    case TYPE_BACK:
                        if (getIntent() != null && getIntent().getBooleanExtra("isManager", false)) {
                            finish();
                        } else {
                            showSelectView();
                        }
                        break;
                    default:
                        break;
                }
            }
        }).setCloseParent(false);


        manageListView = (ListView) findViewById(R.id.address_manage_listview);
        manageListView.setAdapter(manageAdapter);
        TextView addAddress = (TextView) findViewById(R.id.btn_add);
        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult checks before reloading.
                startForResult(MallAddressAddNativeActivity.class, new Intent(), 1);
            }
        });
    }

    private void initEmptyView() {
        View emptyView = findViewById(R.id.address_select_listview_empty);
        // The empty view is made visible here, but because it is set as the ListView's empty view,
        // the ListView hides or shows it by adapter count.
        emptyView.setVisibility(View.VISIBLE);
        selectListView.setEmptyView(emptyView);
    }

    @Override
    protected void loadData() {
        loadAddressList();
    }


    @Override
    protected void requestData() {

    }

    @Override
    protected void onUnload() {

    }

    /**
     * Back in the manage pane returns to selection and consumes the key, unless opened as manager;
     * back in the select pane sets the same result as the title back button, then lets the base
     * class handle the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!selectMode) {
                if (getIntent() != null && getIntent().getBooleanExtra("isManager", false)) {
                    return super.onKeyUp(keyCode, event);
                } else {
                    showSelectView();
                    return true;
                }
            }
            Intent tipIntent = new Intent();
            if (TextUtils.isEmpty(addressId) || "0".equals(addressId)) {
                tipIntent.putExtra("addressId", "0");
                tipIntent.putExtra("storeId", storeId);
            } else {
                tipIntent.putExtra("addressId", String.valueOf(selectAdapter.findAddressId(addressId)));
                tipIntent.putExtra("storeId", "0");
            }
            setResult(1003, tipIntent);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result of 1001 from the add/edit screen (request 1) triggers a reload; any other
        // result leaves the list as it is.
        if (1 == requestCode && 1001 == resultCode) {
            loadAddressList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showSelectView() {
        selectMode = true;
        selectView.setVisibility(View.VISIBLE);
        // Uses GONE, whereas switching to the manage pane uses INVISIBLE for the select pane.
        manageView.setVisibility(View.GONE);
    }

    /**
     * Keeps its own copy of the beans; getItem returns the position, so callers use getBeanAt for
     * the bean itself.
     */
    private class SelectAddressAdapter extends BaseAdapter {
        private List<MallAddressBean> beans;

        SelectAddressAdapter(List<MallAddressBean> datas) {
            beans = new ArrayList<>();
            if (datas != null) {
                beans.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return beans.size();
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
            SelectViewHolder holder = null;
            if (convertView == null) {
                holder = new SelectViewHolder();
                convertView = LayoutInflater.from(NativeAddressListActivity.this).inflate(R.layout.mall_address_select_view_item, null);
                holder.addressView = (TextView) convertView.findViewById(R.id.address);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.phoneView = (TextView) convertView.findViewById(R.id.phone);
                holder.selectIcon = (ImageView) convertView.findViewById(R.id.btn_select);
                convertView.setTag(holder);
            } else {
                holder = (SelectViewHolder) convertView.getTag();
            }
            // Reset first so a recycled row never keeps the check icon of the item it showed
            // before.
            holder.selectIcon.setVisibility(View.INVISIBLE);
            // Store rows are matched against storeId and address rows against addressId; when the
            // relevant id is "0", no row is checked.
            if (beans.get(position).isStore()) {
                if (!TextUtils.isEmpty(storeId) && !storeId.equalsIgnoreCase("0")) {
                    if (Integer.valueOf(storeId) == beans.get(position).getStoreId()) {
                        holder.selectIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.selectIcon.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (!TextUtils.isEmpty(addressId) && !addressId.equalsIgnoreCase("0")) {
                if (Integer.valueOf(addressId) == beans.get(position).getAddressId()) {
                    holder.selectIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.selectIcon.setVisibility(View.INVISIBLE);
                }
            }
            holder.nameView.setText(beans.get(position).getName());
            holder.phoneView.setText(beans.get(position).getMobile());
            // The five parts are joined with no separators between them.
            String address = String.format("%s%s%s%s%s", beans.get(position).getProvince(), beans.get(position).getCity(), beans.get(position).getDistrict()
                    , beans.get(position).getStreet(), beans.get(position).getAddress());
            // Default entries get a "[默认]" prefix whose colour span covers just the prefix
            // characters.
            if (beans.get(position).isDefault()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder("[默认]" + address);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ff8600));
                ssb.setSpan(colorSpan, 0, "[默认]".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.addressView.setText(ssb);
            } else {
                holder.addressView.setText(address);
            }
            return convertView;
        }

        /**
         * Clears before adding, so a reload fully replaces both addresses and appended stores.
         */
        public synchronized void replaceData(List<MallAddressBean> data) {
            beans.clear();
            if (data != null) {
                beans.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Null or empty input is ignored without a change notification; stores are added after the
         * addresses, so they list last.
         */
        public synchronized void appendData(List<MallAddressBean> data) {
            if (data != null && data.size() > 0) {
                beans.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns null for any position at or past the end, including when the list is empty.
         */
        public MallAddressBean getBeanAt(int position) {
            if (beans.size() >= 1 && position < beans.size()) {
                return beans.get(position);
            } else {
                return null;
            }
        }

        public int getCityIdAt(int position) {
            if (beans.size() >= 1 && position < beans.size()) {
                return beans.get(position).getCityId();
            } else {
                return 0;
            }
        }

        /**
         * Searches by address id when isAddress is true, otherwise by store id. It returns the
         * matching row's city, the first row's city when nothing matches, or 0 for an empty list.
         * For example, address ids [5, 7] with "9" give the city of row 5.
         */
        public int findCityId(String addressId, boolean isAddress) {
            int cityId = 0;
            if (beans.size() >= 1) {
                // Throws for text that is not a number; callers pass an id already checked to be
                // non-empty and not "0".
                int findId = Integer.valueOf(addressId);
                for (int i = 0; i < beans.size(); i++) {
                    if (isAddress) {
                        if (findId == beans.get(i).getAddressId()) {
                            return beans.get(i).getCityId();
                        }
                    } else {
                        if (findId == beans.get(i).getStoreId()) {
                            return beans.get(i).getCityId();
                        }
                    }
                }
                return beans.get(0).getCityId();
            } else {
                return cityId;
            }
        }

        /**
         * Returns the id itself when any row has that address id, the first row's address id when
         * none does, and 0 when the list is empty.
         */
        public int findAddressId(String addressId) {
            int findId = 0;
            if (beans.size() >= 1) {
                findId = Integer.valueOf(addressId);
                for (int i = 0; i < beans.size(); i++) {
                    if (findId == beans.get(i).getAddressId()) {
                        return findId;
                    }
                }
                return beans.get(0).getAddressId();
            } else {
                return findId;
            }
        }

        class SelectViewHolder {
            TextView addressView;
            TextView nameView;
            TextView phoneView;
            ImageView selectIcon;
        }
    }

    /**
     * Backs the manage pane with the same data as the select pane; rows carry edit and delete
     * actions instead of a check icon.
     */
    private class ManageAddressAdapter extends BaseAdapter {
        private List<MallAddressBean> beans;

        ManageAddressAdapter(List<MallAddressBean> datas) {
            beans = new ArrayList<>();
            if (datas != null) {
                beans.addAll(datas);
            }
        }

        @Override
        public int getCount() {
            return beans.size();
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
            ManageViewHolder holder = null;
            if (convertView == null) {
                holder = new ManageViewHolder();
                convertView = LayoutInflater.from(NativeAddressListActivity.this).inflate(R.layout.mall_address_manager_view_item, null);
                holder.addressView = (TextView) convertView.findViewById(R.id.address);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.phoneView = (TextView) convertView.findViewById(R.id.phone);
                holder.editView = (TextView) convertView.findViewById(R.id.edit);
                holder.deleteView = (TextView) convertView.findViewById(R.id.delete);
                holder.editHolder = convertView.findViewById(R.id.edit_holder);
                convertView.setTag(holder);
            } else {
                holder = (ManageViewHolder) convertView.getTag();
            }
            holder.nameView.setText(beans.get(position).getName());
            holder.phoneView.setText(beans.get(position).getMobile());
            String address = String.format("%s%s%s%s%s", beans.get(position).getProvince(), beans.get(position).getCity(), beans.get(position).getDistrict()
                    , beans.get(position).getStreet(), beans.get(position).getAddress());
            if (beans.get(position).isDefault()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder("[默认]" + address);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ff8600));
                ssb.setSpan(colorSpan, 0, "[默认]".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.addressView.setText(ssb);
            } else {
                holder.addressView.setText(address);
            }

            // Listeners are reattached on every bind so the captured position matches the row
            // currently shown.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAddress(beans.get(position).getAddressId());
                }
            });

            holder.editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Passes the bean as a Serializable extra for editing; request code 1 makes a
                    // 1001 result reload the list.
                    intent.putExtra("EDIT_ADDRESS", (Serializable) beans.get(position));
                    startForResult(MallAddressAddNativeActivity.class, intent, 1);
                }
            });
            // Store rows hide the edit controls but keep delete, which sends the bean's address
            // id.
            if (beans.get(position).isStore()) {
                holder.editHolder.setVisibility(View.GONE);
            } else {
                holder.editHolder.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        public synchronized void replaceData(List<MallAddressBean> data) {
            beans.clear();
            if (data != null) {
                beans.addAll(data);
            }
            notifyDataSetChanged();
        }

        public synchronized void appendData(List<MallAddressBean> data) {
            if (data != null && data.size() > 0) {
                beans.addAll(data);
                notifyDataSetChanged();
            }
        }

        class ManageViewHolder {
            View editHolder;
            TextView addressView;
            TextView nameView;
            TextView phoneView;
            TextView editView;
            TextView deleteView;
        }
    }

    /**
     * Shows the loading dialog once. When skus is non-empty, both the success and failure paths
     * hand it to loadStoreList, which dismisses it; otherwise it is dismissed here. A failed
     * address load still lets stores be fetched.
     */
    private void loadAddressList() {
        LoadingDialogUtil.showLoading(this);
        Type type = new TypeToken<List<MallAddressBean>>() {
        }.getType();
        HttpRequestUtil.getWithType("https://api-m.example/Consignee/GetConsigneeAddressListByUser.api", null, null, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                Toast.makeText(NativeAddressListActivity.this, "加载用户收货地址数据失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                if (!TextUtils.isEmpty(skus)) {
                    loadStoreList();
                } else {
                    LoadingDialogUtil.dismissLoading();
                }
            }

            @Override
            public void onSuccess(Object o) {
                // Relies on the request parsing the body with the given TypeToken type; both
                // adapters receive the same list and each copies it.
                List<MallAddressBean> data = (List<MallAddressBean>) o;
                selectAdapter.replaceData(data);
                manageAdapter.replaceData(data);
                if (!TextUtils.isEmpty(skus)) {
                    loadStoreList();
                } else {
                    LoadingDialogUtil.dismissLoading();
                }
            }
        }, 0L, type);
    }

    /**
     * Posts one addressId parameter; a successful response reloads the whole list, and a failed
     * one shows the server's message.
     */
    private void deleteAddress(int tempId) {
        LoadingDialogUtil.showLoading(this);
        Map<String, String> params = new ArrayMap<>(1);
        params.put("addressId", String.valueOf(tempId));
        HttpRequestUtil.post("https://api-m.example/Consignee/DeleteConsigneeAddress.api", params, SimpleResultBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoading();
                Toast.makeText(NativeAddressListActivity.this, "删除地址失败:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {
                // Dismissed before the reload, which shows its own loading dialog.
                LoadingDialogUtil.dismissLoading();
                SimpleResultBean bean = (SimpleResultBean) o;
                if (bean.isSuccess()) {
                    loadAddressList();
                } else {
                    Toast.makeText(NativeAddressListActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the city id as locationId (0 when unknown) together with the SKU quantities. Stores in
     * the response are flagged setStore(true) before being appended, so both adapters render them
     * as store rows.
     */
    private void loadStoreList() {
        Type type = new TypeToken<List<MallAddressBean>>() {
        }.getType();
        Map<String, String> params = new HashMap<>(2);
        params.put("locationId", String.valueOf(cityId));
        params.put("skuQtys", skus);
        HttpRequestUtil.get("https://mall-api-m.example/address/store.api", params, PickupSelfBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoading();
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogUtil.dismissLoading();
                PickupSelfBean rst = (PickupSelfBean) o;
                if (rst != null && rst.getList() != null && rst.getList().size() >= 1) {
                    for (int i = 0; i < rst.getList().size(); i++) {
                        rst.getList().get(i).setStore(true);
                    }
                    selectAdapter.appendData(rst.getList());
                    manageAdapter.appendData(rst.getList());
                }
            }
        });
    }

}
