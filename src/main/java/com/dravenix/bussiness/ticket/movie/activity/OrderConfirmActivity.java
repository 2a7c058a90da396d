/*
 * Shows the order the seat screen passed in and hands it on to the pay screen once the phone
 * number passes the mobile check. The two totals are read as doubles at start, and the text views
 * are filled from the other extras. On the button, extras are copied across, and several keys are
 * renamed on the way.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.databinding.ActOrderConfirmBinding;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

/**
 * 确认订单页：选座页选好的场次、座位与金额，填写取票手机号后进入支付页
 */
public class OrderConfirmActivity extends BaseActivity {
    private ActOrderConfirmBinding binding;
    /**
     * The launching intent itself; the button reads more extras from it later.
     */
    private Intent extras;
    /**
     * Each total is 0 when its extra is missing.
     */
    private double seatFeeTotal, serviceFeeTotal;

    @Override
    protected void initData() {
        extras = getIntent();
        seatFeeTotal = extras.getDoubleExtra("seating_total_price", 0);
        serviceFeeTotal = extras.getDoubleExtra("service_fee_total", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new TitleOfNormalView(this, binding.navigationbar.getRoot(),
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "\u786e\u8ba4\u8ba2\u5355", null);
        binding.confirmOderTvMovieName.setText(extras.getStringExtra("movie_name"));
        binding.confirmOderTvCinemaName.setText(extras.getStringExtra("cinema_name"));
        binding.confirmOderTvDate.setText(extras.getStringExtra("showtime_date_text"));
        binding.confirmOderTvSeatInfo.setText(extras.getStringExtra("selected_seat_names"));
        binding.confirmOderTvServiceFee.setText(TextUtil.formatPrice(serviceFeeTotal));
        binding.confirmOderTvTotalPrice.setText(TextUtil.formatPrice(seatFeeTotal));
        binding.tvTotalPrice.setText(TextUtil.formatPrice(seatFeeTotal));
        // Prefills the phone box with a number the caller passed, which the user may edit before
        // it is checked.
        binding.confirmOderEdtPhone.setText(extras.getStringExtra("user_buy_ticket_phone"));
    }

    @Override
    protected void initEvent() {
        binding.confirmOderBtnNextStep.setOnClickListener(view -> {
            String mobile = binding.confirmOderEdtPhone.getText().toString();
            // An empty box or a number failing isMobileNO stops here with a toast, and nothing is
            // sent.
            if (TextUtils.isEmpty(mobile) || !TextUtil.isMobileNO(mobile)) {
                MToastUtils.showShortToast("\u624b\u673a\u53f7\u7801\u8f93\u5165\u6709\u8bef\uff0c\u8bf7\u68c0\u67e5");
                return;
            }
            // The pay screen reads the order under the keys of BaseOrderPayActivity.initVariable.
            Intent intent = new Intent();
            intent.putExtra("seating_order_id", extras.getStringExtra("seating_order_id"));
            intent.putExtra("seating_suborder_id", extras.getStringExtra("seating_suborder_id"));
            intent.putExtra("seating_total_price", seatFeeTotal);
            intent.putExtra("seating_service_fee", serviceFeeTotal);
            intent.putExtra("movie_name", extras.getStringExtra("movie_name"));
            intent.putExtra("cinema_name", extras.getStringExtra("cinema_name"));
            // Sends the checked number from the box, not the prefilled extra.
            intent.putExtra("user_buy_ticket_phone", mobile);
            // Several keys change name here; for example, selected_seat_ids becomes
            // seating_seat_id and ticket_count becomes seating_selected_seat_count, so both sides
            // must change together.
            intent.putExtra("seating_seat_id", extras.getStringExtra("selected_seat_ids"));
            // A missing count becomes 0.
            intent.putExtra("seating_selected_seat_count", extras.getIntExtra("ticket_count", 0));
            intent.putExtra("seat_selected_info", extras.getStringExtra("selected_seat_names"));
            intent.putExtra("ticket_date_info", extras.getStringExtra("seat_info_desc"));
            // These three keys come from the App instance's constants rather than literals, so the
            // caller must have used the same constants.
            intent.putExtra("seating_did", extras.getStringExtra(App.getInstance().KEY_SEATING_DID));
            intent.putExtra("movie_id", extras.getStringExtra(App.getInstance().KEY_MOVIE_ID));
            intent.putExtra("cinema_id", extras.getStringExtra(App.getInstance().KEY_CINEMAID));
            intent.putExtra("showtime_date", extras.getStringExtra("showtime_date"));
            launchActivity(OrderPayActivity.class, intent);
        });
    }

}
