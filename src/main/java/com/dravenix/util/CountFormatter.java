package com.dravenix.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.dravenix.beans.DlgRedPacketBean;
import com.dravenix.bussiness.main.maindialog.dialog.UpdateDialog;

import com.dravenix.base.utils.MToastUtils;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import com.frame.utils.PrefsManager;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text of counts, prices, phone numbers and times as the screens show them.
 */
public class CountFormatter {

    private static final String SHOWN_VERSION = "SHOWN_VERSION_CODE";
    private static long lastClickTime;

    /** Counts: up to 9999 as they are, then in units of ten thousand ("1.2万"). */
    public static String format(long count) {
        if (count < 10000) {
            return String.valueOf(Math.max(0, count));
        }
        BigDecimal wan = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }

    public static String formatCount(long count) {
        return format(count);
    }

    /** The same count text; the flag asks for the ten-thousand unit, which format always gives. */
    public static String format(long count, boolean withUnit) {
        return format(count);
    }

    /** An amount of money without trailing zeros ("12.5", "40"). */
    public static String formatPrice(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** An amount in cents as money ("1250" gives "12.5"). */
    public static String formatAmount(long cents) {
        return formatPrice(cents / 100.0);
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    public static String formatBalance(double amount) {
        return formatPrice(amount);
    }

    /** A phone number with the middle hidden ("138****0000"); short numbers unchanged. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * A past time (seconds since 1970) relative to now: "刚刚", "5分钟前", "3小时前", then the
     * date ("MM-dd", with the year when it is another year).
     */
    public static String formatTime(long seconds) {
        long millis = seconds < 100000000000L ? seconds * 1000 : seconds;
        long diff = System.currentTimeMillis() - millis;
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Date date = new Date(millis);
        String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(date);
        String now = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        return new SimpleDateFormat(year.equals(now) ? "MM-dd" : "yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String formatPostTime(long seconds) {
        return formatTime(seconds);
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatCountdown(long seconds) {
        return StringUtils.formatCountdown(seconds);
    }

    public static boolean containsChinese(String text) {
        return text != null && text.matches(".*[\\u4e00-\\u9fa5].*");
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** True for null, and for a text of length 0. */
    public static boolean isEmpty(Object value) {
        return StringUtils.isEmpty(value);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True for null and for an empty text. */
    public static boolean isNull(Object value) {
        return StringUtils.isEmpty(value);
    }

    /** Downloads the picture at this address into the phone's gallery and says whether it worked. */
    public static void saveImage(final Context context, final String imageUrl) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            try (InputStream in = new URL(imageUrl).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                saved = bitmap != null && MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                        String.valueOf(System.currentTimeMillis()), null) != null;
            } catch (Exception ignored) {
            }
            final boolean ok = saved;
            new Handler(Looper.getMainLooper()).post(() -> MToastUtils.showShortToast(ok ? "图片已保存到相册" : "图片保存失败"));
        }).start();
    }

    public static boolean isNumeric(String text) {
        return StringUtils.isNumeric(text);
    }

    /** True when the last call was less than intervalMs ago (a double tap). */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The version whose notes the update dialog last showed ("" before any). */
    public static String getShownVersion(Context context) {
        return new PrefsManager(context).getString(SHOWN_VERSION);
    }

    /** The red packet's page in a dialog (from: where it was won, 2 a mall order). */
    public static void showRedPacketDialog(DlgRedPacketBean redPacket, Activity activity, int from) {
        WebView page = new WebView(activity);
        page.loadUrl(redPacket.getUrl());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(page);
        dialog.show();
    }

    /** The update dialog of the stored VERSION_CODE, which then counts as shown. */
    public static void showUpdateDialog(Activity activity) {
        PrefsManager prefs = new PrefsManager(activity);
        prefs.putString(SHOWN_VERSION, prefs.getString("VERSION_CODE"));
        UpdateDialog.createAndShow(activity, UpdateDialog.MODE_NO_UPDATE, null, null);
    }

    /** Opens the screen a finished step was to lead to (its class name; none when empty). */
    public static void startTargetActivity(Activity activity, String targetClassName) {
        if (!TextUtils.isEmpty(targetClassName)) {
            activity.startActivity(new Intent().setClassName(activity, targetClassName));
        }
    }

    /** A grey copy of the bitmap (the cart's unavailable goods). */
    public static Bitmap toGrayBitmap(Bitmap bitmap) {
        Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(gray).drawBitmap(bitmap, 0, 0, paint);
        return gray;
    }
}
