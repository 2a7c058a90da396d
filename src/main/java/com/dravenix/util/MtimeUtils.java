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

    // ---- the oldest screens (root com.dravenix): city, default cinema, sign-in, ads, dates ---- //

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mtime_old", Context.MODE_PRIVATE);
    }

    /** The chosen city (id 0 when none was chosen). */
    public static com.dravenix.data.Locations getLocation(Context context) {
        android.content.SharedPreferences p = prefs(context);
        return new com.dravenix.data.Locations(p.getInt("location_id", 0), p.getString("location_name", ""));
    }

    public static void setLocations(Context context, com.dravenix.data.Locations location) {
        prefs(context).edit().putInt("location_id", location.getId())
                .putString("location_name", location.getName()).apply();
    }

    /** The cinema set as default, or null. */
    public static com.dravenix.data.Cinema getDefaultCinema(Context context) {
        android.content.SharedPreferences p = prefs(context);
        if (!p.contains("default_cinema_id")) {
            return null;
        }
        return new com.dravenix.data.Cinema(p.getInt("default_cinema_id", 0), p.getString("default_cinema_name", ""),
                p.getInt("default_cinema_location_id", 0), p.getString("default_cinema_location_name", ""));
    }

    /** A short toast, from any thread. */
    public static void showShortToastMessage(final Context context, final String message) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A request failed: says so (no network or no answer). */
    public static void gotoErrorActivity(Activity activity) {
        showShortToastMessage(activity, activity.getString(com.dravenix.R.string.no_network));
    }

    public static String getAdsImage(Context context) {
        return prefs(context).getString("ads_image", "");
    }

    public static void setAdsImage(Context context, String url) {
        prefs(context).edit().putString("ads_image", url).apply();
    }

    /** The signed-in user's name and password ("" when none). */
    public static String[] getLoginUser(Context context) {
        android.content.SharedPreferences p = prefs(context);
        return new String[] {p.getString("login_user", ""), p.getString("login_password", "")};
    }

    public static void setLoginUser(Context context, String user, String password) {
        prefs(context).edit().putString("login_user", user).putString("login_password", password).apply();
    }

    /** The session cookies of the frame layer's requests. */
    public static java.util.List<org.apache.http.cookie.Cookie> getCookies() {
        return new java.util.ArrayList<org.apache.http.cookie.Cookie>(com.frame.net.BaseRequest.getCookieList());
    }

    public static void clearCookies() {
        com.frame.net.BaseRequest.getCookieList().clear();
    }

    /** A switch of the settings (on unless turned off). */
    public static boolean getNotifySetting(Context context, String key) {
        return prefs(context).getBoolean(key, true);
    }

    private static final String SHOWN_FILE = "/data/data/com.dravenix/files/" + com.dravenix.R.id.showntime_filename;

    /** The lines of a file (the ids of movies already alerted). */
    public static java.util.List<String> readMyText(java.io.File file) {
        java.util.List<String> lines = new java.util.ArrayList<String>();
        try (java.io.BufferedReader in = new java.io.BufferedReader(new java.io.FileReader(file))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                lines.add(line);
            }
            in.close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return lines;
    }

    /** Adds the movies' ids to the file of alerted movies. */
    public static void writeMyText(java.util.List<com.dravenix.data.Movie> movies) {
        try (java.io.FileWriter out = new java.io.FileWriter(SHOWN_FILE, true)) {
            for (com.dravenix.data.Movie movie : movies) {
                out.write(movie.getId() + "\n");
            }
            out.close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /** A rating as its whole and decimal parts (7.5: "7", ".5"). */
    public static String[] formatRatingScore(double score) {
        String text = String.format(java.util.Locale.US, "%.1f", score);
        int dot = text.indexOf('.');
        return new String[] {text.substring(0, dot), text.substring(dot)};
    }

    /** A time (milliseconds) as its date "yyyyMMdd". */
    public static String getTime2(long time) {
        return new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date(time));
    }

    /** A time (milliseconds) as "HH:mm". */
    public static String getTime(long time) {
        return new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(new java.util.Date(time));
    }

    /** A date "yyyyMMdd" as month and day ("1月15日"); other text unchanged. */
    public static String getDayDesc(String date) {
        return formatDay(date, "M月d日");
    }

    /** A date "yyyyMMdd" with its year ("2010年1月15日"); other text unchanged. */
    public static String getDayDescYear(String date) {
        return formatDay(date, "yyyy年M月d日");
    }

    private static String formatDay(String date, String pattern) {
        try {
            java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
            in.setLenient(false);
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(in.parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /** The user's often-go cinemas: those of the bought tickets, then those kept by SaveOffenGo, each once. */
    public static java.util.ArrayList<com.dravenix.beans.BoughtTicketListBean> getAllofenGo(com.dravenix.beans.BoughtTicketMainBean bought) {
        java.util.ArrayList<com.dravenix.beans.BoughtTicketListBean> all = new java.util.ArrayList<>();
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        if (bought != null && bought.getCinemas() != null) {
            for (com.dravenix.beans.BoughtTicketListBean cinema : bought.getCinemas()) {
                if (ids.add(cinema.getId())) {
                    all.add(cinema);
                }
            }
        }
        for (com.dravenix.beans.CinemaOffenGoBean kept : SaveOffenGo.getInstance().getAll()) {
            if (ids.add(kept.getId())) {
                com.dravenix.beans.BoughtTicketListBean cinema = new com.dravenix.beans.BoughtTicketListBean();
                cinema.setId(kept.getId());
                all.add(cinema);
            }
        }
        return all;
    }

    /** Marks the web view's requests as the app's (its user agent gets the app's tag). */
    public static void changeWebViewUA(android.webkit.WebView webView) {
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()
                + " Mtime_Android_Showtime" + com.dravenix.helper.WebViewHelper.getUserAgentSuffix(0));
    }

    /** Ids of the city's cinemas in the district. */
    public static java.util.ArrayList<Integer> shifDistrict(com.dravenix.beans.BaseCityBean city, int districtId) {
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (com.dravenix.beans.CinemaBaseBean cinema : city.getCinemas()) {
            if (cinema.getDistrictId() != null && cinema.getDistrictId().intValue() == districtId) {
                ids.add(cinema.getId());
            }
        }
        return ids;
    }

    /** Ids of the city's cinemas in the business area. */
    public static java.util.ArrayList<Integer> shifBusiness(com.dravenix.beans.BaseCityBean city, int businessId) {
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (com.dravenix.beans.BusinessBaseCinema link : city.getBusinessCinemas()) {
            if (link.getBusId() == businessId) {
                ids.add(link.getCId());
            }
        }
        return ids;
    }

    /** Ids of the city's cinemas near the subway station. */
    public static java.util.ArrayList<Integer> shifbyTrainId(com.dravenix.beans.BaseCityBean city, int stationId) {
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (com.dravenix.beans.SubwayCinemaBaseBean link : city.getSubwayCinemas()) {
            if (link.getStationId() == stationId) {
                ids.add(link.getCId());
            }
        }
        return ids;
    }

    /** Lets the web page hear shakes: each shake calls its shakeByHand(). */
    public static void getWebShakeLisener(final android.webkit.WebView webView) {
        com.frame.activity.FrameApplication.getInstance().getShakeDetector().registerOnShakeListener(
                new com.dravenix.common.utils.OnShakeListener() {
                    @Override
                    public void onShake() {
                        webView.loadUrl("javascript:shakeByHand()");
                    }
                });
    }

    /** Month (day=false) or day (day=true) of a "yyyy-M-d" date. */
    public static String getSplitStr(String date, boolean day) {
        String[] parts = date.split("-");
        return parts[day ? parts.length - 1 : parts.length - 2];
    }
}
