// Stand-in for the GrowingIO tracker SDK (com.growingio.android.sdk, not served beyond the tree's partial copy): the event types that the copy's serializers read and write.
package com.growingio.android.sdk.track.events;

import com.growingio.android.sdk.track.events.base.BaseEvent;

import java.util.Map;

public class VisitEvent extends BaseEvent {
    private final String imei;
    private final String androidId;
    private final String oaid;
    private final String googleAdvertisingId;
    private final Map<String, String> extraSdk;

    protected VisitEvent(Builder builder) {
        super(builder);
        imei = builder.imei;
        androidId = builder.androidId;
        oaid = builder.oaid;
        googleAdvertisingId = builder.googleAdvertisingId;
        extraSdk = builder.extraSdk;
    }

    public String getImei() {
        return imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getOaid() {
        return oaid;
    }

    public String getGoogleAdvertisingId() {
        return googleAdvertisingId;
    }

    public Map<String, String> getExtraSdk() {
        return extraSdk;
    }

    public static class Builder extends BaseBuilder<VisitEvent> {
        public String imei;
        public String androidId;
        public String oaid;
        public String googleAdvertisingId;
        Map<String, String> extraSdk;

        public Builder setExtraSdk(Map<String, String> extraSdk) {
            this.extraSdk = extraSdk;
            return this;
        }

        @Override
        public VisitEvent build() {
            return new VisitEvent(this);
        }
    }
}
