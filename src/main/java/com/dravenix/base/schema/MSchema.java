/*
 * Routes URIs whose scheme matches a configured scheme to one registered handler, along with a
 * typed view of the URI's query parameters. Callers configure the singleton with initialAction and
 * set a handler before calling sendToTarget. When no host is configured, the URI host itself
 * becomes the action. Otherwise the host and path must both match, and the action is read from the
 * query parameter whose name was configured as the action key. ParameterHolder wraps the URI and
 * reads int, long, float, double, boolean or string values, falling back to defaults.
 */
package com.dravenix.base.schema;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Set;

/**
 * H5注册协议封装<br>
 * 支持int, double, long, float, boolean, string类型的param;<br>
 * <p>
 * 格式: [[scheme]]://[[host]]/[[path]]?[[action]]=[[value]]&[[param]]=[[paramVal]]...
 * 示例：scheme://host/path?action=value
 * host与path为可选项；未配置host时，uri的host即作为action。
 */

public class MSchema {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static MSchema mInstance;
    private String mSchema;
    private String mHost;
    private String mPath;
    private String mAction;
    private BJActionHandler mActionHandler;

    private MSchema() {
    }

    /**
     * The outer check avoids locking once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating an instance.
     */
    public static MSchema getInstance() {
        if (mInstance == null) {
            synchronized (MSchema.class) {
                if (mInstance == null) {
                    mInstance = new MSchema();
                }
            }
        }

        return mInstance;
    }

    /**
     * Only the scheme counts toward being initialized; host, path and action may still be null.
     */
    private boolean isInitialized() {
        return !TextUtils.isEmpty(mSchema);
    }

    /**
     * With no handler set, the event is dropped without any log.
     */
    private void triggerEvent(Context context, String action, ParameterHolder params) {
        if (null != mActionHandler) {
            mActionHandler.doPerform(context, action, params);
        }
    }

    /**
     * Must run with a non-empty scheme before sendToTarget; calling it again replaces all four
     * values.
     */
    public void initialAction(String schema, String host, String path,
                              String action) {
        mSchema = schema;
        mHost = host;
        mPath = path;
        mAction = action;
    }

    /**
     * Returns false when the URI scheme differs; once the scheme matches it returns true whether
     * or not the handler fires, and any later mismatch is only logged.
     */
    public boolean sendToTarget(Context context, Uri uri) {
        if (!isInitialized()) {
            throw new RuntimeException("还未初始化");
        }

        if (TextUtils.isEmpty(mSchema)) {
            return false;
        }

        // Built before matching so both dispatch branches pass the same holder.
        ParameterHolder params = new ParameterHolder(uri);
        if (!mSchema.equals(uri.getScheme())) {
            return false;
        }

        if (TextUtils.isEmpty(mHost)) {
            if (!TextUtils.isEmpty(uri.getHost())) {
                triggerEvent(context, uri.getHost(), params);
                return true;
            }
        } else {
            if (!mHost.equals(uri.getHost())) {
                Log.e(TAG, "schema 相同， host 不同。匹配失败");
                return true;
            }
        }

        // With no configured path the URI path must be empty; otherwise it must equal the
        // configured value exactly, including the leading slash that getPath returns, such as
        // "/path".
        if (TextUtils.isEmpty(mPath)) {
            if (!TextUtils.isEmpty(uri.getPath())) {
                Log.e(TAG, "schema 相同，host 相同， path 不同。 匹配失败");
                return true;
            }
        } else {
            if (!mPath.equals(uri.getPath())) {
                Log.e(TAG, "schema 相同，host 相同， path 不同。 匹配失败");
                return true;
            }
        }

        if (TextUtils.isEmpty(uri.getQuery())) {
            Log.e(TAG, "url action 不存在。 匹配失败");
            return true;
        } else {
            String jumpType = uri.getQueryParameter(mAction);
            if (TextUtils.isEmpty(jumpType)) {
                Log.e(TAG, "type 匹配失败");
                return true;
            }

            triggerEvent(context, jumpType, params);
            return true;
        }
    }

    public void setActionHandler(BJActionHandler actionHandler) {
        this.mActionHandler = actionHandler;
    }

    public interface BJActionHandler {
        void doPerform(Context context, String action, ParameterHolder params);
    }

    /**
     * Captures the parameter-name set once; the typed getters return the default when the key is
     * absent or its value is empty.
     */
    public static class ParameterHolder {
        Set<String> mParameterNames;
        Uri mUri;

        ParameterHolder(Uri uri) {
            mUri = uri;
            mParameterNames = uri.getQueryParameterNames();
        }

        /**
         * Uri.getBooleanQueryParameter reads "false" or "0", ignoring case, as false and any other
         * non-empty value as true.
         */
        public boolean getBoolean(String key, boolean defaultValue) {
            if (mParameterNames.contains(key)) {
                if (!TextUtils.isEmpty(mUri.getQueryParameter(key))) {
                    return mUri.getBooleanQueryParameter(key, defaultValue);
                }
            }

            return defaultValue;
        }

        /**
         * A value that is not a number throws NumberFormatException instead of returning the
         * default.
         */
        public double getDouble(String key, double defaultValue) {
            if (mParameterNames.contains(key)) {
                if (!TextUtils.isEmpty(mUri.getQueryParameter(key))) {
                    return Double.parseDouble(mUri.getQueryParameter(key));
                }
            }

            return defaultValue;
        }

        public float getFloat(String key, float defaultValue) {
            if (mParameterNames.contains(key)) {
                if (!TextUtils.isEmpty(mUri.getQueryParameter(key))) {
                    return Float.parseFloat(mUri.getQueryParameter(key));
                }
            }

            return defaultValue;
        }

        public int getInt(String key, int defaultValue) {
            if (mParameterNames.contains(key)) {
                String val = mUri.getQueryParameter(key);
                if (!TextUtils.isEmpty(val)) {
                    return Integer.parseInt(val);
                }
            }

            return defaultValue;
        }

        public long getLong(String key, long defaultValue) {
            if (mParameterNames.contains(key)) {
                if (!TextUtils.isEmpty(mUri.getQueryParameter(key))) {
                    return Long.parseLong(mUri.getQueryParameter(key));    
                }
            }

            return defaultValue;
        }

        /**
         * Unlike the typed getters, a present but empty key returns its empty value: "?name="
         * yields "", not the default.
         */
        public String getString(String key, String defaultValue) {
            if (mParameterNames.contains(key)) {
                return mUri.getQueryParameter(key);
            }

            return defaultValue;
        }
    }
    /**
     * The fully qualified class name tags every log line above.
     */
    private static final String TAG = MSchema.class.getName();
}
