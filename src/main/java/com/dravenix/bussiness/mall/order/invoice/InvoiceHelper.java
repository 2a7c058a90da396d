package com.dravenix.bussiness.mall.order.invoice;

import com.dravenix.common.utils.PrefsManager;
import com.frame.activity.FrameApplication;

/**
 * The invoice details the user last confirmed (type, unit name, tax number, phone), kept in the
 * app's preferences so the invoice screen shows them again; an unset value reads as "".
 */
public class InvoiceHelper {

    private static final String KEY_TYPE = "mall_invoice_type";
    private static final String KEY_UNIT_NAME = "mall_invoice_unit_name";
    private static final String KEY_TAX = "mall_invoice_tax";
    private static final String KEY_TEL = "mall_invoice_tel";

    private InvoiceHelper() {
    }

    private static PrefsManager prefs() {
        return PrefsManager.get(FrameApplication.getInstance());
    }

    private static String read(String key) {
        String value = prefs().getString(key);
        return value == null ? "" : value;
    }

    public static String getInvoiceType() {
        return read(KEY_TYPE);
    }

    public static void saveInvoiceType(String type) {
        prefs().putString(KEY_TYPE, type);
    }

    public static String getUnitName() {
        return read(KEY_UNIT_NAME);
    }

    public static void saveUnitName(String unitName) {
        prefs().putString(KEY_UNIT_NAME, unitName);
    }

    public static String getTax() {
        return read(KEY_TAX);
    }

    public static void saveTax(String tax) {
        prefs().putString(KEY_TAX, tax);
    }

    public static String getTel() {
        return read(KEY_TEL);
    }

    public static void saveTel(String tel) {
        prefs().putString(KEY_TEL, tel);
    }
}
