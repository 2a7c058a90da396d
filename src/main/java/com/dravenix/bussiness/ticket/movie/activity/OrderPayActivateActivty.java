package com.dravenix.bussiness.ticket.movie.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dravenix.R;

/**
 * The pay screen's activation choice (opened with request code 10): a voucher code answers 11 and a card answers
 * 12, and the pay screen then opens the matching dialog.
 */
public class OrderPayActivateActivty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_pay_activate);
        findViewById(R.id.order_pay_activate_voucher_tv).setOnClickListener(v -> choose(11));
        findViewById(R.id.order_pay_activate_card_tv).setOnClickListener(v -> choose(12));
    }

    private void choose(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
