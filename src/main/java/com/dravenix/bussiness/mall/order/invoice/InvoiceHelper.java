package com.dravenix.bussiness.mall.order.invoice;

import com.dravenix.R;
import com.dravenix.common.utils.PrefsManager;
import com.frame.activity.FrameApplication;

/**
 * The invoice details the user last confirmed (type, unit name, tax number, phone), kept in the
 * app's preferences so the invoice screen shows them again; an unset value reads as "".
 * The order form names them title type, unit title, taxpayer id and mobile. Types: 0 none, 1 paper
 * for a person, 2 paper for a unit, 3 electronic for a person, 4 electronic for a unit.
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

    public static String getTitleType() {
        return getInvoiceType();
    }

    public static void setTitleType(String type) {
        saveInvoiceType(type);
    }

    public static String getUnitTitle() {
        return getUnitName();
    }

    public static void setUnitTitle(String unitTitle) {
        saveUnitName(unitTitle);
    }

    public static String getTaxpayerId() {
        return getTax();
    }

    public static void setTaxpayerId(String taxpayerId) {
        saveTax(taxpayerId);
    }

    public static String getMobile() {
        return getTel();
    }

    public static void setMobile(String mobile) {
        saveTel(mobile);
    }

    /** The name of an invoice type (1 to 4); "" for none or another value. */
    public static String getTypeName(int type) {
        switch (type) {
            case 1:
                return FrameApplication.getInstance().getString(R.string.st_mall_invoice_type_paper_person);
            case 2:
                return FrameApplication.getInstance().getString(R.string.st_mall_invoice_type_paper_unit);
            case 3:
                return FrameApplication.getInstance().getString(R.string.st_mall_invoice_type_electronic_person);
            case 4:
                return FrameApplication.getInstance().getString(R.string.st_mall_invoice_type_electronic_unit);
            default:
                return "";
        }
    }
}
