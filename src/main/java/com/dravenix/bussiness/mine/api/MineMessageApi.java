package com.dravenix.bussiness.mine.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.mine.bean.DeleteNotifyBean;
import com.dravenix.bussiness.mine.bean.MsgBroadcastListBean;
import com.dravenix.bussiness.mine.bean.NotificationListBean;
import com.dravenix.bussiness.mine.bean.TopicInviteListBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的-消息中心的请求
 */
public class MineMessageApi extends BaseApi {

    private static final String BROADCAST_LIST = "/Push/GetBroadcastList.api";
    private static final String INVITE_LIST = "/topic/inviteList.api";

    @Override
    protected String host() {
        return null;
    }

    /**
     * 服务广播列表, pageIndex is 1-based.
     */
    public void getBroadcastList(int pageIndex, int pageSize, NetworkManager.NetworkListener<MsgBroadcastListBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, BROADCAST_LIST, params, listener);
    }

    /**
     * 小秘书消息列表, page is 1-based.
     */
    public void getNotificationList(int page, NetworkManager.NetworkListener<NotificationListBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("pageIndex", String.valueOf(page));
        get(this, ApiUrls.NOTIFICATION_LIST, params, listener);
    }

    /**
     * 话题邀请列表, pageIndex is 1-based; type picks the kind of invite.
     */
    public void getInviteList(int pageIndex, int pageSize, int type, NetworkManager.NetworkListener<TopicInviteListBean> listener) {
        Map<String, String> params = new HashMap<>(3);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("type", String.valueOf(type));
        get(this, INVITE_LIST, params, listener);
    }

    /**
     * 删除一条服务广播
     */
    public void deleteNotify(String messageId, NetworkManager.NetworkListener<DeleteNotifyBean> listener) {
        Map<String, String> params = new HashMap<>(1);
        params.put("messageId", messageId);
        post(this, ApiUrls.DELETE_NOTIFICATION, params, listener);
    }
}
