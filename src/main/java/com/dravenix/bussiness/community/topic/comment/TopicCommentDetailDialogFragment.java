/*
 * Shows one topic comment and its paged replies in a bottom sheet 92% of the screen tall, and lets
 * the user reply, share or like. showCommentDetail passes the comment id as an argument.
 * onViewCreated binds the views, then onActivityCreated builds the list and fetches the detail,
 * whose success puts it at index 0 and requests reply page 1. Later pages come through the
 * load-more helper. The level of the send button's background drawable is shared state: the text
 * watcher, updateSendState and resetInput set it, and onClick reads it to share at level 0, send
 * at level 1, or do nothing at level 2.
 */
package com.dravenix.bussiness.community.topic.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.utils.KeyboardHelper;
import com.dravenix.bussiness.common.widget.BottomSheetDialog;
import com.dravenix.bussiness.common.widget.MultiTypeLoadMoreHelper;
import com.dravenix.bussiness.community.common.binder.topic.TopicCommentDetailBinder;
import com.dravenix.bussiness.community.common.binder.topic.TopicCommentReplyBinder;
import com.dravenix.bussiness.community.common.api.TopicOpinionApi;
import com.dravenix.bussiness.community.topic.bean.TopicCommentDetailBean;
import com.dravenix.bussiness.community.topic.bean.TopicCommentReplyBean;
import com.dravenix.bussiness.community.topic.bean.TopicCommentReplyListBean;
import com.dravenix.bussiness.community.topic.bean.TopicCommentSendReplyResultBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.share.ShareDialog;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.Navigator;

import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Function:详情页Dialog
 */
