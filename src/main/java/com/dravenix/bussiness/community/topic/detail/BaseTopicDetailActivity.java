package com.dravenix.bussiness.community.topic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravenix.R;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.bussiness.community.net.api.TopicOpinionApi;
import com.dravenix.bussiness.community.topic.bean.TopicComment;
import com.dravenix.bussiness.community.topic.bean.TopicCommentListBean;
import com.dravenix.bussiness.community.topic.bean.TopicDetailBean;
import com.dravenix.frame.BaseActivity;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Map;

/**
 * A topic page: loads the topic (its title shown on top) and its comments page by page, under the
 * header view of the subclass. The topic body (web content, video, follow, related items) is
 * {@link TopicDetailHolder}'s part and not shown here.
 */
public abstract class BaseTopicDetailActivity extends BaseActivity {

    /** 1 reloads the comments from the first page, 2 appends the next page. */
    protected int loadMode = 1;
    protected long topicId;
    /** Set when the page only shares one comment; the subclasses then leave their comment views as they are. */
    protected boolean shareCommentView;
    protected final TopicOpinionApi commentHelper = new TopicOpinionApi();
    /** The statistic parameters of this topic. */
    protected final Map<String, String> submitRatingWithImage = new HashMap<>();

    private TextView titleTv;
    private ImageView publishIv;
    private TextView emptyTv;
    private int pageIndex = 1;

    public static void launchActivity(Context context, Class<? extends BaseTopicDetailActivity> clazz, long topicId,
                                      String title, String img) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(Navigator.KEY_TOPIC_ID, topicId);
        intent.putExtra(Navigator.KEY_TOPIC_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_detail_page);
        topicId = getIntent().getLongExtra(Navigator.KEY_TOPIC_ID, 0);
        submitRatingWithImage.put("topicID", String.valueOf(topicId));
        titleTv = findViewById(R.id.topic_detail_title_tv);
        titleTv.setText(getIntent().getStringExtra(Navigator.KEY_TOPIC_TITLE));
        publishIv = findViewById(R.id.topic_detail_publish_comment_btn);
        emptyTv = findViewById(R.id.empty_tv);
        ViewGroup container = findViewById(R.id.topic_detail_comment_container_fl);
        container.addView(createHeaderView(container));
        commentHelper.getTopicDetail(topicId, new NetworkManager.NetworkListener<TopicDetailBean>() {
            @Override
            public void onSuccess(TopicDetailBean result, String message) {
                onTopicLoaded(result);
                loadComments();
            }

            @Override
            public void onFailure(NetworkException<TopicDetailBean> e, String errorMsg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        commentHelper.cancel();
        super.onDestroy();
    }

    protected void loadComments() {
        if (loadMode == 1) {
            pageIndex = 1;
        }
        final boolean refresh = loadMode == 1;
        commentHelper.getCommentList(topicId, getCommentOrder(), pageIndex, new NetworkManager.NetworkListener<TopicCommentListBean>() {
            @Override
            public void onSuccess(TopicCommentListBean result, String message) {
                onCommentsLoaded(refresh, result);
            }

            @Override
            public void onFailure(NetworkException<TopicCommentListBean> e, String errorMsg) {
                onCommentsLoaded(refresh, null);
            }
        });
    }

    protected void onTopicLoaded(TopicDetailBean topicDetail) {
        titleTv.setText(topicDetail.topicTitle);
    }

    /** Shows the empty tip on a first page without comments; the next load appends a page. */
    protected void onCommentsLoaded(boolean refresh, TopicCommentListBean bean) {
        boolean empty = bean == null || CollectionUtils.isEmpty(bean.commentListGroup) || hasNoComments(bean);
        if (refresh) {
            emptyTv.setText(getEmptyIconText());
            emptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (bean != null) {
            pageIndex++;
            loadMode = 2;
        }
    }

    protected void onCommentPublished(TopicComment comment) {
        emptyTv.setVisibility(View.GONE);
    }

    protected void setPublishIcon(int resId) {
        publishIv.setImageResource(resId);
    }

    /** The follow button and the comment input belong to the topic body, which this page does not show. */
    protected void setFollowState(boolean visible) {
    }

    protected void hideCommentInput() {
    }

    /** Action 1 opens a comment, 2 replies to it: both in the comment detail dialog, which is out of the build. */
    protected void handleCommentAction(long commentId, int action) {
    }

    /** 1 (like) and 3 (take back) undo each other. */
    protected int reverseAttitude(int attitude) {
        return attitude == 1 ? 3 : 1;
    }

    /** An event of the element areas[1] in areas[0] (and areas[2] in that). */
    protected StatisticPageBean buildStatistic(Map<String, String> params, String... areas) {
        String[] path = new String[3];
        for (int i = 0; i < areas.length && i < 3; i++) {
            path[i] = areas[i];
        }
        return buildStatisticBean(path[0], null, path[1], null, path[2], null, params);
    }

    protected StatisticPageBean getLoginRedirectUrl() {
        return getPageStatistic();
    }

    public abstract int getCommentOrder();

    @NonNull
    public abstract View createHeaderView(ViewGroup parent);

    public abstract String getEmptyIconText();

    /** 1 a battle, 2 a discussion. */
    protected abstract int getContentType();

    protected abstract void onCommentLiked(long commentId, boolean liked);

    protected abstract boolean hasNoComments(@NonNull TopicCommentListBean bean);
}
