/*
 * Shows a two-sided debate topic: the user picks one of two opinions, then sees a percentage bar
 * and can comment on their own side. bindDetail fills the battle panel from the topic's first two
 * opinions. From currentChoice it decides whether to show the vote buttons or the results, and
 * whether to show the comment entry. submitOpinion sends a vote, and the panel switches to results
 * in onOpinionSubmitted when an OpinionSelectEvent for this topic arrives. Comments are split into
 * a positive column and a negative column. A thumbs-up or thumbs-down click changes the counts at
 * once and undoes them if the request fails. bindDetail and the handlers use battlePanel and
 * commentHelper, so createBattlePanel and createCommentView must run first.
 */
package com.dravenix.bussiness.community.topic.detail;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.topic.bean.CommentAttitudeResultBean;
import com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean;
import com.dravenix.bussiness.community.topic.bean.TopicComment;
import com.dravenix.bussiness.community.topic.bean.TopicCommentList;
import com.dravenix.bussiness.community.topic.bean.TopicCommentListBean;
import com.dravenix.bussiness.community.topic.bean.TopicDetailBean;
import com.dravenix.bussiness.community.topic.bean.TopicOpinion;
import com.dravenix.bussiness.community.topic.widget.BattlePercentView;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.event.entity.OpinionSelectEvent;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.Navigator;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 论坛 pk 类型帖子详情页
 */
