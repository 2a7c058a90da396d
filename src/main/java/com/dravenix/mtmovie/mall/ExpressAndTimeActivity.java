/*
 * Lets the user choose a delivery time for an order, and shows the default express method as text.
 * Both lists come from static loaders on WriteSkuOrderInfoActivity when the activity is built. A
 * tap on a row changes the default flags in place, and each change rebuilds the adapter rows from
 * the beans. The OK button stores both lists back through the matching save methods and finishes
 * with result 1004.
 */
package com.dravenix.mtmovie.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.DeliveryTimeListBean;
import com.dravenix.beans.ExpressListBean;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.ScrollListView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流送货时间选择界面
 */
public class ExpressAndTimeActivity extends BaseActivity {
	/**
	 * Field initializers run when the activity object is built, before initView, so both lists are
	 * ready when the views are filled.
	 */
	private List<ExpressListBean> expressList = WriteSkuOrderInfoActivity
			.loadExpressList();
	private List<DeliveryTimeListBean> deliveryTimeList = WriteSkuOrderInfoActivity
			.loadDeliveryTimeList();
	private DeliveryAdapter deliveryAdapter;

	@Override
	protected void initEvents() {
	}

	@Override
	protected void initVariables() {
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.express_delivery_time);
		View titleView = findViewById(R.id.navigationbar);
		TitleOfNormalView titleBar = new TitleOfNormalView(this, titleView,
				StructType.TYPE_NORMAL_SHOW_BACK_TITLE, this.getResources()
						.getString(R.string.st_sku_write_order_sku_logistics),
				null);

		Button okBtn = (Button) this.findViewById(R.id.select_ok);
		okBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				WriteSkuOrderInfoActivity.saveExpressList(expressList);
				WriteSkuOrderInfoActivity.saveDeliveryTimeList(deliveryTimeList);

				ExpressAndTimeActivity.this.setResult(1004);
				ExpressAndTimeActivity.this.finish();
			}
		});

		TextView expressTypeTextView = (TextView) findViewById(R.id.express_type);
		// Shows the first express entry marked as default; if none is marked, the text view keeps
		// its layout text.
		for (int i = 0; i < expressList.size(); i++) {
			ExpressListBean bean = expressList.get(i);
			if (bean.getIsDefault()) {
				expressTypeTextView.setText(bean.getDesc());
				break;
			}
		}

		ScrollListView deliveryList = (ScrollListView) this
				.findViewById(R.id.delivery_listview);
		deliveryAdapter = new DeliveryAdapter(buildItems(deliveryTimeList));
		deliveryList.setAdapter(deliveryAdapter);
		deliveryList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						int count = deliveryTimeList.size();
						// Clears every flag and then sets the tapped one, so exactly one delivery
						// time is default after a tap. For example, with three times where the
						// first was default, tapping row 2 leaves only the third flagged.
						for (int i = 0; i < count; i++) {
							deliveryTimeList.get(i).setIsDefault(false);
						}
						deliveryTimeList.get(position).setIsDefault(true);
						// Rows are rebuilt from the beans rather than edited, so the adapter
						// always mirrors the current flags.
						deliveryAdapter.updateItems(buildItems(deliveryTimeList));
					}
				});
	};

	/**
	 * Copies each bean's default flag and description into a row object; a null list gives null,
	 * which the adapter treats as empty.
	 */
	private ArrayList<DeliveryItem> buildItems(List<DeliveryTimeListBean> dl) {
		ArrayList<DeliveryItem> items = null;
		if (dl != null) {
			items = new ArrayList<DeliveryItem>(dl.size());
			DeliveryItem di = null;
			for (int i = 0; i < dl.size(); i++) {
				di = new DeliveryItem();
				di.selected = dl.get(i).getIsDefault();
				di.desc = dl.get(i).getDesc();
				items.add(di);
			}
		}
		return items;
	}

	@Override
	protected void requestData() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void refreshViews() {

	}

	private class DeliveryItem {
		private boolean selected;
		private String desc;
	}

	private class DeliveryAdapter extends BaseAdapter {
		/**
		 * The adapter keeps its own list and copies rows into it, so later changes to the caller's
		 * list do not touch it until updateItems.
		 */
		private ArrayList<DeliveryItem> items = new ArrayList<ExpressAndTimeActivity.DeliveryItem>();

		public DeliveryAdapter(ArrayList<DeliveryItem> items) {
			super();
			if (items != null && items.size() > 0) {
				this.items.addAll(items);
			}
		}

		/**
		 * Replaces all rows and redraws; null or empty input leaves the list empty.
		 */
		public void updateItems(ArrayList<DeliveryItem> newItems) {
			items.clear();
			if (newItems != null && newItems.size() > 0) {
				items.addAll(newItems);
			}
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int arg0) {
			return arg0;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			ViewHolder viewHolder = null;
			// Reuses a recycled row view through its ViewHolder tag and inflates a new one only
			// when none is given.
			if (null == arg1) {
				viewHolder = new ViewHolder();
				LayoutInflater inflate = getLayoutInflater();
				arg1 = inflate.inflate(R.layout.delivery_list_item, null);
				viewHolder.label = (TextView) arg1.findViewById(R.id.label);

				arg1.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) arg1.getTag();
			}
			viewHolder.label.setText(items.get(arg0).desc);
			// Both backgrounds are set explicitly so a recycled view never keeps the selection
			// state of its previous row.
			if (items.get(arg0).selected) {
				viewHolder.label
						.setBackgroundResource(R.drawable.delivery_item_selection_background);
			} else {
				viewHolder.label
						.setBackgroundResource(R.drawable.delivery_item_unselection_background);
			}
			return arg1;
		}

		class ViewHolder {
			TextView label;
		}
	}
}
