// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served).
package com.tencent.map.geolocation;

/**
 * This stub's manager never reads the stored level, GPS flag or mode, while the SDK uses them to
 * shape each fix.
 */
public class TencentLocationRequest {
    private int requestLevel;
    private boolean allowGPS;
    private int locMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public int getLocMode() {
        return locMode;
    }

    public TencentLocationRequest setLocMode(int locMode) {
        this.locMode = locMode;
        return this;
    }
}
