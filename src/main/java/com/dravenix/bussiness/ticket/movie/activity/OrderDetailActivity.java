/*
 * Opens on an order id and shows it at once in an inflated detail view. It then asks the server
 * for the order and fills in the movie name and the amount. The detail view is kept in a field so
 * the callback can find its text views.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.movie.bean.OnlineOrderInfoJsonBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.Map;

/**
 * 影票订单详情页：订单号、影片与订单金额
 */
public class OrderDetailActivity extends BaseActivity {
    private String orderId;
    private View detailView;

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("seating_order_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_order_detail);
        new TitleOfNormalView(this, findViewById(R.id.navigationbar),
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "\u8ba2\u5355\u8be6\u60c5", null);
        ViewGroup main = findViewById(R.id.order_detail_main);
        // Inflated with main as the parent for layout params, but attached by hand on the next
        // line.
        detailView = getLayoutInflater().inflate(R.layout.order_detail_view, main, false);
        main.addView(detailView);
        ((TextView) detailView.findViewById(R.id.textOrder)).setText("\u8ba2\u5355\u53f7\uff1a" + orderId);
    }

    @Override
    protected void requestData() {
        Map<String, String> map = new ArrayMap<>(1);
        map.put("orderId", orderId);
        // Only the movie name and the amount are read from the answer; a failure shows the error's
        // message as a toast.
        HttpRequestUtils.get(ApiUrls.ONLINE_ORDER_INFO, map, OnlineOrderInfoJsonBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // The amount is formatted twice: formatAmount turns the sales amount into text
                // that parses as a double, and formatPrice turns that double into the shown price
                // after the currency sign.
                OnlineOrderInfoJsonBean order = (OnlineOrderInfoJsonBean) result;
                ((TextView) detailView.findViewById(R.id.movieName)).setText(order.getMovieName());
                ((TextView) detailView.findViewById(R.id.textMoney)).setText("\uffe5"
                        + CountFormatter.formatPrice(Double.parseDouble(CountFormatter.formatAmount(order.getSalesAmount()))));
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        });
    }
}