public class BattleTopicDetailActivity extends BaseTopicDetailActivity implements
        CommentViewHelper.CommentActionListener,
        BattlePercentView.PercentUpdateCallback {
    /**
     * Holds the vote buttons and result views inflated from the battle panel layout. Views are
     * bound in the constructor, and a click on either button submits the matching side.
     */
    class BattlePanel {
        @BindView(R.id.topic_detail_positive_btn)
        TextView mPositiveBtn;
        @BindView(R.id.topic_detail_negative_btn)
        TextView mNegativeBtn;
        @BindView(R.id.topic_detail_battle_view)
        BattlePercentView mBattleView;
        @BindView(R.id.topic_detail_positive_percent_tv)
        TextView mPositivePercentTv;
        @BindView(R.id.topic_detail_positive_opinion_tv)
        TextView mPositiveOpinionTv;
        @BindView(R.id.topic_detail_negative_percent_tv)
        TextView mNegativePercentTv;
        @BindView(R.id.topic_detail_negative_opinion_tv)
        TextView mNegativeOpinionTv;

        BattlePanel(View root) {
            ButterKnife.bind(this, root);
        }

        @OnClick({R.id.topic_detail_positive_btn, R.id.topic_detail_negative_btn})
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.topic_detail_positive_btn:
                    submitOpinion(true);
                    break;
                case R.id.topic_detail_negative_btn:
                    submitOpinion(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * These are bound in createCommentView, from the inflated comment layout rather than the
     * activity window, and handed to the comment helper as its two columns.
     */
    @BindView(R.id.topic_positive_comment_ll)
    LinearLayout mPositiveCommentLl;
    @BindView(R.id.topic_negative_comment_ll)
    LinearLayout mNegativeCommentLl;

    private CommentViewHelper commentHelper;
    private BattlePanel battlePanel;

    /**
     * This is null while the user has not voted, true for the first (positive) opinion and false
     * for the second. It is set by bindDetail from opCurrentUser and by onOpinionSubmitted.
     */
    private Boolean currentChoice;
    /**
     * Blocks a second vote request while one is in flight. Both network callbacks clear it.
     */
    private boolean submitting = false;
    /**
     * Allows only one thumbs request at a time. Clicks that arrive while a request runs are
     * dropped without changing counts.
     */
    private boolean attitudeSubmitting = false;
    /**
     * Server ids of opinions[0] and opinions[1], set in bindDetail. They choose the id to send
     * with a vote and the column each comment group goes to.
     */
    private int positiveOpinionId;
    private int negativeOpinionId;

    /**
     * Local vote tally for the count text. Each applied vote adds one, with no new count read from
     * the server.
     */
    private int voteCount;


    @Override
    protected int getCurrentOpinionId() {
        // Before a vote, this defers to the base class. After a vote it returns the chosen side's
        // id; for example, currentChoice false gives negativeOpinionId.
        return currentChoice == null ?
                super.getCurrentOpinionId() :
                currentChoice ?
                        positiveOpinionId : negativeOpinionId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOpinion(OpinionSelectEvent event) {
        // Only events for this topic are applied, so a vote on another topic leaves this page
        // unchanged.
        if (event.topicId == topicId) {
            onOpinionSubmitted(event.isPositive, event.result);
        }
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.icon_battle_topic_comment_empty);
    }

    @Override
    public View createCommentView(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.battle_topic_comment, parent, false);
        // Binding on the inflated view fills the two column fields that the helper constructor
        // needs on the next line.
        ButterKnife.bind(this, view);
        commentHelper = new CommentViewHelper(this, mPositiveCommentLl, mNegativeCommentLl);
        commentHelper.setCommentActionListener(this);
        return view;
    }

    @Override
    public void createBattlePanel(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.topic_battle_panel, parent, false);
        parent.addView(view);
        battlePanel = new BattlePanel(view);
        // The activity is registered as the bar's callback, so updatePercent receives its values
        // and writes them into the two percent labels.
        battlePanel.mBattleView.setPercentUpdateCallback(this);
    }

    @Override
    protected void onCommentPublished(TopicComment comment) {
        super.onCommentPublished(comment);
        commentHelper.hidePlaceholder();
        // Expects that the user has already voted: currentChoice is unboxed here to pick the icon
        // and the column, so a null value would throw.
        if (currentChoice) {
            setCommentIcon(R.drawable.icon_topic_detail_published_comment_positive);
        } else {
            setCommentIcon(R.drawable.icon_topic_detail_published_comment_negative);
        }
        commentHelper.addComment(comment, currentChoice, true);
        refreshComments();
    }

    @Override
    protected void bindDetail(TopicDetailBean item) {
        super.bindDetail(item);
        // Stops here once isFinished is set after the base bind, so no panel views are touched.
        if (isFinished) return;

        List<TopicOpinion> opinionList = item.opinions;

        // Reads exactly the first two opinions: index 0 is the positive side and index 1 is the
        // negative side, so a list of fewer than two throws. Each setPercent call passes -1 for
        // the side it is not setting.
        for (int i = 0; i < 2; ++i) {
            TopicOpinion opinion = opinionList.get(i);
            if (i == 0) {
                positiveOpinionId = opinion.opId;
                battlePanel.mPositiveOpinionTv.setText(opinion.opLabel);
                battlePanel.mPositiveBtn.setText(opinion.opLabel);
                battlePanel.mBattleView.setPercent(opinion.opPercent, -1);
                if (opinion.opCurrentUser) {
                    currentChoice = true;
                    battlePanel.mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_topic_positive_check, 0, 0, 0);
                }
            } else {
                negativeOpinionId = opinion.opId;
                battlePanel.mNegativeOpinionTv.setText(opinion.opLabel);
                battlePanel.mNegativeBtn.setText(opinion.opLabel);
                battlePanel.mBattleView.setPercent(-1, opinion.opPercent);
                if (opinion.opCurrentUser) {
                    currentChoice = false;
                    battlePanel.mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_topic_negative_check, 0);
                }
            }
        }

        // A user who has voted sees the animated bar, percentages and labels. A user who has not
        // voted sees only the two vote buttons.
        if (currentChoice != null) {
            battlePanel.mBattleView.startAnim();
            battlePanel.mPositiveBtn.setVisibility(View.GONE);
            battlePanel.mNegativeBtn.setVisibility(View.GONE);
            battlePanel.mBattleView.setVisibility(View.VISIBLE);
            battlePanel.mPositivePercentTv.setVisibility(View.VISIBLE);
            battlePanel.mPositiveOpinionTv.setVisibility(View.VISIBLE);
            battlePanel.mNegativePercentTv.setVisibility(View.VISIBLE);
            battlePanel.mNegativeOpinionTv.setVisibility(View.VISIBLE);
        } else {
            battlePanel.mPositiveBtn.setVisibility(View.VISIBLE);
            battlePanel.mNegativeBtn.setVisibility(View.VISIBLE);
            battlePanel.mBattleView.setVisibility(View.GONE);
            battlePanel.mPositivePercentTv.setVisibility(View.GONE);
            battlePanel.mPositiveOpinionTv.setVisibility(View.GONE);
            battlePanel.mNegativePercentTv.setVisibility(View.GONE);
            battlePanel.mNegativeOpinionTv.setVisibility(View.GONE);
        }

        // The comment entry is hidden for logged-out users and for anyone who has not voted. A
        // voter who already commented gets the "published" icon, and their comment is shown. A
        // voter without a comment gets the "publish" icon and a placeholder in their own column.
        if (LoginManager.isLogin()) {
            setCommentVisible(true);
            if (item.hasCommented) {
                if (currentChoice == null) {
                    setCommentVisible(false);
                } else if (currentChoice) {
                    setCommentIcon(R.drawable.icon_topic_detail_published_comment_positive);
                } else {
                    setCommentIcon(R.drawable.icon_topic_detail_published_comment_negative);
                }
                showCommentById(item.currentUserCommentId);
            } else {
                if (currentChoice == null) {
                    setCommentVisible(false);
                } else if (currentChoice) {
                    setCommentIcon(R.drawable.icon_topic_detail_publish_comment_positive);
                    commentHelper.showPlaceholder(true);
                } else {
                    setCommentIcon(R.drawable.icon_topic_detail_publish_comment_negative);
                    commentHelper.showPlaceholder(false);
                }
            }
        } else {
            setCommentVisible(false);
        }

        voteCount = item.voteCount;
        // The text is set only for a positive count, so with zero votes it stays as it was.
        if (voteCount > 0) {
            setVoteCountText(getString(R.string.topic_vote_count, CountFormatter.format(voteCount, true)));
        }
    }

    @Override
    protected void onCommentCountChanged(long count, boolean force) {
        // The force flag is not used; the count always goes to the helper together with this
        // topic's id.
        commentHelper.updateCommentCount(topicId, count);
    }

    @Override
    protected void bindCommentList(boolean refresh, TopicCommentListBean listBean) {
        if (isFinished) return;
        super.bindCommentList(refresh, listBean);

        // A null bean or an empty group list returns right after the base bind, which also keeps
        // isCommentListEmpty from reading index 0 of an empty list.
        if (listBean == null || CollectionUtils.isEmpty(listBean.commentListGroup)) {
            return;
        }

        if (isCommentListEmpty(listBean)) {
            // nothing to do
        } else {
            int size = listBean.commentListGroup.size();
            for (int i = 0; i < size; ++i) {
                TopicCommentList commentList = listBean.commentListGroup.get(i);
                // Null groups and groups without comments are skipped, not treated as an error.
                if (commentList == null || commentList.commentList == null || commentList.commentList.isEmpty()) continue;
                for (int j = 0; j < commentList.commentList.size(); ++j) {
                    TopicComment comment = commentList.commentList.get(j);
                    // Each comment is stamped with this topic's id. It goes to the positive column
                    // when its group's opinionId equals positiveOpinionId; any other id, including
                    // an unknown one, sends it to the negative column.
                    comment.topicId = topicId;
                    commentHelper.addComment(comment, positiveOpinionId == commentList.opinionId, false);
                }
            }
        }
    }

    @Override
    protected boolean isCommentListEmpty(@NonNull TopicCommentListBean listBean) {
        boolean is0Empty, is1Empty;

        // Index 0 is read unconditionally, so callers must pass a non-empty group list.
        int size = listBean.commentListGroup.size();
        // With one group, the list is empty when that group is null or has no comments. Otherwise
        // only groups 0 and 1 are checked, and both must be empty; for example, [empty, 3
        // comments] is not empty.
        if (size == 1) {
            TopicCommentList commentList = listBean.commentListGroup.get(0);
            return commentList == null || CollectionUtils.isEmpty(commentList.commentList);
        } else {
            TopicCommentList commentList = listBean.commentListGroup.get(0);
            is0Empty = commentList == null || CollectionUtils.isEmpty(commentList.commentList);

            commentList = listBean.commentListGroup.get(1);
            is1Empty = commentList == null || CollectionUtils.isEmpty(commentList.commentList);
            return is0Empty && is1Empty;
        }
    }

    /**
     * @param positiveChoice true for positiveOpinionId, false for negativeOpinionId
     */
    private void onOpinionSubmitted(boolean positiveChoice, SubmitOpinionResultBean resultBean) {
        // Adds one locally instead of reading a count from the result bean.
        ++voteCount;
        setVoteCountText(getString(R.string.topic_vote_count, CountFormatter.format(voteCount)));

        currentChoice = positiveChoice;

        battlePanel.mPositiveBtn.setVisibility(View.GONE);
        battlePanel.mNegativeBtn.setVisibility(View.GONE);

        battlePanel.mPositivePercentTv.setVisibility(View.VISIBLE);
        battlePanel.mNegativePercentTv.setVisibility(View.VISIBLE);

        battlePanel.mPositiveOpinionTv.setVisibility(View.VISIBLE);
        battlePanel.mNegativeOpinionTv.setVisibility(View.VISIBLE);
        battlePanel.mBattleView.setVisibility(View.VISIBLE);

        // Percentages are taken from the result only when it holds exactly two opinions. Otherwise
        // the bar keeps the values set in bindDetail.
        List<TopicOpinion> opinionList = resultBean.opinions;
        if (opinionList.size() == 2) {
            battlePanel.mBattleView.setPercent(opinionList.get(0).opPercent, opinionList.get(1).opPercent);
        }

        // The check mark goes on the chosen side's percent label: the left edge for positive, the
        // right edge for negative.
        if (positiveChoice) {
            battlePanel.mPositivePercentTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_topic_positive_check, 0, 0, 0);
        } else {
            battlePanel.mNegativePercentTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.icon_topic_negative_check, 0);
        }

        battlePanel.mBattleView.startAnim();

        CommentViewHelper.notifyOpinionSubmitted();
        // After a vote the comment entry opens with the "publish" icon and a placeholder on the
        // chosen side, matching bindDetail for a voter who has not commented.
        setCommentVisible(true);
        if (positiveChoice) {
            setCommentIcon(R.drawable.icon_topic_detail_publish_comment_positive);
            commentHelper.showPlaceholder(true);
        } else {
            setCommentIcon(R.drawable.icon_topic_detail_publish_comment_negative);
            commentHelper.showPlaceholder(false);
        }
    }

    @Override
    public void onCommentReply(TopicComment comment) {
        startCommentReply(comment.commentId, 1);
    }

    @Override
    public void onCommentAttitudeClick(View view, boolean isBlackTheme, boolean isPositive, TopicComment comment, boolean isRetry) {
        // Statistics are sent only on the first attempt, and before the login check, so a click
        // from a logged-out user is still counted.
        if (!isRetry) { // retry no need statistic
            StatisticParamsBuilder params = new StatisticParamsBuilder(pageName);
            params.put("commentID", String.valueOf(comment.commentId));
            if (isPositive) {
                params.put("thumbsUpState", String.valueOf(comment.currentUserAttitude));
                params.put("thumbsUpCount", String.valueOf(comment.supportCnt));
            } else {
                params.put("thumbsDownState", String.valueOf(comment.currentUserAttitude));
                params.put("thumbsDownCount", String.valueOf(comment.opposeCnt));
            }
            StatisticPageBean bean = createStatistic(params.build(), "commentList",
                    "showComments", isPositive ? "thumbsUp" : "thumbsDown");
            bean.submit();
        }

        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(this, getLoginUrl().toString());
            return;
        }

        int attitude;
        // in click, we need revert state
        // 1 for support, 2 for oppose
        // 3 for revert support, 4 for revert oppose

        // bellow get "new" state
        View thumbUpView = view.findViewById(R.id.topic_comment_thumb_up);
        // Each thumb view's tag holds whether it is currently checked. Clicking a checked thumb
        // becomes a revert; for example, a checked thumbs-up gives 3.
        View thumbDownView = view.findViewById(R.id.topic_comment_thumb_down);
        if (isPositive) {
            Boolean signChecked = (Boolean) thumbUpView.getTag();
            if (signChecked != null && signChecked) {
                attitude = 3;
            } else {
                attitude = 1;
            }
        } else {
            Boolean signChecked = (Boolean) thumbDownView.getTag();
            if (signChecked != null && signChecked) {
                attitude = 4;
            } else {
                attitude = 2;
            }
        }

        // A retry only repeats the local count change. It sends no request and leaves
        // attitudeSubmitting alone.
        if (isRetry) {
            updateAttitudeCounts(view, comment, isBlackTheme, attitude);
        } else {
            // A click during a running request is dropped before any count changes.
            if (attitudeSubmitting) return;
            attitudeSubmitting = true;
            // Counts change before the request is sent. On failure, the code from
            // getRevertAttitude for the sent attitude is applied to undo that change.
            updateAttitudeCounts(view, comment, isBlackTheme, attitude);

            final int originalAttitude = attitude;
            topicView.postCommentAttitude(comment.commentId, attitude, 1, new NetworkManager.NetworkListener<CommentAttitudeResultBean>() {
                @Override
                public void onSuccess(CommentAttitudeResultBean result, String message) {
                    attitudeSubmitting = false;
                }

                @Override
                public void onFailure(NetworkException<CommentAttitudeResultBean> exception, String message) {
                    MToastUtils.showShortToast(message);
                    int revertAttitude = getRevertAttitude(originalAttitude);
                    updateAttitudeCounts(view, comment, isBlackTheme, revertAttitude);
                    attitudeSubmitting = false;
                }
            });
        }
    }

    /**
     * Applies one attitude code to the comment's counters and thumb views. Code 1 adds a like and,
     * if the thumbs-down was checked, removes that dislike; code 2 does the reverse; codes 3 and 4
     * take back a like or a dislike; any other code does nothing. For example, supportCnt 5 and
     * opposeCnt 2 with thumbs-down checked become 6 and 1 under code 1.
     */
    private void updateAttitudeCounts(View view, TopicComment comment, boolean isBlackTheme, int attitude) {
        TextView thumbUpView = (TextView) view.findViewById(R.id.topic_comment_thumb_up);
        TextView thumbDownView = (TextView) view.findViewById(R.id.topic_comment_thumb_down);
        String text;
        switch (attitude) {
            case 1:
                ++comment.supportCnt;
                text = CountFormatter.format(comment.supportCnt);
                commentHelper.updateAttitudeView(thumbUpView, isBlackTheme, true, true, text);

                Boolean signChecked = (Boolean) thumbDownView.getTag();
                if (signChecked != null && signChecked) { // 取消点踩
                    --comment.opposeCnt;
                    text = CountFormatter.format(comment.opposeCnt);
                    commentHelper.updateAttitudeView(thumbDownView, isBlackTheme, false, false, text);
                }
                break;
            case 2:
                ++comment.opposeCnt;
                text = CountFormatter.format(comment.opposeCnt);
                commentHelper.updateAttitudeView(thumbDownView, isBlackTheme, false, true, text);

                signChecked = (Boolean) thumbUpView.getTag();
                if (signChecked != null && signChecked) {
                    --comment.supportCnt;
                    text = CountFormatter.format(comment.supportCnt);
                    commentHelper.updateAttitudeView(thumbUpView, isBlackTheme, true, false, text);
                }
                break;
            case 3:
                --comment.supportCnt;
                text = CountFormatter.format(comment.supportCnt);
                commentHelper.updateAttitudeView(thumbUpView, isBlackTheme, true, false, text);
                break;
            case 4:
                --comment.opposeCnt;
                text = CountFormatter.format(comment.opposeCnt);
                commentHelper.updateAttitudeView(thumbDownView, isBlackTheme, false, false, text);
                break;
            default:
                break;
        }
    }

    @Override
    public void updatePercent(int topOpinionPercent, int bottomOpinionPercent) {
        // Writes whole percentages from the bar, such as 62%. The %% in the format produces the
        // literal percent sign.
        battlePanel.mPositivePercentTv.setText(String.format(Locale.getDefault(), "%d%%", topOpinionPercent));
        battlePanel.mNegativePercentTv.setText(String.format(Locale.getDefault(), "%d%%", bottomOpinionPercent));
    }

    public static void startActivity(Context context, long topicId, String from, String refer) {
        // Launches this class through the shared base launcher with the topic id and the from and
        // refer values.
        BaseTopicDetailActivity.startActivity(context, BattleTopicDetailActivity.class, topicId, from, refer);
    }

    @Override
    protected int getHeaderType() {
        return 2;
    }

    @Override
    protected int getFooterType() {
        return 5;
    }

    @Override
    protected int getLayoutType() {
        return 1;
    }

    private void submitOpinion(final boolean positiveChoice) {
        // Logged-out users are sent to login. A repeat tap during a pending vote is dropped, so
        // the statistic is reported only for requests that are actually sent.
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(this, getLoginUrl().toString());
            return;
        }
        if (submitting) return;

        StatisticPageBean page = createStatisticPage("topicInfo", null, "optionSubmit",
                null, null, null, new StatisticParamsBuilder(pageName).build());
        StatisticManager.getInstance().report(page);

        submitting = true;
        a(com.kk.taurus.uiframe.d.a_2.j);
        // The opinion id follows the tapped button: positive sends positiveOpinionId and negative
        // sends negativeOpinionId.
        topicView.submitOpinion(topicId, positiveChoice ? positiveOpinionId : negativeOpinionId, new NetworkManager.NetworkListener<SubmitOpinionResultBean>() {
            @Override
            public void onSuccess(SubmitOpinionResultBean result, String message) {
                a(com.kk.taurus.uiframe.d.a_2.h);
                submitting = false;
                // A null result only shows the message. submitting is already cleared, so the user
                // can vote again.
                if (result == null) {
                    MToastUtils.showShortToast(message);
                    return;
                }

                // Statuses 1 and 2 count as accepted and are handed to the favorite cache with the
                // chosen side and the topic. Any other status shows the server's message. This
                // callback does not update the panel.
                switch (result.status) {
                    case 1:
                    case 2:
                        ArticleFavoriteCache.getInstance().onOpinionSubmitted(result, positiveChoice, topicId);
                        break;
                    default:
                        MToastUtils.showShortToast(result.statusMsg);
                        break;
                }
            }

            @Override
            public void onFailure(NetworkException<SubmitOpinionResultBean> exception, String message) {
                a(com.kk.taurus.uiframe.d.a_2.h);
                MToastUtils.showShortToast(message);
                // On failure, submitting is cleared so that the vote can be tried again.
                submitting = false;
            }
        });
    }
}
