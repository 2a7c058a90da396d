// Stand-in for the Alipay SDK (com.alipay.sdk, not served): there is no payment service, so every payment
// answers unpaid, with Alipay's "cancelled by the user" status (6001) and an empty result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String STATUS_CANCELLED = "6001";
    static final String MEMO_CANCELLED = "cancelled";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("memo", MEMO_CANCELLED);
        result.put("result", "");
        return result;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + STATUS_CANCELLED + "};memo={" + MEMO_CANCELLED + "};result={}";
    }
}
