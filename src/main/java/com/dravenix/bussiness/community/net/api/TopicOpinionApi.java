package com.dravenix.bussiness.community.net.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.community.topic.bean.TopicHomeBean;
import com.dravenix.bussiness.community.topic.bean.CommentAttitudeResultBean;
import com.dravenix.bussiness.community.topic.bean.PublishTopicCommentResultBean;
import com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean;
import com.dravenix.bussiness.community.topic.bean.TopicCommentDetailBean;
import com.dravenix.bussiness.community.topic.bean.TopicCommentListBean;
import com.dravenix.bussiness.community.topic.bean.TopicCommentReplyListBean;
import com.dravenix.bussiness.community.topic.bean.TopicCommentSendReplyResultBean;
import com.dravenix.bussiness.community.topic.bean.TopicDetailBean;
import com.dravenix.bussiness.community.topic.bean.TopicFollowResultBean;

import com.dravenix.bussiness.community.topic.bean.MovieTopicListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The community topics: a topic's detail and comment pages, writing and liking a comment, choosing one of a
 * topic's opinions and following a topic; one comment with its replies and replying to it.
 */
public class TopicOpinionApi extends BaseApi {

    private static final String TOPIC = "/community/topic/";

    public void submitOpinion(long topicId, int opinionId, NetworkManager.NetworkListener<SubmitOpinionResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("opinionId", String.valueOf(opinionId));
        post(this, TOPIC + "submit_opinion.api", params, listener);
    }

    /** Type 1 follows the topic, 2 takes the follow back. */
    public void followTopic(long topicId, int type, NetworkManager.NetworkListener<TopicFollowResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("type", String.valueOf(type));
        post(this, TOPIC + "follow_topic.api", params, listener);
    }

    public void getTopicDetail(long topicId, NetworkManager.NetworkListener<TopicDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        get(this, TOPIC + "detail.api", params, listener);
    }

    /** A page of comments; order 1 is the latest first, 2 the popular first. */
    public void getCommentList(long topicId, int order, int pageIndex, NetworkManager.NetworkListener<TopicCommentListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("orderType", String.valueOf(order));
        params.put("pageIndex", String.valueOf(pageIndex));
        get(this, TOPIC + "comment_list.api", params, listener);
    }

    /** Attitude 1 likes the comment, 3 takes the like back. */
    public void changeCommentAttitude(long commentId, int attitude, int type, NetworkManager.NetworkListener<CommentAttitudeResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", String.valueOf(commentId));
        params.put("attitude", String.valueOf(attitude));
        params.put("type", String.valueOf(type));
        post(this, TOPIC + "comment_attitude.api", params, listener);
    }

    /** A comment on the topic; a movie id above 0 ties it to that movie, with a long comment title. */
    public void publishComment(long topicId, String longCommentTitle, String content, String imgUrl, long movieId,
                               long opinionId, NetworkManager.NetworkListener<PublishTopicCommentResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("topicId", String.valueOf(topicId));
        params.put("content", content);
        params.put("imgUrl", imgUrl);
        params.put("movieId", String.valueOf(movieId));
        params.put("longCommentTitle", longCommentTitle == null ? "" : longCommentTitle);
        params.put("opinionId", String.valueOf(opinionId));
        post(this, TOPIC + "publish_comment.api", params, listener);
    }

    public void getCommentDetail(long commentId, NetworkManager.NetworkListener<TopicCommentDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", String.valueOf(commentId));
        get(this, TOPIC + "comment_detail.api", params, listener);
    }

    public void getCommentReplies(long commentId, int pageIndex, int pageSize, NetworkManager.NetworkListener<TopicCommentReplyListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", String.valueOf(commentId));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, TOPIC + "comment_replies.api", params, listener);
    }

    /** A reply to the comment (replyId 0) or to one of its replies, addressed to the user of that one. */
    public void sendReply(long commentId, long replyId, long toUserId, String content, NetworkManager.NetworkListener<TopicCommentSendReplyResultBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", String.valueOf(commentId));
        params.put("replyId", String.valueOf(replyId));
        params.put("toUserId", String.valueOf(toUserId));
        params.put("content", content);
        post(this, TOPIC + "send_reply.api", params, listener);
    }

    @Override
    protected String host() {
        return null;
    }

    /** The same as changeCommentAttitude, under the name the battle topic page calls. */
    public void postCommentAttitude(long commentId, int attitude, int type, NetworkManager.NetworkListener<CommentAttitudeResultBean> listener) {
        changeCommentAttitude(commentId, attitude, type, listener);
    }

    /** A page of a movie's topics, sorted hot (0) or newest (1). */
    public void getMovieTopicList(String movieId, String pageIndex, String pageSize, String sort,
                                  NetworkManager.NetworkListener<MovieTopicListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("movieId", movieId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("sort", sort);
        get(this, TOPIC + "movie_topic_list.api", params, listener);
    }
    /** A page of the topic home: the hot topics (first page) and the recommended topics. Path named after its call. */
    public void getTopicHome(int pageIndex, int pageSize, NetworkManager.NetworkListener<TopicHomeBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, TOPIC + "topic_home.api", params, listener);
    }
}
