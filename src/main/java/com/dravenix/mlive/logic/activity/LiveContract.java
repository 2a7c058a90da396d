/*
 * Pairs the live-room view with its presenter. The presenter takes requests for room detail, token
 * refresh, play URLs, socket binding, chat, history and signal polling. It answers through the
 * View callbacks, which are named after the result or the room command they report.
 */
package com.dravenix.mlive.logic.activity;

import com.dravenix.mlive.base.LPBasePresenter;
import com.dravenix.mlive.base.LPBaseView;
import com.dravenix.mlive.model.response.LiveAdModel;
import com.dravenix.mlive.model.response.LiveInfoDescriptionModel;
import com.dravenix.mlive.model.response.LiveTotalUrlModel;
import com.dravenix.mlive.model.response.LiveVideoItemModel;
import com.dravenix.mlive.socketiowrapper.OnDisconnectListener;
import com.dravenix.mlive.socketiowrapper.OnJoinRoomListener;
import com.dravenix.mlive.socketiowrapper.OnLiveChatListener;
import com.dravenix.mlive.socketiowrapper.OnSendMessageListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public interface LiveContract {
    interface View extends LPBaseView<Presenter> {
        /**
         * 直播间详情加载成功
         */
        void setLiveRoomDetailSuccess(LiveInfoDescriptionModel liveRoomData, ArrayList<LiveAdModel> ads);

        /**
         * 直播间详情加载失败
         * @param err
         */
        void setLiveRoomDetailFailed(String err);

        /**
         * 视频url获取成功
         * @param result
         */
        void setLiveRoomPlaySuccess(LiveTotalUrlModel result);

        /**
         * 视频url获取失败
         * @param msg
         * @param sCurrentVideoId 当前失败的视频id
         */
        void setLiveRoomPlayFailed(String msg, int sCurrentVideoId);

        void setCameraListFailed(String error);

        void setImTokenFailed(String error);

        /**
         * Receives the model that refreshIMToken fetched. onTokenRefreshFailure receives no
         * message or code.
         */
        void onTokenRefreshSuccess(LiveInfoDescriptionModel liveInfoModel);

        void onTokenRefreshFailure();

        void setSignalStreamStatusModify();

        void setSignalStreamAddressSwitch(int videoId, String showMsg);

        /**
         * Called for command 101 after the camera list has been fetched again. videoId, isShow and
         * showMsg come from the command's params.
         */
        void setSignalDownMarket(List<LiveVideoItemModel> listVideos, boolean isShow, int videoId, String showMsg);

        void setAudienceNum(String audienceNum);

        /**
         * Called for command 106 with the fetched camera list and the command's showMsg.
         */
        void setSignalModifyMarket(List<LiveVideoItemModel> listVideos, String showMsg);

        /**
         * Carries liveStatus from command 104. The room detail is reloaded at the same time, so a
         * detail callback follows.
         */
        void setSignalLiveStreamStatusModify(int liveStatus);
    }

    interface Presenter extends LPBasePresenter {

        void getLiveDetail(int liveId, int deviceId, String clientId);

        void refreshIMToken(int liveId, int deviceId, String clientId);

        void getLiveUrl(int videoId);

        /**
         * Both listeners are handed to the socket manager, while the presenter keeps handling
         * pushed commands itself.
         */
        void bindLiveSocket(String roomNum, String token, OnDisconnectListener disconnectListener, OnJoinRoomListener joinRoomListener);

        void sendChatMessage(JSONObject txtMsgJsonObj);

        void getChatHistoryMessages(JSONObject txtMsgJsonObj);

        void setChatListener(OnLiveChatListener listener);

        void setSendMessageListener(OnSendMessageListener listener);

        /**
         * The live id is passed as text. The first call only seeds the stored commands and replays
         * nothing.
         */
        void refreshSignals(String liveIdStr);
    }

}
