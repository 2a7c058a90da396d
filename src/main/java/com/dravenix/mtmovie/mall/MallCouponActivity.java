/*
 * Lets the user pick one coupon that applies to a set of SKUs and hands the choice back to the
 * calling screen. initVariables reads the preselected coupon id and the SKU string from the
 * intent. initViews builds the list with a help header and wires up the clicks, and requestData
 * fetches the usable coupons and swaps them into the adapter. couponId is the shared selection
 * state: the adapter highlights it and item clicks change it. The back key and title actions
 * return "-1" with result code 1006 only while it is 0.
 */
package com.dravenix.mtmovie.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.CouponAdapter;
import com.dravenix.beans.AvailableCouponBean;
import com.dravenix.beans.MallCouponBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.MallUrlHelper;
import com.dravenix.util.MallUrlHelper.MallUrlType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallCouponActivity extends BaseActivity {

    private CouponAdapter adapter;

    /**
     * Starts empty so the adapter has a list before the request returns. Each non-empty response
     * replaces it as a whole rather than being appended.
     */
    private List<MallCouponBean> couponList = new ArrayList<>();

    /**
     * Id of the selected coupon. 0 means nothing is selected, and the back handlers test for
     * exactly that value.
     */
    private int couponId;
    private ListView couponListView;
    private String skus;

    @Override
    protected void initVariables() {
        // An empty extra leaves couponId at 0, so nothing is preselected. Any other value must
        // parse as an int.
        if (!getIntent().getStringExtra("couponId").equals(""))
            couponId = Integer.parseInt(getIntent().getStringExtra("couponId"));
        skus = getIntent().getStringExtra("skus");
        // statistics
        statisticsPageName = "prouductCoupon";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_coupon);
        initViews();
    }

    @Override
    protected void addListener() {

    }

    private void initViews() {
        View view = findViewById(R.id.topbar);
        new TitleOfNormalView(this, view, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources()
                .getString(R.string.st_mall_coupon_title), createTitleListener());

        couponListView = (ListView) findViewById(R.id.list);
        // Inflated with a null parent and added before setAdapter, which older Android versions
        // require. From then on, list position 0 is this header.
        View headerView = getLayoutInflater().inflate(R.layout.coupon_help, null);
        couponListView.addHeaderView(headerView);
        TextView link = (TextView) headerView.findViewById(R.id.link);
        link.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.putExtra("title", "优惠券使用说明");
                intent.putExtra("LOAD_URL", MallUrlHelper.getUrl(MallUrlType.VOUCHER_HELP));
                openPage(MallGeneralActivity.class, intent);
            }
        });

        adapter = new CouponAdapter(this);
        adapter.setSelectedCouponId(couponId);
        adapter.setData((ArrayList<MallCouponBean>) couponList);
        couponListView.setAdapter(adapter);
        couponListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the item through adapterView's adapter, the one that wraps the header, so
                // positions account for it. A header added with addHeaderView(View) has null data,
                // so the null check below skips it.
                MallCouponBean bean = (MallCouponBean) adapterView.getAdapter().getItem(position);
                if (bean != null && bean.isUsable()) {
                    // Tapping toggles the selection. With coupon 12 selected, tapping it again
                    // sets couponId to 0 and the screen stays open. Tapping an unselected usable
                    // coupon stores its id, returns that id as a string with result 1006 and
                    // finishes.
                    bean.setSelected(!bean.getIsSelected());
                    if (bean.getIsSelected())
                        couponId = bean.getCouponId();
                    else
                        couponId = 0;

                    // Pushes the new id to the adapter and then redraws, so the rows reflect the
                    // change.
                    adapter.setSelectedCouponId(couponId);
                    adapter.notifyDataSetChanged();
                    if (bean.getIsSelected()) {
                        Intent intent = new Intent();
                        intent.putExtra("couponId", String.valueOf(bean.getCouponId()));
                        setResult(1006, intent);
                        finish();
                    }
                }
            }
        });

        Button add = (Button) findViewById(R.id.add);
        add.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                openActivity(MallAddCouponActivity.class, intent);
            }
        });
    }

    // construct title listener
    private ITitleViewLActListener createTitleListener() {
        return new ITitleViewLActListener() {

            @Override
            public void onEvent(ActionType type, String data) {
                // Runs for any title event, but finishes here only when nothing is selected,
                // returning "-1". While a coupon is selected the event does nothing.
                if (couponId == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("couponId", "-1");
                    setResult(1006, intent);
                    finish();
                }
            }
        };
    }

    @Override
    protected void requestData() {
        LoadingDialogUtil.show(this);
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("Skus", skus);
        String url = "https://api.mall.example/ECommerce/AvailableCoupon.api";
        // Asks for the coupons usable with the SKUs passed in. Both callbacks dismiss the dialog
        // shown above.
        HttpRequestUtil.get(url, params, AvailableCouponBean.class, new RequestCallback() {

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismiss();
            }

            @Override
            public void onSuccess(Object obj) {
                LoadingDialogUtil.dismiss();
                AvailableCouponBean availableCouponBean = (AvailableCouponBean) obj;

                // A null, missing or empty list leaves the current data untouched, so an empty
                // response keeps whatever was shown before.
                if (availableCouponBean != null && availableCouponBean.getList() != null && availableCouponBean.getList().size() > 0) {
                    couponList = availableCouponBean.getList();
                    adapter.setData((ArrayList<MallCouponBean>) couponList);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 6221 triggers a fresh fetch. requestCode and every other result code
        // are ignored.
        if (resultCode == 6221)
            requestData();
    }

    @Override
    protected void onUnregister() {
    }

    @Override
    protected void resetView() {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back with no selection returns "-1" and finishes. In every case the event is still
        // passed on to super.onKeyUp.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (couponId == 0) {
                Intent intent = new Intent();
                intent.putExtra("couponId", "-1");
                setResult(1006, intent);
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