public class TopicCommentDetailDialogFragment extends DialogFragment implements TopicCommentReplyBinder
        .ReplyListener, MultiTypeLoadMoreHelper.LoadMoreListener, KeyboardHelper.KeyboardListener,
        TopicCommentDetailBinder.ThumbsUpListener {
    /**
     * Read from the "comment_id" argument in onActivityCreated; it stays 0 when there are no
     * arguments, and then no detail load runs.
     */
    private long commentId;
    private Unbinder unbinder;
    private View rootView;
    /**
     * Holds the page name, the refer and the commentID base parameter that every tracking call in
     * this class builds on.
     */
    private StatisticHelper statisticHelper = new StatisticHelper();
    private MultiTypeLoadMoreHelper loadMoreHelper;
    @BindView(R.id.dialog_topic_comment_detail_empty_hint_tv)
    TextView mEmptyHintTv;
    @BindView(R.id.dialog_topic_comment_detail_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.topic_comment_detail_bottom_input_fl)
    ViewGroup mBottomInputLayout;
    @BindView(R.id.topic_comment_detail_input_count_hint_tv)
    TextView mInputCountTv;
    @BindView(R.id.dialog_topic_comment_detail_share_send_btn_iv)
    ImageView mSendBtnIv;
    @BindView(R.id.dialog_topic_comment_detail_edit_text)
    EditText mEditText;
    /**
     * Last reply page requested; loadReplies increments it before each request, so the first
     * request asks for page 1.
     */
    private int replyPage = 0;
    // 请求Api
    private TopicOpinionApi commentApi = new TopicOpinionApi();
    // 列表数据（详情及回复）
    private Items items = new Items();
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    private TopicCommentDetailBinder detailBinder;
    private TopicCommentReplyBinder replyBinder;
    private TopicCommentDetailBean commentDetail;
    /**
     * Reply being answered; null means the reply goes to the comment itself. onReplyClick sets it
     * and resetInput clears it.
     */
    private TopicCommentReplyBean replyTarget;
    /**
     * Set by showCommentDetail and cleared in onDestroy; receives thumbs-up changes on the
     * comment.
     */
    private Listener listener;

    /**
     * 设置监听器
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Needs the views bound in onViewCreated, and must run before any load, because the network
     * callbacks use adapter and loadMoreHelper.
     */
    private void setupViews() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With 150 characters the counter reads -10 and the button goes to level 2, which
                // onClick ignores; 1 to 140 characters give level 1 (send), and empty text gives
                // level 2.
                if (s.length() > 140) {
                    //超出140字时，显示超出字数
                    mInputCountTv.setText(String.format("-%d", s.length() - 140));
                    mInputCountTv.setVisibility(View.VISIBLE);
                    setSendButtonLevel(2);
                } else {
                    //未超出时，隐藏字数提示
                    mInputCountTv.setVisibility(View.GONE);
                    setSendButtonLevel(s.length() > 0 ? 1 : 2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        detailBinder = new TopicCommentDetailBinder(this);
        replyBinder = new TopicCommentReplyBinder(this);
        adapter.register(TopicCommentDetailBean.class, detailBinder);
        adapter.register(TopicCommentReplyBean.class, replyBinder);
        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
        // This fragment is the helper's LoadMoreListener, so the helper calls loadMore;
        // loadReplies reports back to it through loadMoreComplete or setLoadingMore.
        loadMoreHelper = new MultiTypeLoadMoreHelper(mRecyclerView, adapter, this);
        loadMoreHelper.setPreloadCount(2);
    }

    /**
     * 加载评论详情
     */
    private void loadCommentDetail() {
        commentApi.getCommentDetail(commentId, new NetworkManager.NetworkListener<TopicCommentDetailBean>() {
            @Override
            public void onSuccess(TopicCommentDetailBean commentDetailBean, String statusDesc) {
                // A null or empty detail shows the empty hint and hides the input bar, so no reply
                // can be written. Replies are only requested after the detail arrives, so the
                // detail always lands at index 0 ahead of them.
                if (commentDetailBean != null && !commentDetailBean.isEmpty()) {
                    commentDetail = commentDetailBean;
                    items.add(0, commentDetailBean);
                    adapter.notifyItemInserted(0);
                    // 加载回复列表
                    loadReplies();
                } else {
                    mEmptyHintTv.setVisibility(View.VISIBLE);
                    mBottomInputLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(NetworkException<TopicCommentDetailBean> e, String statusDesc) {
                MToastUtils.showShortToast(statusDesc);
                // A failed detail load closes the whole dialog rather than showing an empty page.
                dismiss();
            }
        });
    }

    /**
     * 加载回复列表
     */
    private void loadReplies() {
        replyPage++;
        // Each page holds up to 10 replies.
        commentApi.getCommentReplies(commentId, replyPage, 10, new NetworkManager.NetworkListener<TopicCommentReplyListBean>() {
            @Override
            public void onSuccess(TopicCommentReplyListBean replyListBean, String statusDesc) {
                //加载更多控制器是否有更多数据
                loadMoreHelper.loadMoreComplete(true, !replyListBean.hasMore);
                if (replyListBean.hasDatas()) {
                    // With the detail and 10 replies shown, the size is 11, so the next page is
                    // inserted starting at index 11.
                    int startIndex = items.size();
                    items.addAll(replyListBean.replyList);
                    adapter.notifyItemRangeInserted(startIndex, replyListBean.replyList.size());
                }
            }

            @Override
            public void onFailure(NetworkException<TopicCommentReplyListBean> e, String statusDesc) {
                // Undoes the increment, so the next loadMore asks for the same page again.
                replyPage--;
                MToastUtils.showShortToast(statusDesc);
                loadMoreHelper.setLoadingMore(false);
            }
        });
    }

    /**
     * 分享
     */
    private void shareDetail() {
        ShareDialog dialog = new ShareDialog(getActivity(), 0, true);
        dialog.showShare(String.valueOf(commentId), "121");
    }

    /**
     * 回复发送
     */
    private void sendReply() {
        // Text made only of whitespace counts as empty and shows the toast; the untrimmed text is
        // what gets sent.
        if (!TextUtils.isEmpty(mEditText.getText()) && !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            // replyId 0 means the reply targets the comment itself. The user then falls back to
            // the comment author, so nothing is sent before commentDetail has loaded, and the
            // text stays for a send once it has.
            if (commentDetail == null) {
                return;
            }
            long replyId = replyTarget != null ? replyTarget.replyId : 0L;
            // The receiving user is the author of the target reply, or the comment author when
            // replying to the comment.
            long userId = replyTarget != null ? replyTarget.replyUser.userId : commentDetail.commentUser.userId;
            commentApi.sendReply(commentId, replyId, userId, mEditText.getText().toString(), new NetworkManager.NetworkListener<TopicCommentSendReplyResultBean>() {
                @Override
                public void onSuccess(TopicCommentSendReplyResultBean replyResultBean, String statusDesc) {
                    MToastUtils.showShortToast(replyResultBean.statusMsg);
                    // The toast shows statusMsg in every case, but only status 1 changes the list.
                    if (replyResultBean.status == 1) {// 回复成功
                        // Clears the text and replyTarget; when hideKeyboard returns true the
                        // button goes to level 2, otherwise to level 0 (share).
                        resetInput(KeyboardHelper.hideKeyboard(mEditText));
                        //新回复加在第一条 重新设置recyclerview位置
                        mRecyclerView.scrollToPosition(1);
                        // 插入新回复
                        items.add(1, replyResultBean.reply);
                        adapter.notifyItemInserted(1);
                        if (items.size() > 2) {
                            adapter.notifyItemChanged(2);
                        }
                    }
                }

                @Override
                public void onFailure(NetworkException<TopicCommentSendReplyResultBean> e, String statusDesc) {
                    MToastUtils.showShortToast(statusDesc);
                }
            });
            // 统计
            StatisticPageBean p = null;
            // Tracking runs right after the request is issued, before its result, so it counts
            // send attempts whether or not they succeed.
            Map<String, String> param = null;
            // Answering a reply records replyField/sendBtn with the target user's id; answering
            // the comment records bottomNav/replyBtn.
            if (replyTarget != null) {
                param = new StatisticParamsBuilder<>(statisticHelper.getBaseParams())
                        .put("userID", String.valueOf(replyTarget.replyUser.userId))
                        .build();
                p = statisticHelper.createPageBean("replyField", null, "sendBtn", null, null, null, param);
            } else {
                param = new StatisticParamsBuilder<>(statisticHelper.getBaseParams())
                        .build();
                p = statisticHelper.createPageBean("bottomNav", null, "replyBtn", null, null, null, param);
            }
            StatisticManager.getInstance().track(p);
        } else {
            MToastUtils.showShortToast("请输入正确内容~");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        if (getArguments() != null) {
            commentId = getArguments().getLong("comment_id", 0L);
            loadCommentDetail();
        }
        // rootView was set in onViewCreated; the keyboard listener is attached to its parent.
        KeyboardHelper.setKeyboardListener((View) rootView.getParent(), this);
        statisticHelper.setPageName("topicCommentDetail");
        // Set after commentId is read, so it records 0 when there were no arguments.
        statisticHelper.putBaseParam("commentID", String.valueOf(commentId));
    }

    @OnClick({R.id.dialog_topic_comment_detail_close_iv, R.id.dialog_topic_comment_detail_share_send_btn_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_topic_comment_detail_close_iv:
                dismiss();
                break;
            case R.id.dialog_topic_comment_detail_share_send_btn_iv:
                // Level 0 shares, level 1 sends, and level 2 makes the click do nothing.
                if (mSendBtnIv.getBackground().getLevel() == 0) {
                    shareDetail();
                } else if (1 == mSendBtnIv.getBackground().getLevel()) {
                    sendReply();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMore() {
        // loadReplies has already incremented replyPage, so the tracked number is the page just
        // requested.
        loadReplies();
        // 统计加载更多回复
        Map<String, String> param = new StatisticParamsBuilder<>(statisticHelper.getBaseParams())
                .build();
        StatisticPageBean p = statisticHelper.createPageBean("replyList", null, "loadMore",
                String.valueOf(replyPage), null, null, param);
        StatisticManager.getInstance().track(p);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On a 2000 px screen this gives 1840 px, passed as both height arguments.
        int height = (int) (0.92 * MScreenUtils.getScreenHeight());
        return new BottomSheetDialog(getContext(), R.style.CustomHeightBottomSheetDialog,
                height, height);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_topic_comment_detail, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled before the views are unbound and the listener dropped.
        commentApi.cancel();
        unbinder.unbind();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        statisticHelper.onPause(getContext());
    }

    @Override
    public void onReplyClick(int position, TopicCommentReplyBean replyBean) {
        // Only takes effect when the input is empty, so text already typed is never redirected to
        // a different target. The tracked position is 1-based.
        if (TextUtils.isEmpty(mEditText.getText())) {
            replyTarget = replyBean;
            mEditText.setHint("回复@" + replyBean.replyUser.userName);
            KeyboardHelper.showKeyboard(mEditText);
            Map<String, String> param = new StatisticParamsBuilder<>(statisticHelper.getBaseParams())
                    .put("replyID", String.valueOf(replyBean.replyId))
                    .build();
            StatisticPageBean p = statisticHelper.createPageBean("replyList", null, "showReplies",
                    String.valueOf(position + 1), null, null, param);
            StatisticManager.getInstance().track(p);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        statisticHelper.onResume(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rootView = view;
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void trackReplyThumbsUp(int position, TopicCommentReplyBean replyBean) {
        // thumbsUpState is "0" when the reply is supported and "-1" otherwise.
        Map<String, String> param = new StatisticParamsBuilder<>(statisticHelper.getBaseParams())
                .put("replyID", String.valueOf(replyBean.replyId))
                .put("thumbsUpState", replyBean.isSupported ? "0" : "-1")
                .put("thumbsUpCount", String.valueOf(replyBean.supportCnt))
                .build();
        StatisticPageBean p = statisticHelper.createPageBean("replyList", null, "showReplies",
                String.valueOf(position + 1), "thumbsUp", null, param);
        StatisticManager.getInstance().track(p);
    }

    @Override
    public void onThumbsUpChanged(long commentId, boolean isThumbsUp) {
        // The outer listener is told first; the count tracked after it comes from the loaded
        // comment detail.
        if (listener != null) {
            listener.onThumbsUpChanged(commentId, isThumbsUp);
        }
        Map<String, String> param = new StatisticParamsBuilder<>(statisticHelper.getBaseParams())
                .put("thumbsUpState", isThumbsUp ? "0" : "-1")
                .put("thumbsUpCount", String.valueOf(commentDetail.supportCnt))
                .build();
        StatisticPageBean p = statisticHelper.createPageBean("content", null, "thumbsUp",
                null, null, null, param);
        StatisticManager.getInstance().track(p);
    }

    /**
     * 更新发送按钮状态
     */
    @Override
    public void updateSendState() {
        // Empty text or text over 140 characters gives level 2, anything else gives level 1 (send).
        setSendButtonLevel((TextUtils.isEmpty(mEditText.getText()) || mEditText.getText().length() > 140 ? 2 : 1));
    }

    /**
     * 清空输入文本框
     */
    @Override
    public void clearInput() {
        // Passing false leaves the button at level 0, the share state.
        resetInput(false);
    }

    /**
     * resetInputCount picks level 2 when true and level 0 (share) when false.
     */
    private void resetInput(boolean resetInputCount) {
        mEditText.setText("");
        mEditText.setHint("说点什么...");
        replyTarget = null;
        setSendButtonLevel((resetInputCount ? 2 : 0));
    }

    private void setSendButtonLevel(int level) {
        // The level is kept on the background drawable and read back from it in onClick.
        mSendBtnIv.getBackground().setLevel(level);
    }

    /**
     * 设置页面名
     *
     * @param pageName 页面名
     */
    public void setPageName(String pageName) {
        // pageName becomes the refer; this page's own name is fixed to topicCommentDetail in
        // onActivityCreated.
        statisticHelper.setRefer(pageName);
    }

    /**
     * 显示详情Dialog
     *
     * @param context         上下文
     * @param pageName        页面名
     * @param fragmentManager fragment管理器
     * @param commentId       话题评论id
     * @param listener        监听器
     */
    public static void showCommentDetail(Context context, String pageName, FragmentManager fragmentManager,
                                         long commentId, Listener listener) {
        // A user who is not logged in is sent to login, and no dialog is shown.
        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(context, pageName);
        } else {
            Bundle args = new Bundle();
            args.putLong("comment_id", commentId);
            TopicCommentDetailDialogFragment commentDetailDialog = new TopicCommentDetailDialogFragment();
            commentDetailDialog.setArguments(args);
            commentDetailDialog.setListener(listener);
            commentDetailDialog.setPageName(pageName);
            // The simple class name is used as the fragment tag.
            commentDetailDialog.show(fragmentManager, TopicCommentDetailDialogFragment.class.getSimpleName());
        }
    }

    /**
     * 监听器
     */
    public interface Listener extends TopicCommentDetailBinder.ThumbsUpListener {
    }
}
