package com.frame.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Small helpers of the frame layer: digests, encodings, dialogs, network and storage state.
 */
public class Utils {

    /** dp to whole pixels (see {@link com.dravenix.base.utils.MScreenUtils#dp2px(Context, float)}). */
    public static int dip2px(Context context, float dpValue) {
        return com.dravenix.base.utils.MScreenUtils.dp2px(context, dpValue);
    }

    /** Pixels to whole dp. */
    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Pixels to whole sp (text size). */
    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


	/** Lower-case hex MD5 of the UTF-8 bytes of s ("" for null). */
	public static String getMd5(String s) {
		if (s == null) {
			s = "";
		}
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				sb.append(Character.forDigit((b >> 4) & 0xf, 16));
				sb.append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** URL-encodes a parameter value as UTF-8 ("" for null). */
	public static String UrlEncodeUnicode(String s) {
		if (s == null) {
			return "";
		}
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}

	public static boolean sdcardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** Free bytes on the external storage, 0 when it is not mounted. */
	public static long getSDSize() {
		if (!sdcardMounted()) {
			return 0;
		}
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
	}

	public static ProgressDialog createProgressDialog(Context context, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/** Shows a message dialog with one OK button. */
	public static AlertDialog createDlg(Context context, String title, String message) {
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).create();
		dialog.show();
		return dialog;
	}

	/** A dialog with two buttons; the caller shows it. */
	public static AlertDialog createDlgWithBtn(Context context, String title, String message,
			DialogInterface.OnClickListener okListener, String okText,
			DialogInterface.OnClickListener cancelListener, String cancelText) {
		return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener).create();
	}

	public static void showToast(Context context) {
		showToast(context, null);
	}

	public static void showToast(Context context, String message) {
		showToast(context, message, null);
	}

	/** Shows message, or fallback when message is empty; nothing when both are empty. */
	public static void showToast(Context context, String message, String fallback) {
		String text = message == null || message.length() == 0 ? fallback : message;
		if (context != null && text != null && text.length() > 0) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}

	public static NetworkInfo getNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	/** Records the connection type of netinfo in FrameConstant.CONNECTION_TYPE. */
	public static void getNetType(Activity activity, NetworkInfo netinfo) {
		ConfigLoader.getNetType(activity, netinfo);
	}

	/** "nolink", "wifi", "2G", "3G", "4G", or the network's type name. */
	public static String getNetworkType(Context context) {
		NetworkInfo info = context == null ? null : getNetworkInfo(context);
		if (info == null || !info.isConnected()) {
			return "nolink";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			switch (info.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return "2G";
			case TelephonyManager.NETWORK_TYPE_LTE:
				return "4G";
			default:
				return "3G";
			}
		}
		return info.getTypeName();
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * Compares dotted versions part by part as numbers: positive when v1 is newer, 0 when equal,
	 * negative when older ("10.2" > "10.1.17"). A missing part counts as 0.
	 */
	public static int compareVersion(String v1, String v2) {
		String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
		String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? parsePart(a[i]) : 0;
			int y = i < b.length ? parsePart(b[i]) : 0;
			if (x != y) {
				return x - y;
			}
		}
		return 0;
	}

	private static int parsePart(String part) {
		try {
			return Integer.parseInt(part.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static void installApk(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** The text of an asset file, or null when it cannot be read. */
	public static String getJsonFromAssets(Context context, String fileName) {
		try {
			InputStream in = context.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			LogWriter.debugError("getJsonFromAssets " + fileName + ": " + e);
			return null;
		}
	}

	/** Parses json into clazz; null when it does not parse. */
	public static Object handle(String json, Class<?> clazz) {
		try {
			return new Gson().fromJson(json, clazz);
		} catch (Exception e) {
			LogWriter.debugError("handle: " + e);
			return null;
		}
	}
}
