/*
 * Drives the live-room screen. It fetches the room detail and the ad list over HTTP, joins the two
 * results, and reports to the view once both have finished. It also fetches play URLs, connects
 * the shared socket manager for chat and room commands, and polls signals through refreshSignals.
 * Polled commands that are newer than the stored ones are replayed through the same listener that
 * handles socket pushes. That command listener reads mLiveInfoDescription, so getLiveDetail must
 * succeed before any command is handled. Most view callbacks are posted to the main looper and are
 * skipped once destroy has cleared mView.
 */
package com.dravenix.mlive.logic.activity;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.common.lib.utils.d;
import com.dravenix.mlive.api.LPLiveApi;
import com.dravenix.mlive.common.LPUrlConstants;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.model.response.LiveAdModel;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.model.response.LiveTotalUrlModel;
import com.dravenix.mlive.model.response.LiveVideoItemModel;
import com.dravenix.mlive.socketiowrapper.LiveCommand;
import com.dravenix.mlive.socketiowrapper.OnDisconnectListener;
import com.dravenix.mlive.socketiowrapper.OnJoinRoomListener;
import com.dravenix.mlive.socketiowrapper.OnLiveChatListener;
import com.dravenix.mlive.socketiowrapper.OnLiveCommandReceiveListener;
import com.dravenix.mlive.socketiowrapper.OnSendMessageListener;
import com.dravenix.mlive.socketiowrapper.SocketManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import vic.common.network.HttpCall;
import vic.common.network.HttpResponse;
import vic.common.network.RequestParams;
import vic.common.network.listener.HttpListener;

public class LPLivePresenter implements LiveContract.Presenter {

    private LiveContract.View mView;

    /**
     * 下架信号
     */
    private static final int SIGNAL_DOWN_MARKET = 101;
    /**
     * 流地址切换信号
     */
    private static final int SIGNAL_STREAM_ADDRESS_SWITCH = 102;
    /**
     * 流状态直播修改的信号
     */
    private static final int SIGNAL_STREAM_STATUS_MODIFY = 103;
    /**
     * 直播状态改变信号
     */
    private static final int SIGNAL_LIVE_STREAM_STATUS_MODIFY = 104;
    /**
     * 观看人数改变信号
     */
    private static final int SIGNAL_LIVE_AUDIENCE_CHANGED = 105;
    /**
     * 修改大厅显示信号
     */
    private static final int SIGNAL_MODIFY_MARKET = 106;


    private static int MAX_TRY_TIMES = 3;
    /**
     * Cached ads. Once this is non-null, later getLiveDetail calls reuse it instead of requesting
     * the ad list again, and the ads are passed to the view with every successful detail.
     */
    private ArrayList<LiveAdModel> mAdList = null;
    /**
     * Three-state join flags for getLiveDetail: null while that request is pending, TRUE or FALSE
     * once it has finished. setLiveRoomDetailSuccessOrFailed does nothing while either flag is
     * null.
     */
    private Boolean mAdIsRequestSuccess;
    private Boolean mLiveInfoIsRequestSuccess;
    /**
     * 当前直播间信息（含微信分享/直播间/直播相关)
     */
    private LiveInfoDescriptionModel mLiveInfoDescription;
    /**
     * 上一次异常请求的次数
     */
    private int sInCorrectCount = 0;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread the HTTP
     * or socket callback arrived on.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Pending play-URL request. It is cancelled before getLiveUrl starts a newer request.
     */
    private HttpCall mHttpCall;
    /**
     * Latest known command for each code, keyed by cmdCode. It is null until the first
     * refreshSignals response. While it is null, socket pushes are not recorded.
     */
    private Map<Integer, LiveCommand> mLiveCommands;
    /**
     * The poll in flight. It is cancelled before refreshSignals starts another one.
     */
    private Call mRefreshSignalsCall;

