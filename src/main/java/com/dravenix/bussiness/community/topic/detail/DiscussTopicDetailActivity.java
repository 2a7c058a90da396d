/*
 * Shows the comments of a discussion topic: it builds a header with an order selector, a count
 * label and a plain container of comment rows, and fills the container from the comment pages the
 * base activity loads. Picking an order or publishing a comment marks a switch as pending, saves
 * the old order and load mode, and asks for a reload. onCommentsLoaded then clears the old rows
 * before adding the new page, while onRestoreState puts the saved values back. The comments list
 * and the container's children are kept in the same order, so a list index also finds the matching
 * row.
 */
package com.dravenix.bussiness.community.topic.detail;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.topic.bean.CommentAttitudeResultBean;
import com.dravenix.bussiness.community.topic.bean.TopicComment;
import com.dravenix.bussiness.community.topic.bean.TopicCommentList;
import com.dravenix.bussiness.community.topic.bean.TopicCommentListBean;
import com.dravenix.bussiness.community.topic.bean.TopicDetailBean;
import com.dravenix.bussiness.community.topic.detail.popup.CommentOrderPopup;
import com.dravenix.account.LoginManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> the class is topic detail activity. </p>
 */

public class DiscussTopicDetailActivity extends BaseTopicDetailActivity implements CommentOrderPopup.OrderChangeListener, View.OnClickListener {
    @BindView(R.id.select_comment_order_tv)
    TextView mCommentOrderTv;
    @BindView(R.id.comment_count_tv)
    TextView mCommentCountTv;
    @BindView(R.id.discuss_comment_container_ll)
    LinearLayout mCommentContainer;
    /**
     * Comment sort order reported to the base class; 1 is labelled latest and 2, the starting
     * value, is labelled popular.
     */
    private int commentOrder = 2;
    /**
     * True from switchOrder until the next onCommentsLoaded or onRestoreState. While it is set,
     * taps on the order selector are ignored and the next loaded page replaces the rows instead of
     * being appended.
     */
    private boolean orderSwitching = false;
    private CommentOrderPopup orderPopup;
    /**
     * Matches the container's child views one for one, index for index; addCommentView and the
     * clearing step in onCommentsLoaded always change both together.
     */
    private List<TopicComment> comments = new ArrayList<>();

    /**
     * Saved by switchOrder so that onRestoreState can return to the order and load mode in use
     * before the switch.
     */
    private int previousLoadMode = 1;
    private int previousCommentOrder = 2;

    private void switchOrder(int order) {
        orderSwitching = true;
        previousCommentOrder = commentOrder;
        commentOrder = order;
        previousLoadMode = loadMode;
        loadMode = 1;
        loadComments();
    }

    @Override
    public int getCommentOrder() {
        return commentOrder;
    }

    @Override
    protected void onRestoreState() {
        super.onRestoreState();
        // Acts only while a switch is pending. It undoes switchOrder's changes and brings the
        // label and popup back in line with the restored order; an order other than 1 or 2 leaves
        // the label text as it was.
        if (orderSwitching) {
            orderSwitching = false;
            loadMode = previousLoadMode;
            commentOrder = previousCommentOrder;
            if (commentOrder == 1) {
                mCommentOrderTv.setText(R.string.topic_comment_latest);
            } else if (commentOrder == 2) {
                mCommentOrderTv.setText(R.string.topic_comment_popular);
            }
            orderPopup.setSelectedOrder(commentOrder);
        }
    }

    @NonNull
    @Override
    public View createHeaderView(ViewGroup parent) {
        final View view = getLayoutInflater().inflate(R.layout.discuss_topic_comment, parent, false);
        // The annotated view fields are filled only here, so they stay null until the base class
        // asks for the header. The popup is also created here, so onRestoreState and
        // onCommentPublished need the header to exist first.
        ButterKnife.bind(this, view);
        orderPopup = new CommentOrderPopup(this);
        orderPopup.setOrderChangeListener(this);
        return view;
    }

