/*
 * Sends GET, form POST and JSON POST requests through one shared OkHttp client and turns each
 * reply into a listener call. Each public method builds the URL and body. enqueue reads the
 * listener's bean type and hands the call to OkHttp. The OkHttp callback separates transport and
 * HTTP failures from readable bodies, handleBody reads the envelope, and deliverSuccess or
 * deliverFailure posts the result to the main thread. Cancellation works by request tag and is
 * checked again just before a listener runs.
 */
package com.dravenix.base.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kotlin.android.api.config.AppConfig;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP client of the {@link BaseApi} classes. A path is resolved against the API's host, by
 * default the app's API address (assets/config.properties, key "api"). The server answers with
 * the envelope {"code":0,"msg":"...","data":{...}}: code 0 hands data, parsed into the listener's
 * type, to {@link NetworkListener#onSuccess}; any other code, an HTTP error, a broken connection
 * or an unreadable reply goes to {@link NetworkListener#onFailure}. Listeners are called on the
 * main thread, and not at all once their request was cancelled.
 */
public class NetworkManager {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built manager.
     */
    private static volatile NetworkManager instance;

    /**
     * The client below is built with this jar, so every request sends and stores its cookies
     * through it. It is public so callers can read or clear them.
     */
    public final CookieJarManager mCookieJarManager = new CookieJarManager();

    private final OkHttpClient client;
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    private NetworkManager() {
        // A timeout on connect, read or write reaches the listener as CODE_NETWORK.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(mCookieJarManager)
                .build();
    }

    public interface NetworkListener<T> {
        /**
         * On success showMsg is the envelope's msg, or null for a raw-text reply. On failure it is
         * the exception's message.
         */
        void onSuccess(T result, String showMsg);

        void onFailure(NetworkException<T> exception, String showMsg);
    }

    public interface NetworkProgressListener<T> extends NetworkListener<T> {
        void onProgress(float percent, long fileTotalSize, long downloadSize);
    }

    // -------------------------- requests -------------------------- //

    public <T> void get(Object tag, String host, String url, Map<String, String> params, NetworkListener<T> listener) {
        // HttpUrl.get throws IllegalArgumentException when the resolved text is no http or https
        // URL. The error surfaces on the caller's thread, not through the listener.
        HttpUrl httpUrl = HttpUrl.get(resolve(host, url));
        if (params != null && !params.isEmpty()) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            httpUrl = builder.build();
        }
        enqueue(new Request.Builder().url(httpUrl).tag(tag).get().build(), listener);
    }

    public <T> void post(Object tag, String host, String url, Map<String, String> params, NetworkListener<T> listener) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field, since FormBody does not take null.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        enqueue(new Request.Builder().url(resolve(host, url)).tag(tag).post(form.build()).build(), listener);
    }

    /**
     * Posts body as JSON; params go into the query string and headers into the request.
     */
    public <T> void postJson(Object tag, String host, String url, Object body, Map<String, String> params,
                             Map<String, String> headers, NetworkListener<T> listener) {
        HttpUrl.Builder builder = HttpUrl.get(resolve(host, url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        // A String body is taken as ready JSON and sent unchanged. Anything else is serialised
        // with Gson, so a null body becomes the text null.
        String json = body instanceof String ? (String) body : gson.toJson(body);
        Request.Builder request = new Request.Builder().url(builder.build()).tag(tag)
                .post(RequestBody.create(json, JSON));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                request.header(e.getKey(), e.getValue());
            }
        }
        enqueue(request.build(), listener);
    }

    /** Cancels the requests started with this tag; their listeners are not called. */
    public void cancel(Object tag) {
        // Both waiting and running calls are searched. A null tag matches nothing, so cancel(null)
        // stops no request.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** Cancels every request (e.g. when the session is dropped). */
    public void clearRequest() {
        // Unlike cancel(tag), this also stops requests started with a null tag.
        client.dispatcher().cancelAll();
    }

    // -------------------------- internals -------------------------- //

    static String resolve(String host, String url) {
        // An absolute URL is used as given, and the host is ignored.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        // A null or empty host falls back to the configured API address.
        String base = TextUtils.isEmpty(host) ? AppConfig.Companion.getInstance().getApi() : host;
        // Exactly one slash is kept at the join: base "api/" with "/user" gives "api/user", base
        // "api" with "user" gives "api/user", and a null url gives the base alone.
        if (base.endsWith("/") && url != null && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.endsWith("/") && url != null && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + (url == null ? "" : url);
    }

    private <T> void enqueue(Request request, final NetworkListener<T> listener) {
        // The bean type is read once, on the caller's thread, before the call is queued.
        final Type type = resultType(listener);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also ends in an IOException. That failure is dropped here so
                // the listener stays silent.
                if (!call.isCanceled()) {
                    deliverFailure(call, listener, new NetworkException<T>(NetworkException.CODE_NETWORK, e.getMessage(), null, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the error branch.
                try (ResponseBody body = response.body()) {
                    // A status outside 200–299 fails with that code and reason phrase, and the
                    // body is never read.
                    if (!response.isSuccessful()) {
                        deliverFailure(call, listener, new NetworkException<T>(response.code(), response.message()));
                        return;
                    }
                    String text = body == null ? "" : body.string();
                    handleBody(call, listener, type, text);
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        deliverFailure(call, listener, new NetworkException<T>(NetworkException.CODE_NETWORK, e.getMessage(), null, e));
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void handleBody(Call call, NetworkListener<T> listener, Type type, String text) {
        // Only a JSON object with a code member counts as the envelope. Anything else, including
        // text that is not JSON, leaves this null.
        JsonObject envelope = null;
        try {
            JsonElement root = JsonParser.parseString(text);
            if (root != null && root.isJsonObject() && root.getAsJsonObject().has("code")) {
                envelope = root.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            envelope = null;
        }
        if (envelope == null) {
            // A String listener still receives a reply that is no envelope, as raw text with a
            // null message. Any other type fails with CODE_PARSE.
            if (type == String.class) {
                deliverSuccess(call, listener, (T) text, null);
            } else {
                deliverFailure(call, listener, new NetworkException<T>(NetworkException.CODE_PARSE, "unexpected reply"));
            }
            return;
        }
        String msg = string(envelope, "msg");
        int code;
        T value;
        try {
            // A code that is not a number, or data that does not fit the type, lands in the catch
            // below as CODE_PARSE.
            code = envelope.get("code").getAsInt();
            JsonElement data = envelope.get("data");
            // Missing or null data gives null. For a String listener, an object or array is handed
            // over as its JSON text, while a primitive goes through Gson. Other types are parsed
            // by Gson.
            value = data == null || data.isJsonNull() ? null
                    : type == String.class && !data.isJsonPrimitive() ? (T) data.toString()
                    : (T) gson.fromJson(data, type);
        } catch (RuntimeException e) {
            deliverFailure(call, listener, new NetworkException<T>(NetworkException.CODE_PARSE, e.getMessage(), null, e));
            return;
        }
        // Only code 0 is success. Any other code fails with the envelope's code and msg and keeps
        // the parsed data as the exception's value.
        if (code == 0) {
            deliverSuccess(call, listener, value, msg);
        } else {
            deliverFailure(call, listener, new NetworkException<T>(code, msg, value, null));
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private <T> void deliverSuccess(final Call call, final NetworkListener<T> listener, final T value, final String msg) {
        // A null listener gets nothing, though the request still runs.
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cancellation is checked again on the main thread, because cancel may arrive
                // after the post and before this runs.
                if (!call.isCanceled()) {
                    listener.onSuccess(value, msg);
                }
            }
        });
    }

    private <T> void deliverFailure(final Call call, final NetworkListener<T> listener, final NetworkException<T> e) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    listener.onFailure(e, e.getMessage());
                }
            }
        });
    }

    /** The T of the listener's NetworkListener&lt;T&gt; (Object when it is not given). */
    static Type resultType(Object listener) {
        if (listener == null) {
            return Object.class;
        }
        // Searches the generic interfaces of the listener's class and each superclass. For
        // example, new NetworkListener<Movie>() {…} gives Movie, and one declared for List<Movie>
        // gives that ParameterizedType.
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType) {
                    ParameterizedType p = (ParameterizedType) t;
                    if (p.getRawType() instanceof Class
                            && NetworkListener.class.isAssignableFrom((Class<?>) p.getRawType())) {
                        Type arg = p.getActualTypeArguments()[0];
                        // A type variable or wildcard is not resolved and falls back to Object,
                        // which Gson reads as maps, lists and primitives.
                        return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                    }
                }
            }
        }
        return Object.class;
    }
}
