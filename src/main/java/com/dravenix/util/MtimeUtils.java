package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;


/**
 * Text helpers of the old movie screens (the members their callers use).
 */
public class MtimeUtils {

    /** text without the full-width (Chinese) spaces and plain blanks at its two ends. */
    public static String trimChineseSpace(Context context, String text) {
        if (text == null) {
            return null;
        }
        int start = 0;
        int end = text.length();
        while (start < end && isBlank(text.charAt(start))) {
            start++;
        }
        while (end > start && isBlank(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /** An amount in cents as money ("1250" gives "12.5"). */
    public static String formatPrice(long cents) {
        return CountFormatter.formatAmount(cents);
    }

    /** An amount of money without trailing zeros ("12.5", "40"). */
    public static String formatPrice(double amount) {
        return CountFormatter.formatPrice(amount);
    }

    /** Keeps the item of a recommend list (id of the given type) as seen, so the lists mark it. */
    public static void addSeenrecommendId(String id, String type) {
        SaveSeenRecommendId.getInstance().save(id, type);
    }

    /** Saves the picture at imageUrl to the phone's gallery. */
    public static void downLoadImg(Context context, String imageUrl) {
        CountFormatter.saveImage(context, imageUrl);
    }

    /** Writes the bitmap as a PNG under this name into the album folder (the same name is overwritten). */
    public static void savaBitmap(Context context, android.graphics.Bitmap bitmap, String fileName) {
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "dravenix");
        if (bitmap == null || (!dir.exists() && !dir.mkdirs())) {
            return;
        }
        java.io.File file = new java.io.File(dir, fileName);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            return;
        }
        context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                android.net.Uri.fromFile(file)));
    }

    private static boolean isBlank(char c) {
        return c == '\u3000' || Character.isWhitespace(c);
    }

    /** A city name of more than three characters takes the smaller text size, so that it fits its switch. */
    public static void changeCitySize(TextView cityView) {
        CharSequence name = cityView.getText();
        cityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, name != null && name.length() > 3 ? 12 : 15);
    }

    /** The app's icon as the logo of the screen's action bar, where it has one. */
    public static void formatLogo(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setLogo(activity.getApplicationInfo().icon);
                bar.setDisplayUseLogoEnabled(true);
            }
        }
    }

    /** The distance in metres between two points given in degrees (great-circle, Earth radius 6378137 m). */
    public static double gps2m(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * 6378137.0;
    }

    private static final java.util.Map<String, android.graphics.Bitmap> DEFAULT_BITMAPS = new java.util.HashMap<>();

    /** The blank picture (light grey, width x height px) shown until an image has loaded; one per name. */
    public static android.graphics.Bitmap createDefaultBitmap(Context context, int width, int height, String name) {
        android.graphics.Bitmap bitmap = DEFAULT_BITMAPS.get(name);
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = android.graphics.Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1),
                    android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFEEEEEE);
            DEFAULT_BITMAPS.put(name, bitmap);
        }
        return bitmap;
    }

    /** Opens url in the phone's browser. */
    public static void callBrowser(Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(url));
        context.startActivity(intent);
    }
}
