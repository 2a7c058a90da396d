/*
 * Drives a detail screen. onCreate inflates and binds the layout and starts watching for the soft
 * keyboard. F() then fills the header from l and picks the content fragment from the detail type.
 * Taps, back presses and fragment or video-player callbacks go to the DetailPresenter, and
 * presenter results come back through the public setters for counts, praise, favorite and follow
 * state. fragmentShowing and barsVisible are shared by the back handlers, setLoading and
 * refreshComments. onCreate must run before F and the click handlers, since they use the bound
 * views.
 */
package com.dravenix.bussiness.information.holder;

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
import com.dravenix.account.LoginManager;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.bussiness.information.article.NewArticleDetailFragment;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.player.ArticleVideoPlayer;
import com.dravenix.bussiness.information.toplist.TopListDetailFragment;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.video.FloatVideoPlayer;
import com.dravenix.cache.ArticleFavoriteCache;
import com.dravenix.constant.FrameConstant;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.LoadingDialogUtils;

import java.util.Map;

public class InformationDetailHolder extends g<ArticleDetailReponseBean> implements ArticleVideoPlayer.PlayerEventListener, NewArticleDetailFragment.ArticleDetailListener {

    @BindView(R.id.act_information_detail)
    View mLayoutLv;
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
    @BindView(R.id.act_information_detail_container)
    FrameLayout mContainer;
    @BindView(R.id.act_information_detail_comment)
    View mComment;
    @BindView(R.id.ivhead)
    ImageView mHeadIv;
    @BindView(R.id.act_information_detail_recycle_tv)
    TextView mRecycleTv;
    @BindView(R.id.rl_player_container)
    RelativeLayout mPlayerContainer;
    @BindView(R.id.title_view_cl)
    View mTitleView;
    @BindView(R.id.title)
    TextView mTitleTextTv;
    @BindView(R.id.attention)
    TextView mAttentionView;
    /**
     * Set by setLoading. While it is true, both back paths reset the article fragment to layout
     * mode 1 and keep the screen open.
     */
    public boolean fragmentShowing = false;
    public TopListDetailFragment topListFragment;
    public NewArticleDetailFragment articleFragment;
    /**
     * Records whether the title and comment bars are on screen. refreshComments flips it, and
     * onBackPressed sets it back to true when it re-shows the bars.
     */
    private boolean barsVisible = true;
    /**
     * Last follow state pushed in by setAttentionState. The attention tap passes it unchanged to
     * presenter.follow.
     */
    private boolean following = false;
    private ArticleVideoPlayer articlePlayer;
    /**
     * Created in enterVideoMode and started there. onVideoStop releases it and clears it to null,
     * so the lifecycle methods skip it afterwards.
     */
    private FloatVideoPlayer videoController;
    private Unbinder unbinder;
    private ArticleDetailReponseBean.DetailBean articleDetail;
    private long publicId;
    private String pendingComment;
    private DetailPresenter presenter;
    private Map<String, String> extraParams;
    /**
     * Layout bottom recorded just before the keyboard shrank the layout. It is 0 until the first
     * large shrink is seen.
     */
    private int keyboardBottom;

