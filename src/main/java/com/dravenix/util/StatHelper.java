/*
 * Funnels the old screens' statistics into StatisticManager, one page-event bean per call,
 * submitted at once with no state kept between calls. Nearly every public method is an alias that
 * forwards by arity to one of three paths. Page states, plain actions and clicks go through send,
 * which fills the page name, an optional path map and a single business parameter. Jumps go
 * through logPageJump, which sets the opened page, its refer and up to five parameters. Both use
 * put, so an empty key or value is dropped rather than sent.
 */
package com.dravenix.util;

import android.text.TextUtils;

import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The old screens' statistics, each sent as a page event of {@link StatisticManager}:
 * <ul>
 * <li>a page's state or a plain action: (page, action), e.g. ("main", "open");</li>
 * <li>a click on an element: (page, the element's path that the screen built, one business
 * parameter key and value);</li>
 * <li>a jump: (its id, the page opened, its url, the page it came from, that page's url, the path
 * of the element, its position);</li>
 * <li>the session's login and going to the background.</li>
 * </ul>
 * Empty values are left out.
 */
public class StatHelper {

    // -------------------------- page state, plain actions -------------------------- //

    public static void logEvent(String page, String action) {
        // The action travels as the business parameter "action", with no refer and no path map.
        // For example, ("main", "open") submits page "main" with {action=open}, while an empty
        // action submits an empty map.
        send(page, null, null, "action", action);
    }

    public static void logPageEvent(String page, String action) {
        // Overloads share names across paths: two Strings reach this page/action form, four reach
        // a click, and seven reach a jump.
        logEvent(page, action);
    }

    public static void onClickEvent(String page, String action) {
        logEvent(page, action);
    }

    public static void trackEvent(String page, String action) {
        logEvent(page, action);
    }

    public static void trackPage(String page, String action) {
        logEvent(page, action);
    }

    // -------------------------- clicks -------------------------- //

    /** A click on the element at path of page, with one business parameter. */
    public static void logEvent(String page, String path, String key, String value) {
        // An empty path leaves the bean without a path map, while the key/value pair is still
        // filtered by put.
        send(page, null, path, key, value);
    }

    /** A click with its business parameters as text (e.g. "liveID=3&state=1"). */
    public static void logEvent(String page, String path, String params) {
        // The whole text is kept as one value under "params" and is never split into its pairs.
        send(page, null, path, "params", params);
    }

    /** A click given as the parts of its path (area1, num1 .. area3, num3). */
    public static void logEvent(String page, String area1, String num1, String area2, String num2,
                                String area3, String num3, String key, String value) {
        // buildPath always joins six slots, so the path here is never empty and the path map is
        // always set, even when every part is null.
        send(page, null, buildPath(area1, num1, area2, num2, area3, num3), key, value);
    }

    public static void logEventDetail(String page, String area1, String num1, String area2, String num2,
                                      String area3, String num3, String key, String value) {
        logEvent(page, area1, num1, area2, num2, area3, num3, key, value);
    }

