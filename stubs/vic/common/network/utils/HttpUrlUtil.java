package vic.common.network.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Stands in for the network library's query string helper.
 */
public class HttpUrlUtil {

    /** "a=1&b=2", names and values URL-encoded as UTF-8. */
    public static String getParamsString(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (NameValuePair p : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(p.getName())).append('=').append(encode(p.getValue()));
        }
        return sb.toString();
    }

    /** Appends the query to url with '?' or, if url has a query already, '&'. */
    public static String getUrlWithParams(String url, String paramsString) {
        if (paramsString == null || paramsString.isEmpty()) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? "&" : "?") + paramsString;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
