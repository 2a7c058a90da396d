/*
 * Every GET and POST overload ends in send, mostly through one of the get or post overloads; the
 * other entries only rename these or fix defaults. download is the one path that builds its own
 * byte request. send resolves the address, puts GET params in the query and builds a string
 * request whose replies go to deliver and whose errors go to errorListener. It then adds the
 * request to one lazily created queue that all calls share. Replies fetched from the network pass
 * through saveCookies first, which merges their cookies into the entry that getCookies reads and
 * reset removes.
 */
package com.dravenix.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.MTBytesRequest;
import com.android.volley.toolbox.MTStringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Header;
import com.dravenix.common.cache.CacheManager;
import com.frame.activity.FrameApplication;
import com.frame.net.RequestCallback;
import com.google.gson.Gson;
import com.kotlin.android.api.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Java layer's requests (Volley, through {@link MTStringRequest}): a path of ApiUrls is
 * resolved against the app's API address (assets/config.properties, key "api"), a full URL is
 * used as it is. GET sends the params in the query, POST as a form. The reply is parsed with Gson
 * into the given bean class (or list type) and handed to the callback on the main thread; an HTTP
 * error, a broken connection or an unreadable reply goes to onFail. A cache time above 0 lets
 * Volley serve the same request from its cache for that long. The session cookies the server
 * sets are kept ("volleycookie") and sent with every later request.
 * HttpRequestUtils, HttpUtils and HttpUtil are this class under other names.
 */
public class HttpRequestUtil {

    /**
     * Key of the kept cookie string in CacheManager's no-clean file cache; saveCookies writes it,
     * getCookies reads it, reset removes it.
     */
    static final String COOKIE_CACHE_KEY = "volleycookie";

    /**
     * Built on first use by getRequestQueue, so go through that method rather than this field.
     */
    private static RequestQueue requestQueue;
    /**
     * One Gson serves every reply; a Gson instance can be used from several threads at once.
     */
    private static final Gson GSON = new Gson();

