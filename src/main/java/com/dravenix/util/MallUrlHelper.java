package com.dravenix.util;

import android.text.TextUtils;

import com.kotlin.android.api.config.AppConfig;

import java.util.Locale;

/**
 * The pages of the web mall and what a url the mall pages hand to the app stands for.
 * <p>
 * The mall is a web app under one base url (its pages are hash routes, "#!/..."); the start-up
 * data may move it to another domain ({@link #setMallDomain}). A mall page tells the app about
 * itself through the JS bridge with a url or a notice word; {@link #getUrlType} says which
 * {@link MallUrlType} it is, and the app opens its own screen for it or just takes note.
 */
public class MallUrlHelper {

    /**
     * A page of the mall (with the hash route under the base url that shows it), or a notice of a
     * mall page (with the word it sends; the notices the web view raises itself have none).
     */
    public enum MallUrlType {
        PRODUCT_VIEW("#!/commerce/item/", false),
        PRODUCTS_LIST_SEARCH("#!/commerce/search/", false),
        ORDER_CONFIRM("#!/commerce/order/confirm/", false),
        ORDER_PAY("#!/commerce/order/pay/", false),
        ORDER_INFO("#!/commerce/order/info/", false),
        ORDERS_COMMENT("#!/commerce/order/comment/", false),
        MY_GOODS_ORDERS("#!/my/goodsOrders/", false),
        ADDRESS_LIST("#!/commerce/address/list/", false),
        ADDRESS_SECLET("#!/commerce/address/select/", false),
        ADDRESS_ADD("#!/commerce/address/add/", false),
        ADD_VOUCHER("#!/commerce/voucher/add/", false),
        VOUCHER_HELP("#!/help/voucher/", false),
        HELP("#!/help/", false),
        TRACK("#!/commerce/logistics/info/", false),
        ADD_CART("#!/commerce/cart/add/", false),
        CART_NUM("#!/commerce/cart/", false),
        FEATURE("#!/commerce/feature/", false),
        LOGIN("login", false),
        GENERAL(null, false),
        LOADING_END("loadingend", true),
        CART_NUM_NOTICE("cartnum", true),
        SHOW_PROCUDTS_FILTER("showfilter", true),
        FILTER_CONFIRM("filterconfirm", true),
        BACK_VOUCHER_LIST("backvoucherlist", true),
        PAGE_LOAD_FINISHED(null, true),
        TOOGGLE_PAGE(null, true),
        LOADING_ERROR(null, true);

        private final String path;
        private final boolean notice;

        MallUrlType(String path, boolean notice) {
            this.path = path;
            this.notice = notice;
        }

        private boolean isPage() {
            return path != null && path.startsWith("#!/");
        }
    }

    /** The base url of the mall (ends with "/"); the pages are under it. */
    public static String baseUrl = defaultBaseUrl();
    public static String BASE_URL = baseUrl;
    public static String mallBaseUrl = baseUrl;

    private static String defaultBaseUrl() {
        String api = AppConfig.Companion.getInstance().getApi();
        return withSlash(TextUtils.isEmpty(api) ? "http://127.0.0.1:8080/" : api) + "mall/";
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** Moves the mall to the domain the start-up data names; an empty one keeps it. */
    public static void setMallDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        String url = domain.startsWith("http") ? domain : "https://" + domain;
        baseUrl = withSlash(url);
        BASE_URL = baseUrl;
        mallBaseUrl = baseUrl;
    }

    // -------------------------- urls of the pages -------------------------- //

    /** The url of a page; the order list shows all orders. Null for a notice. */
    public static String getUrl(MallUrlType type) {
        if (type == null || !type.isPage()) {
            return null;
        }
        if (type == MallUrlType.MY_GOODS_ORDERS) {
            return baseUrl + type.path + "-1/";
        }
        return baseUrl + type.path;
    }

    public static String getUrlByType(MallUrlType type) {
        return getUrl(type);
    }

    /** The part every url of this page starts with. */
    public static String getUrlPrefix(MallUrlType type) {
        return type == null || !type.isPage() ? null : baseUrl + type.path;
    }

    /** The url of a page for these parameters (a product's id, the search word ...), each a path segment. */
    public static String buildUrl(MallUrlType type, Object... params) {
        String prefix = getUrlPrefix(type);
        if (prefix == null) {
            return null;
        }
        StringBuilder url = new StringBuilder(prefix);
        if (params != null) {
            for (Object param : params) {
                url.append(param == null ? "" : String.valueOf(param)).append('/');
            }
        }
        return url.toString();
    }

    public static String getUrlWithParams(MallUrlType type, String[] params) {
        return buildUrl(type, (Object[]) params);
    }

    public static String formatUrl(MallUrlType type, String param) {
        return buildUrl(type, param);
    }

    // -------------------------- what a url stands for -------------------------- //

    /**
     * The page or notice a url of the mall stands for: the page whose route it contains (the more
     * particular routes first), else the notice it names, else a general page.
     */
    public static MallUrlType getUrlType(String url) {
        if (TextUtils.isEmpty(url)) {
            return MallUrlType.GENERAL;
        }
        for (MallUrlType type : MallUrlType.values()) {
            if (type.isPage() && url.contains(type.path)) {
                return type;
            }
        }
        String word = url.trim().toLowerCase(Locale.ROOT);
        for (MallUrlType type : MallUrlType.values()) {
            if (type.path != null && !type.isPage() && word.equals(type.path)) {
                return type;
            }
        }
        return MallUrlType.GENERAL;
    }

    public static boolean isUrlType(String url, MallUrlType type) {
        return type != null && getUrlType(url) == type;
    }

    public static boolean matchesUrlType(String url, MallUrlType type) {
        return isUrlType(url, type);
    }

    /** A notice of a mall page: the app takes note and opens nothing. */
    public static boolean isNoticeType(MallUrlType type) {
        return type != null && type.notice;
    }

    public static boolean isNotice(MallUrlType type) {
        return isNoticeType(type);
    }

    /** Handled in the mall page itself (a notice, or the login it asks for), never in a screen of its own. */
    public static boolean isInPageType(MallUrlType type) {
        return isNoticeType(type) || type == MallUrlType.LOGIN;
    }

    public static boolean isSpecialType(MallUrlType type) {
        return isInPageType(type);
    }

    public static boolean isInternalType(MallUrlType type) {
        return isInPageType(type);
    }
}
