package com.dravenix.bussiness.video.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.CommentReViewBean;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.ConstantUrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Praising an object (or taking the praise back), tagged with the caller's name; and a video's
 * comments: a page of them, a new comment or reply, and the praise state of comments.
 */
public class CommentManager extends BaseApi {

    private static final String TAG_EDIT_PRAISE = "editPraise";

    @Override
    protected String host() {
        return null;
    }

    public void editPraise(String tag, String id, String relatedObjType, NetworkManager.NetworkListener<AddOrDelPraiseLogBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("id", id);
        params.put("relatedObjType", relatedObjType);
        post(tag, ApiUrls.ADD_OR_DEL_PRAISE, params, listener);
    }

    /** The page of the video's comments written before lastTime (0: the first page). */
    public void loadCommentList(String tag, String videoId, int pageSize, long lastTime,
                                NetworkManager.NetworkListener<CommentBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("relatedObjId", videoId);
        params.put("relatedObjType", "95");
        params.put("pageSize", String.valueOf(pageSize));
        if (lastTime > 0) {
            params.put("time", String.valueOf(lastTime));
        }
        get(tag, ConstantUrl.VIDEO_COMMENT_LIST, params, listener);
    }

    /** A reply to the comment commentId (replyComId: the reply answered, targetUserId: its writer). */
    public void postReply(String tag, String commentId, String videoId, long targetUserId, String content,
                          String replyComId, NetworkManager.NetworkListener<CommentReViewBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("vId", videoId);
        params.put("rId", commentId);
        params.put("targetUserId", String.valueOf(targetUserId));
        params.put("replyComId", replyComId);
        params.put("content", content);
        post(tag, ConstantUrl.VIDEO_COMMENT_SEND, params, listener);
    }

    public void postComment(String tag, String videoId, long targetUserId, String content, String relatedObjType,
                            NetworkManager.NetworkListener<CommentReViewBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("vId", videoId);
        params.put("targetUserId", String.valueOf(targetUserId));
        params.put("content", content);
        params.put("relatedObjType", relatedObjType);
        post(tag, ConstantUrl.VIDEO_COMMENT_SEND, params, listener);
    }

    /** The praise state of the objects of the ids (comma separated). */
    public void getPraiseInfo(String tag, String ids, String relatedObjType,
                              NetworkManager.NetworkListener<ReViewPariseByRelatedBean> listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("ids", ids);
        params.put("relatedObjType", relatedObjType);
        post(tag, ApiUrls.REVIEW_PRAISE_BY_RELATED, params, listener);
    }

    public void cancelRequests() {
        cancel(TAG_EDIT_PRAISE);
    }
}
