package com.dravenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.dravenix.base.utils.MToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saving pictures to the album, and the text helpers the older screens call under this name
 * (they hand on to {@link CountFormatter}).
 */
public class BitmapSaveUtils {

    public static String formatCount(long count) {
        return CountFormatter.formatCount(count);
    }

    public static String formatPrice(double amount) {
        return CountFormatter.formatPrice(amount);
    }

    public static String formatMobile(String mobile) {
        return CountFormatter.formatPhone(mobile);
    }

    public static boolean containsChinese(String text) {
        return CountFormatter.containsChinese(text);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** "2020-05-01" (or "2020-05-01 10:30") gives {"2020", "05", "01"}. */
    public static String[] splitDate(String date) {
        return date.trim().split(" ")[0].split("-");
    }

    /**
     * Writes the bitmap as a JPEG into the album folder and tells the media scanner. Returns the
     * file's path, or null when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dravenix");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    /** Downloads the picture at url off the main thread and saves it to the album. */
    public static void savePhoto(final Activity activity, final String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(() -> {
            String path = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        path = saveBitmap(activity, bitmap);
                    }
                }
            } catch (Exception ignored) {
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            final boolean saved = path != null;
            activity.runOnUiThread(() -> MToastUtils.showShortToast(saved ? "保存成功" : "保存失败"));
        }).start();
    }

    /** Opens this app's page in the installed store, where the new version downloads. */
    public static void downloadUpdate(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            MToastUtils.showShortToast("未找到应用市场");
        }
    }
}
