/*
 * Shows one post comment at the top of a bottom-sheet list with its replies below it, and lets the
 * user reply, share the comment, delete it or like items. onActivityCreated reads the arguments
 * and requests the comment. A successful load puts the comment at index 0 and requests the first
 * page of replies. Later pages are fetched through the load-more helper's callback. The send
 * button's background level is the input state that onClick reads back to choose between sharing
 * and sending. The network callbacks write to the shared items list and use the adapter and
 * load-more helper that setupViews creates.
 */
package com.dravenix.bussiness.community.group.fragment;

import android.app.Dialog;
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

import com.jssdk.beans.OpenImageBrowser;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.utils.KeyboardHelper;
import com.dravenix.bussiness.common.widget.MultiTypeLoadMoreHelper;
import com.dravenix.bussiness.common.widget.TwoButtonAlert;
import com.dravenix.bussiness.common.widget.BottomSheetDialog;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.adapter.binder.PostReplyBinder;
import com.dravenix.bussiness.community.group.adapter.binder.ReplyBinder;
import com.dravenix.bussiness.community.group.bean.GroupCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupPostDetailBean;
import com.dravenix.bussiness.community.group.bean.PostCommentReplyItemBean;
import com.dravenix.bussiness.community.group.bean.PostCommentReplyListBean;
import com.dravenix.bussiness.community.group.bean.PostCommomResBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.frame.StatisticHelper;
import com.dravenix.share.ShareDialog;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.ArticleTemplate;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the load-more, keyboard, reply-row and comment-row listener interfaces, so the
 * helpers and both binders call back into this dialog.
 */
public class PostCommentDetailDialog extends DialogFragment implements MultiTypeLoadMoreHelper.LoadMoreListener, KeyboardHelper.KeyboardListener, ReplyBinder.OnReplyActionListener, PostReplyBinder.OnCommentActionListener {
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
     * commentId, postId and checkStatus come from the arguments bundle; they default to 0, 0 and 1
     * when a key is absent.
     */
    private long commentId;
    private long postId;
    private int checkStatus;
    /**
     * Set only when the comment loads as normal; sendReply and its statistics read it.
     */
    private GroupCommentBean comment;
    /**
     * The reply being answered; null means the reply goes to the comment itself and is sent with
     * replyId 0.
     */
    private PostCommentReplyItemBean replyTarget;

    private MultiTypeLoadMoreHelper loadMoreHelper;
    private PostReplyBinder postReplyBinder;
    private ReplyBinder replyBinder;

    private GroupPostDetailBean.Group group;
    private View rootView;

    /**
     * Last requested reply page: it is 0 before the first load, loadReplies increments it before
     * each request, and a failed request rolls it back.
     */
    private int page = 0;

