// Stand-in for the GrowingIO autotracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): tracking is accepted and dropped.
package com.growingio.android.sdk.autotrack;

/**
 * Holds whatever settings are chained onto it, but nothing here reads them back and
 * GrowingAutotracker.startWithConfiguration ignores it, whereas the GrowingIO SDK sets up tracking
 * from them.
 */
public class AutotrackConfiguration {
    private final String projectId;
    private final String urlScheme;
    private String dataCollectionServerHost;
    private String dataSourceId;
    private boolean debugEnabled;
    private boolean androidIdEnabled = true;
    private boolean dataCollectionEnabled = true;
    private boolean webViewBridgeEnabled;
    private boolean requireAppProcessesEnabled = true;

    public AutotrackConfiguration(String projectId, String urlScheme) {
        this.projectId = projectId;
        this.urlScheme = urlScheme;
    }

    public AutotrackConfiguration setDataCollectionServerHost(String host) {
        this.dataCollectionServerHost = host;
        return this;
    }

    public AutotrackConfiguration setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public AutotrackConfiguration setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
        return this;
    }

    public AutotrackConfiguration setAndroidIdEnabled(boolean enabled) {
        this.androidIdEnabled = enabled;
        return this;
    }

    public AutotrackConfiguration setDataCollectionEnabled(boolean enabled) {
        this.dataCollectionEnabled = enabled;
        return this;
    }

    public AutotrackConfiguration setWebViewBridgeEnabled(boolean enabled) {
        this.webViewBridgeEnabled = enabled;
        return this;
    }

    public AutotrackConfiguration setRequireAppProcessesEnabled(boolean enabled) {
        this.requireAppProcessesEnabled = enabled;
        return this;
    }
}
