package com.dravenix.bussiness.mall.helper;

import android.text.TextUtils;
import android.widget.TextView;

/** Shows a goods name, led by its short label (e.g. presale) in brackets when it has one. */
public class GoodsTextBinder {

    public static void bind(TextView view, String tip, String name) {
        if (view == null) {
            return;
        }
        String text = name == null ? "" : name;
        view.setText(TextUtils.isEmpty(tip) ? text : "[" + tip + "]" + text);
    }
}
