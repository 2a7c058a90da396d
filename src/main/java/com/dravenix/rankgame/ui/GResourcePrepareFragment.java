/*
 * Shows the players of a room before a match and reports readiness through PrepareCallback. It
 * waits until both the entry animation and every media download for the room's questions have
 * finished. bindRoomInfo fills the self and opponent views from the GRoomBean argument and starts
 * the downloads. pendingMediaCount is then shared by the animation callback and
 * mediaProgressListener, and whichever brings it to zero calls onResourcesLoaded. Leaving is
 * separate: onClick forwards the back tap to onBackClicked, while playExitAnimation runs the out
 * animation, whose end removes this fragment.
 */
package com.dravenix.rankgame.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.UserManager;
import com.dravenix.rankgame.net.GGameNetApi;
import com.dravenix.rankgame.base.GBaseFragment;
import com.dravenix.rankgame.bean.GPlayerBean;
import com.dravenix.rankgame.bean.GQuestionBean;
import com.dravenix.rankgame.bean.GRoomBean;
import com.dravenix.rankgame.view.GamePrepareView;

// 对战准备页：展示双方信息，并预加载题目中的媒体资源
public class GResourcePrepareFragment extends GBaseFragment implements GamePrepareView.AnimationCallback, View.OnClickListener {

    private GamePrepareView prepareView;
    private ImageView selfAvatar;
    private ImageView opponentAvatar;
    private TextView selfNameView;
    private TextView selfLevelView;
    private TextView opponentNameView;
    private TextView opponentLevelView;
    private PrepareCallback callback;

    /**
     * Implemented by the host. onResourcesLoaded fires when the shared count reaches zero, and
     * onBackClicked fires on a back-button tap when a callback is set.
     */
    interface PrepareCallback {
        void onResourcesLoaded();
        void onBackClicked();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_fragment_resource_prepare;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Starts the entry animation, whose end is one of the events counted by pendingMediaCount.
        prepareView.startIn();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(View parent, Bundle savedInstanceState) {
        prepareView = (GamePrepareView) parent.findViewById(R.id.g_prepare_view);
        selfAvatar = (ImageView) parent.findViewById(R.id.prepare_self_avatar_iv);
        opponentAvatar = (ImageView) parent.findViewById(R.id.prepare_opponent_avatar_iv);
        selfNameView = (TextView) parent.findViewById(R.id.g_prepare_first_name);
        selfLevelView = (TextView) parent.findViewById(R.id.g_prepare_first_level);
        opponentNameView = (TextView) parent.findViewById(R.id.g_prepare_second_name);
        opponentLevelView = (TextView) parent.findViewById(R.id.g_prepare_second_level);
        parent.findViewById(R.id.g_prepare_back_btn).setOnClickListener(this);

        //显示房间内玩家信息
        GRoomBean roomBean = getArguments().getParcelable("init_room_info");
        // The room must be passed under "init_room_info" and be non-null, since bindRoomInfo reads
        // its players and questions directly.
        bindRoomInfo(roomBean);

        prepareView.setOnAnimationCallback(this);
        // Keeps the screen on until onDestroy clears the same flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    public void onOutAnimationEnd() {
        removeSelf();
    }

