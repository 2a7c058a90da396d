/*
 * Builds and sends the live module's HTTP requests. Each method fills a RequestParams with a URL
 * from LPUrlConstants, a method and string parameters, then passes it to a sender along with the
 * caller's HttpListener. Most go through the LPServiceApi singleton with a "Cookie" header taken
 * from LPUserAccount. Some catch ParseException and IOException and only print them, while others
 * declare them for the caller. getLiveUrl returns its HttpCall, and refreshSignals goes through
 * OkHttp3Util and returns the OkHttp Call.
 */
package com.dravenix.mlive.api;

import android.text.TextUtils;

import com.common.lib.utils.ToastUtil;
import com.dravenix.mlive.common.LPAppContext;
import com.dravenix.mlive.common.LPServiceApi;
import com.dravenix.mlive.common.LPUrlConstants;
import com.dravenix.mlive.manager.LPLogicEventManager;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.utils.OkHttp3Util;

import java.io.IOException;

import okhttp3.Call;

import vic.common.network.HttpCall;
import vic.common.network.HttpResponse;
import vic.common.network.RequestParams;
import vic.common.network.exception.ParseException;
import vic.common.network.listener.HttpListener;

public class LPLiveApi {
    public static final int CORRECT_RESPONSE_CODE = 1;

    /**
     * 获取直播信息
     */
    public static void getLiveRoomDetail(int roomID, int schedulingID, String deviceID, HttpListener httpListener) {
        // Sends the room id and scheduling id as liveId and locationId, plus the device id, with
        // the cookie header. Send errors are printed and swallowed, so the caller sees no
        // exception.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_room_detail);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("liveId", String.valueOf(roomID));
        requestParams.put("locationId", String.valueOf(schedulingID));
        requestParams.put("clientId", deviceID);
        try {
            LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取直播地址
     */
    public static HttpCall getLiveUrl(int roomID, HttpListener httpListener) {
        // The room id goes out as videoId rather than liveId, with no cookie header, and the
        // service's HttpCall is returned to the caller.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_room_liveUrl);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("videoId", String.valueOf(roomID));
        return LPServiceApi.getInstance().doHttpRequest(requestParams, httpListener);
    }

    /**
     * 获取重播地址
     */
    public static void getReLiveUrl(int roomID, HttpListener httpListener) {
        // Same shape as getLiveUrl against the replay URL, but the HttpCall is not returned.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_reViewUrl);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("videoId", String.valueOf(roomID));
        LPServiceApi.getInstance().doHttpRequest(requestParams, httpListener);
    }

    /**
     * 预约
     */
    public static void liveRoomOrder(int roomID) {
        // Uses its own listener instead of one from the caller. Success toasts the server's
        // showMsg and failure toasts the error message; LPLogicEventManager.sendOrder then
        // receives true or false.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_room_order);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("liveId", String.valueOf(roomID));
        try {
            LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), new HttpListener() {
                @Override
                public void onSucceed(HttpResponse hr, RequestParams orgParams) {
                    ToastUtil.show(LPAppContext.getInstance(), hr.showMsg);
                    LPLogicEventManager.sendOrder(true);
                }

                @Override
                public void onFailure(int code, String message, RequestParams orgParams) {
                    ToastUtil.show(LPAppContext.getInstance(), message);
                    LPLogicEventManager.sendOrder(false);
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化聊天
     *
     * @param httpListener
     */
    public static void getRongChatToken(HttpListener httpListener, String deviceID) {
        // Here the listener comes first in the parameters, unlike the other methods. Only the
        // device id is sent, as clientId, with the cookie header.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_get_token);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("clientId", deviceID);
        try {
            LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取云台列表
     *
     * @param roomID
     * @param httpListener
     */
    public static void getCameraList(String roomID, HttpListener httpListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_camera_list);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        // String.valueOf leaves a String unchanged but turns a null room id into the text "null".
        // No cookie header is sent.
        requestParams.put("liveId", String.valueOf(roomID));
        LPServiceApi.getInstance().doHttpRequest(requestParams, httpListener);
    }

    /**
     * 聊天列表刷新
     *
     * @param roomID
     * @param logName
     * @param isRefresh
     * @param httpListener
     */
    public static void getCommentList(String roomID, String logName, boolean isRefresh, HttpListener httpListener) {
        RequestParams requestParams = new RequestParams();
        // The refresh flag is set in paramBundle rather than through put, unlike the request
        // fields below.
        requestParams.paramBundle.putBoolean("is_refresh", isRefresh);
        requestParams.setUrl(LPUrlConstants.live_comment_list);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("liveId", String.valueOf(roomID));
        // logName is sent as commentId.
        requestParams.put("commentId", logName);
        LPServiceApi.getInstance().doHttpRequest(requestParams, httpListener);
    }

    public static void sendComment(String roomId, String source, HttpListener httpListener) throws IOException, ParseException {
        // POSTs the comment text as content with the cookie header, and send errors propagate to
        // the caller instead of being printed.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_send_comment);
        requestParams.setHttpMethod(RequestParams.HttpMethod.POST);
        requestParams.put("liveId", String.valueOf(roomId));
        requestParams.put("content", source);
        LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
    }

    public static void getAdList(String roomID, int adType, HttpListener httpListener) {
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_ad_list);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("positionType", String.valueOf(adType));
        // liveId is added only for a non-empty room id, so a null or empty one yields a request
        // with just positionType.
        if (!TextUtils.isEmpty(roomID)) {
            requestParams.put("liveId", String.valueOf(roomID));
        }
        try {
            LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void getDynamicAppoint(HttpListener httpListener) throws IOException, ParseException {
        // Sends no parameters other than the cookie header, and send errors propagate to the
        // caller.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.livelist_get_dynamic_appoint);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
    }

    /**
     * 获取正在播的播放状态
     *
     * @param pageNumber
     * @param pageSize
     * @param httpListener
     * @throws IOException
     * @throws ParseException
     */
    public static void getLivingList(int pageNumber, int pageSize, HttpListener httpListener) throws IOException, ParseException {
        // pageNo and pageSize are passed as given with no range check. The two list methods below
        // use the same shape against other URLs.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.livelist_get_livinglist);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("pageNo", String.valueOf(pageNumber));
        requestParams.put("pageSize", String.valueOf(pageSize));
        LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
    }

    public static void getLivePreList(int pageNumber, int pageSize, HttpListener httpListener) throws IOException, ParseException {
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.livelist_get_livepreview_list);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("pageNo", String.valueOf(pageNumber));
        requestParams.put("pageSize", String.valueOf(pageSize));
        LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
    }

    public static void getWonderVodList(int pageNumber, int pageSize, HttpListener httpListener) throws IOException, ParseException {
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.livelist_get_wondervod_list);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        requestParams.put("pageNo", String.valueOf(pageNumber));
        requestParams.put("pageSize", String.valueOf(pageSize));
        LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);

    }

    public static void getLiveList(HttpListener httpListener) throws IOException, ParseException {
        // Like getDynamicAppoint, this is a GET with no parameters that carries only the cookie
        // header.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_list);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        LPServiceApi.getInstance().doHttpRequestWithHeader(requestParams, "Cookie", LPUserAccount.getInstance().getCookies(), httpListener);
    }

    public static Call refreshSignals(String id, HttpListener httpListener) throws IOException, ParseException {
        // Sends the id as roomNum through OkHttp3Util instead of LPServiceApi, with no cookie
        // header. It returns the OkHttp Call, which the caller can cancel.
        RequestParams requestParams = new RequestParams();
        requestParams.setUrl(LPUrlConstants.live_signal_polling);
        requestParams.put("roomNum", id);
        requestParams.setHttpMethod(RequestParams.HttpMethod.GET);
        return OkHttp3Util.doHttpGetRequest(requestParams, httpListener);
    }

}
