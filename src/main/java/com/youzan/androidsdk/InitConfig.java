/*
 * Carries the settings for SDK initialization. Callers create it only through Builder, whose
 * setters each return the builder for chaining; build() throws a RuntimeException when clientId,
 * appkey or adapter is missing, then hands the values to the private constructor. After that the
 * values are only read through getters. The class also publishes a static key string and a default
 * period of one day in milliseconds.
 */
package com.youzan.androidsdk;

public class InitConfig {

    public static String S_KEY_CLIENT_ID_VALID_PERIOD = "CLIENT_ID_VALID_PERIOD";

    /**
     * 24 × 60 × 60 = 86400 seconds, times 1000L gives 86,400,000 ms as a long, boxed to Long.
     */
    public static Long S_CLIENT_ID_VALID_PERIOD = 24 * 60 * 60 * 1000L;
    private String clientId;

    private String appkey;

    private YouzanSDKAdapter adapter;

    /**
     * SDK初始化回调接口
     */
    private InitCallBack initCallBack;
    /**
     * 提前隐藏X5的加载动画
     */
    private Boolean advanceHideX5Loading;

    /**
     * 是否支持时效性clientId
     */
    private boolean supportClientIdValidMode;

    /**
     * Private, so instances come only from Builder.build, which has already checked the three
     * required values.
     */
    private InitConfig(String clientId, String appkey, YouzanSDKAdapter adapter,
                      InitCallBack initCallBack, Boolean advanceHideX5Loading, boolean supportClientIdValidMode) {
        this.clientId = clientId;
        this.appkey = appkey;
        this.adapter = adapter;
        this.initCallBack = initCallBack;
        this.advanceHideX5Loading = advanceHideX5Loading;
        this.supportClientIdValidMode = supportClientIdValidMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public YouzanSDKAdapter getAdapter() {
        return adapter;
    }

    public Boolean getAdvanceHideX5Loading() {
        return advanceHideX5Loading;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getClientId() {
        return clientId;
    }

    public InitCallBack getInitCallBack() {
        return initCallBack;
    }

    public boolean isSupportClientIdValidMode() { return this.supportClientIdValidMode; }

    @Override
    public String toString() {
        // supportClientIdValidMode is not included in this text.
        return "InitConfig{" +
                "clientId='" + clientId + '\'' +
                ", appkey='" + appkey + '\'' +
                ", adapter=" + adapter +
                ", initCallBack=" + initCallBack +
                ", advanceHideX5Loading=" + advanceHideX5Loading +
                '}';
    }

    public static class Builder {
        private String clientId;
        private String appkey;
        private YouzanSDKAdapter adapter;
        private InitCallBack initCallBack;
        private Boolean advanceHideX5Loading;
        /**
         * A primitive, so it is false unless isSupportClientIdValidMode is called;
         * advanceHideX5Loading is a Boolean and stays null instead.
         */
        private boolean supportClientIdValidMode;

        public Builder(){

        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }
        public Builder appkey(String appkey) {
            this.appkey = appkey;
            return this;
        }
        public Builder adapter(YouzanSDKAdapter adapter) {
            this.adapter = adapter;
            return this;
        }
        public Builder initCallBack(InitCallBack initCallBack) {
            this.initCallBack = initCallBack;
            return this;
        }
        public Builder advanceHideX5Loading(Boolean advanceHideX5Loading) {
            this.advanceHideX5Loading = advanceHideX5Loading;
            return this;
        }

        public Builder isSupportClientIdValidMode(boolean isSupportClientIdValidMode) {
            this.supportClientIdValidMode = isSupportClientIdValidMode;
            return this;
        }

        public InitConfig build(){

            // Only these three are required; initCallBack and advanceHideX5Loading may stay null.
            if (clientId == null || appkey == null || adapter == null){
                throw new RuntimeException("clientId、appkey、adapter不能为空，请检查");
            }
            // Only clientId is trimmed, so " abc " is stored as "abc"; appkey is kept exactly as
            // given.
            return new InitConfig(clientId.trim(), appkey, adapter,
                    initCallBack, advanceHideX5Loading, supportClientIdValidMode);
        }
    }
}
