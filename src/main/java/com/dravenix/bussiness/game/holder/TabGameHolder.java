/*
 * Renders the game tab's user header and its entry tiles. setUserInfo switches between two
 * layouts. The logged-out layout shows a fixed avatar and a login text. The logged-in layout shows
 * the avatar, nickname, gold and diamonds. onCreate binds the annotated view fields through
 * ButterKnife, so they are null until it runs. Taps on the login text and the tiles go through
 * onClick, which records statistics for some tiles and opens the matching game or rank screen.
 */
package com.dravenix.bussiness.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageLoadOptions;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.game.bean.HomeGameBean;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.rankgame.bean.GPlayInfoBean;
import com.dravenix.rankgame.ui.GRankListActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.JumpUtil;

import java.util.HashMap;

/**
 * 最美记忆视图层实现
 * <p/>
 */

public class TabGameHolder extends g<HomeGameBean> {

    /**
     * Returned by ButterKnife.bind; calling unbind on it nulls the view fields and removes their
     * click listeners.
     */
    private Unbinder mUnbinder;
    /**
     * Set by the cast in the constructor; onClick needs it for assemble and getPageRefer.
     */
    private BaseFrameUIActivity mActivity;

    /**
     * 用户信息
     */
    @BindView(R.id.frag_home_game_avatar_iv)
    ImageView mGameAvatarIv;
    @BindView(R.id.frag_home_game_login_tv)
    TextView mGameLoginTv;
    @BindView(R.id.frag_home_game_name_tv)
    TextView mGameNameTv;
    @BindView(R.id.frag_home_game_get_gold_tv)
    TextView mGetGoldTv;
    @BindView(R.id.frag_home_game_diamond_tv)
    TextView mDiamondTv;
    /**
     * 解谜
     */
    @BindView(R.id.frag_home_game_answer_rl)
    RelativeLayout mAnswerRl;
    /**
     * 前有迷局
     */
    @BindView(R.id.frag_home_game_qualifier_rl)
    RelativeLayout mQualifierRl;
    /**
     * 排行榜
     */
    @BindView(R.id.frag_home_game_rank_rl)
    RelativeLayout mRankRl;
    /**
     * 迷局挑战
     */
    @BindView(R.id.frag_home_game_challenge_rl)
    RelativeLayout mChallengeRl;

    /**
     * Value 100, the same value TabGameFragment.onHolderEvent checks before opening LoginActivity.
     */
    public static final int REQUEST_CODE_LOGIN = 100;
    private GPlayInfoBean mPlayInfo;

    /**
     * With isLogout true, playInfo is never read, so null is allowed. With false, playInfo is
     * dereferenced and must be non-null. Both branches share one builder: a square of 120 dp
     * converted to pixels for width and height, cropped to a circle, with a default avatar
     * placeholder, targeting mGameAvatarIv.
     */
    public void setUserInfo(boolean isLogout, GPlayInfoBean playInfo) {
        int avatarSize = MScreenUtils.dp2px(120.0F);
        ImageLoadOptions.Builder builder = ImageHelper.with(a, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .override(avatarSize, avatarSize)
                .cropCircle()
                .placeholder(R.drawable.common_icon_round_default_avatar)
                .view(mGameAvatarIv);
        // Logged out: a fixed drawable replaces the avatar, and only the login text stays visible.
        if (isLogout) {
            builder.load(R.drawable.icon_home_game_avatar).showload();
            mGameLoginTv.setVisibility(View.VISIBLE);
            mGetGoldTv.setVisibility(View.GONE);
            mDiamondTv.setVisibility(View.GONE);
            mGameNameTv.setVisibility(View.GONE);
        } else {
            // Logged in: the avatar comes from playInfo.avatarUrl. The login text is hidden, and
            // the name, gold and diamond texts are shown and filled.
            builder.load(playInfo.avatarUrl).showload();
            mPlayInfo = playInfo;
            mGameLoginTv.setVisibility(View.GONE);
            mGameNameTv.setVisibility(View.VISIBLE);
            mGetGoldTv.setVisibility(View.VISIBLE);
            mDiamondTv.setVisibility(View.VISIBLE);

            mGameNameTv.setText(playInfo.nickName);
            mGetGoldTv.setText(String.valueOf(playInfo.totalGold));
            mDiamondTv.setText(playInfo.totalDiamonds);
        }
    }

    /**
     * The context must be a BaseFrameUIActivity, or the cast throws ClassCastException during
     * construction.
     */
    public TabGameHolder(Context context) {
        super(context);
        mActivity = (BaseFrameUIActivity) context;
    }

    @Override
    public void onCreate() {
        k(R.layout.fragment_home_game);
        // ButterKnife.bind looks up every @BindView id inside d_3 and throws if a required view is
        // absent.
        mUnbinder = ButterKnife.bind(this, d_3);

    }

    @OnClick({R.id.frag_home_game_login_tv, R.id.frag_home_game_answer_rl,
            R.id.frag_home_game_qualifier_rl, R.id.frag_home_game_rank_rl,
            R.id.frag_home_game_challenge_rl})
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id.
        switch (v.getId()) {
            case R.id.frag_home_game_login_tv:
                // Sends 100 with no bundle, then logs a pInfo/login click statistic.
                b(REQUEST_CODE_LOGIN, null);

                HashMap<String, String> hashMap = new HashMap();
                // 获取pageBean
                StatisticPageBean pageBean = mActivity.assemble("pInfo", "", "login", "", "",
                        "click", hashMap);
                StatisticManager.getInstance().submit(pageBean);
                break;
            // Logs a functional/liveHQ click statistic, then starts the answer game with 0L and
            // the statistics map's toString() as its last argument.
            case R.id.frag_home_game_answer_rl:
                // 埋点 - 点击【最美回忆】 功能模块 - pid=liveHQ
                HashMap<String, String> all = new HashMap<>();
                // 获取pageBean
                pageBean = mActivity.assemble("functional", "", "liveHQ", "", "",
                        "click", all);
                StatisticManager.getInstance().submit(pageBean);
                JumpUtil.startAnswerGame(B(),0L, all.toString());
                break;
            // No statistic is logged here. The qualifier game gets null for two arguments and the
            // activity's page refer as a string.
            case R.id.frag_home_game_qualifier_rl:
                JumpUtil.startQualifierGame(B(), null, null, mActivity.getPageRefer().toString());
                break;
            // Opens the rank list with no statistic.
            case R.id.frag_home_game_rank_rl:
                GRankListActivity.start(B());
                break;
        }
    }
}
