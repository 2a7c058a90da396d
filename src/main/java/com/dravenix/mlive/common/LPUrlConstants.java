/*
 * Builds every server URL once, while the class initializes, from hosts chosen by dev_environment.
 * The live and ad hosts all come from the app config's api value through apiHost, so their http
 * and https forms are the same string; only the websocket host really switches scheme. The final
 * URL fields are fixed during static initialization. Changing dev_environment later changes what
 * the getters return, but not those fields.
 */
package com.dravenix.mlive.common;

import com.kotlin.android.api.config.AppConfig;

public class LPUrlConstants {

    // The live and ad hosts are the back end of the app's settings (assets/config.properties "api"):
    // the tree names only placeholder hosts for them.
    public static final String live_http_host = apiHost();
    public static final String live_https_host = apiHost();

    public static final String websocket_http_host = "http://live-connector.example";
    public static final String websocket_https_host = "https://live-connector.example";

    public static final String ad_http_host = apiHost();
    public static final String ad_https_host = apiHost();

    /**
     * Removes at most one trailing slash, so the paths appended below, which start with "/", don't
     * produce a double slash.
     */
    private static String apiHost() {
        String api = AppConfig.Companion.getInstance().getApi();
        return api.endsWith("/") ? api.substring(0, api.length() - 1) : api;
    }

    public static int DEV_TEST = 0;
    public static int DEV_BETA = 1;
    public static int DEV_PRODUCT = 2;

    //0:本地 1：beta 2:线上
    public static int dev_environment = DEV_PRODUCT;

    /**
     * Any value other than DEV_TEST, DEV_BETA included, gets the https host.
     */
    public static String getWebsocketHost() {

        if (dev_environment == DEV_TEST) {
            return websocket_http_host;
        } else {
            return websocket_https_host;
        }
    }

    public static String getLiveHost() {

        if (dev_environment == DEV_TEST) {
            return live_http_host;
        } else {
            return live_https_host;
        }
    }

    public static String getAdHost() {

        if (dev_environment == DEV_TEST) {
            return ad_http_host;
        } else {
            return ad_https_host;
        }
    }

    /**
     * Any value other than 0 or 1 gets the production key.
     */
    public static String getIMKey() {

        if (dev_environment == DEV_TEST) {
            return LPConstants.DEBUG_RONGYUN_APP_KEY;
        } else if (dev_environment == DEV_BETA) {
            return LPConstants.BEAT_RONGYUN_APP_KEY;
        } else {
            return LPConstants.PRODUCET_RONGYUN_APP_KEY;
        }
    }

    public final static String live_room_detail = getLiveHost() + "/live/detail";
    public final static String live_room_order = getLiveHost() + "/live_room/appoint";
    public final static String live_room_liveUrl = getLiveHost() + "/live_room/play";
    public final static String live_reViewUrl = getLiveHost() + "/live_room/vod";
    public final static String live_get_token = getLiveHost() + "/live_room/getToken";
    public final static String live_comment_list = getLiveHost() + "/comment/list";
    public final static String live_send_comment = getLiveHost() + "/comment/add";
    public final static String live_camera_list = getLiveHost() + "/live_room/cameraList";
    public final static String live_list = getLiveHost() + "/live_room/getLiveList";
    public final static String livelist_get_dynamic_appoint = getLiveHost() + "/live_room/getDynamicAppoint";//动态预约
    public final static String livelist_get_livinglist = getLiveHost() + "/live_room/getLivingList";//直播中
    public final static String livelist_get_livepreview_list = getLiveHost() + "/live_room/getLivePreviewList";//直播预告
    public final static String livelist_get_wondervod_list = getLiveHost() + "/live_room/getWonderVodList";//精彩回顾

    public final static String live_ad_list = getAdHost() + "/live-ad/find";

    public final static String live_signal_polling = getAdHost() + "/signal/polling";

    /**
     * 服务器返回的请求结果字段
     */
    public static class Response {
        public static int RESPONSE_SUCCESS_CODE = 1;
        public static String RESPONSE_CODE_STRING = "code";
    }
}
