/*
 * Runs the live quiz screen: it reads the launch data from the intent, embeds the stream player
 * fragment, and reacts to socket events through a listener registered on the event dispatcher.
 * Those events update the online count, open answering and result dialogs, show the winners panel,
 * update the revive count or close the room. Each question is cached in questionMap by its id, so
 * result events and answer callbacks can find the question that started them. The static canAnswer
 * flag is shared with the dialogs and is cleared once the user is out. Chat messages flow from
 * LiveChatController into the RecyclerView adapter, and touches on the list pause and resume that
 * controller. initListeners must run before initDatas, because the adapter wraps the controller's
 * message list.
 */
package com.dravenix.liveanswer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.base.signal.AbsSignal;
import com.dravenix.base.signal.SignalListener;
import com.dravenix.base.statistic.StatisticDataBuild;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.liveanswer.api.AnswerEndApi;
import com.dravenix.liveanswer.base.LABaseActivity;
import com.dravenix.liveanswer.bean.AnswerEndBean;
import com.dravenix.liveanswer.bean.AnswerEndResultBean;
import com.dravenix.liveanswer.bean.AnswerInfoBean;
import com.dravenix.liveanswer.bean.LAUserInfoBean;
import com.dravenix.liveanswer.bean.LiveAnswerClosedEvent;
import com.dravenix.liveanswer.bean.LiveAnswerHomeBean;
import com.dravenix.liveanswer.bean.LiveAnswerInitInfoBean;
import com.dravenix.liveanswer.bean.LiveQuestionBean;
import com.dravenix.liveanswer.bean.SubmitAnswerBean;
import com.dravenix.liveanswer.socket.ChatMessageSender;
import com.dravenix.liveanswer.socket.LiveEventDispatcher;
import com.dravenix.liveanswer.socket.LiveSocketClient;
import com.dravenix.liveanswer.dialog.AnswerSuccessAllDialog;
import com.dravenix.liveanswer.dialog.AnswerWrongGoOverDialog;
import com.dravenix.liveanswer.dialog.GrabRedPackageDialog;
import com.dravenix.liveanswer.dialog.MissLiveAnswerDialog;
import com.dravenix.liveanswer.dialog.QaChatInputDialog;
import com.dravenix.liveanswer.dialog.QuestionAnswerDialog;
import com.dravenix.liveanswer.dialog.ResurrectionDialog;
import com.dravenix.liveanswer.util.ActivityStateHelper;
import com.dravenix.liveanswer.event.LiveEventBus;
import com.dravenix.liveanswer.event.SendMessageEvent;
import com.dravenix.liveanswer.share.LAShareDialog;
import com.dravenix.liveanswer.share.ShareEventListener;
import com.dravenix.liveanswer.share.ShareHelper;
import com.dravenix.liveanswer.widget.AbsLAWinnersPanel;
import com.dravenix.liveanswer.widget.LaCommonTwoButtonDialog;
import com.dravenix.liveanswer.adapter.ChatMessageAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 直播答题
 */

