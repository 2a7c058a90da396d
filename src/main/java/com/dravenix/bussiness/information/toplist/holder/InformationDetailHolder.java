/*
 * Drives an article detail screen. b() binds the views and builds the title bar. q() then reads
 * r_'s detail and publisher info, fills the avatar and title, and either shows a deleted-article
 * notice or adds an article (type 1) or top-list (type 2) fragment to the container. Clicks on the
 * bottom bar and title bar go to OnInformationDetailListener, and favorite, praise and comment
 * first send logged-out users to LoginActivity. Video runs through ArticlePlayerHelper, whose
 * start and stop callbacks create and release a VideoScreenHelper, while the lifecycle overrides
 * forward resume, pause and release. setParams and initPlayer must run before q() and before any
 * playback, because params reach a fragment only when it is created and every player call is
 * skipped while playerHelper is null.
 */
package com.dravenix.bussiness.information.toplist.holder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jssdk.beans.ShowVideoPlayerBean;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.bussiness.information.article.NewArticleDetailFragment;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.player.ArticlePlayerHelper;
import com.dravenix.bussiness.information.toplist.TopListDetailFragment;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.video.VideoScreenHelper;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.ClickUtil;
import com.dravenix.util.CommentInputUtil;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.Map;

/**
 * 资讯详情
 */

