/*
 * Screen that shows the default express method and lets the user pick one delivery time for an
 * order. Both lists are read from static storage on WriteSkuOrderInfoActivity when the activity
 * object is created. The default express entry only fills a label, while delivery times are mapped
 * to DeliveryItem rows shown by DeliveryAdapter. Tapping a row moves the isDefault flag to that
 * bean and rebuilds the rows. The OK button writes both lists back through
 * WriteSkuOrderInfoActivity's save methods, sets result code 1004 and finishes. startForResult is
 * the entry point and needs a BaseActivity caller.
 */
package com.dravenix.bussiness.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.bussiness.mall.order.bean.DeliveryTimeListBean;
import com.dravenix.bussiness.mall.order.bean.ExpressListBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.ScrollListView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.List;

public class ExpressAndTimeActivity extends BaseActivity {

    /**
     * Loaded from WriteSkuOrderInfoActivity's static getters when the activity object is created,
     * before initViews runs.
     */
    private List<ExpressListBean> expressList = WriteSkuOrderInfoActivity.getExpressList();
    private List<DeliveryTimeListBean> deliveryTimeList = WriteSkuOrderInfoActivity.getDeliveryTimeList();
    private DeliveryAdapter deliveryAdapter;

    @Override
    protected void initData() {

    }

    /**
     * 配送时间列表适配类
     */
    private class DeliveryAdapter extends BaseAdapter {
        /**
         * Holds its own list: the constructor and replaceItems copy entries in, so later changes
         * to the caller's list don't show until replaceItems is called.
         */
        private ArrayList<DeliveryItem> items = new ArrayList<>();

        public DeliveryAdapter(ArrayList<DeliveryItem> items) {
            // A null or empty list leaves the adapter empty, which covers buildDeliveryItems
            // returning null.
            if (items != null && items.size() > 0) {
                this.items.addAll(items);
            }
        }

        public void replaceItems(ArrayList<DeliveryItem> items) {
            this.items.clear();
            if (items != null && items.size() > 0) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Reuses a recycled row when given one, finding its label through the ViewHolder tag
            // instead of calling findViewById again.
            ViewHolder holder = null;
            View view = null;
            if (convertView == null) {
                holder = new ViewHolder();
                view = getLayoutInflater().inflate(R.layout.delivery_list_item, null);
                holder.label = (TextView) view.findViewById(R.id.label);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.label.setText(items.get(i).text);
            // Selection is drawn only through the background drawable; the label text is the
            // bean's description.
            if (items.get(i).selected) {
                holder.label.setBackgroundResource(R.drawable.delivery_item_selection_background);
            } else {
                holder.label.setBackgroundResource(R.drawable.delivery_item_unselection_background);
            }
            return view;
        }

        class ViewHolder {
            TextView label;
        }
    }

    /**
     * Row model: the description text plus whether its bean is the default.
     */
    private class DeliveryItem {
        private boolean selected;
        private String text;
    }

    private ArrayList<DeliveryItem> buildExpressItems(List<ExpressListBean> list) {
        ArrayList<DeliveryItem> items = new ArrayList<DeliveryItem>();
        for (int i = 0; i < list.size(); i++) {
            DeliveryItem item = new DeliveryItem();
            item.selected = list.get(i).getIsDefault();
            item.text = list.get(i).getDesc();
            items.add(item);
        }
        return items;
    }


    /**
     * Rows keep the list's order, so row position i maps to deliveryTimeList index i in the click
     * handler; null input gives null.
     */
    private ArrayList<DeliveryItem> buildDeliveryItems(List<DeliveryTimeListBean> list) {
        if(list == null){
            return null;
        }
        ArrayList<DeliveryItem> items = new ArrayList<DeliveryItem>(list.size());
        for (int i = 0; i < list.size(); i++) {
            DeliveryItem item = new DeliveryItem();
            item.selected = list.get(i).getIsDefault();
            item.text = list.get(i).getDesc();
            items.add(item);
        }
        return items;
    }

    @Override
    protected void initAdapter() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.express_delivery_time);
        View navigationbar = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navigationbar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.st_sku_write_order_sku_logistics), null);
        TextView selectOk = (TextView) findViewById(R.id.select_ok);
        selectOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteSkuOrderInfoActivity.saveExpressList(expressList);
                WriteSkuOrderInfoActivity.saveDeliveryTimeList(deliveryTimeList);
                // Result code 1004 is set only on this path; leaving by the back button sets no
                // result here.
                setResult(1004);
                finish();
            }
        });
        TextView expressType = (TextView) findViewById(R.id.express_type);
        ExpressListBean expressListBean;
        // Shows the first default express method; if none is default, the label keeps its layout
        // text.
        for (int i = 0; i < expressList.size(); i++) {
            expressListBean = expressList.get(i);
            if (expressListBean.getIsDefault() == true) {
                expressType.setText(expressListBean.getDesc());
                break;
            }
        }
        ListView deliveryListView = (ScrollListView) findViewById(R.id.delivery_listview);


        deliveryAdapter = new DeliveryAdapter(buildDeliveryItems(deliveryTimeList));
        deliveryListView.setAdapter(deliveryAdapter);

        deliveryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Clears every flag first so exactly one delivery time is default after a tap;
                // e.g. tapping row 2 of 3 leaves only index 2 true.
                for(int j = 0, len = deliveryTimeList.size(); j< len; j++){
                    deliveryTimeList.get(j).setIsDefault(false);
                }
                deliveryTimeList.get(i).setIsDefault(true);
                // Rows are rebuilt from the beans because DeliveryItem copies the flag and does
                // not follow later changes.
                deliveryAdapter.replaceItems(buildDeliveryItems(deliveryTimeList));
            }
        });
    }

    public static void startForResult(Context from, int requestCode) {
        Intent intent = new Intent();
        // The cast throws ClassCastException unless the Context is a BaseActivity, whose helper
        // launches the screen for a result.
        BaseActivity baseActivity = (BaseActivity) from;
        baseActivity.startActivityForResult(ExpressAndTimeActivity.class, intent, requestCode);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResumeData() {

    }

    @Override
    protected void onRefreshData() {

    }
}
