/*
 * Copies the three keys of an Alipay pay answer map into fields and joins them into one string.
 */
package com.dravenix.payment.bean;

import java.util.Map;

/**
 * The answer of an Alipay payment (resultStatus, result and memo of PayTask.payV2).
 */
public class AlipayPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AlipayPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null; a missing key does the same for its field.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