    @OnClick(R.id.select_comment_order_tv)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.select_comment_order_tv:
                // No second switch is offered until the pending reload ends.
                if (orderSwitching) {
                    break;
                }
                orderPopup.show(mCommentOrderTv);
                break;
        }
    }

    @Override
    public String getEmptyIconText() {
        return getString(R.string.icon_dicuss_topic_comment_empty);
    }

    private void updateOrderText(int order) {
        if (order == 1) {
            mCommentOrderTv.setText(R.string.topic_comment_latest);
        } else if (order == 2) {
            mCommentOrderTv.setText(R.string.topic_comment_popular);
        }
    }

    public static void launch(Context context, long topicId, String title, String img) {
        BaseTopicDetailActivity.launchActivity(context, DiscussTopicDetailActivity.class, topicId, title, img);
    }

    @Override
    protected int getContentType() {
        return 2;
    }

    @Override
    protected void onTopicLoaded(TopicDetailBean topicDetail) {
        super.onTopicLoaded(topicDetail);
        if (shareCommentView) {
            return;
        }
        // The label is reset to popular whatever commentOrder holds. The publish icon shows the
        // commented variant only for a logged-in user whose topic data says they have already
        // commented.
        mCommentOrderTv.setText(R.string.topic_comment_popular);
        setFollowState(true);
        if (LoginManager.isLogin()) {
            if (topicDetail.hasCommented) {
                setPublishIcon(R.drawable.icon_topic_detail_published_comment_discuss);
            } else {
                setPublishIcon(R.drawable.icon_topic_detail_publish_comment_discuss);
            }
        } else {
            setPublishIcon(R.drawable.icon_topic_detail_publish_comment_discuss);
        }
    }

    @Override
    public void onOrderChanged(int order) {
        // Picking the order already in use does nothing, so no reload starts.
        if (commentOrder == order) {
            return;
        }
        updateOrderText(order);
        switchOrder(order);
    }

    @Override
    protected void onCommentPublished(TopicComment comment) {
        super.onCommentPublished(comment);
        // The new comment appears at the top at once. The order is then forced to latest (1) and
        // reloaded, even if latest was already chosen. When that page arrives, onCommentsLoaded
        // clears the container, this row included, and refills it from the result.
        hideCommentInput();
        addCommentView(comment, true);
        setPublishIcon(R.drawable.icon_topic_detail_published_comment_discuss);
        updateOrderText(1);
        switchOrder(1);
        orderPopup.setSelectedOrder(1);
    }

    @Override
    protected void onCommentsLoaded(boolean refresh, TopicCommentListBean bean) {
        if (shareCommentView) {
            return;
        }
        super.onCommentsLoaded(refresh, bean);
        // The clearing runs before the null or empty check below, so a switch that returns no
        // comments leaves the container empty.
        if (orderSwitching) {
            orderSwitching = false;
            comments.clear();
            mCommentContainer.removeAllViews();
        }
        if (bean == null || CollectionUtils.isEmpty(bean.commentListGroup)) {
            return;
        }
        mCommentCountTv.setText(getString(R.string.topic_comment_count, bean.commentCnt));
        // Only the first group is shown. Each of its comments gets this topic's id and is appended
        // at the bottom in the order received.
        TopicCommentList commentList = bean.commentListGroup.get(0);
        if (commentList != null) {
            List<TopicComment> list = commentList.commentList;
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < commentList.commentList.size(); i++) {
                    TopicComment comment = commentList.commentList.get(i);
                    comment.topicId = topicId;
                    addCommentView(comment, false);
                }
            }
        }
    }

    @Override
    protected void onCommentLiked(long commentId, boolean liked) {
        // Builds a probe with only the id and topic id set; indexOf finds a shown comment only if
        // TopicComment's equals treats this probe as equal to it.
        TopicComment comment = new TopicComment();
        comment.commentId = commentId;
        comment.topicId = topicId;
        int index = comments.indexOf(comment);
        if (index < 0) {
            return;
        }

        // Because the list and the container share their order, the list index is the row's child
        // index. The row's tag comment is toggled with local set, so no statistics or network call
        // follow.
        final View commentView = mCommentContainer.getChildAt(index);
        toggleThumbUp((TopicComment) commentView.getTag(), (TextView) commentView.findViewById(R.id.comment_thumb_up_tv), true);
    }

    @Override
    protected boolean hasNoComments(@NonNull TopicCommentListBean bean) {
        // Expects commentListGroup to hold at least one group.
        final TopicCommentList list = bean.commentListGroup.get(0);
        return list == null || CollectionUtils.isEmpty(list.commentList);
    }

    /**
     * When topAdd is true the comment goes first in both the list and the container; otherwise it
     * goes last in both, which keeps the two aligned. The row's tag is the comment, and onClick
     * and onCommentLiked read it back from there.
     */
    private void addCommentView(TopicComment comment, boolean topAdd) {
        if (topAdd) {
            comments.add(0, comment);
        } else {
            comments.add(comment);
        }
        View view = getLayoutInflater().inflate(R.layout.post_and_topic_comment_item_layout, mCommentContainer, false);
        view.setTag(comment);
        view.setOnClickListener(this);
        ImageView headerIv = view.findViewById(R.id.comment_header_iv);
        TextView unameTv = view.findViewById(R.id.comment_uname_tv);
        TextView publishTimeTv = view.findViewById(R.id.comment_publish_time_tv);
        TextView contentTv = view.findViewById(R.id.comment_content_iv);
        TextView thumbUpTv = view.findViewById(R.id.comment_thumb_up_tv);
        TextView replyTv = view.findViewById(R.id.comment_reply_tv);
        thumbUpTv.setOnClickListener(this);
        replyTv.setOnClickListener(this);
        // comment.commentUser must not be null. The avatar is cropped to a circle and falls back
        // to the logged-out head image while loading and on error.
        ImageHelper.with(this, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(comment.commentUser.userImg)
                .cropCircle()
                .placeholder(R.drawable.my_home_logout_head)
                .error(R.drawable.my_home_logout_head)
                .view(headerIv)
                .showload();
        unameTv.setText(comment.commentUser.userName);
        publishTimeTv.setText(getString(R.string.topic_publish_time, CountFormatter.formatTime(comment.commentTime)));
        contentTv.setText(comment.commentContent);
        thumbUpTv.setText(CountFormatter.formatCount(comment.supportCnt));
        thumbUpTv.setSelected(comment.currentUserAttitude == 1);
        replyTv.setText(CountFormatter.formatCount(comment.commentReplyCnt));

        if (topAdd) {
            mCommentContainer.addView(view, 0);
        } else {
            mCommentContainer.addView(view);
        }
    }

    @Override
    public void onClick(View view) {
        final TopicComment comment;
        switch (view.getId()) {
            case View.NO_ID:
                // the comment item itself has no id
                handleCommentAction(((TopicComment) view.getTag()).commentId, 1);
                break;
            case R.id.comment_thumb_up_tv:
                // The thumb and reply buttons must be direct children of the row root, because
                // that root's tag holds the comment.
                comment = (TopicComment) ((View) view.getParent()).getTag();
                toggleThumbUp(comment, (TextView) view, false);
                break;
            case R.id.comment_reply_tv:
                comment = (TopicComment) ((View) view.getParent()).getTag();
                handleCommentAction(comment.commentId, 2);
                break;
        }
    }

    private void toggleThumbUp(TopicComment comment, TextView thumbUpTv, boolean local) {
        if (!local) {
            // Statistics are sent only for taps. They are sent before the login check and carry
            // the state and count from before the toggle.
            StatisticParamsBuilder<String, String> builder = new StatisticParamsBuilder<>(submitRatingWithImage);
            builder.put("commentID", String.valueOf(comment.commentId));
            builder.put("thumbsUpState", String.valueOf(comment.currentUserAttitude));
            builder.put("thumbsUpCount", String.valueOf(comment.supportCnt));
            buildStatistic(builder.build(), "commentList", "showComments", "thumbsUp").submit();
        }

        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(this, getLoginRedirectUrl().toString());
            return;
        }

        // A value of 3 withdraws a thumb already given (attitude 1), and 1 gives one. For example,
        // attitude 1 with supportCnt 10 yields 3; updateThumbUi then shows 9 and sets the attitude
        // to 0.
        final int currentAttitude = comment.currentUserAttitude == 1 ? 3 : 1;

        if (local) {
            updateThumbUi(currentAttitude, comment, thumbUpTv);
            return;
        }

        // 设置点赞的UI
        updateThumbUi(currentAttitude, comment, thumbUpTv);

        // The UI has already changed, so success needs no action. On failure an error toast is
        // shown, and updateThumbUi runs again with reverseAttitude's result to redraw the thumb.
        commentHelper.changeCommentAttitude(comment.commentId, currentAttitude, 1, new NetworkManager.NetworkListener<CommentAttitudeResultBean>() {
            @Override
            public void onSuccess(CommentAttitudeResultBean result, String message) {

            }

            @Override
            public void onFailure(NetworkException<CommentAttitudeResultBean> e, String errorMsg) {
                MToastUtils.showShortToast(errorMsg);
                updateThumbUi(reverseAttitude(currentAttitude), comment, thumbUpTv);
            }
        });
    }

    /**
     * Attitude 3 clears the user's attitude and decrements supportCnt; any other value sets it to
     * 1 and increments. Each call therefore moves the count by one on the comment object stored in
     * the row's tag.
     */
    private void updateThumbUi(int attitude, TopicComment comment, TextView thumbUpTv) {
        if (attitude == 3) {
            comment.currentUserAttitude = 0;
            thumbUpTv.setText(CountFormatter.formatCount(--comment.supportCnt));
        } else {
            comment.currentUserAttitude = 1;
            thumbUpTv.setText(CountFormatter.formatCount(++comment.supportCnt));
        }
        thumbUpTv.setSelected(comment.currentUserAttitude == 1);
    }
}
