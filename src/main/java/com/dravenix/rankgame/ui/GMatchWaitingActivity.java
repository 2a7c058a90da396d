/*
 * Shows a waiting screen with a ripple animation and the player's avatar, name, level and gold
 * cost, then asks the shared socket manager to find a match. initViews reads the launch extras and
 * fetches the manager, and initDatas then registers this screen as its ready, fail and room
 * listener. A match request is sent 900 ms after the socket is connected, either at once or when
 * onMatchReady fires. A room result with sceneId 1 hands the room over to the playing screen,
 * while errors or the back button close this screen.
 */
package com.dravenix.rankgame.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.statistic.StatisticDataBuild;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.utils.StatusBarHelper;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.UserManager;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.bean.GRoomBean;
import com.dravenix.rankgame.socket.GSocketManager;
import com.dravenix.rankgame.view.RippleBackground;

import java.util.HashMap;

/**
 * @describe 匹配等待
 */
public class GMatchWaitingActivity extends GBaseActivity implements GSocketManager.MatchReadyListener, View.OnClickListener, GSocketManager.MatchRoomListener, GSocketManager.MatchFailListener {
    /**
     * Extra keys shared by start, which writes them, and initViews, which reads them back.
     */
    private static final String KEY_COAST_GOLD = "coast_gold";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_SELECTED_RANK_ID = "selected_rank_id";
    private static final String KEY_MY_RANK_ID = "my_rank_id";
    private RippleBackground rippleView;
    private ImageView backView;
    /**
     * Singleton manager assigned in initViews; initDatas and onDestroy use it, so initViews must
     * have run before either of them.
     */
    private GSocketManager matchManager;

    // 选择的排位赛id
    private long selectedRankId;
    // 开始匹配的积分等级rankId
    private long myRankId;
    /**
     * Kept for the life of the screen; each back click puts the same two keys again, overwriting
     * the previous values.
     */
    private HashMap<String, String> extraParams = new HashMap<>();
    // 延时发起匹配的任务
    private Runnable matchRequestTask;

    @Override
    protected int getLayoutId() {
        return R.layout.g_activity_match_waiting;
    }


    @Override
    protected void initDatas() {
        // Listeners are registered before the connection check so this screen is already listening
        // when ready, fail or room events arrive.
        matchManager.setMatchReadyListener((GSocketManager.MatchReadyListener) this);
        matchManager.setMatchFailListener((GSocketManager.MatchFailListener) this);
        matchManager.addMatchRoomListener((GSocketManager.MatchRoomListener) this);
        // Already connected means the countdown starts now; otherwise activeSocket is called and
        // the countdown waits for onMatchReady.
        if (matchManager.isConnected()) {
            startMatchCountdown();
        } else {
            matchManager.activeSocket();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        backView.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarHelper.translucent(this, 0);
        setTitleShow(false);
        rippleView = (RippleBackground) findViewById(R.id.match_waiting_match_rbg);
        backView = (ImageView) findViewById(R.id.match_waiting_back_iv);

        ImageView avatarView = (ImageView) findViewById(R.id.match_waiting_avatar_iv);
        TextView mNameTv = (TextView) findViewById(R.id.match_waiting_name_tv);
        TextView mDanNameTv = (TextView) findViewById(R.id.match_waiting_level_tv);
        TextView mGoldTv = (TextView) findViewById(R.id.match_waiting_gold_tv);
        // getExtras is dereferenced without a null check, so the screen expects to be opened
        // through start; missing rank ids fall back to 0.
        Bundle extras = getIntent().getExtras();
        String coastGoldStr = extras.getString(KEY_COAST_GOLD);
        String levelStr = extras.getString(KEY_LEVEL);
        selectedRankId = getIntent().getLongExtra(KEY_SELECTED_RANK_ID, 0);
        myRankId = getIntent().getLongExtra(KEY_MY_RANK_ID, 0);

        mDanNameTv.setText(getString(R.string.g_self_level, levelStr));
        mGoldTv.setText(getString(R.string.g_player_gold_num, coastGoldStr));
        mNameTv.setText(UserManager.getInstance().getNickName());
        rippleView.startRippleAnimation();

        // 130 dp converted to pixels, used as both sides of the circular-cropped avatar request.
        int size = MScreenUtils.dp2px(this, 130.0F);
        ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(size, size).cropCircle().placeholder(R.drawable.common_icon_round_default_avatar).view(avatarView)
                .load(UserManager.getInstance().getAvatarUrl()).showload();

        matchManager = GSocketManager.getInstance();
        // Page name also used as the page argument of the back-click statistic in onClick.
        referId = "guessMovieMatchUser";
    }

    @Override
    public void onClick(View view) {
        // Rank ids are sent as strings in the statistic, e.g. myRankId 5 becomes "5".
        extraParams.put("userRankId", String.valueOf(myRankId));
        extraParams.put("gameRankId", String.valueOf(selectedRankId));
        StatisticPageBean pageBean = StatisticDataBuild.assemble("", "guessMovieMatchUser", "back", null, null, null, extraParams);
        UserManager.getInstance().reportStatistic(pageBean);
        // Stops the ripple only if it is running, before closing the screen.
        if (rippleView.isRippleAnimationRunning()) {
            rippleView.stopRippleAnimation();
        }
        finish();
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listeners stops the shared manager from calling into this destroyed screen,
        // and removing the task cancels a match request still waiting on its delay.
        matchManager.setMatchReadyListener((GSocketManager.MatchReadyListener) null);
        matchManager.removeMatchRoomListener(this);
        matchManager.setMatchFailListener((GSocketManager.MatchFailListener) null);
        backView.removeCallbacks(matchRequestTask);
    }

    public static void start(String coastGold, String level, long selectedRankId, long myRankId, Context context) {
        Intent intent = new Intent(context, GMatchWaitingActivity.class);
        intent.putExtra(KEY_COAST_GOLD, coastGold);
        intent.putExtra(KEY_LEVEL, level);
        intent.putExtra(KEY_SELECTED_RANK_ID, selectedRankId);
        intent.putExtra(KEY_MY_RANK_ID, myRankId);
        // A Context that is not an Activity has no task to join, so the new screen needs its own
        // task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onRoomReady(GRoomBean bean) {
        // A null bean is ignored, and a bean with any sceneId other than 1 leaves the screen
        // waiting.
        if (bean == null) {
            return;
        }
        if (bean.sceneId == 1) {
            rippleView.stopRippleAnimation();
            // Copies the rank ids onto the room bean so the playing screen receives them with the
            // room.
            bean.selectedRankId = selectedRankId;
            bean.myRankId = myRankId;
            GPlayingActivity.start(this, bean, true);
            finish();
        }
    }

    @Override
    public void onRoomError(int code, String msg) {
        // Shows the message passed with the error, then closes the waiting screen.
        MToastUtils.showShortToast(msg);
        finish();
    }

    @Override
    public void onMatchError(String msg) {
        MToastUtils.showShortToast(msg);
        finish();
    }

    @Override
    public void onMatchReady() {
        startMatchCountdown();
    }

    /**
     * Posts on backView, so the request runs on the main thread; the runnable is stored in the
     * field in the same expression.
     */
    private void startMatchCountdown() {
        // 延时后发起匹配请求
        backView.postDelayed(matchRequestTask = new Runnable() {
            @Override
            public void run() {
                // The screen may be closing before onDestroy removes this task.
                if (!isFinishing()) {
                    matchManager.requestMatch(selectedRankId, myRankId);
                }
            }
        }, 900L);
    }
}
