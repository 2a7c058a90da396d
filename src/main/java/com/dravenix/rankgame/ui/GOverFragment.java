/*
 * Shows the end-of-game screen with the gold and experience gained, a result logo and four
 * buttons. newInstance packs the match flag, result code, room id, gold and experience into the
 * fragment arguments, and initView reads them back to fill the views. The grade, continue and back
 * buttons are forwarded to an OverActionListener set by the host, while feedback opens a dialog
 * for the room here.
 */
package com.dravenix.rankgame.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.rankgame.R;
import com.dravenix.rankgame.base.GBaseFragment;
import com.dravenix.rankgame.ui.feedback.GFeedbackDialog;

/**
 * @describe 游戏结束界面
 */
public class GOverFragment extends GBaseFragment implements View.OnClickListener {
    /**
     * All five keys live in one arguments Bundle, so their values must stay distinct.
     */
    private static final String KEY_GOLD = "key_gold";
    private static final String KEY_EXPERIENCE = "key_experience";
    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String ARG_GAME_RESULT = "game_result";
    private static final String ARG_MATCH_IN = "match_in";
    private ImageView stateLogoView; // 游戏状态图片
    private TextView goldView; // 获取的金币数量
    private TextView experienceView; // 获取的经验数量
    private TextView continueView; // 再来一局或继续挑战
    private TextView gradeView; // 展示评级
    private TextView feedbackView;// 反馈
    private String roomId;
    private ImageView backView; // 返回
    /**
     * Set by the host through setActionListener; while it is null, grade, continue and back clicks
     * do nothing.
     */
    private OverActionListener actionListener;

    /**
     * initView reads getArguments without a null check, so the fragment should be created through
     * this factory.
     */
    public static GOverFragment newInstance(boolean matchIn, int gameResult, String roomId, String gold, String experience) {
        GOverFragment fragment = new GOverFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MATCH_IN, matchIn);
        args.putInt(ARG_GAME_RESULT, gameResult);
        args.putString(KEY_ROOM_ID, roomId);
        args.putString(KEY_GOLD, gold);
        args.putString(KEY_EXPERIENCE, experience);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_fragment_over;
    }

    /**
     * Left empty because initView sets the click listeners.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        backView = (ImageView) view.findViewById(R.id.over_back_iv);
        stateLogoView = (ImageView) view.findViewById(R.id.over_state_logo_iv);
        goldView = (TextView) view.findViewById(R.id.over_gold_tv);
        experienceView = (TextView) view.findViewById(R.id.over_experience_tv);
        continueView = (TextView) view.findViewById(R.id.over_continue_challenge_tv);
        gradeView = (TextView) view.findViewById(R.id.over_display_grade_tv);
        feedbackView = (TextView) view.findViewById(R.id.over_display_feedback_tv);
        Bundle arg = getArguments();
        int gameResult = arg.getInt(ARG_GAME_RESULT);
        String gold = arg.getString(KEY_GOLD);
        boolean matchIn = arg.getBoolean(ARG_MATCH_IN);
        // The continue label is g_go_on when the game came from matching, and g_game_again
        // otherwise.
        continueView.setText(matchIn ? getResources().getString(R.string.g_go_on) : getResources().getString(R.string.g_game_again));
        roomId = arg.getString(KEY_ROOM_ID);
        String experience = arg.getString(KEY_EXPERIENCE);

        // Result code 1 shows the logo; any other value hides it with INVISIBLE, which keeps its
        // layout space.
        if (gameResult == 1) {
            stateLogoView.setVisibility(View.VISIBLE);
        } else {
            stateLogoView.setVisibility(View.INVISIBLE);
        }

        goldView.setText(getResources().getString(R.string.g_player_gold_num_add, gold));
        experienceView.setText(getResources().getString(R.string.g_player_experience_add, experience));
        backView.setOnClickListener(this);
        continueView.setOnClickListener(this);
        gradeView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view identity; feedback is the only action handled without the
        // listener.
        if (v == gradeView) {
            if (actionListener != null) {
                actionListener.onShowGrade();
            }
        } else if (v == continueView) {
            if (actionListener != null) {
                actionListener.onContinue();
            }
        } else if (v == feedbackView) {
            // The room id saved in initView is passed to the feedback dialog.
            GFeedbackDialog.showFeedbackDialog(getFragmentManager(), roomId);
        } else if (v == backView) {
            if (actionListener != null) {
                actionListener.onBack();
            }
        }
    }

    public void setActionListener(OverActionListener actionListener) {
        this.actionListener = actionListener;
    }

    // 结束界面回调方法
    public interface OverActionListener {
        void onShowGrade();

        void onContinue();

        void onBack();
    }
}