    /**
     * Registers itself with the view straight away, so the view holds its presenter as soon as
     * construction returns.
     */
    public LPLivePresenter(LiveContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getLiveDetail(final int liveId, int deviceId, String clientId) {
        // A single listener serves both the detail request and the ad request and tells them apart
        // by request URL. Each callback records its own flag and then tries to complete the join.
        HttpListener liveroomInfoHttpListener = new HttpListener() {

            @Override
            public void onSucceed(HttpResponse httpResponse, RequestParams requestParams) {
                if (requestParams.getUrl().equals(LPUrlConstants.live_room_detail)){
                    d.c("mtimes" , "result--"+httpResponse.toString());
                    LiveInfoDescriptionModel liveInfoModel = httpResponse.getResult(LiveInfoDescriptionModel.class);
                    mLiveInfoDescription = liveInfoModel;
                    // The room number is also stored on the shared user account singleton.
                    LPUserAccount.getInstance().setRoomNum(liveInfoModel.roomNum);
                    mLiveInfoIsRequestSuccess = true;
                }else if (requestParams.getUrl().equals(LPUrlConstants.live_ad_list)){
                    // An ad response whose code is not 1 still counts as finished and leaves
                    // mAdList unchanged, so the room detail is not held back by the ads.
                    if (httpResponse.code == 1){
                        ArrayList<LiveAdModel> ads = (ArrayList<LiveAdModel>) JSON.parseArray(httpResponse.data, LiveAdModel.class);
                        mAdList = ads;
                    }
                    mAdIsRequestSuccess = true;
                }
                setLiveRoomDetailSuccessOrFailed("");
            }

            @Override
            public void onFailure(int code, String msg, RequestParams requestParams) {
                if (requestParams.getUrl().equals(LPUrlConstants.live_room_detail)){
                    mLiveInfoIsRequestSuccess = false;
                }else if (requestParams.getUrl().equals(LPUrlConstants.live_ad_list)){
                    mAdIsRequestSuccess = false;
                }
                setLiveRoomDetailSuccessOrFailed(msg);
            }
        };

        //获取直播内容描述信息（含微信分享/直播间/直播相关)
        mLiveInfoIsRequestSuccess = null;
        // Both flags are reset before the requests start, so the join waits for results from this
        // call. With ads already cached, the ad side counts as done immediately.
        mAdIsRequestSuccess = mAdList != null ? Boolean.TRUE : null;
        LPLiveApi.getLiveRoomDetail(liveId, deviceId, clientId, liveroomInfoHttpListener);

        //获取广告信息
        if (mAdList != null){
            mAdIsRequestSuccess = true;
        }else{
            LPLiveApi.getAdList(String.valueOf(liveId), 1, liveroomInfoHttpListener);
        }
    }

    /**
     * 设置直播间详情信息
     * @param err
     */
    private void setLiveRoomDetailSuccessOrFailed(final String err){
        // Example: the detail response arrives first, finds the ad flag still null, and returns.
        // The ad response then sets its flag and this call reports to the view.
        if (mAdIsRequestSuccess == null || mLiveInfoIsRequestSuccess == null){
            return;
        }
        // Only the detail flag decides success. A failed ad request still reports success, with
        // mAdList possibly null. The err passed comes from whichever callback completed the join,
        // so a detail failure followed by a successful ad response reports an empty message.
        final boolean liveInfoSuccess = mLiveInfoIsRequestSuccess;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mView != null){
                    if (liveInfoSuccess) {
                        mView.setLiveRoomDetailSuccess(mLiveInfoDescription, mAdList);
                    }else{
                        mView.setLiveRoomDetailFailed(err);
                    }
                }
            }
        });
    }

    @Override
    public void refreshIMToken(final int liveId, int deviceId, String clientId) {
        // Fetches the room detail again only to hand the fresh model to the view. It does not
        // touch mLiveInfoDescription, the join flags or the room number on the account.
        LPLiveApi.getLiveRoomDetail(liveId, deviceId, clientId, new HttpListener() {

            @Override
            public void onSucceed(HttpResponse httpResponse, RequestParams requestParams) {
                final LiveInfoDescriptionModel liveInfoModel = httpResponse.getResult(LiveInfoDescriptionModel.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null){
                            mView.onTokenRefreshSuccess(liveInfoModel);
                        }
                    }
                });

            }

            @Override
            public void onFailure(int i, String s, RequestParams requestParams) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null){
                            mView.onTokenRefreshFailure();
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取视频真实地址
     * @param videoId
     */
    @Override
    public void getLiveUrl(final int videoId) {
        // Cancels any earlier play-URL request before starting a new one for this video.
        if (mHttpCall != null){
            try {
                mHttpCall.cancel();
            }catch (Exception e){
                e.getStackTrace();
            }
        }
        mHttpCall =  LPLiveApi.getLiveUrl(videoId, new HttpListener() {

            @Override
            public void onSucceed(HttpResponse httpResponse, RequestParams requestParams) {
                mHttpCall = null;
                final LiveTotalUrlModel liveTotalUrlModel = httpResponse.getResult(LiveTotalUrlModel.class);
                if (mView != null){
                    mView.setLiveRoomPlaySuccess(liveTotalUrlModel);
                }
            }

            @Override
            public void onFailure(int i, final String s, RequestParams requestParams) {
                // A cancelled call fails with the message "Canceled". That failure is ignored and
                // mHttpCall is left alone, because the field already points at the newer call, and
                // the view is not told of any failure.
                if (!"Canceled".equals(s)){
                    mHttpCall = null;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null){
                                mView.setLiveRoomPlayFailed(s,videoId);
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void bindLiveSocket(final String roomNum, final String token, final OnDisconnectListener listener, final OnJoinRoomListener joinRoomListener) {
        // Drops the earlier connection first, then sets the join listener and the room
        // configuration before connecting. Pushed commands go to mCmdListener, the same handler
        // that replays polled signals.
        SocketManager.getInstance().disConnect();
        SocketManager.getInstance().setOnJoinRoomListener(joinRoomListener);
        SocketManager.getInstance().configSocket(LPUrlConstants.getWebsocketHost(), roomNum, token);
        SocketManager.getInstance().connect();
        SocketManager.getInstance().setOnLiveCommandReceiveListener(mCmdListener);
        SocketManager.getInstance().setOnDisconnectListener(listener);
    }

    @Override
    public void sendChatMessage(JSONObject jsonObject) {
        // Messages are emitted under the event name "chat".
        SocketManager.getInstance().sendChatMessage("chat", jsonObject);
    }

    @Override
    public void getChatHistoryMessages(JSONObject jsonObject) {
        SocketManager.getInstance().fetchChatHistoryMessages(jsonObject);
    }

    @Override
    public void setChatListener(OnLiveChatListener listener) {
        SocketManager.getInstance().setmOnLiveChatListener(listener);
    }

    @Override
    public void setSendMessageListener(OnSendMessageListener listener) {
        SocketManager.getInstance().setOnSendMessageListener(listener);
    }

    @Override
    public void destroy() {
        // Releases the shared socket and clears the view. Callbacks still in flight then find
        // mView null and skip their updates.
        SocketManager.getInstance().release();
        sInCorrectCount = 0;
        if (mView != null){
            mView = null;
        }
    }

    @Override
    public void refreshSignals(String liveIdStr) {
        try{
            if (mRefreshSignalsCall != null){
                mRefreshSignalsCall.cancel();
            }
            mRefreshSignalsCall = LPLiveApi.refreshSignals(liveIdStr, new HttpListener() {
                @Override
                public void onSucceed(HttpResponse httpResponse, RequestParams requestParams) {
                    // Only response code 1 is treated as a usable list. Other codes leave
                    // mLiveCommands as it was.
                    if (httpResponse.code == 1){
                        List<com.alibaba.fastjson.JSONObject> cmds = JSON.parseArray(httpResponse.data, com.alibaba.fastjson.JSONObject.class);
                        if (cmds != null && cmds.size() > 0){
                            HashMap<Integer, LiveCommand> newCmds = new HashMap<Integer, LiveCommand>();
                            for (com.alibaba.fastjson.JSONObject cmd : cmds) {
                                LiveCommand cm = new LiveCommand();
                                cm.cmdCode = cmd.getInteger("cmdCode");
                                cm.roomNum = cmd.getString("roomNum");
                                try {
                                    // cmdParams is converted from fastjson to org.json because
                                    // LiveCommand and mCmdListener read it through org.json. If
                                    // the conversion throws, the command is still stored without
                                    // the params being set here.
                                    org.json.JSONObject jsonParams = new org.json.JSONObject(cmd.getJSONObject("cmdParams").toJSONString());
                                    cm.cmdParams = jsonParams;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Commands that share a code collapse to the last one in the list.
                                newCmds.put(cm.cmdCode, cm);
                            }

                            // 直播间状态改变时会重新加载详情，其余信号无需再处理
                            if (mLiveCommands != null){
                                // A replayed room-status command (104) reloads the whole room
                                // detail, so the other codes are not checked on this poll.
                                if (!ifHasValidCmdToDo(mLiveCommands, newCmds, SIGNAL_LIVE_STREAM_STATUS_MODIFY)){
                                    ifHasValidCmdToDo(mLiveCommands, newCmds, SIGNAL_DOWN_MARKET);
                                    ifHasValidCmdToDo(mLiveCommands, newCmds, SIGNAL_STREAM_ADDRESS_SWITCH);
                                    ifHasValidCmdToDo(mLiveCommands, newCmds, SIGNAL_STREAM_STATUS_MODIFY);
                                    ifHasValidCmdToDo(mLiveCommands, newCmds, SIGNAL_LIVE_AUDIENCE_CHANGED);
                                    ifHasValidCmdToDo(mLiveCommands, newCmds, SIGNAL_MODIFY_MARKET);
                                }
                            }
                            // Codes missing from the new list drop out of the map, so if such a
                            // code appears again later it counts as new and is replayed.
                            mLiveCommands = newCmds;
                        }else{
                            // An empty or missing list clears the stored commands.
                            mLiveCommands = new HashMap<Integer, LiveCommand>();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg, RequestParams requestParams) {

                    // A failure that carries code 1 also resets to an empty map. Any other failure
                    // keeps the previous state.
                    if (code == 1){
                        mLiveCommands = new HashMap<Integer, LiveCommand>();
                    }
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Handles commands whether the socket pushed them or ifHasValidCmdToDo replayed them. It first
     * records the command as the latest for its code, then acts on it only when its room number
     * matches the current room.
     */
    private OnLiveCommandReceiveListener mCmdListener = new OnLiveCommandReceiveListener() {
        @Override
        public void onReceive(LiveCommand cmd) {
            if (mLiveCommands != null){
                mLiveCommands.put(cmd.cmdCode,cmd);
            }
            // Reads mLiveInfoDescription, so the room detail must already be loaded. A command for
            // another room is stored above but not acted on.
            if (cmd.roomNum.equals(mLiveInfoDescription.roomNum))
            switch (cmd.cmdCode){
                case SIGNAL_DOWN_MARKET://信号1-下架
                    // Commands 101, 102 and 106 are acted on only while liveStatus equals 2.
                    if (mLiveInfoDescription.liveStatus == 2){
                        try{
                            // If videoId, isShow or showMsg is missing, JSONException is thrown
                            // and the command is dropped without notifying the view.
                            final int videoId = cmd.cmdParams.getInt("videoId");
                            final boolean isShow = cmd.cmdParams.getBoolean("isShow");
                            final String showMsg = cmd.cmdParams.getString("showMsg");
                            // The camera list is fetched again and parsed on the main thread
                            // before the view receives it. A failed fetch is ignored.
                            LPLiveApi.getCameraList(String.valueOf(mLiveInfoDescription.liveId), new HttpListener() {
                                @Override
                                public void onSucceed(final HttpResponse httpResponse, RequestParams requestParams) {
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<LiveVideoItemModel> listVideos = httpResponse.parseArray(httpResponse.data, LiveVideoItemModel.class);
                                            if (mView != null){
                                                mView.setSignalDownMarket(listVideos,isShow, videoId,showMsg);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int code, String msg, RequestParams requestParams) {
                                }
                            });

                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    break;
                case SIGNAL_STREAM_ADDRESS_SWITCH://信号2-视频源切换
                    if (mLiveInfoDescription.liveStatus == 2){
                        try {
                            final int videoId = cmd.cmdParams.getInt("videoId");
                            final String showMsg = cmd.cmdParams.getString("showMsg");
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null){
                                        mView.setSignalStreamAddressSwitch(videoId, showMsg);
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case SIGNAL_STREAM_STATUS_MODIFY://信号3-直播流状态信号
                    //ignore
                    break;
                case SIGNAL_LIVE_STREAM_STATUS_MODIFY://信号4-直播间状态改变
                    // Reloads the room detail on the main thread, and the result reaches the view
                    // through the detail success or failure callback. liveStatus is also passed to
                    // the view, but only when the params contain it.
                    final LiveCommand statusCmd = cmd;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getLiveDetail(mLiveInfoDescription.liveId, LPUserAccount.getInstance().getLocationId(),LPUserAccount.getInstance().getClientId());
                            if (statusCmd.cmdParams.has("liveStatus")){
                                try {
                                    final int liveStatus = statusCmd.cmdParams.getInt("liveStatus");
                                    if (mView!= null) {
                                        mView.setSignalLiveStreamStatusModify(liveStatus);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    break;
                case SIGNAL_LIVE_AUDIENCE_CHANGED://信号5-同时观看人数改变信号
                    try {
                        // The audience count is passed to the view as the server's string, without
                        // being parsed into a number.
                        final String audienceNum = cmd.cmdParams.getString("personNum");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (audienceNum != null && mView != null){
                                    mView.setAudienceNum(audienceNum);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case SIGNAL_MODIFY_MARKET://信号6-修改大厅摄像头列表
                    if (mLiveInfoDescription.liveStatus == 2){
                        try {
                            final String showMsg = cmd.cmdParams.getString("showMsg");
                            // As with 101, the camera list is fetched again. The view receives the
                            // new list together with showMsg, and a failed fetch is ignored.
                            LPLiveApi.getCameraList(String.valueOf(mLiveInfoDescription.liveId), new HttpListener() {
                                @Override
                                public void onSucceed(final HttpResponse httpResponse, RequestParams requestParams) {
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<LiveVideoItemModel> listVideos = httpResponse.parseArray(httpResponse.data, LiveVideoItemModel.class);
                                            if (mView != null){
                                                mView.setSignalModifyMarket(listVideos, showMsg);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int code, String msg, RequestParams requestParams) {
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    };

    /**
     * 新信号不存在旧信号或其ttl更大时视为有效并立即处理
     */
    private boolean ifHasValidCmdToDo(Map<Integer, LiveCommand> currentCmds, HashMap<Integer, LiveCommand> newCmds, int cmdCode) {
        boolean hasValid = false;
        try{
            LiveCommand tempNewCommand = newCmds.get(cmdCode);
            if (tempNewCommand != null){
                LiveCommand tempCurrentCmd = currentCmds.get(cmdCode);
                if (tempCurrentCmd == null){
                    hasValid = true;
                }else{
                    // The ttl values arrive as text and are compared as longs. Example: with a
                    // stored "100", a new "120" is replayed, but a new "100" or "90" is not. A
                    // missing ttl throws JSONException, which leaves the code treated as not
                    // valid.
                    Long ttl = Long.valueOf(tempCurrentCmd.cmdParams.getString("ttl"));
                    Long newTtl = Long.valueOf(tempNewCommand.cmdParams.getString("ttl"));
                    if(newTtl > ttl){
                        hasValid = true;
                    }else{
                        hasValid = false;
                    }
                }
            }else{
                hasValid = false;
            }

            if (hasValid){
                // Replaying also writes the command into the old map through mCmdListener, before
                // refreshSignals replaces that map.
                mCmdListener.onReceive(tempNewCommand);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return hasValid;
    }
}