    public InformationDetailHolder(Context context, DetailPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void hideBars() {
        // Turns the background black, then slides the comment bar down by its own height and the
        // title bar up by its own height. The animations start without an explicit start().
        mLayoutLv.setBackgroundColor(j(R.color.black));
        mComment.animate().translationY(mComment.getHeight()).setInterpolator(new AccelerateInterpolator(1.0f));
        mTitleView.animate().translationY(-(mTitleView.getHeight())).setInterpolator(new AccelerateInterpolator(1.0f));
    }

    private void setupKeyboardListener() {
        // A layout shrink larger than one third of the screen height counts as the keyboard
        // opening.
        final int threshold = FrameConstant.SCREEN_HEIGHT / 3;
        // Remember the layout bottom when the keyboard opens; close the input dialog once it is back there
        d_3.addOnLayoutChangeListener((v, left_p, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
               // Example with SCREEN_HEIGHT 1920, so threshold 640: bottom drops from 1800 to
               // 1000, a shrink of 800, so 1800 is stored. A later pass whose bottom is 1800 again
               // dismisses the input dialog. The zero checks skip passes where either bottom is
               // still unset.
               if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > threshold)) {
                    keyboardBottom = oldBottom;
                } else if(keyboardBottom == bottom){
                    LoadingDialogUtils.dismissInputDialog();
                }
            });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void showBars() {
        // Color 0 is fully transparent, which undoes the black background set by hideBars.
        mLayoutLv.setBackgroundColor(0);
        mComment.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1.0f));
        mTitleView.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1.0f));
    }

    /**
     * Type 1 adds the article fragment and type 2 adds the top-list fragment. Any other type adds
     * nothing and leaves the transaction uncommitted. commitAllowingStateLoss lets the commit go
     * through even after state was saved, at the risk of the change being lost on restore.
     */
    private void showFragment(int nType) {
        FragmentTransaction fragmentTransaction = B().getSupportFragmentManager().beginTransaction();
        if (nType == 1) {
            if (this.articleFragment == null) {
                // The fragment is built once and kept in the field. Registering this holder as its
                // listener is how the fragment's callbacks reach this class.
                this.articleFragment = NewArticleDetailFragment.newInstance(this.l);
                this.articleFragment.setStatParams(this.extraParams);
                this.articleFragment.setListener(this);
            }
            fragmentTransaction.add(R.id.act_information_detail_container, this.articleFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else if (nType == 2) {
            if (this.topListFragment == null) {
                // Relies on articleDetail and publicId already being cached by F(). Unlike the
                // article fragment, this one gets no listener.
                this.topListFragment = TopListDetailFragment.newInstance(this.articleDetail, this.publicId);
                this.topListFragment.setStatisticParams(this.extraParams);
            }

            fragmentTransaction.add(R.id.act_information_detail_container, this.topListFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void F() {
        super.F();
        // Both values are cached before showFragment runs, because the type 2 branch reads them.
        this.articleDetail = this.l.getDetail();
        this.publicId = this.l.getPublicInfo().getPublicId();
        ImageHelper.with(B(),
                ImageProxyUrl.SizeType.ORIGINAL_SIZE,
                ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .view(this.mHeadIv)
                .cropCircle()
                .placeholder(R.drawable.my_home_logout_head)
                .load(this.l.getPublicInfo().getAvatar())
                .showload();
        this.mTitleTextTv.setText(this.l.getPublicInfo().getName());
        // A deleted detail hides the comment bar, shows mRecycleTv and returns before any content
        // fragment is added. A null detail leaves only the header filled in.
        if (this.l.getDetail() != null && this.l.getDetail().isIsDel()) {
            this.mComment.setVisibility(View.GONE);
            this.mRecycleTv.setVisibility(View.VISIBLE);
            return;
        }
        if (this.l.getDetail() != null) {
            // The button reads "Write a comment..." when comments are allowed, otherwise "This
            // article cannot be commented on".
            this.mCommentBtn.setText(this.articleDetail.isAllowComment ? "写评论..." : "本文不可评论");
            showFragment(this.l.getDetail().getType());
        }
    }

    public void showCommentDialog() {
        // Does nothing when the detail is missing or comments are disabled.
        if (this.articleDetail != null && this.articleDetail.isAllowComment) {
            LoadingDialogUtils.showInputDialog(B(), "", commentInput -> {
                this.pendingComment = commentInput;
                // The fragment that matches the detail type is chosen, and its adapter's current
                // item count is passed as the position argument. If that fragment was never
                // created, the entered text is kept in pendingComment but never sent.
                if (this.topListFragment != null && this.l.getDetail().getType() == 2) {
                    this.presenter.sendComment(commentInput, -1, -1, null, this.topListFragment.getAdapter().getItemCount(), false);
                } else if (this.articleFragment != null && this.l.getDetail().getType() == 1) {
                    this.presenter.sendComment(commentInput, -1, -1, null, this.articleFragment.getAdapter().getItemCount(), false);
                }
            });
            // Toggles the soft keyboard so it opens together with the input dialog. A toggle hides
            // it instead if it is already showing.
            InputMethodManager imm = (InputMethodManager) B().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void setAttentionState(boolean followed) {
        // The state is stored before the null check, so it is kept even after unbind has cleared
        // the view.
        this.following = followed;
        if (this.mAttentionView == null) {
            return;
        }
        // When followed, the view is marked selected and shows the followed icon on its left.
        // Otherwise all compound drawables are cleared.
        this.mAttentionView.setSelected(followed);
        if (followed) {
            this.mAttentionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_common_followed, 0, 0, 0);
        } else {
            this.mAttentionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void onVideoStart() {
        if (this.presenter != null) {
            this.presenter.onPageReady();
        }
    }

    @Override
    public void onVideoPause() {
        if (this.videoController != null) {
            this.videoController.pause();
        }
    }

    @Override
    public void onVideoStop() {
        // The controller is released and set to null so that onStart, onStop and onDestroy no
        // longer touch it.
        if (this.presenter != null) {
            this.presenter.setVideoMode(false);
        }
        if (this.videoController != null) {
            this.videoController.release();
            this.videoController = null;
        }
    }

    @Override
    public void onVideoEnd() {
        if (this.presenter != null) {
            this.presenter.onPageEnd();
        }
    }

    @OnClick({R.id.attention})
    void onAttentionClick() {
        // Taps within 2000 ms of the last accepted one are dropped.
        if (!CountFormatter.isFastClick(2000)) {
            this.presenter.follow(this.following, null);
        }
    }

    @OnClick({R.id.back})
    void onBackClick() {
        // Unlike onBackPressed, this path resets the fragment's layout mode but leaves the bars as
        // they are.
        if (this.fragmentShowing) {
            this.fragmentShowing = false;
            if (this.articleFragment != null) {
                articleFragment.getHolder().setLayoutMode(1);
            }
            return;
        }
        finish();
    }

    @Override
    public boolean onBackPressed() {
        // The video player is asked first. Returning true tells the caller the press was consumed,
        // and false lets the default back handling run.
        if (this.articlePlayer != null && this.articlePlayer.onBackPressed()) {
            return true;
        }
        if (this.fragmentShowing && this.articleFragment != null) {
            this.fragmentShowing = false;
            this.articleFragment.getHolder().setLayoutMode(1);
            if (!this.barsVisible) {
                showBars();
                this.barsVisible = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.articlePlayer != null) {
            this.articlePlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        k(R.layout.activity_information_detail);
        // k must inflate the layout before views are bound from d_3. The keyboard listener is
        // attached to d_3 as well.
        this.unbinder = ButterKnife.bind(this, this.d_3);
        setupKeyboardListener();
    }

    @Override
    public void onDestroy() {
        // The controller is released here but the field is not cleared. Unbinding sets every bound
        // view field to null.
        super.onDestroy();
        if (this.articlePlayer != null) {
            this.articlePlayer.destroy();
        }
        if (this.videoController != null) {
            this.videoController.release();
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.articlePlayer != null) {
            this.articlePlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.articlePlayer != null) {
            this.articlePlayer.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The floating controller restarts only when the article player is still playing.
        if (this.videoController != null && this.articlePlayer != null && this.articlePlayer.isPlaying()) {
            this.videoController.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.videoController != null) {
            this.videoController.stop();
        }
    }

    @OnClick({R.id.title, R.id.ivhead})
    void onTitleClick() {
        this.presenter.onTitleTap();
    }

    @OnClick({R.id.act_information_detail_share_btn, R.id.act_information_detail_favorite_btn, R.id.act_information_detail_praise_btn, R.id.act_information_detail_comment_tv, R.id.act_information_detail_comment_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_information_detail_comment_btn:
                // When logged out, the login screen opens only if the tap is not within 2000 ms of
                // the previous one. All three login launches use request code 100.
                if (LoginManager.isLogin()) {
                    showCommentDialog();
                } else if (!(LoginManager.isLogin() || CountFormatter.isFastClick(2000))) {
                    B().startActivityForResult(new Intent(this.a, LoginActivity.class), 100);
                }
                return;
            case R.id.act_information_detail_comment_tv:
                this.presenter.onCommentTap();
                return;
            case R.id.act_information_detail_favorite_btn:
                // Unlike the comment button, the favorite and praise buttons open the login screen
                // with no fast-click guard.
                if (LoginManager.isLogin()) {
                    this.presenter.onFavoriteTap();
                    return;
                } else {
                    B().startActivityForResult(new Intent(this.a, LoginActivity.class), 100);
                    return;
                }
            case R.id.act_information_detail_praise_btn:
                if (LoginManager.isLogin()) {
                    this.presenter.praise(-1, 116, null, -1);
                    return;
                } else {
                    B().startActivityForResult(new Intent(this.a, LoginActivity.class), 100);
                    return;
                }
            case R.id.act_information_detail_share_btn:
                this.presenter.onShareTap();
                return;
            default:
                return;
        }
    }


    public void setCommentCount(int commentCount) {
        // Example: 1500 shows "999+", 42 shows "42", and 0 or a negative count shows empty text.
        // The view is made visible in every case.
        if (commentCount > 999) {
            this.mCommentTv.setVisibility(View.VISIBLE);
            this.mCommentTv.setText("999+");
        } else if (commentCount <= 0) {
            this.mCommentTv.setVisibility(View.VISIBLE);
            this.mCommentTv.setText("");
        } else {
            this.mCommentTv.setVisibility(View.VISIBLE);
            this.mCommentTv.setText(String.valueOf(commentCount));
        }
    }

    public void setPraiseState(boolean hasPraised, int praiseCount) {

        // The praised or unpraised icon is swapped in first. The count then uses the same
        // formatting as setCommentCount.
        if (hasPraised) {

            Drawable drawable = ContextCompat.getDrawable(a, R.drawable.icon_article_praised);
            mPraiseBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        } else {

            Drawable drawable = ContextCompat.getDrawable(a, R.drawable.icon_article_praise);
            mPraiseBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        if (praiseCount > 999) {
            this.mPraiseBtn.setVisibility(View.VISIBLE);
            this.mPraiseBtn.setText("999+");
        } else if (praiseCount <= 0) {
            this.mPraiseBtn.setVisibility(View.VISIBLE);
            this.mPraiseBtn.setText("");
        } else {
            this.mPraiseBtn.setVisibility(View.VISIBLE);
            this.mPraiseBtn.setText(String.valueOf(praiseCount));
        }
    }

    public void setFavoriteState(boolean hasFavoriter) {

        if (hasFavoriter) {

            // The drawable resource is loaded through ImageHelper, with the same drawable set as
            // the error image.
            ImageHelper.with(ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .error(R.drawable.icon_article_favorited)
                    .view(mFavoriteBtn)
                    .load(R.drawable.icon_article_favorited)
                    .showload();


        } else {

            ImageHelper.with(ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .error(R.drawable.icon_article_favorite)
                    .view(mFavoriteBtn)
                    .load(R.drawable.icon_article_favorite)
                    .showload();

        }
        // ArticleFavoriteCache is updated only when a detail has been cached by F().
        if (this.articleDetail != null) {

            // 更新本地收藏状态
            ArticleFavoriteCache.getInstance().updateCollectState(this.articleDetail.getArticleId(), hasFavoriter);

        }
    }

    public void showVideo(String videoUrl, String title) {
        // Every call builds a new player inside mPlayerContainer. Until the first call, playVideo,
        // pause, resume and back handling skip the player.
        this.articlePlayer = new ArticleVideoPlayer(this.a, this.mPlayerContainer, videoUrl, title);
        this.articlePlayer.setPlayerEventListener(this);
    }

    public void setExtraParams(Map<String, String> params) {
        this.extraParams = params;
    }

    @Override
    public void enterVideoMode() {
        if (this.presenter != null) {
            this.presenter.setVideoMode(true);
        }
        // The cast requires this holder's context to be an Activity.
        this.videoController = new FloatVideoPlayer((Activity) this.a);
        this.videoController.start();
    }

    @Override
    public void setLoading(boolean loading) {
        // Passing true switches the bottom bar and the comment button to the dark backgrounds.
        // Passing false restores the default backgrounds.
        this.fragmentShowing = loading;
        if (loading) {
            this.mComment.setBackgroundResource(R.drawable.bg_article_bottom_layout);
            this.mCommentBtn.setBackgroundResource(R.drawable.bg_article_bottom_dark);
            return;
        }
        this.mComment.setBackgroundResource(R.drawable.bg_recycler_bottom);
        this.mCommentBtn.setBackgroundResource(R.drawable.bg_article_comment_bottom);

    }

    @Override
    public void playVideo(ShowVideoPlayerBean showVideoPlayerBean) {
        if (this.articlePlayer != null) {
            this.articlePlayer.play(showVideoPlayerBean);
        }
    }

    @Override
    public void onRefresh() {
        if (this.presenter != null) {
            this.presenter.onRefresh();
        }
    }

    @Override
    public void refreshComments() {
        // Alternates between hiding and showing the bars on each call and keeps barsVisible in
        // step.
        if (barsVisible) {
            hideBars();
        } else {
            showBars();
        }
        barsVisible = !barsVisible;

    }

    /**
     * Receives every user action from this holder, together with the video-mode, refresh and page
     * start/end signals.
     */
    public interface DetailPresenter {

        void onTitleTap();

        void onCommentTap();

        void onFavoriteTap();

        void onShareTap();

        void onPageReady();

        void praise(long targetId, int nType, ArticleDetailListShowBean.CommentBean parent, int position);

        void sendComment(String comment, long targetId, long parentId, ArticleDetailListShowBean.CommentBean parent, int position, boolean isPrivate);

        void follow(boolean newState, ArticleDetailListShowBean.PublicInfoBean publicInfo);

        void setVideoMode(boolean videoMode);

        void onRefresh();

        void onPageEnd();
    }
}
