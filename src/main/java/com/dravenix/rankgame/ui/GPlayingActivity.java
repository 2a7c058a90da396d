/*
 * Runs one two-player quiz match screen. The room's sceneType is pushed by the GSocketManager
 * singleton through onRoomUpdate, and it walks the screen from preparation (2) through question
 * display (3), answering (4) and answer reveal (5) to game over (6). Socket signals arrive
 * alongside these updates: 7002 grows a player's score bar, 7003 corrects the answer countdown and
 * 7005 asks whether to play again. An option click is judged locally against the current
 * question's answer and then submitted, while the scene-5 update reveals the opponent's pick and
 * the right option. currentRoom, currentQuestion and the answeredQuestions cache are shared by
 * these paths, and initDatas relies on gameController and initRoom, which initViews must set
 * first.
 */
package com.dravenix.rankgame.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.collection.LongSparseArray;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.signal.AbsSignal;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.UserManager;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.bean.GAnswerResultBean;
import com.dravenix.rankgame.bean.GCountDownBean;
import com.dravenix.rankgame.bean.GPlayerBean;
import com.dravenix.rankgame.bean.GQuestionBean;
import com.dravenix.rankgame.bean.GQuestionOptionBean;
import com.dravenix.rankgame.bean.GRoomBean;
import com.dravenix.rankgame.manager.GGoldManager;
import com.dravenix.rankgame.socket.GSocketManager;
import com.dravenix.rankgame.utils.CommonUtils;
import com.dravenix.rankgame.view.GCommonTwoButtonDialog;
import com.dravenix.rankgame.view.GPlayingView;
import com.dravenix.rankgame.view.GameCountDownView;
import com.dravenix.rankgame.view.GameOptionView;
import com.dravenix.rankgame.view.GameScoreView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GPlayingActivity extends GBaseActivity implements GSocketManager.MatchRoomListener,
        GResourcePrepareFragment.PrepareCallback
        , View.OnClickListener, GOverFragment.OverActionListener, GCommonTwoButtonDialog.ButtonListener, GSocketManager.MatchReadyListener, GSocketManager.RoomListener {
    /**
     * Obtained from GSocketManager.getInstance(), so it outlives this activity; that is why
     * onDestroy detaches all four hooks that initDatas attaches to it.
     */
    private GSocketManager gameController;

    /**
     * Dispatches socket signals by type; built in initDatas and unregistered in onDestroy.
     */
    private AbsSignal.EventListener signalListener;

    private FrameLayout rootView;
    private GameCountDownView countDownView;
    // 用户
    private ImageView selfAvatarView;
    private ImageView opponentAvatarView;
    private TextView selfNameView;
    private TextView opponentNameView;

    // 当前场景: 2准备 3出题 4倒计时答题的 5答题结束 6游戏结束
    private int sceneType = 0;

    // 答题相关
    private ImageView backImageView;
    private LinearLayout questionContentLayout;
    private GPlayingView questionView;
    private GameOptionView option1, option2, option3, option4;

    // 进度条
    private GameScoreView selfScoreView;
    private GameScoreView opponentScoreView;

    static final String INIT_ROOM_INFO_EXTRA = "init_room_info";
    private static final String MATCH_IN_EXTRA = "match_in";
    /**
     * Room from the start intent. It supplies the players shown on entry and the roomId and
     * sceneId used for the ready, retry, replay and continue calls, even after currentRoom has
     * moved on.
     */
    private GRoomBean initRoom;

    /**
     * False only when the start intent says so. It decides whether onContinue asks the gold
     * manager to continue, and it is passed to the game-over fragment.
     */
    private boolean isMatchIn = true;

    // 最近一次收到的房间信息
    private GRoomBean currentRoom;


    // 当前的题目信息
    private GQuestionBean currentQuestion;

    // 当前题目的选择
    private String selectedOptionNo;

    /**
     * Set in onClick by comparing the clicked option's tag with answerOptionNo, before any server
     * reply.
     */
    private boolean isRightAnswer;

    /**
     * Copied from the question at click time so that showAnswerResult can highlight it when the
     * pick is wrong.
     */
    private String rightOptionNo;

    /**
     * The opponent's picked option number, read from the scene-5 room update; when it is empty,
     * nothing is shown for the opponent.
     */
    private String opponentOption;

    /**
     * Whether opponentOption equals the current answer. It picks right or wrong styling in
     * showOpponentChoice, and when false it briefly disables the opponent score view.
     */
    private boolean opponentRight;

    // 题目缓存， 用于判断用户是否回答过该题
    private LongSparseArray<Boolean> answeredQuestions = new LongSparseArray<>();

    private String selfNickName;
    private long selfUserId;

    /**
     * Taken from the first initRoom player whose userId is not selfUserId; it stays 0 if
     * showPlayers finds no such player.
     */
    private long opponentUserId;
    private String opponentNickName;

    /**
     * Kept so that onButtonClick can tell the leave confirmation apart from the play-again prompt,
     * which is not stored.
     */
    private GCommonTwoButtonDialog leaveDialog;

    private RelativeLayout questionRootLayout;

    /**
     * Finds the option view whose tag (the optionNo stored by showQuestion) equals answerOptionNo
     * and styles it as right. It does nothing when there is no current question or no tag matches;
     * for example, if only option3's tag matches, only option3 changes.
     */
    private void markCorrectOption() {
        GameOptionView option = null;

        if (currentQuestion == null) {
            return;
        }

        String correctOption = currentQuestion.answerOptionNo;
        if (TextUtils.equals(correctOption, (String) option1.getTag())) {
            option = option1;
        } else if (TextUtils.equals(correctOption, (String) option2.getTag())) {
            option = option2;
        } else if (TextUtils.equals(correctOption, (String) option3.getTag())) {
            option = option3;
        } else if (TextUtils.equals(correctOption, (String) option4.getTag())) {
            option = option4;
        }

        if (option != null) {
            option.setOptionType(GameOptionView.OPTION_TYPE_RIGHT);
        }
    }

    /**
     * Loads both avatars as 70dp circles and fills in the names. The opponent's id and nickname
     * are saved for updateOpponentAnswer and the play-again prompt. If every player has
     * selfUserId, the method stops after drawing the local user.
     */
    private void showPlayers() {
        int avatarSize = MScreenUtils.dp2px(this, 70);
        ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1,
                ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(avatarSize, avatarSize)
                .cropCircle()
                .placeholder(R.drawable.common_icon_round_default_avatar)
                .view(selfAvatarView)
                .load(UserManager.getInstance().getAvatarUrl())
                .showload();
        selfNameView.setText(selfNickName);

        // 从中取出对手

        GPlayerBean opponent = null;
        for (GPlayerBean player : initRoom.players) {
            if (selfUserId != player.userId) {
                opponent = player;
                break;
            }
        }

        if (opponent == null) {
            return;
        }

        opponentUserId = opponent.userId;
        opponentNickName = opponent.nickName;

        ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1,
                ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(avatarSize, avatarSize)
                .cropCircle()
                .placeholder(R.drawable.common_icon_round_default_avatar)
                .view(opponentAvatarView)
                .load(opponent.avatarUrl)
                .showload();

        opponentNameView.setText(opponent.nickName);
    }

    /**
     * Puts a wrong-answer drawable over the whole root as its foreground and removes it 1000 ms
     * later.
     */
    private void flashWrongFeedback() {
        rootView.setForeground(getResources().getDrawable(R.drawable.g_wrong_white_bg));
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                rootView.setForeground(null);
            }
        }, 1000);
    }

    /**
     * A socket error shows its message and returns to the main screen.
     */
    @Override
    public void onError(String msg) {
        MToastUtils.showShortToast(msg);
        exitToMain();
    }

    private void exitToMain() {
        GMainActivity.startWithInvite(this, null, null);
    }

    /**
     * Marks the opponent's pick through setRightSelected, while showAnswerResult uses
     * setLeftSelected for the local pick, so both marks can appear on one option.
     */
    private void showOpponentChoice() {
        GameOptionView option = null;
        if (TextUtils.equals(opponentOption, (String) option1.getTag())) {
            option = option1;
        } else if (TextUtils.equals(opponentOption, (String) option2.getTag())) {
            option = option2;
        } else if (TextUtils.equals(opponentOption, (String) option3.getTag())) {
            option = option3;
        } else if (TextUtils.equals(opponentOption, (String) option4.getTag())) {
            option = option4;
        }

        if (option != null) {
            option.setOptionType(opponentRight ? GameOptionView.OPTION_TYPE_RIGHT : GameOptionView.OPTION_TYPE_WRONG);
            option.setRightSelected(true);
        }
    }

    /**
     * Styles the local pick as right or wrong. When the pick is wrong, the same option variable is
     * then pointed at the view whose tag equals rightOptionNo, and that view is styled right, so
     * the miss and the correct answer show together.
     */
    private void showAnswerResult() {
        // 设置选中项
        GameOptionView option = null;
        if (TextUtils.equals(selectedOptionNo, (String) option1.getTag())) {
            option = option1;
        } else if (TextUtils.equals(selectedOptionNo, (String) option2.getTag())) {
            option = option2;
        } else if (TextUtils.equals(selectedOptionNo, (String) option3.getTag())) {
            option = option3;
        } else if (TextUtils.equals(selectedOptionNo, (String) option4.getTag())) {
            option = option4;
        }
        if (option != null) {
            option.setOptionType(isRightAnswer ? GameOptionView.OPTION_TYPE_RIGHT : GameOptionView.OPTION_TYPE_WRONG);
            option.setLeftSelected(true);
        }

        // 展示正确答案
        if (!isRightAnswer) {
            if (TextUtils.equals(rightOptionNo, (String) option1.getTag())) {
                option = option1;
            } else if (TextUtils.equals(rightOptionNo, (String) option2.getTag())) {
                option = option2;
            } else if (TextUtils.equals(rightOptionNo, (String) option3.getTag())) {
                option = option3;
            } else if (TextUtils.equals(rightOptionNo, (String) option4.getTag())) {
                option = option4;
            }

            if (option != null) {
                option.setOptionType(GameOptionView.OPTION_TYPE_RIGHT);
            }
        }
    }

    /**
     * The instance is stored so that onButtonClick can recognise the leave confirmation.
     */
    private void showLeaveDialog() {
        leaveDialog = GCommonTwoButtonDialog.newInstance(getString(R.string.g_leave_confirm),
                getString(R.string.g_cancel),
                getString(R.string.g_confirm),
                getSupportFragmentManager());
    }

    /**
     * Not stored, so onButtonClick treats any dialog other than leaveDialog as this prompt; the
     * message names the opponent saved by showPlayers.
     */
    private void showPlayAgainDialog() {
        GCommonTwoButtonDialog.newInstance(getString(R.string.g_friend_invite_play_again_msg, opponentNickName),
                getString(R.string.g_friend_invite_play_again_reject),
                getString(R.string.g_friend_invite_play_again_agree),
                getSupportFragmentManager());
    }

    /**
     * Called by the prepare fragment once resources are loaded; it reports this client ready for
     * the initial room and scene.
     */
    @Override
    public void onResourcesLoaded() {
        gameController.reportReady(initRoom.roomId, initRoom.sceneId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_activity_playing;
    }

    /**
     * Opens the share screen for the latest room, so a room update must already have set
     * currentRoom.
     */
    @Override
    public void onShowGrade() {
        GShareActivity.launch(this, currentRoom.roomId);
    }

    @Override
    protected void initDatas() {
        // Each signal carries its payload in cmdParam, which Gson parses into the bean for that
        // type; unknown types are ignored.
        signalListener = new AbsSignal.EventListener() {
            @Override
            public void handleSignal(int type, JSONObject userInfoJson) throws JSONException {
                switch (type) {
                    case 7002:
                        JSONObject answerResult = userInfoJson.optJSONObject("cmdParam");
                        GAnswerResultBean answerResultBean = MJsonUtils.getGsonInstance().fromJson(answerResult.toString(), GAnswerResultBean.class);
                        onAnswerResult(answerResultBean);
                        break;
                    case 7003:
                        JSONObject countDownObject = userInfoJson.optJSONObject("cmdParam");
                        GCountDownBean countDownBean = MJsonUtils.getGsonInstance().fromJson(countDownObject.toString(), GCountDownBean.class);
                        onCountDownUpdate(countDownBean);
                        break;
                    case 7005:
                        showPlayAgainDialog();
                        break;
                    default:
                        break;
                }
            }
        };
        // The listeners go on the shared controller before the prepare fragment is added, so room
        // updates that arrive while resources load still reach onRoomUpdate.
        gameController.setRoomListener(this);
        gameController.registerEvent(signalListener);
        gameController.setMatchReadyListener(this);
        gameController.setMatchRoomListener(this);
        showPlayers();
        // The prepare fragment receives the initial room as its argument and calls back
        // onResourcesLoaded. commitAllowingStateLoss lets the add go through even if state was
        // already saved.
        prepareFragment = new GResourcePrepareFragment();

        Bundle args = new Bundle();
        args.putParcelable(INIT_ROOM_INFO_EXTRA, initRoom);
        prepareFragment.setArguments(args);
        prepareFragment.setCallback(this);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.playing_root_fl, prepareFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 隐藏标题
        setTitleShow(false);

        // Everything assigned from here on is read by initDatas.
        gameController = GSocketManager.getInstance();
        initRoom = getIntent().getParcelableExtra(INIT_ROOM_INFO_EXTRA);
        // Seeds the scene from the initial room. Scene 2 in onRoomUpdate checks for 1 here to
        // decide whether the prepare fragment plays its exit animation.
        sceneType = initRoom.sceneType;
        isMatchIn = getIntent().getBooleanExtra(MATCH_IN_EXTRA, true);
        selfUserId = UserManager.getInstance().getUserId();
        selfNickName = UserManager.getInstance().getNickName();


        backImageView = findViewById(R.id.playing_back_iv);
        rootView = (FrameLayout) findViewById(R.id.playing_root_view_fl);
        questionView = (GPlayingView) findViewById(R.id.playing_question_view);
        countDownView = (GameCountDownView) findViewById(R.id.playing_count_down_view);
        selfAvatarView = (ImageView) findViewById(R.id.playing_self_avatar_iv);
        selfNameView = (TextView) findViewById(R.id.playing_self_name_tv);
        opponentAvatarView = (ImageView) findViewById(R.id.playing_opponent_avatar_iv);
        opponentNameView = (TextView) findViewById(R.id.playing_opponent_name_tv);

        selfScoreView = (GameScoreView) findViewById(R.id.playing_self_score);
        opponentScoreView = (GameScoreView) findViewById(R.id.playing_opponent_score);

        questionContentLayout = (LinearLayout) findViewById(R.id.playing_q_content_ll);
        questionRootLayout = (RelativeLayout) findViewById(R.id.playing_q_rl);
        option1 = (GameOptionView) findViewById(R.id.playing_q_1);
        option2 = (GameOptionView) findViewById(R.id.playing_q_2);
        option3 = (GameOptionView) findViewById(R.id.playing_q_3);
        option4 = (GameOptionView) findViewById(R.id.playing_q_4);

        backImageView.setOnClickListener(this);

        // Both score bars use a maximum of 1200.
        selfScoreView.setMax(1200);
        opponentScoreView.setMax(1200);

        referId = "guessMoivePlaying";

        // Keeps the screen on for the whole match; the flag is cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Before game over (scene 6), leaving needs confirmation; after it, back goes straight to the
     * main screen.
     */
    @Override
    public void onBackPressed() {
        if (sceneType != 6) {
            // 弹出退出窗口
            showLeaveDialog();
        } else {
            exitToMain();
        }
    }

    /**
     * The back icon always works. An option click counts only in scene 4 and only once per
     * question, because the questionId is cached before the answer is submitted.
     */
    @Override
    public void onClick(View view) {
        if (view == backImageView) {
            onBackPressed();
            return;
        }

        if (sceneType != 4) {
            return;
        }

        // A cached question ignores further clicks, whether it was answered here or marked by
        // updateOpponentAnswer.
        if (answeredQuestions.get(currentQuestion.questionId, false)) {
            return;
        }

        answeredQuestions.put(currentQuestion.questionId, true);

        int id = view.getId();
        if (id == R.id.playing_q_1) {
            selectedOptionNo = (String) option1.getTag();
        } else if (id == R.id.playing_q_2) {
            selectedOptionNo = (String) option2.getTag();
        } else if (id == R.id.playing_q_3) {
            selectedOptionNo = (String) option3.getTag();
        } else if (id == R.id.playing_q_4) {
            selectedOptionNo = (String) option4.getTag();
        }
        // Submission uses the latest room's ids, and correctness is judged locally at once. For
        // example, tag "B" against answerOptionNo "B" gives isRightAnswer true and no wrong flash.
        gameController.submitAnswer(currentRoom.roomId, currentRoom.sceneId, currentQuestion.questionId, selectedOptionNo);

        rightOptionNo = currentQuestion.answerOptionNo;

        isRightAnswer = TextUtils.equals(selectedOptionNo, rightOptionNo);

        showAnswerResult();

        if (!isRightAnswer) {
            flashWrongFeedback();
        }
    }

    /**
     * Detaches every hook from the singleton controller so that it stops calling into this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        gameController.setRoomListener(null);
        gameController.setMatchReadyListener(null);
        gameController.unregisterEvent(signalListener);
        gameController.removeMatchRoomListener(this);
    }

    /**
     * Scans the room's players. For the opponent, it records the pick and whether it is right. For
     * any other player, it marks the current question answered so later clicks are ignored. An
     * empty opponent pick returns at once, which skips showOpponentChoice and any players listed
     * after the opponent.
     */
    private void updateOpponentAnswer(final GRoomBean room) {
        if (currentQuestion == null) {
            return;
        }

        for (GPlayerBean player: room.players) {
            if (player.userId == opponentUserId) {
                opponentOption = player.option;
                if (TextUtils.isEmpty(opponentOption)) {
                    return;
                }

                opponentRight = TextUtils.equals(player.option, currentQuestion.answerOptionNo);

                if (!opponentRight) {
                    // A wrong opponent answer disables the opponent score view for 1000 ms.
                    opponentScoreView.setEnabled(false);
                    opponentScoreView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            opponentScoreView.setEnabled(true);
                        }
                    }, 1000);
                }

            } else {
                if (!answeredQuestions.get(currentQuestion.questionId, false)) {
                    answeredQuestions.put(currentQuestion.questionId, true);
                }
            }
        }

        showOpponentChoice();
    }

    /**
     * Each update replaces currentRoom and is dispatched by sceneType. Scenes 2, 4, 5 and 6 also
     * copy it into the local sceneType, while scene 3 leaves it unchanged.
     */
    @Override
    public void onRoomUpdate(final GRoomBean room) {
        if (room == null) {
            return;
        }
        currentRoom = room;

        switch (room.sceneType) {
            // Scene 2 turns option clicks off and hides the option area, then shows the question
            // number and primes a countdown with a maximum of 10.
            case 2:
                // 服务端准备好了
                setOptionListener(null);
                questionContentLayout.setVisibility(View.INVISIBLE);
                if (sceneType == 1) {
                    prepareFragment.playExitAnimation();
                }
                sceneType = room.sceneType;
                questionView.showQNumber(room.questionNumber, room.questionStr);
                countDownView.setMax(10);
                countDownView.prepareCountDown();
                break;
            // Scene 3 shows the question text first; 1000 ms later it fills and animates the
            // options, and the end of that animation reports to the server that the question was
            // shown.
            case 3:
                // 出题
                currentQuestion = room.currentQuestion;
                questionView.showQuestion(this, currentQuestion);
                questionView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showQuestion(room.currentQuestion);
                    }
                }, 1000);

                break;
            // Options accept clicks only from this scene onward, and the countdown starts here.
            case 4:
                // 答题
                setOptionListener(this);

                sceneType = room.sceneType;
                countDownView.startCountDown();
                break;
            // The timer is stopped, then the opponent's pick is shown, then the right option is
            // marked, so the right styling is applied last.
            case 5:
                // 答题结束
                countDownView.stop();

                updateOpponentAnswer(room);

                // 显示正确答案
                markCorrectOption();
                sceneType = room.sceneType;
                break;
            // Scene 6 freezes the countdown at zero, hides the back button and question area, and
            // opens the result fragment for the local player.
            case 6:
                // 结束
                selfScoreView.setTextSize(10);
                opponentScoreView.setTextSize(10);

                GGoldManager.onGameOver();
                countDownView.stopToZero();
                sceneType = room.sceneType;

                backImageView.setVisibility(View.INVISIBLE);

                countDownView.setVisibility(View.GONE);
                questionRootLayout.setVisibility(View.GONE);
                questionView.gameOver(room.players);

                for (GPlayerBean player : room.players) {
                    if (player.userId == UserManager.getInstance().getUserId()) {
                        showGameOver(player, room.roomId);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, GRoomBean invitedRoom, boolean isMatchIn) {
        Intent intent = new Intent(context, GPlayingActivity.class);
        intent.putExtra(INIT_ROOM_INFO_EXTRA, invitedRoom);
        intent.putExtra(MATCH_IN_EXTRA, isMatchIn);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The server countdown corrects the timer only in scene 4, and only downward. With the view at
     * 7, a push of 5 restarts it from 5, while a push of 8 is ignored.
     */
    private void onCountDownUpdate(GCountDownBean countDownBean) {
        if (sceneType != 4) {
            return;
        }

        int p = countDownBean.countDown;
        if (p < countDownView.getProgress()) {
            countDownView.startCountDown(p);
        }
    }

    @Override
    public void onFailure2(int errorNumber, String msg) {
        MToastUtils.showShortToast(msg);
        exitToMain();
    }

    /**
     * Sends a score to the local or the opponent bar by userId; any id other than selfUserId
     * counts as the opponent's.
     */
    private void onAnswerResult(GAnswerResultBean result) {
        if (result == null) {
            return;
        }

        if (result.userId == selfUserId) {
            selfScoreView.growUp(result.score);
        } else {
            opponentScoreView.growUp(result.score);
        }
    }

    /**
     * Created in initDatas; scene 2 asks it to play its exit animation when the previous scene was
     * 1.
     */
    private GResourcePrepareFragment prepareFragment;

    /**
     * Null turns option clicks off between answer phases; scene 4 passes this activity.
     */
    private void setOptionListener(View.OnClickListener listener) {
        option1.setOnClickListener(listener);
        option2.setOnClickListener(listener);
        option3.setOnClickListener(listener);
        option4.setOnClickListener(listener);
    }

    /**
     * Hides every child of the option area and clears the four option views. It then shows and
     * fills one view per item, in order and up to four, storing each optionNo as the view's tag
     * for later matching; three items, for example, leave option4 hidden.
     */
    private void showQuestion(final GQuestionBean question) {
        final Animator animator = CommonUtils.createShowAnimator(questionContentLayout, 1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                GSocketManager.getInstance().reportQuestionShown(currentRoom.roomId, currentRoom.sceneId);
            }
        });
        questionContentLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < questionContentLayout.getChildCount(); i++) {
            questionContentLayout.getChildAt(i).setVisibility(View.GONE);
        }

        option1.clear();
        option2.clear();
        option3.clear();
        option4.clear();

        List<GQuestionOptionBean> options = question.questionItems;
        int optionCount = options.size();
        if (optionCount >= 1) {
            option1.setVisibility(View.VISIBLE);
            option1.setText(options.get(0).itemName);
            option1.setTag(options.get(0).optionNo);
        }

        if (optionCount >= 2) {
            option2.setVisibility(View.VISIBLE);
            option2.setText(options.get(1).itemName);
            option2.setTag(options.get(1).optionNo);
        }

        if (optionCount >= 3) {
            option3.setVisibility(View.VISIBLE);
            option3.setText(options.get(2).itemName);
            option3.setTag(options.get(2).optionNo);
        }

        if (optionCount >= 4) {
            option4.setVisibility(View.VISIBLE);
            option4.setText(options.get(3).itemName);
            option4.setTag(options.get(3).optionNo);
        }
    }

    /**
     * Adds the result fragment over the playing root with match mode, result, gold and experience
     * values; this activity receives its actions.
     */
    private void showGameOver(GPlayerBean player, String roomId) {
        GOverFragment fragment = GOverFragment.newInstance(isMatchIn,
                player.gameResult,
                roomId,
                player.gameTotalGold,
                player.gameEmpirical);
        fragment.setActionListener(this);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.playing_root_fl, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Dismisses the dialog first, then tells dialogs apart by identity. Confirming the leave
     * dialog exits. On the play-again prompt, the positive button asks the gold manager to play
     * again and finishes; any other button declines the replay invite and shows a toast only on
     * failure.
     */
    @Override
    public void onButtonClick(int which, DialogFragment dialog) {
        dialog.dismissAllowingStateLoss();

        if (dialog == leaveDialog) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                exitToMain();
            }
        } else {
            // 再来一局
            if (which == DialogInterface.BUTTON_POSITIVE) {
                GGoldManager.playAgain(initRoom.roomId);
                finish();
            } else {
                gameController.replyReplayInvite(false, initRoom.roomId, new GSocketManager.ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg) {
                        if (!success) {
                            MToastUtils.showShortToast(msg);
                        }
                    }
                });
            }
        }
    }

    /**
     * Only non-matched games (isMatchIn false) ask to continue in the initial room before
     * finishing.
     */
    @Override
    public void onContinue() {
        if (!isMatchIn) {
            GGoldManager.continueGame(initRoom.roomId);
        }

        finish();
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onRoomChanged(GRoomBean room) {
        onRoomUpdate(room);
    }

    /**
     * Retries with the initial room's id.
     */
    @Override
    public void onRetryClick() {
        gameController.retry(initRoom.roomId);
    }
}