public class LiveAnswerActivity extends LABaseActivity implements QuestionAnswerDialog.AnswerCallback,
    LiveChatController.LiveChatListener, RecyclerView.OnTouchListener, ShareHelper.ShareDialogListener,
    LiveAnswerFragment.DisconnectListener {
    private static final String TAG = LiveAnswerActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and can be read by the dialogs. It is set from the
     * launch bean, then cleared on the quiz-end event, on a wrong answer with no revive, on a null
     * submit and on a close event.
     */
    static boolean canAnswer;    // 是否有资格参答， 静态变量，用于dialog显示判断
    /**
     * Nothing in this class sets it to true; every path that leaves the room (confirmed leave,
     * plain back, destroy) sets it to false.
     */
    static boolean isRoomOpen;  // 直播间是否打开，退出时设为false
    public static final String PLAY_URL_KEY = "play_url";
    @BindView(R.id.aty_live_answer_container_fl) FrameLayout mContainerFl;
    @BindView(R.id.aty_live_answer_back_iv) ImageView mBackIv;
    @BindView(R.id.aty_live_answer_online_count_tv) TextView mOnlineCountTv;
    @BindView(R.id.aty_live_answer_avatar_iv) ImageView mAvatarIv;
    @BindView(R.id.aty_live_answer_share_iv) ImageView mShareIv;
    @BindView(R.id.aty_live_answer_revived_iv) ImageView mRevivedIv;
    @BindView(R.id.aty_live_answer_revived_count_iv) TextView mRevivedCountIv;
    @BindView(R.id.aty_live_answer_chat_rv) RecyclerView mChatRv;
    @BindView(R.id.aty_live_answer_chat_tv) TextView mChatTv;
    @BindView(R.id.aty_live_answer_chat_iv) ImageView mChatIv;
    @BindView(R.id.live_qa_winners_panel_vs) ViewStub mWinnersVs;
    private AnswerEndApi answerEndApi;
    /**
     * Filled by the quiz-end event and feeds the winners panel.
     */
    private AnswerEndBean answerEnd;
    /**
     * Last count string received from the count event; each result question gets a copy of it as a
     * snapshot.
     */
    private String onlineCount;
    private LinearLayoutManager layoutManager;
    /**
     * Together with allowCards, decides in onResurrectionChanged whether a revive is granted.
     */
    private boolean lastIsAllow;
    private int allowCards;
    private long liveId;
    private String liveRoomNum;  // 直播间code
    private String chatRoomNum;  // 聊天室code
    private int viewType;        // 页面横竖屏
    private long showTime;  // 直播时间
    private String userCode;  // 用户code
    /**
     * Starts from the launch bean, can be replaced by the revive-count event before question 2,
     * and drops by one for each revive granted here.
     */
    private long reviveCount;   // 复活卡数量
    private boolean isSocketOpen;
    AbsLAWinnersPanel winnersPanel;
    private LiveQuestionBean currentQuestion;  // 正在作答的问题基本信息
    /**
     * Keyed by questionId; putting the same id again replaces the earlier entry.
     */
    private LongSparseArray<LiveQuestionBean> questionMap = new LongSparseArray<>();  // 存放所有问题的基本信息
    private QaChatInputDialog chatInputDialog;
    private AbsSignal.EventListener         messageListener;
    private LiveEventDispatcher             eventDispatcher;
    private ChatMessageSender               socketClient;

    /**
     * Called after the controller has added a message to the shared list; the list then scrolls to
     * its last index so the newest message stays in view.
     */
    @Override
    public void onMessageInserted() { //消息添加数据回调
        chatAdapter.notifyItemInserted(chatAdapter.getItems().size());
        layoutManager.scrollToPosition(chatAdapter.getItems().size() - 1);
    }

    /**
     * Always reports index 0, so the controller is expected to drop its oldest message from the
     * front of the list.
     */
    @Override
    public void onMessageRemoved() {
        chatAdapter.notifyItemRemoved(0);
    }
    private LiveChatController chatController;

    private ChatMessageAdapter chatAdapter;

    /**
     * Posts the delayed hide of the winners panel and the delayed dismiss of the revive dialog;
     * onDestroy clears everything pending on it.
     */
    private Handler handler = new Handler();
    /**
     * Compared against allowCards, so at most allowCards revives are granted through the card
     * branch of the rule.
     */
    private int resurrectionCount = 0;   // 已使用的复活次数

    /**
     * Packs the home bean under the key "lahb", which initViews reads back. The cast selects the
     * Parcelable overload of putExtra, so the bean must be Parcelable or the cast fails.
     */
    static void start2(Context context, LiveAnswerHomeBean liveBeanInfo) {
        Intent intent = new Intent(context, LiveAnswerActivity.class);
        intent.putExtra("lahb", (android.os.Parcelable) liveBeanInfo);
        if (!(context instanceof Activity)) {
            // 只有在非Activity的Context中启动Activity才需要添加此flag
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Besides returning the layout, it sets pageName, which trackEvent sends, and creates
     * answerEndApi, which requestAnswerEnd needs.
     */
    @Override
    protected int getLayoutId() {
        pageName = "liveHQ";
        answerEndApi = new AnswerEndApi();
        return R.layout.la_aty_live_answer;
    }

    /**
     * The adapter wraps the controller's own message list, so chatController must already exist.
     * Changes the controller makes to that list reach the screen through onMessageInserted and
     * onMessageRemoved.
     */
    @Override
    protected void initDatas() {
        chatAdapter = new ChatMessageAdapter(chatController.getMessages());
        layoutManager = new LinearLayoutManager(this);
        mChatRv.setLayoutManager(layoutManager);
        mChatRv.setAdapter(chatAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        eventDispatcher = LiveEventDispatcher.getInstance();
        socketClient = ChatMessageSender.getInstance();
        mChatRv.setOnTouchListener(this);
        // 注册事件监听
        messageListener = (eventCode, msg) -> {
            JSONObject cmdParams;
            switch (eventCode) {
                // Online count event: the count view stays hidden until the first count arrives.
                case 8001:
                    cmdParams = msg.optJSONObject("cmdParams");
                    onlineCount = cmdParams.optString("count");
                    if (mOnlineCountTv.getVisibility() != View.VISIBLE) {
                        mOnlineCountTv.setVisibility(View.VISIBLE);
                    }
                    mOnlineCountTv.setText(getString(R.string.la_live_qa_online_count, onlineCount));
                    break;
                // Red-packet event: the box id and live id are passed to the dialog as strings.
                case 7006:  // 抢红包
                    cmdParams = msg.optJSONObject("cmdParams");
                    long liveIdValue = cmdParams.optLong("liveId");
                    long boxId = cmdParams.optLong("boxId");
                    GrabRedPackageDialog.newInstance(getSupportFragmentManager(), String.valueOf(boxId),
                        String.valueOf(liveIdValue));
                    break;
                // Question start: any open chat input is closed first so the answering dialog is
                // not hidden behind it.
                case 7002:
                    // 开始答题, 关闭以打开的dialog
                    dismissChatInput();
                    cmdParams = msg.optJSONObject("cmdParams");
                    currentQuestion = MJsonUtils.getGsonInstance()
                        .fromJson(cmdParams.toString(), LiveQuestionBean.class);
                    // Copies the live show time into the parsed question before the dialog gets
                    // it.
                    currentQuestion.showTime = showTime;
                    // 存放问题
                    questionMap.put(currentQuestion.questionId, currentQuestion);
                    // Passing canAnswer lets the dialog know whether this user may still answer.
                    QuestionAnswerDialog.newAnsweringInstance(currentQuestion, canAnswer, getSupportFragmentManager())
                        .setCallback(this);
                    break;
                // Question result: the cached question from the start event is reused and the
                // result is attached to it.
                case 7003:
                    // 答题结果
                    dismissChatInput();
                    cmdParams = msg.optJSONObject("cmdParams");
                    AnswerInfoBean answer = MJsonUtils.getGsonInstance()
                        .fromJson(cmdParams.toString(), AnswerInfoBean.class);
                    LiveQuestionBean question = questionMap.get(answer.questionId);
                    // If this client never received the start event for that id, a question is
                    // rebuilt from the result fields and cached, so later callbacks can find it by
                    // id.
                    if (question == null) {
                        // 本地没有该题目时，用结果信息补建
                        question = new LiveQuestionBean();
                        question.order = answer.order;
                        question.liveId = answer.liveId;
                        question.questionId = answer.questionId;
                        question.questionContent = answer.questionContent;
                        questionMap.put(question.questionId, question);
                    }
                    question.answerInfo = answer;
                    question.onlineCount = onlineCount;
                    QuestionAnswerDialog.newResultInstance(question, getSupportFragmentManager()).setCallback(this);
                    break;
                // Quiz end: canAnswer is cleared first, so a later back press leaves without the
                // confirm dialog. Then the personal result is requested and the winners panel is
                // shown.
                case 7004:
                    // 结束
                    canAnswer = false;
                    requestAnswerEnd();
                    cmdParams = msg.optJSONObject("cmdParams");
                    answerEnd = MJsonUtils.getGsonInstance().fromJson(cmdParams.toString(), AnswerEndBean.class);
                    // The stub's layout was set in initViews; inflate replaces the stub with that
                    // panel.
                    winnersPanel = (AbsLAWinnersPanel) mWinnersVs.inflate();
                    winnersPanel.show();
                    winnersPanel.setWinnerCount(answerEnd.winnerCountDesc);
                    winnersPanel.setWinners(answerEnd.userList);
                    // The panel hides itself after 10000 ms, i.e. 10 s.
                    handler.postDelayed(() -> winnersPanel.hide(), 10000);
                    break;
                case 7005:
                    finish();
                    break;
                case 8005:  // 复活卡数量变化
                    // Applies only before any question or while the current order is at most 1.
                    // For example, at order 1 the count updates and at order 2 it is ignored, so
                    // from question 2 on the locally decremented count is kept.
                    if (currentQuestion == null || currentQuestion.order <= 1) {
                        // 第一题及之前更新复活卡数量
                        reviveCount = Long.valueOf(msg.optJSONObject("cmdParams").optString("resurrectionNum"));
                        mRevivedCountIv.setText(getString(R.string.la_live_qa_revived_count, reviveCount));
                    }
                    break;
            }
        };
        // Listens on the socket itself rather than the dispatcher; on this event code it joins the
        // chat room.
        AbsSignal.EventListener chatEvent = (eventCode, result) -> {
            switch (eventCode) {
                case 2147483646:
                    joinChatRoom();
                    break;
            }
        };

        // The controller, the chat event and the chat listener are all set up before
        // activateSocket, so the first socket events already have somewhere to go.
        chatController = new LiveChatController(this, socketClient);
        socketClient.registerEvent(chatEvent);
        ((LiveSocketClient) socketClient).setChatListener(this);
        socketClient.activeSocket();
        eventDispatcher.registerEvent(messageListener);
    }

    /**
     * Reads the "lahb" extra written by start2; without it homeBean is null.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // 数据支持
        LAUserInfoBean userInfoBean = LiveAnswerManager.getSession().getUserInfo();
        Intent intent = getIntent();
        LiveAnswerHomeBean homeBean = intent.getParcelableExtra("lahb");
        LiveAnswerInitInfoBean liveQaInfo = homeBean.liveQaInfo;
        liveId = liveQaInfo.liveId;
        liveRoomNum = liveQaInfo.liveRoomNum;
        chatRoomNum = liveQaInfo.chatRoomNum;
        canAnswer = homeBean.canAnswer;
        lastIsAllow = liveQaInfo.lastIsAllow;
        String playUrl = liveQaInfo.playUrl;
        showTime = liveQaInfo.showTime;
        userCode = homeBean.userInfo.code;
        allowCards = liveQaInfo.allowCards;
        reviveCount = homeBean.reviveCount;
        // 首次进入时记录界面方向
        if (viewType == LiveAnswerInitInfoBean.SCREEN_ORIENTATION_UNKNOWN) {
            viewType = liveQaInfo.viewType;
        }
        // 记录一下页面横竖屏
        LiveAnswerManager.getSession().landscape = viewType == LiveAnswerInitInfoBean.SCREEN_ORIENTATION_LANDSCAPE;
        // The stub layout must be set before the end event calls inflate.
        mWinnersVs.setLayoutResource(R.layout.la_qa_winners_panel);
        // 填充数据
        mRevivedCountIv.setText(getString(R.string.la_live_qa_revived_count, reviveCount));
        // liveID is also put into every event map by trackEvent.
        extraParams = new HashMap<>(16);
        extraParams.put("liveID", String.valueOf(liveId));
        // 60 dp is converted to pixels and used for both sides of a square avatar that is cropped
        // to a circle.
        int size = MScreenUtils.dp2px(60);
        ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
            .override(size, size).placeholder(R.drawable.common_icon_round_default_avatar).cropCircle().view(mAvatarIv)
            .load(userInfoBean.avatarUrlPic).showload();
        setTitleShow(false);
        // The player fragment gets the stream URL, and this activity is registered for its
        // disconnect callback.
        LiveAnswerFragment newInstance = LiveAnswerFragment.newInstance(playUrl);
        newInstance.setDisconnectListener(this);
        getSupportFragmentManager().beginTransaction()
            .add(R.id.aty_live_answer_container_fl, newInstance)
            .commit();
        // A user who may not answer sees the missed-quiz dialog at once.
        if (!canAnswer) {
            MissLiveAnswerDialog.newInstance(getSupportFragmentManager());
        }
    }

    private LaCommonTwoButtonDialog leaveDialog;

    /**
     * The positive button keeps the user in the room; the negative one clears isRoomOpen and
     * finishes.
     */
    private void showLeaveDialog() {
        leaveDialog = new LaCommonTwoButtonDialog(this, R.style.LA_dialog_Style);
        leaveDialog.setMessage(getString(R.string.la_live_qa_leave_content))
            .setPositiveButton(getString(R.string.la_live_qa_leave_no), view -> leaveDialog.dismiss())
            .setNegativeButton(getString(R.string.la_live_qa_leave_yes), view -> {
                leaveDialog.dismiss();
                isRoomOpen = false;
                finish();
            })
            .show();
    }

    @Override
    public void onBackPressed() {
        if (canAnswer) {
            showLeaveDialog();
        } else {
            isRoomOpen = false;
            super.onBackPressed();
        }
    }

    @OnClick({R.id.aty_live_answer_chat_tv, R.id.aty_live_answer_chat_iv, R.id.aty_live_answer_share_iv, R.id
        .aty_live_answer_back_iv, R.id.aty_live_answer_avatar_iv}) void onClick(View view) {
        switch (view.getId()) {
            case R.id.aty_live_answer_avatar_iv:
                break;
            case R.id.aty_live_answer_chat_tv:
            case R.id.aty_live_answer_chat_iv:
                chatInputDialog = QaChatInputDialog.newInstance(chatRoomNum, getSupportFragmentManager());
                break;
            case R.id.aty_live_answer_share_iv:

                if (ActivityStateHelper.isFastClick(600)) {
                    return;
                }
                trackEvent("shareBtn", null, null, new HashMap<>());
                showShareDialog();
                break;
            case R.id.aty_live_answer_back_iv:
                onBackPressed();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosed(LiveAnswerClosedEvent event) {
        // 先记录状态以修改onBackPressed时的处理
        canAnswer = false;
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        isRoomOpen = false;
        eventDispatcher.unregisterEvent(messageListener);
        socketClient.release();
        chatController.destroy();
        // A landscape request is turned back to portrait on exit.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 退出时恢复竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Chat is paused while the screen is in the background and resumed by onResume.
        chatController.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        chatController.resume();
    }
    @Override protected void onNetReload(View v) {}

    public void onAnswerEndFailure() {

    }

    /**
     * A success passes the result to showAnswerResult; a failure goes to onAnswerEndFailure.
     */
    private void requestAnswerEnd() {
        answerEndApi.fetchResult(liveId, new NetworkManager.NetworkListener<AnswerEndResultBean>() {
            @Override
            public void onSuccess(AnswerEndResultBean result, String statusDesc) {
                showAnswerResult(result);
            }

            @Override
            public void onFailure(NetworkException<AnswerEndResultBean> e, String message) {
                LiveAnswerActivity.this.onAnswerEndFailure();
            }
        });
    }

    private void dismissChatInput() {
        Fragment dialogFragment = chatInputDialog;
        if (dialogFragment != null && dialogFragment.isVisible()) {
            // dismissAllowingStateLoss is used because socket events can arrive after the activity
            // state has been saved, when a normal dismiss would throw.
            chatInputDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * On failure it calls itself again, so it keeps trying until the join succeeds.
     */
    private void joinChatRoom() {
        ((LiveSocketClient)socketClient).joinRoom(chatRoomNum, new SignalListener() {
            @Override
            public void onSignalFailure(String msg) {
                joinChatRoom();
            }

            @Override
            public void onSignalSuccess(String msg) {}
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMsg(SendMessageEvent event) {
        // A paused controller is resumed so the user's own message is shown and the list follows
        // it.
        if (chatController.isPaused()) {
            chatController.resume();
        }
        chatController.sendMessage(event.content);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int actionCode = event.getAction();
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                if (chatAdapter.getItems().size() > 0) {
                    chatController.pause();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (layoutManager.findLastCompletelyVisibleItemPosition() == chatAdapter.getItems().size() - 1) {
                    chatController.resume();
                }
                break;
        }
        return false;
    }

    private void showShareDialog() {
        LAShareDialog dialog = new LAShareDialog();
        dialog.setMode(LAShareDialog.MODE_IMAGE);
        dialog.setShareUrl(userCode);
        // Maps the platform to a tracking label; a type not listed is tracked as null.
        dialog.setListener(shareEvent -> {
            int type = shareEvent.getType();
            String value = null;
            switch (type) {
                case SharePlatform.TYPE_WECHAT:
                    value = "weixin";
                    break;
                case SharePlatform.TYPE_FRIEND_CIRCLE:
                    value = "moments";
                    break;
                case SharePlatform.TYPE_WEIBO:
                    value = "weibo";
                    break;
                case SharePlatform.TYPE_QQ:
                    value = "QQ";
                    break;
            }
            trackShareTo(value);
        });
        dialog.setShareListener((platform, resultBean) -> {
            ActivityStateHelper.handleShareResult(this, platform, resultBean);
        });
        // Closing the share dialog is tracked as its own event.
        dialog.setOnDismissListener(() -> trackEvent("shareClose", null, null, new HashMap<>()));
        dialog.show(getSupportFragmentManager());

    }

    private void trackSubjectShow(String questionId, String order) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("subjectID", questionId);
        trackEvent("subject", "show", order, extraParams);
    }

    private void trackSubjectClick(String questionId, String selected, String order) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("subjectID", questionId);
        extraParams.put("answer", selected);
        trackEvent("subject", "click", order, extraParams);
    }

    private void trackShareTo(String type) {
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("shareTo", type);
        trackEvent("shareTo", null, null, extraParams);
    }

    @Override
    public void onQuestionShown(LiveQuestionBean question) {
        // The id and order are tracked as strings.
        trackSubjectShow(String.valueOf(question.questionId), String.valueOf(question.order));
    }

    @Override
    public void onAnswerSubmitted(SubmitAnswerBean selfAnswer) {
        // A null submit means no answer was given, and the user loses eligibility.
        if (selfAnswer == null) {
            canAnswer = false;
            return;
        }
        // Stores the user's answer on the cached question so the result dialog can compare it.
        LiveQuestionBean question = questionMap.get(selfAnswer.questionId);
        question.submitAnswer = selfAnswer;
        trackSubjectClick(String.valueOf(selfAnswer.questionId), selfAnswer.optionSelf,
            String.valueOf(selfAnswer.order));
    }

    @Override
    public void onResurrectionChanged(long questionId, boolean resurrected) {
        // Rule: revive if this is the last question and lastIsAllow is set, or if cards remain and
        // fewer than allowCards have been used. For example, reviveCount 2 and allowCards 1 with
        // none used: granted, used becomes 1 and reviveCount becomes 1. The next time it fails
        // unless it is the last question. When the rule fails, nothing happens here.
        LiveQuestionBean question = questionMap.get(questionId);
        if (resurrected) {
            // 复活时， 确认是否显示复活成功dialog
            boolean show = question.isLastOne && lastIsAllow || reviveCount > 0 && resurrectionCount < allowCards;
            if (show) {
                resurrectionCount += 1;
                ResurrectionDialog dialog = ResurrectionDialog.showDialog(getSupportFragmentManager());
                reviveCount -= 1;
                // The new count is posted to other listeners and shown here; the dialog closes
                // after 2000 ms.
                LiveEventBus.postReviveCount(reviveCount);
                mRevivedCountIv.setText(getString(R.string.la_live_qa_revived_count, reviveCount));
                handler.postDelayed(dialog::dismissAllowingStateLoss, 2000);
            }
        } else {
            // 不能复活时， 记录中断答题状态， 显示答错下班dialog
            canAnswer = false;
            // Eligibility is lost, and the wrong-answer dialog opens only when a user code is
            // known.
            if (!TextUtils.isEmpty(userCode)) {
                AnswerWrongGoOverDialog.showDialog(getSupportFragmentManager(), userCode);
            }
        }
    }

    /**
     * 判断是否答题成功
     */
    public void showAnswerResult(AnswerEndResultBean result) {
        // The network callback can arrive after the activity has started finishing, when no dialog
        // should be shown.
        if (this.isFinishing()) {
            return;
        }
        if (result == null) {
            return;
        }
        // 只有答对才有提示
        if (result.win) {
            AnswerSuccessAllDialog.newInstance(userCode, result.rightQuestionNum, getSupportFragmentManager());
        }
    }

    private void trackEvent(String eventId, String cName, String cValue, Map<String, String> extraParams) {
        // Changes the caller's map by adding liveID, then builds the page record from refer and
        // pageName and hands it to the session.
        extraParams.put("liveID", String.valueOf(liveId));
        StatisticPageBean pageBean = StatisticDataBuild.assemble(refer, pageName, eventId, null, cName, cValue,
            extraParams);
        LiveAnswerManager.getSession().track(pageBean);
    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onShareEvent(ShareEventListener listener) {

    }

}