public class InformationDetailHolder extends g<ArticleDetailReponseBean> implements
        NewArticleDetailFragment.OnArticleListener, ArticlePlayerHelper.PlayerCallback {

    /**
     * Set by ButterKnife.bind in b() and released in g(); the null check there covers g() running
     * without b().
     */
    private Unbinder unbinder;

    @BindView(R.id.act_information_detail)
    RelativeLayout mLayoutLv;
    @BindView(R.id.act_information_detail_share_btn)
    ImageButton mShareBtn;
    @BindView(R.id.act_information_detail_favorite_btn)
    ImageButton mFavoriteBtn;
    @BindView(R.id.act_information_detail_praise_btn)
    TextView mPraiseBtn;
    @BindView(R.id.act_information_detail_comment_tv)
    TextView mCommentTv;
    @BindView(R.id.act_information_detail_comment_btn)
    Button mCommentBtn;
    /**
     * Both fragments are created lazily in showDetailFragment; which one is non-null, together
     * with the detail type, decides whose adapter count is sent with a new comment.
     */
    public TopListDetailFragment topListFragment;
    public NewArticleDetailFragment articleFragment;
    @BindView(R.id.act_information_detail_container)
    FrameLayout mContainer;
    @BindView(R.id.navigationbar)
    View mTitleView;
    //评论区布局
    @BindView(R.id.act_information_detail_comment)
    View mComment;

    @BindView(R.id.ivhead)
    ImageView mHeadIv;
    /**
     * Created in initTitleView during b(); q() writes the publisher name into it, so b() must run
     * before q().
     */
    public TitleOfNormalView titleBar;
    @BindView(R.id.act_information_detail_recycle_tv)
    TextView mRecycleTv;
    @BindView(R.id.rl_player_container)
    RelativeLayout mPlayerContainer;
    /**
     * Copied from r_ in q() and passed to TopListDetailFragment.newInstance; both stay null or
     * zero until q() runs.
     */
    private ArticleDetailReponseBean.DetailBean detail;

    private long publicId;

    private OnInformationDetailListener listener;
    /**
     * Only written here, with the text from the comment dialog before it is sent.
     */
    private String pendingComment;
    /**
     * Read only when a fragment is first created, so later calls to setParams do not reach
     * fragments that already exist.
     */
    private Map<String, String> params;

    //视频
    private VideoScreenHelper videoPlayer;
    //视频插件
    private ArticlePlayerHelper playerHelper;
    /**
     * Mirrors the last setFullscreen value; while true, back from the title bar or j() switches
     * the article detail holder to mode 1 instead of leaving the screen.
     */
    public boolean commentFocused = false;
    /**
     * Starts true and is flipped on each onToggleBars; j() sets it back to true after showing the
     * bars.
     */
    private boolean barsVisible = true;

    public InformationDetailHolder(Context context, OnInformationDetailListener listener) {
        super(context);
        // The listener is used without null checks in the click handlers and title bar, but with
        // checks in the player callbacks.
        this.listener = listener;

    }

    @Override
    public void b() {
        // The layout id is passed to d before binding, because ButterKnife.bind looks up every
        // @BindView id under e_ and fails on any that is missing.
        d(R.layout.act_information_detail);
        unbinder = ButterKnife.bind(this,e_);
        //头部
        initTitleView();
    }


    public void initPlayer(String videoUrl, String defaultImg) {
        // The helper places its player inside mPlayerContainer and reports back through the
        // PlayerCallback methods below.
        playerHelper = new ArticlePlayerHelper(c_,
                mPlayerContainer, videoUrl, defaultImg);
        playerHelper.setCallback(this);
    }

    @Override
    public void q() {
        super.q();
        // getDetail() may be null; detail then stays null and neither branch below adds a
        // fragment.
        detail = r_.getDetail();
        publicId = r_.getPublicInfo().getPublicId();
        // Both the placeholder and the error image use the logged-out head drawable, so a missing
        // avatar still shows a round head.
        ImageHelper.with().view(mHeadIv).cropCircle().placeholder(R.drawable.my_home_logout_head).error(R.drawable.my_home_logout_head)
                .load(r_.getPublicInfo().getAvatar()).showload();

        titleBar.setTitleText(r_.getPublicInfo().getName());
        // A deleted article hides the comment bar and shows the recycle notice, and no fragment is
        // added.
        if (r_.getDetail() != null && r_.getDetail().isIsDel()) { //文章被删除
            mComment.setVisibility(View.GONE);
            mRecycleTv.setVisibility(View.VISIBLE);
        } else {
            if (r_.getDetail() != null) {
                showDetailFragment(r_.getDetail().getType());
            }
        }

    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    private void initTitleView() {
        // The context is cast to BaseActivity, so this holder only works when c_ is one.
        titleBar = new TitleOfNormalView((BaseActivity) c_,
                mTitleView, BaseTitleView.StructType.TYPE_TITLE_DRAEABLELEFT_ATTENTION, "",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String para) {
                        switch (actionType) {
                            case TYPE_BACK:
                                // The first back press leaves comment mode and restores the
                                // article holder to mode 1; only a later press reaches k().
                                if (commentFocused) {
                                    commentFocused = false;
                                    if(articleFragment != null){
                                        articleFragment.getDetailHolder().switchMode(1);
                                    }
                                } else {
                                    k();
                                }
                                break;
                            case TYPE_TITLE://标题
                                listener.onTitleClick();
                                break;
                            case TYPE_ATTENTION:
                                // An attention click that ClickUtil.isFastClick(2000) reports as
                                // fast is dropped, so repeated taps send one request.
                                if (!ClickUtil.isFastClick(2000)) {
                                    listener.onAttention(para, null);
                                }
                                break;
                        }
                    }
                });

        titleBar.setCloseParent(false);

        // A root-height change larger than a third of the screen counts as the keyboard opening or
        // closing; for SCREEN_HEIGHT 1920 the threshold is 640 px.
        final int keyboardHeightThreshold = FrameConstant.SCREEN_HEIGHT / 3;
        //根布局监听-取消软键监听
        e_.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Zero bottoms are skipped so the first layout pass is ignored; a shrink does nothing,
            // while a growth such as 1100 to 1920 (820 > 640) dismisses the comment input dialog.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardHeightThreshold)) {

            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardHeightThreshold)) {
                CommentInputUtil.dismissInputDialog();
            }

        });

    }

    /**
     * Only types 1 and 2 add a fragment, and any other type leaves the container empty.
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state.
     */
    public void showDetailFragment(int type) {
        FragmentTransaction fm = p().getSupportFragmentManager().beginTransaction();
        if (type == 1) {
            if (articleFragment == null) {
                // The article fragment receives the whole response r_ and this holder as its
                // listener, while the top-list fragment only gets detail and publicId.
                articleFragment = NewArticleDetailFragment.newInstance(r_);
                articleFragment.setParams(params);
                articleFragment.setListener(this);
            }

            fm.add(R.id.act_information_detail_container, articleFragment);
            fm.commitAllowingStateLoss();
        } else if (type == 2) {
            if (topListFragment == null) {
                topListFragment = TopListDetailFragment.newInstance(detail, publicId);
                topListFragment.setParams(params);
            }
            fm.add(R.id.act_information_detail_container, topListFragment);
            fm.commitAllowingStateLoss();
        }
    }

    public void setFavoriteState(boolean collected) {
        if (collected) {
            // The same drawable is also the error fallback, so the button shows the right state
            // even if loading fails.
            ImageHelper.with().error(R.drawable.icon_article_favorited).view(mFavoriteBtn).load(R.drawable.icon_article_favorited).showload();
        } else {//未收藏
            ImageHelper.with().error(R.drawable.icon_article_favorite).view(mFavoriteBtn).load(R.drawable.icon_article_favorite).showload();
        }
    }

    /**
     * Swaps the left drawable, then formats the count: 1500 shows "999+", 0 or a negative number
     * shows empty text, and 42 shows "42". The view is made visible in every case.
     */
    public void setPraiseState(boolean praised, int praiseCount) {
        Drawable drawable;
        if (praised) {
            drawable = ContextCompat.getDrawable(c_, R.drawable.icon_article_praised);
            mPraiseBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            drawable = ContextCompat.getDrawable(c_, R.drawable.icon_article_praise);
            mPraiseBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        if (praiseCount > 999) {
            mPraiseBtn.setVisibility(View.VISIBLE);
            mPraiseBtn.setText("999+");
        } else if (praiseCount <= 0) {
            mPraiseBtn.setVisibility(View.VISIBLE);
            mPraiseBtn.setText("");
        } else {
            mPraiseBtn.setVisibility(View.VISIBLE);
            mPraiseBtn.setText(String.valueOf(praiseCount));
        }


    }

    /**
     * Uses the same formatting as the praise count: above 999 shows "999+", zero or less shows
     * empty text, and anything else shows the number itself.
     */
    public void setCommentCount(int commentCount) {
        if (commentCount > 999) {
            mCommentTv.setVisibility(View.VISIBLE);
            mCommentTv.setText("999+");
        } else if (commentCount <= 0) {
            mCommentTv.setVisibility(View.VISIBLE);
            mCommentTv.setText("");
        } else {
            mCommentTv.setVisibility(View.VISIBLE);
            mCommentTv.setText(String.valueOf(commentCount));
        }
    }


    @Override
    public void setFullscreen(boolean fullscreen) {
        // Fullscreen and comment focus share one flag, so entering fullscreen also makes back
        // leave that mode first.
        commentFocused = fullscreen;
        if (fullscreen) {
            mComment.setBackgroundResource(R.drawable.bg_article_bottom_layout);
            mCommentBtn.setBackgroundResource(R.drawable.bg_article_bottom_dark);
        } else {
            mComment.setBackgroundResource(R.drawable.bg_recycler_bottom);
            mCommentBtn.setBackgroundResource(R.drawable.bg_article_comment_bottom);
        }
    }

    @Override
    public void onToggleBars() {
        // The flag is flipped after the call, so it always matches the state just applied.
        if (barsVisible) {
            hideBars();
        } else {
            showBars();
        }
        barsVisible = !barsVisible;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void hideBars() {
        // The root turns black only when the bars are hidden, and showBars leaves that color as it
        // is.
        mLayoutLv.setBackgroundColor(i(R.color.black));
        // Each bar moves by its own height, bottom bar down and title bar up, so both slide fully
        // off screen.
        mComment.animate()
                .translationY(mComment.getHeight())
                .setInterpolator(new AccelerateInterpolator(1));
        mTitleView.animate()
                .translationY(-mTitleView.getHeight())
                .setInterpolator(new AccelerateInterpolator(1));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void showBars() {
        mComment.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(1));
        mTitleView.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(1));
    }

    @Override
    public void g() {
        super.g();
        // Both players are released before unbinding, so neither is left holding views that unbind
        // clears.
        if (playerHelper != null) {
            playerHelper.release();
        }
        if (videoPlayer != null) {
            videoPlayer.release();
        }

        if(unbinder != null){
            unbinder.unbind();
        }

    }

    @OnClick({R.id.act_information_detail_share_btn, R.id.act_information_detail_favorite_btn
            , R.id.act_information_detail_praise_btn, R.id.act_information_detail_comment_tv
            , R.id.act_information_detail_comment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_information_detail_share_btn:
                listener.onShareClick();
                break;
            case R.id.act_information_detail_favorite_btn:

                // Logged-out users get LoginActivity with request code 100 instead of the favorite
                // action.
                if (UserManager.isLogin()) {
                    listener.onFavoriteClick();
                } else {
                    p().startActivityForResult(new Intent(c_, LoginActivity.class), 100);
                }

                break;
            case R.id.act_information_detail_praise_btn:

                if (UserManager.isLogin()) {
                    // The fixed arguments are passed as they stand, with no comment bean.
                    listener.onPraise(-1, 116, null, -1);
                } else {
                    p().startActivityForResult(new Intent(c_, LoginActivity.class), 100);
                }
                break;
            case R.id.act_information_detail_comment_tv:
                listener.onCommentEntryClick();
                break;
            case R.id.act_information_detail_comment_btn:
                if (UserManager.isLogin()) {

                    // The dialog opens with empty text. On input, the comment goes to the fragment
                    // matching the detail type, with that adapter's item count as the position; if
                    // neither fragment matches, nothing is sent.
                    CommentInputUtil.showInputDialog((BaseActivity) p(), "", new CommentInputUtil.OnInputListener() {
                        @Override
                        public void onInput(String comment) {
                            pendingComment = comment;
                            if (topListFragment != null && r_.getDetail().getType() == 2) {


                                listener.sendComment(comment,-1, -1, null, topListFragment.getAdapter().getItemCount(),false);
                            } else if (articleFragment != null && r_.getDetail().getType() == 1) {


                                listener.sendComment(comment,-1, -1, null, articleFragment.getAdapter().getItemCount(),false);
                            }

                        }
                    });
                    // After the dialog opens, toggleSoftInput flips the soft keyboard's current
                    // state.
                    InputMethodManager inputMethodManager = (InputMethodManager) p().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    // A fast repeat tap does not start a second LoginActivity.
                    if (!UserManager.isLogin() && !ClickUtil.isFastClick(2000)) {
                        p().startActivityForResult(new Intent(c_, LoginActivity.class), 100);
                    }
                }

                break;
        }
    }

    @Override
    public boolean j() {
        if (playerHelper != null) {
            if (playerHelper.onBackPressed()) {
                return true;
            }
        }
        if (commentFocused && articleFragment != null) {
            commentFocused = false;
            articleFragment.getDetailHolder().switchMode(1);
            if (!barsVisible) {
                showBars();
                barsVisible = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void a(Configuration configuration) {
        // Rotation is forwarded to the player only after the superclass has handled it.
        super.a(configuration);
        if (playerHelper != null) {
            playerHelper.onConfigurationChanged(configuration);
        }
    }
    /************************视频生命周期********************/

    @Override
    public void h_() {
        super.h_();
        // The screen helper is re-enabled only when a video is playing, so a paused or stopped
        // video leaves it off.
        if (videoPlayer != null) {
            if (playerHelper != null) {
                if (playerHelper.isPlaying()) {
                    videoPlayer.enable();
                }
            }
        }

    }

    @Override
    public void K_() {
        super.K_();
        // Disabled here and re-enabled in h_() only while a video is playing.
        if (videoPlayer != null) {
            videoPlayer.disable();
        }

    }

    @Override
    public void e() {
        super.e();
        if (playerHelper != null) {
            // Resume and pause go straight to the player helper, which is skipped if initPlayer
            // was never called.
            playerHelper.resume();
        }
    }

    @Override
    public void i_() {
        super.i_();
        if (playerHelper != null) {
            playerHelper.pause();
        }
    }

    /********************* 视频启停回调 ********************/

    @Override
    public void onPlayStart() {
        if (listener != null) {
            // Each start tells the listener to go fullscreen and creates a new VideoScreenHelper,
            // which onPlayStop releases and clears.
            listener.setFullscreen(true);
        }
        videoPlayer = new VideoScreenHelper((Activity) c_);
        videoPlayer.enable();

    }

    @Override
    public void onPlayStop() {
        // 播放停止
        if (listener != null) {
            // The screen helper is set to null after release, so the lifecycle methods skip it
            // until the next start.
            listener.setFullscreen(false);
        }

        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    /********************* 播放状态回调 ********************/
    @Override
    public void onPlayerReset() {
        // Only the screen helper is reset; nothing is forwarded to the listener.
        if (videoPlayer != null) {
            videoPlayer.reset();
        }
    }

    @Override
    public void onPlaying() {
        // Playing, complete and pause states are forwarded to the listener without changing holder
        // state.
        if (listener != null) {
            listener.onVideoPlay();
        }
    }

    @Override
    public void onPlayComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onPlayPause() {
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    @Override
    public void showVideoPlayer(ShowVideoPlayerBean data) {

        //弹出播放器
        if (playerHelper != null) {
            // Nothing is shown until initPlayer has created the helper.
            playerHelper.showPlayer(data);
        }
    }

    /**
     * Implemented by the host. Every user action and video state change on this screen is reported
     * through it.
     */
    public interface OnInformationDetailListener {
        void onTitleClick();

        void onFavoriteClick();

        void onCommentEntryClick();

        void onShareClick();

        void onVideoPause();

        void onVideoPlay();

        void onVideoComplete();

        /**
         * The holder passes -1, 116, null and -1 for the article-level praise.
         */
        void onPraise(long id, int type, ArticleDetailListShowBean.CommentBean replyBean, int position);

        /**
         * position is the adapter's item count when the comment is sent.
         */
        void sendComment(String comment, long id, long replyId, ArticleDetailListShowBean.CommentBean replyBean, int position, boolean like);

        void onAttention(String publicId, ArticleDetailListShowBean.PublicInfoBean bean);

        /**
         * Called with true on play start and false on play stop, separately from the holder's own
         * setFullscreen override.
         */
        void setFullscreen(boolean fullscreen);
    }


}