    @Override
    public void onInAnimationEnd() {
        // Zero here means no media was queued, so readiness follows the animation alone. Otherwise
        // this call uses up the extra count added in bindRoomInfo. For example, 2 media questions
        // start the count at 3; if both downloads finish first it falls 3→2→1, then this call
        // takes it to 0 and notifies.
        if (pendingMediaCount == 0) {
            notifyResourcesLoaded();
        } else {
            pendingMediaCount--;
            if (pendingMediaCount == 0) {
                notifyResourcesLoaded();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onBackClicked();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void playExitAnimation() {
        // Only starts the out animation; the fragment is removed later in onOutAnimationEnd
        // through removeSelf.
        prepareView.startOut();
    }

    public void setCallback(PrepareCallback callback) {
        this.callback = callback;
    }

    private void bindRoomInfo(GRoomBean roomBean) {
        // Avatars are requested at 130dp square, converted to pixels for this screen.
        int dim = MScreenUtils.dp2px(getContext(), 130);
        for (GPlayerBean player : roomBean.players) {
            // A player whose userId matches the signed-in user fills the self views; each other
            // player writes the opponent views.
            if (player.userId == UserManager.getInstance().getUserId()) {
                //显示自己信息
                ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(dim, dim)
                        .cropCircle()
                        .placeholder(R.drawable.common_icon_round_default_avatar)
                        .view(selfAvatar)
                        .load(player.avatarUrl)
                        .showload();
                selfNameView.setText(player.nickName);
                // successiveVictory must be a decimal integer string, or parseInt throws
                // NumberFormatException. A streak of 0 or 1 hides the line, and 2 or more shows it
                // through the formatted string resource.
                int continuousWin = Integer.parseInt(player.successiveVictory);
                if (continuousWin > 1) {
                    selfLevelView.setText(getResources().getString(R.string.g_player_continuous_success, player.successiveVictory));
                } else {
                    selfLevelView.setVisibility(View.GONE);
                }
            } else {
                //显示对手信息
                ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                        .override(dim, dim)
                        .cropCircle()
                        .placeholder(R.drawable.common_icon_round_default_avatar)
                        .view(opponentAvatar)
                        .load(player.avatarUrl)
                        .showload();
                opponentNameView.setText(player.nickName);
                int continuousWin = Integer.parseInt(player.successiveVictory);
                if (continuousWin > 1) {
                    opponentLevelView.setText(getResources().getString(R.string.g_player_continuous_success, player.successiveVictory));
                } else {
                    opponentLevelView.setVisibility(View.GONE);
                }
            }
        }

        //预加载媒体题目资源，多计一次用于等待入场动画结束
        pendingMediaCount = roomBean.getMediaQuestionCount();
        // Example: 3 media questions give a count of 4. With 0 media questions the count stays 0,
        // no request is made, and onInAnimationEnd alone notifies.
        if (pendingMediaCount > 0) {
            pendingMediaCount++;
            GGameNetApi gameApi = new GGameNetApi();
            for (int i = 0; i < roomBean.allQuestions.size(); i++) {

                GQuestionBean question = roomBean.allQuestions.get(i);
                if (question.isMediaType()) {
                    // One GGameNetApi instance starts every download, all reporting to the same
                    // listener. Only questions whose isMediaType is true are requested, so their
                    // number must equal getMediaQuestionCount for the count to reach zero.
                    gameApi.downloadMedia(getContext(), question.sourceUrl, question.type, question.questionId, mediaProgressListener);
                }
            }
        }
    }

    private void notifyResourcesLoaded() {
        if (callback != null) {
            callback.onResourcesLoaded();
        }
    }

    private void removeSelf() {
        // commitAllowingStateLoss lets the removal go through even if the animation ends after the
        // host's state was saved.
        getFragmentManager().beginTransaction()
                .remove(this)
                .commitAllowingStateLoss();
    }

    /**
     * Shared counter, decremented both by onInAnimationEnd and by each finished download.
     */
    private int pendingMediaCount = 0;
    /**
     * Success and failure both decrement the shared count and notify at zero; progress updates are
     * ignored.
     */
    NetworkManager.NetworkProgressListener<String> mediaProgressListener = new NetworkManager.NetworkProgressListener<String>() {
        @Override
        public void onProgress(float percent, long fileTotalSize, long downloadSize) {
        }

        @Override
        public void onSuccess(String result, String showMsg) {
            pendingMediaCount--;
            if (pendingMediaCount == 0) {
                notifyResourcesLoaded();
            }
        }

        @Override
        public void onFailure(NetworkException<String> e, String showMsg) {
            // A failed download shows a toast and still counts as finished, so the
            // preparation does not wait on it forever.
            MToastUtils.showShortToast(showMsg);
            pendingMediaCount--;
            if (pendingMediaCount == 0) {
                notifyResourcesLoaded();
            }
        }
    };

}