    /**
     * Index 0 holds the comment, and replies follow in load order; a newly sent reply is inserted
     * at index 1.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    private GroupApi presenter = new GroupApi();
    private StatisticHelper statistics = new StatisticHelper();


    // Background level of the send button: 0 = share, 1 = send, 2 = disabled
    private void setSendButtonLevel(int value) {
        // onClick reads this level back, so the drawable level is the only record of the button
        // state.
        mSendBtnIv.getBackground().setLevel(value);
    }

    private void setupViews() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For example, 145 characters show "-5" and disable the button, 10 characters
                // enable sending, and 0 characters disable it.
                int n = charSequence.length();
                // Replies are limited to 140 characters; show how many are over the limit
                if (n > 140) {
                    mInputCountTv.setText(String.format("-%d", n - 140));
                    mInputCountTv.setVisibility(View.VISIBLE);
                    setSendButtonLevel(2);
                } else {
                    mInputCountTv.setVisibility(View.GONE);
                    setSendButtonLevel(n > 0 ? 1 : 2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        postReplyBinder = new PostReplyBinder(ArticleTemplate.POST_REPLY, group, this);
        replyBinder = new ReplyBinder(this);
        // The adapter picks the row binder by the item's class, so the comment and its replies
        // render differently.
        adapter.register(GroupCommentBean.class, postReplyBinder);
        adapter.register(PostCommentReplyItemBean.class, replyBinder);

        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);

        // The helper calls loadMore() on this dialog when the list nears its end.
        loadMoreHelper = new MultiTypeLoadMoreHelper(mRecyclerView, adapter, this);
        loadMoreHelper.setPreloadCount(2);
    }

    private void loadComment() {
        presenter.getCommentDetail(postId, commentId, checkStatus, new NetworkManager.NetworkListener<GroupCommentBean>() {
            @Override
            public void onSuccess(GroupCommentBean result, String showMsgText) {
                if (result != null) {
                    // A comment that is not normal shows the server's bizMsg and closes the
                    // dialog; a null result keeps the dialog open with the empty hint and no input
                    // bar.
                    if (result.isNormal()) {
                        comment = result;
                        // Stamps the post id onto the bean, since the loaded comment is not
                        // assumed to carry it.
                        comment.postId = postId;
                        items.add(0, comment);
                        adapter.notifyItemInserted(0);
                        // Replies are requested only after the comment occupies index 0, so
                        // appended replies land below it.
                        loadReplies();
                    } else {
                        MToastUtils.showShortToast(result.bizMsg);
                        PostCommentDetailDialog.this.dismiss();
                    }
                } else {
                    mEmptyHintTv.setVisibility(View.VISIBLE);
                    mBottomInputLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(NetworkException<GroupCommentBean> e, String showMsgText) {
                MToastUtils.showShortToast(showMsgText);
                PostCommentDetailDialog.this.dismiss();
            }
        });
    }

    @OnClick({R.id.dialog_topic_comment_detail_close_iv, R.id.dialog_topic_comment_detail_share_send_btn_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_topic_comment_detail_close_iv:
                dismiss();
                break;
            case R.id.dialog_topic_comment_detail_share_send_btn_iv:
                // Level 0 shares, level 1 sends, and level 2 makes the click do nothing.
                if (mSendBtnIv.getBackground().getLevel() == 0) {
                    share();
                } else if (1 == mSendBtnIv.getBackground().getLevel()) {
                    sendReply();
                }
                break;
        }
    }

    private void loadReplies() {
        // Incremented before the request, so the first call asks for page 1, with 10 replies per
        // page.
        page++;
        presenter.getCommentReplies(postId, commentId, page, 10, new NetworkManager.NetworkListener<PostCommentReplyListBean>() {
            @Override
            public void onSuccess(PostCommentReplyListBean result, String showMsgText) {
                // Completes loading even when the page is empty; the second argument marks the end
                // of the list when hasMore is false.
                loadMoreHelper.loadMoreComplete(true, !result.hasMore);
                if (result.hasDatas()) {
                    // The start index is taken before addAll; with 11 items and 10 new replies,
                    // the notified range is 11 to 20.
                    int itemsStartIndex = items.size();
                    for (PostCommentReplyItemBean item : result.replyList) {
                        item.postId = postId;
                    }
                    items.addAll(result.replyList);
                    adapter.notifyItemRangeInserted(itemsStartIndex, result.replyList.size());
                }
            }

            @Override
            public void onFailure(NetworkException<PostCommentReplyListBean> e, String showMsgText) {
                // Rolls the page back so the next load-more retries the same page.
                page--;
                MToastUtils.showShortToast(showMsgText);
                loadMoreHelper.setLoadingMore(false);
            }
        });
    }

    private void share() {
        ShareDialog dialog = new ShareDialog(getActivity(), 0, false);

        dialog.showShare(commentId + "", "132");
    }

    private void sendReply() {
        // Rejects null, empty and whitespace-only input; the checks run in order: content, then
        // login, then group membership.
        if (TextUtils.isEmpty(mEditText.getText()) || TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            MToastUtils.showShortToast("请输入正确内容~");
            return;
        }

        if (!LoginManager.isLogin()) {
            Navigator.gotoLogin(getContext(), statistics.getCurrentPage().toString());
            // A logged-out user goes to login and the dialog closes, which discards the typed
            // text.
            dismiss();

            return;
        }

        // When the dialog was opened through showWithoutGroup, the group is null and the
        // membership checks are skipped.
        if (group != null) {
            if (group.isJoining()) {
                MToastUtils.showShortToast("已加入，等待管理员审核");
                return;
            } else if (group.isNotJoin()) {
                MToastUtils.showShortToast("请先加入群组");
                return;
            } else if (group.isBlocked()) {
                MToastUtils.showShortToast("您不能发布回复");
                return;
            }
        }

        long replyId = 0;
        if (replyTarget != null) {
            replyId = replyTarget.replyId;
        }
        // Uses comment.commentId, so it depends on loadComment having succeeded. The text is sent
        // untrimmed.
        presenter.sendCommentReply(postId, comment.commentId, replyId, mEditText.getText().toString(), new NetworkManager.NetworkListener<PostCommentReplyItemBean>() {
            @Override
            public void onSuccess(PostCommentReplyItemBean result, String showMsgText) {
                MToastUtils.showShortToast(showMsgText);
                // hideKeyboard's return value chooses the reset level: true leaves the button
                // disabled (2), and false turns it into the share button (0).
                resetInput(KeyboardHelper.hideKeyboard(mEditText));
                // The new reply goes to index 1, directly under the comment. The row pushed to
                // index 2 is rebound after the insert.
                mRecyclerView.scrollToPosition(1);
                items.add(1, result);
                adapter.notifyItemInserted(1);
                if (items.size() > 2) {
                    adapter.notifyItemChanged(2);
                }
            }

            @Override
            public void onFailure(NetworkException<PostCommentReplyItemBean> e, String showMsgText) {
                MToastUtils.showShortToast(showMsgText);
            }
        });


        // Statistics are submitted as soon as the request starts, whatever its outcome. userID is
        // the author of the reply target, or the author of the comment when there is no target.
        Map<String, String> data = new HashMap<>(statistics.getBaseParams());
        data.put("userID", (replyTarget != null) ? String.valueOf(replyTarget.replyUser.getUserId()) : String.valueOf(comment.commentUser.getUserId()));
        statistics.assemble(data, "replyField", "sendBtn").submit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_post_comment_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            commentId = getArguments().getLong("comment_id", 0);
            postId = getArguments().getLong("post_id", 0);
            checkStatus = getArguments().getInt("checkStatus", 1);
            // Absent when the dialog is opened through showWithoutGroup, so group stays null.
            group = getArguments().getParcelable("group_info");
            // Without arguments nothing is loaded, but the views are still set up.
            loadComment();
        }
        setupViews();

        // Keyboard events are observed on the parent of the inflated root view.
        KeyboardHelper.setKeyboardListener((View) rootView.getParent(), this);

        statistics.setPageLabel("postCommentDetail");
        statistics.putBaseParam("commentID", String.valueOf(commentId));
        statistics.putBaseParam("postId", String.valueOf(postId));
    }

    @Override
    public void onResume() {
        super.onResume();
        statistics.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        statistics.onPause(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet is 92% of the screen height and is passed as both height arguments; a 2000 px
        // screen gives 1840 px.
        int heightPixel = (int) (MScreenUtils.getScreenHeight() * 0.92);
        return new BottomSheetDialog(getContext(), R.style.CustomHeightBottomSheetDialog, heightPixel, heightPixel);
    }


    @Override
    public void loadMore() {
        // Each load-more callback fetches the next page through the same paging logic as the first
        // load.
        loadReplies();
    }

    @Override
    public void onReplyClick(int position, PostCommentReplyItemBean sender) {

        // Replies that are still under review cannot be answered.
        if (sender.isUnCheck()) {
            MToastUtils.showShortToast("正在审核中");
            return;
        }

        // Changes the target only while the input is empty, so text already typed is never
        // redirected to another reply.
        if (TextUtils.isEmpty(mEditText.getText())) {
            replyTarget = sender;
            mEditText.setHint("回复@" + replyTarget.replyUser.getUserName());
            KeyboardHelper.showKeyboard(mEditText);
        }
    }

    @Override
    public void onReplyLikeClick(int position, PostCommentReplyItemBean sender) {
        Map<String, String> data = new StatisticParamsBuilder<>(statistics.getBaseParams())
                .put("replyID", String.valueOf(sender.replyId))
                .put("thumbsUpState", sender.like ? "0" : "-1")
                .put("thumbsUpCount", String.valueOf(sender.likeCnt))
                .build();
        statistics.assembleWithIndex(data, "replyList", null, "showReplies", String.valueOf(position + 1), "thumbsUp")
                .submit();
    }

    @Override
    public void openImageBrowser(OpenImageBrowser jsMessage) {
        Navigator.startImageBrowser(
                getContext(),
                jsMessage.getData().getPhotoImageUrls(),
                jsMessage.getData().getCurrentImageIndex(),
                statistics.getCurrentPage().toString());
    }

    @Override
    public void updateSendState() {
        // Applies the same rule as the text watcher: empty text or more than 140 characters gives
        // level 2, otherwise level 1.
        setSendButtonLevel(TextUtils.isEmpty(mEditText.getText()) || mEditText.getText().length() > 140 ? 2 : 1);
    }

    @Override
    public void clearInput() {
        // Passing false resets the button to level 0, so it shares again.
        resetInput(false);
    }

    @Override
    public void onThumbsUpChanged(boolean liked, int count) {
        Map<String, String> data = new HashMap<>(statistics.getBaseParams());
        data.put("thumbsUpState", liked ? "0" : "-1");
        data.put("thumbsUpCount", String.valueOf(count));
        statistics.assemble(data, "content", "thumbsUp")
                .submit();
    }

    @Override
    public void showDeleteConfirm() {
        new TwoButtonAlert.AlertBuilder()
                .setTitle("删除回帖？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setListener(new TwoButtonAlert.AlertButtonListener() {
                    @Override
                    public void onConfirm() {

                        deleteComment();
                    }
                }).build().show(getChildFragmentManager());
    }

    private void deleteComment() {

        // Deletes the whole comment shown at index 0. The dialog closes only when the result
        // reports success, but the server message is shown in both cases.
        presenter.deletePostComment(postId, commentId, new NetworkManager.NetworkListener<PostCommomResBean>() {
            @Override
            public void onSuccess(PostCommomResBean result, String showMsgText) {
                if (result.success) {
                    dismiss();
                }
                MToastUtils.showShortToast(result.message);
            }

            @Override
            public void onFailure(NetworkException<PostCommomResBean> e, String showMsgText) {
                MToastUtils.showShortToast(showMsgText);
            }
        });
    }

    private void resetInput(boolean success) {
        // Clears the text, restores the default hint and drops the reply target, so the next send
        // goes to the comment itself.
        mEditText.setText("");
        mEditText.setHint("说点什么...");
        replyTarget = null;
        setSendButtonLevel(success ? 2 : 0);
    }

    public void setStatisticsPage(String page) {
        // Stored as the referring page in the statistics helper; both show methods call it before
        // showing the dialog.
        statistics.setRefer(page);
    }

    /**
     * Packs the ids, checkStatus and the group into the arguments that onActivityCreated reads.
     */
    public static void showWithGroup(FragmentManager manager, GroupPostDetailBean.Group group,
                                     long postId, long commentId,
                                     int checkStatus, String statisticsPage) {
        Bundle bundle = new Bundle();
        bundle.putLong("comment_id", commentId);
        bundle.putLong("post_id", postId);
        bundle.putInt("checkStatus", checkStatus);
        bundle.putParcelable("group_info", group);
        PostCommentDetailDialog dialog = new PostCommentDetailDialog();
        dialog.setArguments(bundle);

        dialog.setStatisticsPage(statisticsPage);
        dialog.show(manager, PostCommentDetailDialog.class.getSimpleName());
    }

    /**
     * Same as showWithGroup but with no group_info argument, which turns off the membership checks
     * in sendReply.
     */
    public static void showWithoutGroup(FragmentManager manager, long postId, long commentId,
                                        int checkStatus, String statisticsPage) {
        Bundle bundle = new Bundle();
        bundle.putLong("comment_id", commentId);
        bundle.putLong("post_id", postId);
        bundle.putInt("checkStatus", checkStatus);
        PostCommentDetailDialog dialog = new PostCommentDetailDialog();
        dialog.setArguments(bundle);

        dialog.setStatisticsPage(statisticsPage);
        dialog.show(manager, PostCommentDetailDialog.class.getSimpleName());
    }
}