    public static void logClick(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void logPageEvent(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void onBtnClk(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void onEvent(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void record(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void recordEvent(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void report(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void sendClickStat(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void sendEvent(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void sendLog(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void sendStat(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void track(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    public static void trackEvent(String page, String path, String key, String value) {
        logEvent(page, path, key, value);
    }

    /**
     * The three-String track sends the params text as a click, whereas the seven-String track
     * below records a jump.
     */
    public static void track(String page, String path, String params) {
        logEvent(page, path, params);
    }

    // -------------------------- jumps -------------------------- //

    /**
     * A jump from the element at fromPath (position index) of fromPage (at fromUrl) to toPage (at
     * toUrl); id is the jump's time stamp, which the page opened carries on as its refer.
     */
    public static void logPageJump(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                   String fromPath, String index) {
        // Each of the five entries is added only when non-empty, so a jump with only toPage set
        // submits an empty map.
        Map<String, String> params = new HashMap<>();
        put(params, "id", id);
        put(params, "url", toUrl);
        put(params, "fromUrl", fromUrl);
        put(params, "fromPath", fromPath);
        put(params, "index", index);
        StatisticPageBean bean = new StatisticPageBean();
        bean.pageName = toPage;
        // The refer is set from fromPage here, whereas send always passes null for it.
        bean.refer = fromPage;
        bean.businessParam = params;
        // No path map is built for jumps, because fromPath travels as a business parameter
        // instead.
        StatisticManager.getInstance().submit(bean);
    }

    public static void addJumpRecord(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                     String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    /**
     * With seven Strings, logEvent records a jump rather than a click, since only the argument
     * count tells the overloads apart.
     */
    public static void logEvent(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void logJump(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                               String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void logLandingPage(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                      String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void logPageEvent(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                    String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void logReferPath(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                    String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void onEnter(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                               String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void openStatsView(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                     String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void recordJump(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                  String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void recordPageView(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                      String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void sendEvent(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                 String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void sendStatistic(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                     String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void track(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                             String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    public static void trackEvent(String id, String toPage, String toUrl, String fromPage, String fromUrl,
                                  String fromPath, String index) {
        logPageJump(id, toPage, toUrl, fromPage, fromUrl, fromPath, index);
    }

    /** The product page of goodsId was reached by the path the opener put in the intent. */
    public static void recordSkuPath(String goodsId, String path) {
        // The page name is fixed, and the opener's path goes into the path map, which is left out
        // when that path is empty.
        send("app_productDetail", null, path, "goodsID", goodsId);
    }

    // -------------------------- session -------------------------- //

    public static void onLogin() {
        // It is sent as page "app" with action "login", going through the same send path as any
        // plain action.
        logEvent("app", "login");
    }

    public static void recordLogin() {
        onLogin();
    }

    public static void onBackground() {
        logEvent("app", "background");
    }

    // -------------------------- values -------------------------- //

    /** The "goto" value of a banner or an ad: its goto type and address, "type_url". */
    public static String buildGotoValue(String gotoType, String url) {
        // The format is decided by StatisticManager.encodeGoto, and the two aliases below return
        // exactly this value.
        return StatisticManager.encodeGoto(gotoType, url);
    }

    public static String buildGotoParam(String gotoType, String url) {
        return buildGotoValue(gotoType, url);
    }

    public static String buildSourceContent(String gotoType, String url) {
        return buildGotoValue(gotoType, url);
    }

    /** A path from its parts, "area1_num1_area2_num2_area3_num3" (empty parts left as they are). */
    public static String buildPath(String area1, String num1, String area2, String num2, String area3,
                                    String num3) {
        // The fixed order means a caller's area and num must be passed pairwise, outermost first.
        String[] parts = {area1, num1, area2, num2, area3, num3};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // A separator comes before every part but the first, so nulls still keep their slots:
            // ("home","1",null,"2","list","3") gives "home_1__2_list_3".
            if (i > 0) {
                sb.append('_');
            }
            // A null part adds nothing, so the text "null" never appears in a path.
            if (parts[i] != null) {
                sb.append(parts[i]);
            }
        }
        return sb.toString();
    }

    private static void send(String page, String refer, String path, String key, String value) {
        StatisticPageBean bean = new StatisticPageBean();
        bean.pageName = page;
        bean.refer = refer;
        // Only a non-empty path creates the map, and the bean's path field is otherwise left as
        // the bean has it.
        if (!TextUtils.isEmpty(path)) {
            bean.path = new HashMap<>();
            bean.path.put("path", path);
        }
        // The business map is always created, so a bean is submitted even when put drops its only
        // pair.
        bean.businessParam = new HashMap<>();
        put(bean.businessParam, key, value);
        StatisticManager.getInstance().submit(bean);
    }

    private static void put(Map<String, String> params, String key, String value) {
        // TextUtils.isEmpty is true for null or length 0, so blank but non-empty values such as "
        // " are still recorded.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
