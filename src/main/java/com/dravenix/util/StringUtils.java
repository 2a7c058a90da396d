package com.dravenix.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.frame.activity.FrameApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Text helpers and the app's icon folders (loading icons and seat icons handed out by the
 * start-load API).
 */
public class StringUtils {

    public static final String ICON_DIR = FrameApplication.getInstance().getFilesDir().getPath() + "/icon/";
    public static final String SEAT_ICON_DIR = ICON_DIR + "seat/";

    /** True for null, and for a text of length 0. */
    public static boolean isEmpty(Object value) {
        return value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0);
    }

    public static boolean isNumeric(String value) {
        return value != null && value.matches("\\d+");
    }

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String formatCountdown(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Two decimals, e.g. 12.5 gives "12.50". */
    public static String formatMoney(float amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    /** Up to two decimals, without trailing zeros: 40 gives "40", 12.5 gives "12.5". */
    public static String formatPrice(float amount) {
        return new DecimalFormat("0.##").format(amount);
    }

    /** Creates the icon folders. */
    public static void initStorage() {
        new File(SEAT_ICON_DIR).mkdirs();
    }

    public static void saveSeatIcon(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        initStorage();
        try {
            FileOutputStream out = new FileOutputStream(new File(SEAT_ICON_DIR, name + ".png"));
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            com.frame.utils.LogWriter.debugError("saveSeatIcon " + name + ": " + e);
        }
    }

    public static void clearSeatIcons() {
        deleteFiles(new File(SEAT_ICON_DIR));
    }

    public static void clearLoadingIcons() {
        new File(ICON_DIR, LoadingDialogUtil.LOAD_ICON_FILE).delete();
        new File(ICON_DIR, LoadingDialogUtil.LOAD_FAIL_FILE).delete();
    }

    public static void clearLocationFailIcon() {
        new File(ICON_DIR, LoadingDialogUtil.LOCATION_FAIL_FILE).delete();
    }

    /** Remembers that the item id of this kind was opened (the lists show it as seen). */
    public static void saveSeenId(String id, String type) {
        SaveSeenRecommendId.getInstance().save(id, type);
    }

    /** No UnionPay client is part of this app: the payment is not started. */
    public static void startUnionPay(Context context, String formXml) {
        MToastUtils.showShortToast(R.string.base_pay_unavailable);
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