    /**
     * Synchronized so that two first callers cannot each build their own queue; it is built on the
     * application context, so it holds no screen.
     */
    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(FrameApplication.getInstance());
        }
        return requestQueue;
    }

    // -------------------------- GET -------------------------- //

    public static void get(String url, Class<?> clazz, RequestCallback callback) {
        // cacheTime 0 turns off the Volley cache for this request, timeout 0 keeps the default
        // policy, and refresh false leaves any cache entry alone.
        send(null, Request.Method.GET, url, null, clazz, null, callback, 0, 0, false);
    }

    public static void get(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        send(null, Request.Method.GET, url, params, clazz, null, callback, 0, 0, false);
    }

    /**
     * Same request, with cacheTime passed to MTStringRequest, which decides how long a cached
     * reply may answer it.
     */
    public static void get(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long cacheTime) {
        send(null, Request.Method.GET, url, params, clazz, null, callback, cacheTime, 0, false);
    }

    public static void get(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                           long cacheTime, Type type) {
        send(null, Request.Method.GET, url, params, clazz, type, callback, cacheTime, 0, false);
    }

    /**
     * Differs from the overload above only in the order of type and cacheTime; both reach the same
     * send call.
     */
    public static void get(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                           Type type, long cacheTime) {
        send(null, Request.Method.GET, url, params, clazz, type, callback, cacheTime, 0, false);
    }

    /** timeout: ms until the request gives up (0 keeps Volley's default). */
    public static void get(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                           long cacheTime, Type type, int timeout) {
        send(null, Request.Method.GET, url, params, clazz, type, callback, cacheTime, timeout, false);
    }

    /** refresh: fetch from the server even when the cache still holds the answer. */
    public static void get(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                           long cacheTime, Type type, int timeout, boolean refresh) {
        send(null, Request.Method.GET, url, params, clazz, type, callback, cacheTime, timeout, refresh);
    }

    /**
     * Most entries from here to the POST section forward to a get overload with their arguments
     * unchanged; getWithTimeout and getWithTag call send themselves.
     */
    public static void getNoParams(String url, Class<?> clazz, RequestCallback callback) {
        get(url, clazz, callback);
    }

    public static void getWithoutParams(String url, Class<?> clazz, RequestCallback callback) {
        get(url, clazz, callback);
    }

    public static void getResultObjectData(String url, Class<?> clazz, RequestCallback callback) {
        get(url, clazz, callback);
    }

    public static void getWithParams(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        get(url, params, clazz, callback);
    }

    public static void getDirect(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        get(url, params, clazz, callback);
    }

    public static void getWithParams(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long cacheTime) {
        get(url, params, clazz, callback, cacheTime);
    }

    public static void getWithCache(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long cacheTime) {
        get(url, params, clazz, callback, cacheTime);
    }

    public static void getCached(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long cacheTime) {
        get(url, params, clazz, callback, cacheTime);
    }

    public static void getCached(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                                 long cacheTime, Type type, int timeout) {
        get(url, params, clazz, callback, cacheTime, type, timeout);
    }

    /**
     * The long timeout is narrowed to int for the retry policy; no cache time or type is passed.
     */
    public static void getWithTimeout(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long timeout) {
        send(null, Request.Method.GET, url, params, clazz, null, callback, 0, (int) timeout, false);
    }

    public static void getWithTimeout(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                                      long cacheTime, Type type, int timeout) {
        get(url, params, clazz, callback, cacheTime, type, timeout);
    }

    public static void getWithOptions(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                                      long cacheTime, Type type, int timeout) {
        get(url, params, clazz, callback, cacheTime, type, timeout);
    }

    public static void getWithType(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                                   long cacheTime, Type type) {
        get(url, params, clazz, callback, cacheTime, type);
    }

    /**
     * No cache time; type, for example a list type, takes precedence over clazz when deliver
     * parses the reply.
     */
    public static void getList(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, Type type) {
        get(url, params, clazz, callback, 0, type);
    }

    /** Like get; tag lets {@link #cancelByTag} stop it. */
    public static void getWithTag(Object tag, String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        // The tag is set on the request so that cancelByTag can find it later.
        send(tag, Request.Method.GET, url, params, clazz, null, callback, 0, 0, false);
    }

    public static void request(String url, Class<?> clazz, RequestCallback callback) {
        get(url, clazz, callback);
    }

    public static void request(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        get(url, params, clazz, callback);
    }

    public static void request(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long cacheTime) {
        get(url, params, clazz, callback, cacheTime);
    }

    public static void request(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                               long cacheTime, Type type, int timeout) {
        get(url, params, clazz, callback, cacheTime, type, timeout);
    }

    public static void requestWithOptions(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                                          long cacheTime, Type type, int timeout) {
        get(url, params, clazz, callback, cacheTime, type, timeout);
    }

    public static void requestWithCache(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long cacheTime) {
        get(url, params, clazz, callback, cacheTime);
    }

    public static void requestWithParams(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        get(url, params, clazz, callback);
    }

    public static void requestWithClass(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        get(url, params, clazz, callback);
    }

    public static void requestWithLogin(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        get(url, params, clazz, callback);
    }

    public static void requestWithoutParams(String url, Class<?> clazz, RequestCallback callback) {
        get(url, clazz, callback);
    }

    public static void requestList(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                                   long cacheTime, Type type) {
        get(url, params, clazz, callback, cacheTime, type);
    }

    public static void requestWithType(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback,
                                       long cacheTime, Type type) {
        get(url, params, clazz, callback, cacheTime, type);
    }

    public static void sendRequest(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        get(url, params, clazz, callback);
    }

    public static void sendRequest(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, long cacheTime) {
        get(url, params, clazz, callback, cacheTime);
    }

    // -------------------------- POST -------------------------- //

    public static void post(String url, Class<?> clazz, RequestCallback callback) {
        // POST without params: getParams then returns null, so no form body is added.
        send(null, Request.Method.POST, url, null, clazz, null, callback, 0, 0, false);
    }

    public static void post(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        send(null, Request.Method.POST, url, params, clazz, null, callback, 0, 0, false);
    }

    /**
     * type lets a POST reply parse into a generic type, such as a list of beans.
     */
    public static void post(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback, Type type) {
        send(null, Request.Method.POST, url, params, clazz, type, callback, 0, 0, false);
    }

    public static void postNoParams(String url, Class<?> clazz, RequestCallback callback) {
        post(url, clazz, callback);
    }

    public static void postWithoutParams(String url, Class<?> clazz, RequestCallback callback) {
        post(url, clazz, callback);
    }

    public static void postRequest(String url, Map<String, String> params, Class<?> clazz, RequestCallback callback) {
        post(url, params, clazz, callback);
    }

    // -------------------------- files, session -------------------------- //

    /** Saves the body at url to the file path; onSuccess gets the path. */
    public static void download(String url, Map<String, String> params, final String path, final RequestCallback callback) {
        // Params go into the query just as for GET; the body arrives as raw bytes and never passes
        // through deliver or Gson.
        Context context = FrameApplication.getInstance();
        MTBytesRequest request = new MTBytesRequest(context, Request.Method.GET, withQuery(resolve(url), params),
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] data) {
                        try {
                            File file = new File(path);
                            File dir = file.getParentFile();
                            // Parent folders are made first, because FileOutputStream fails when
                            // the folder does not exist.
                            if (dir != null && !dir.exists()) {
                                dir.mkdirs();
                            }
                            // The whole body is already in memory; it is written in one call, and
                            // the stream is closed even when that write fails.
                            FileOutputStream out = new FileOutputStream(file);
                            try {
                                out.write(data);
                            } finally {
                                out.close();
                            }
                            // onSuccess gets the path string, not the bytes; a write error goes to
                            // onFail instead.
                            if (callback != null) {
                                callback.onSuccess(path);
                            }
                        } catch (IOException e) {
                            if (callback != null) {
                                callback.onFail(e);
                            }
                        }
                    }
                }, errorListener(callback));
        getRequestQueue().add(request);
    }

    /** Stops the requests started with this tag; their callbacks are not called. */
    public static void cancelByTag(Object tag) {
        // Volley's cancelAll rejects a null tag, and untagged requests carry none, so a null tag
        // does nothing.
        if (tag != null) {
            getRequestQueue().cancelAll(tag);
        }
    }

    /** The session cookies ("name=value; ..."), or null before the server has set any. */
    public static String getCookies() {
        // The entry may be missing or hold another type; anything but a non-empty string counts as
        // no cookies.
        Object cookies = CacheManager.getInstance().getFileCacheNoClean(COOKIE_CACHE_KEY);
        return cookies instanceof String && !TextUtils.isEmpty((String) cookies) ? (String) cookies : null;
    }

    public static String getSession() {
        return getCookies();
    }

    /** Drops the session cookies and the cached answers (logout, session reset). */
    public static void reset() {
        // The Volley cache is cleared too, so replies fetched under the old session are not served
        // again.
        CacheManager.getInstance().removeFileCache(COOKIE_CACHE_KEY);
        getRequestQueue().getCache().clear();
    }

    // -------------------------- internals -------------------------- //

    /** A path of ApiUrls under the app's API address; a full URL unchanged. */
    public static String resolve(String url) {
        // Null passes through unchanged, as do addresses that already carry a scheme.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // Joined so that exactly one slash sits between base and path: base "B/" with "/x" gives
        // "B/x", and base "B" with "x" gives "B/x"; in the other two cases one side already brings
        // the single slash.
        String base = AppConfig.Companion.getInstance().getApi();
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.endsWith("/") && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + url;
    }

    static String withQuery(String url, Map<String, String> params) {
        // Without params the URL stays untouched, with no trailing "?".
        if (params == null || params.isEmpty()) {
            return url;
        }
        // buildUpon keeps any query already in the URL and appends after it; appendQueryParameter
        // encodes each key and value.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty one ("key=") rather than dropped.
            builder.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return builder.build().toString();
    }

    static void send(Object tag, int method, String url, final Map<String, String> params, final Class<?> clazz,
                     final Type type, final RequestCallback callback, long cacheTime, int timeout, boolean refresh) {
        Context context = FrameApplication.getInstance();
        // For GET the params travel only in the query; for POST the URL stays as resolved and the
        // params go through getParams instead.
        String fullUrl = resolve(url);
        if (method == Request.Method.GET) {
            fullUrl = withQuery(fullUrl, params);
        }
        MTStringRequest request = new MTStringRequest(context, method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String body) {
                        deliver(body, clazz, type, callback);
                    }
                }, errorListener(callback), cacheTime) {
            @Override
            protected Map<String, String> getParams() {
                // A copy, so later changes to the caller's map cannot alter the form body; GET
                // returns null because its params are already in the URL.
                return getMethod() == Method.POST && params != null ? new LinkedHashMap<>(params) : null;
            }

            // Set as the request goes out; a reply from Volley's cache is parsed without it.
            private volatile boolean sent;

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                sent = true;
                return super.getHeaders();
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // A cached reply still holds the Set-Cookie headers it first arrived with;
                // skipping it stops older cookie values from overwriting newer ones.
                if (sent) {
                    saveCookies(response);
                }
                return super.parseNetworkResponse(response);
            }
        };
        if (tag != null) {
            request.setTag(tag);
        }
        // Custom timeout with zero retries and a backoff of 1, so a value of 5000 gives up after a
        // single 5-second try.
        if (timeout > 0) {
            request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1f));
        }
        if (refresh) {
            // Removing the entry under this request's own cache key makes Volley fetch from the
            // network instead of answering from the cache.
            getRequestQueue().getCache().remove(request.getCacheKey());
        }
        // Added last, after tag, retry policy and refresh are set, because the queue may start the
        // request at once.
        getRequestQueue().add(request);
    }

    private static void deliver(String body, Class<?> clazz, Type type, RequestCallback callback) {
        // With no callback the reply is dropped without parsing.
        if (callback == null) {
            return;
        }
        Object result;
        try {
            // type wins over clazz; with neither, the body string itself becomes the result, as
            // for a plain-text reply.
            if (type != null) {
                result = GSON.fromJson(body, type);
            } else if (clazz != null) {
                result = GSON.fromJson(body, clazz);
            } else {
                result = body;
            }
        } catch (RuntimeException e) {
            // A malformed body makes Gson throw a runtime exception such as JsonSyntaxException,
            // which goes to onFail instead of up into Volley.
            callback.onFail(e);
            return;
        }
        // Gson yields null for an empty body; that is reported as a failure, so onSuccess never
        // receives null.
        if (result == null) {
            callback.onFail(new IOException("empty reply"));
        } else {
            callback.onSuccess(result);
        }
    }

    /**
     * Shared by send and download; network, HTTP and timeout errors reach onFail as the
     * VolleyError itself.
     */
    private static Response.ErrorListener errorListener(final RequestCallback callback) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }
        };
    }

    /** Merges the response's Set-Cookie values into the kept session cookies. */
    static synchronized void saveCookies(NetworkResponse response) {
        // With no headers there is nothing to merge, and the kept cookies stay as they are.
        if (response.allHeaders == null) {
            return;
        }
        // The method is synchronized because each merge reads, changes and rewrites the one cookie
        // entry; two replies merging at once could otherwise lose a cookie.
        Map<String, String> cookies = new LinkedHashMap<>();
        String kept = getCookies();
        if (kept != null) {
            // The kept string is split back into name and value with its order kept, so new values
            // replace old ones by name: "a=1; sid=old" plus a Set-Cookie of "sid=new; Path=/"
            // gives "a=1; sid=new".
            for (String part : kept.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
        boolean changed = false;
        for (Header header : response.allHeaders) {
            // Header names are compared without case, and a header with no value is skipped.
            if (!"Set-Cookie".equalsIgnoreCase(header.getName()) || header.getValue() == null) {
                continue;
            }
            // Only the name=value before the first ";" is kept, so Path, Expires and the other
            // attributes are dropped; a value that contains "=" survives, because the split is at
            // the first "=".
            String pair = header.getValue().split(";", 2)[0];
            int eq = pair.indexOf('=');
            // eq > 0 skips parts that have no "=" or an empty name.
            if (eq > 0) {
                cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                changed = true;
            }
        }
        // Storage is written only when a Set-Cookie actually arrived, so ordinary replies cause no
        // file write.
        if (changed) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
            // Kept for 30 days: 30L*24*60*60*1000 is 2592000000 ms, beyond the range of int, so
            // the L keeps the product in long.
            CacheManager.getInstance().putFileCacheNoClean(COOKIE_CACHE_KEY, sb.toString(), 30L * 24 * 60 * 60 * 1000);
        }
    }
}
