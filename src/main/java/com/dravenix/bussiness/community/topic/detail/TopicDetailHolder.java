/*
 * Builds and runs the topic detail screen. o() inflates and binds the views, so it must run before
 * bindTopicDetail fills them from a TopicDetailBean. The topic body shows in a WebView whose
 * script bridge calls back here for network status, image browsing, app links and video. Scrolling
 * the NestedScrollView both loads comment pages and fades in the short title bar. Taps on tags,
 * movie comments, hot topics and opinions go to the owner through c(type, eventBundle). User
 * actions that need work elsewhere go through TopicDetailPresenter, and the player callbacks
 * manage a floating player and the status bar.
 */
package com.dravenix.bussiness.community.topic.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jssdk.JSInterfaceNative;
import com.jssdk.beans.CommonBean;
import com.jssdk.beans.OpenAppLinkBean;
import com.jssdk.beans.OpenImageBrowser;
import com.jssdk.beans.ShowVideoPlayerBean;
import com.jssdk.listener.JSGetNetStatusListener;
import com.jssdk.listener.JSOpenAppLinkListener;
import com.jssdk.listener.JSOpenImageBrowserListener;
import com.jssdk.listener.JSShowVideoPlayerListener;
import com.dravenix.R;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.adapter.ReusePagerAdapter;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import androidx.core.graphics.ColorUtils;
import com.dravenix.bussiness.community.topic.bean.HotTopicBean;
import com.dravenix.bussiness.community.topic.bean.MovieComments;
import com.dravenix.bussiness.community.topic.bean.RelatedMovies;
import com.dravenix.bussiness.community.topic.bean.RelatedPersons;
import com.dravenix.bussiness.community.topic.bean.TopicDetailBean;
import com.dravenix.bussiness.community.topic.bean.TopicUserInfo;
import com.dravenix.bussiness.community.topic.widget.HotTopicCardView;
import com.dravenix.bussiness.community.topic.widget.OnOpinionClickListener;
import com.dravenix.bussiness.video.FloatVideoPlayer;
import com.frame.utils.Utils;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.player.MVideoView;
import com.kotlin.android.player.PlayerHelper;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.statusbar.StatusBarHeightLayout;
import com.dravenix.util.ArticleTemplate;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.dravenix.helper.WebViewHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TopicDetailHolder extends com.kk.taurus.uiframe.v.g<Void>
        implements JSGetNetStatusListener, JSOpenImageBrowserListener, JSOpenAppLinkListener, JSShowVideoPlayerListener, OnOpinionClickListener, NestedScrollView.OnScrollChangeListener
{
    /**
     * These codes are passed to c(...). Each one pairs with the bundle keys its sender sets: 2
     * with EVENT_RELATIVE_ITEM_CLICK, 3 with EVENT_MOVIE_COMMENT_CLICK, 4 with the two opinion
     * keys and 5 with EVENT_HOT_TOPIC_ITEM_CLICK.
     */
    static final int EVENT_RELATIVE_ITEM_TYPE = 2;
    static final int EVENT_MOVIE_COMMENT_TYPE = 3;
    static final int EVENT_OPINION_TYPE = 4;
    static final int EVENT_HOT_TOPIC_TYPE = 5;
    
    /**
     * One Bundle is reused for every event. Each sender clears it before filling it, so the next
     * event replaces its contents.
     */
    private Bundle eventBundle = new Bundle();
    
    private static final String LOG_TAG = "TopicDetailHolder";
    
    /**
     * Stays null until initVideoPlayer runs, so every lifecycle, back-key and JS video path checks
     * it first.
     */
    private VideoPlayerHelper.VideoPlayerController videoPlayerController;
    @BindView(R.id.topic_player_container_fl)
    ViewGroup         mPlayerContainer;
    @BindView(R.id.topic_detail_publisher_icon_iv)
    ImageView         mPublisherIconIv;
    @BindView(R.id.topic_detail_publisher_name_tv)
    TextView          mPublisherNameTv;
    @BindView(R.id.topic_detail_follow_tv_bg)
    View              mFollowTvBg;
    @BindView(R.id.topic_detail_follow_tv)
    TextView          mFollowTv;
    @BindView(R.id.topic_detail_more_iv)
    ImageView         mMoreIv;

    @BindView(R.id.topic_detail_publish_time_tv)
    TextView mPublishTimeTv;
    @BindView(R.id.topic_detail_content_wv)
    WebView  mContentWv;
    @BindView(R.id.topic_detail_relative_tags_rv)
    RecyclerView mRelativeTagsHsv;
    
    private JSInterfaceNative jsInterface;
    /**
     * Given to JSInterfaceNative and used again in onDestroy to remove the interface, so this one
     * constant keeps both in step.
     */
    private static final  String JS_INTERFACE_NAME = "mtime";
    @BindView(R.id.topic_detail_hot_comment_vp)
    ViewPager    mHotCommentVp;
    @BindView(R.id.topic_detail_hot_comment_fl)
    View         mVpFl;
    @BindView(R.id.topic_detail_popular_title_tv)
    TextView     mPopularTitleTv;
    @BindView(R.id.topic_detail_popular_topic_container_ll)
    LinearLayout mPopularTopicContainerLl;
    @BindView(R.id.topic_detail_comment_bottom_tip_tv)
    TextView     mCommentBottomTipTv;
    @BindView(R.id.topic_comment_top_tip_tv)
    TextView     mCommentTopTipTv;
    
    @BindView(R.id.topic_detail_comment_container_fl)
    FrameLayout mCommentContainerFl;
    
    @BindView(R.id.topic_detail_root)
    StatusBarHeightLayout mRoot;
    @BindView(R.id.topic_detail_title_short_tv)
    TextView              mTitleShortTv;
    @BindView(R.id.detail_title_space)
    View                  mTitleSpace;
    
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.topic_detail_error_tips_panel)
    View      mErrorPanel;
    @BindView(R.id.topic_detail_title_tv)
    TextView  mTitleTv;
    @BindView(R.id.topic_detail_error_title_tv)
    TextView  mErrorTopicTitleTv;
    @BindView(R.id.topic_detail_error_tip_tv)
    TextView  mErrorTipTitleTv;
    @BindView(R.id.topic_detail_publish_comment_btn)
    ImageView mPublishBtn;
    
    @BindView(R.id.topic_detail_custom_container)
    FrameLayout mCustomContainer;
    @BindView(R.id.float_player_vv)
    MVideoView floatPlayerVv;
    @BindView(R.id.float_player_close_iv)
    ImageView  floatPlayerCloseIv;

    /**
     * A new instance is created each time the main video starts, and it is released and set back
     * to null when the video stops.
     */
    private FloatVideoPlayer floatVideoPlayer;
    private boolean          floatPlayerPaused;

    private Unbinder unbinder;

    private CircularProgressDrawable loadingDrawable;
    
    /**
     * Records whether the current user already has a comment, and its id. Both come from the bean
     * and again from onCommentPublished, and the publish button uses them to choose between
     * editing and publishing.
     */
    private boolean hasCommented = false;
    private long    commentId    = 0;
    
    /**
     * showNoMoreComments sets this to false, and nothing in the shown code sets it back. Once
     * false, neither scrolling nor the bottom tip asks for more comments.
     */
    private boolean commentLoadable = true;
    
    private RelatedTagAdapter tagAdapter;
    
    /**
     * titleBarHeight stays 0 until the idle handler measures mTitleTv. Until then onScrollChange
     * skips the title fade, because the height is not above titleBarMargin (20dp in pixels).
     */
    private int titleBarHeight = 0;
    private int titleBarMargin = MScreenUtils.dp2px(20);
    
    private TopicDetailPresenter presenter;
    
    /**
     * Shrinks the neighbour pages of the hot-comment pager. Scale grows linearly from 0.92 at
     * position ±1 to 1.0 at 0; for example, position 0.5 gives 0.92 + 0.08 × 0.5 = 0.96.
     */
    private static class ScalePageTransformer2 implements ViewPager.PageTransformer
    {
        private static final float MAX_SCALE = 1.0f;
        private static final float MIN_SCALE = 0.92f;
        
        @Override
        public void transformPage(@NonNull View view, float position)
        {
            if (position >= -1 && position <= 1)
            {
                float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                // A page right of centre moves left, and a page left of centre moves right, by 2 ×
                // scale pixels (between 1.84 and 2). Position exactly 0 sets no translation here.
                if (position > 0)
                {
                    view.setTranslationX(-scaleFactor * 2);
                }
                else if (position < 0)
                {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);
            }
            else
            {
                // Pages more than one page away keep the minimum scale, so they are already shrunk
                // when they slide into view.
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

    /**
     * Builds the small comment-loading spinner before any view exists; the views themselves are
     * bound later in o().
     */
    TopicDetailHolder(Context context, TopicDetailPresenter presenter)
    {
        super(context);
        this.presenter = presenter;
        loadingDrawable = new CircularProgressDrawable(context);
        loadingDrawable.setArrowEnabled(false);
        loadingDrawable.setBackgroundColor(Color.TRANSPARENT);
        loadingDrawable.setColorSchemeColors(context.getResources().getColor(R.color.color_8798AF));
        int regionSize = MScreenUtils.dp2px(10);
        // setCompoundDrawables draws a drawable at its own bounds, so this 10dp square is what
        // lets showCommentLoading display the spinner.
        loadingDrawable.setBounds(0, 0, regionSize, regionSize);
    }
    
    private int originalStatusBarColor = Color.BLACK;
    
    /**
     * Saves the window's status bar colour so the player's restoreStatusBar callback can put it
     * back. Below Lollipop the BLACK default is kept.
     */
    private void saveStatusBarColor()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window            window    = B().getWindow();
            originalStatusBarColor = window.getStatusBarColor();
        }
    }
    
    /**
     * Sends the page script's net-status, image-browser, app-link and video calls to this holder's
     * listener methods. It needs mContentWv bound, so o() calls it after ButterKnife.bind.
     */
    private void initJsInterface()
    {
        jsInterface = new JSInterfaceNative(mContentWv, JS_INTERFACE_NAME);
        jsInterface.getJsCenter().setJsGetNetStatusListener(this);
        jsInterface.getJsCenter().setJsOpenImageBrowserListener(this);
        jsInterface.getJsCenter().setJsOpenAppLinkListener(this);
        jsInterface.getJsCenter().setJsShowVideoPlayerListener(this); 
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private void bindMovieComments(List<MovieComments> movieComments)
    {
        // With an empty list the pager is hidden and never gets an adapter.
        if (CollectionUtils.isEmpty(movieComments))
        {
            mHotCommentVp.setVisibility(View.GONE);
            return;
        }
        // Touches on the frame around the pager are passed to the pager, so a swipe anywhere on
        // the frame moves the pages.
        mVpFl.setOnTouchListener((v, event) -> mHotCommentVp.dispatchTouchEvent(event));
        // Keeps two pages alive on each side, so neighbours are already built and scaled before
        // they come into view.
        mHotCommentVp.setOffscreenPageLimit(2);
        mHotCommentVp.setPageTransformer(false, new ScalePageTransformer2());
        mHotCommentVp.setAdapter(new MovieCommentAdapter(movieComments));
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView()
    {
        // JavaScript is required for the bridge and for the resize call made in onPageFinished.
        mContentWv.getSettings().setJavaScriptEnabled(true);
        mContentWv.getSettings().setDefaultTextEncodingName("UTF-8");
        
        // 禁用缩放
        mContentWv.getSettings().setSupportZoom(false);
        mContentWv.getSettings().setBuiltInZoomControls(false);
        mContentWv.getSettings().setDisplayZoomControls(false);
        
        mContentWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        
        mContentWv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mContentWv.getSettings().setDatabaseEnabled(true);
        mContentWv.getSettings().setDomStorageEnabled(true);
        
        // The app marker and the helper's suffix are added to the end of the stock user agent
        // rather than replacing it.
        String userAgent = mContentWv.getSettings().getUserAgentString() + " Example_Android_Client"
                + WebViewHelper.getUserAgentSuffix(0);
        
        mContentWv.getSettings().setUserAgentString(userAgent);
        
        mContentWv.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result)
            {
                result.confirm();
                return true;
            }
            
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
            {
                result.confirm();
                return true;
            }
        });
        
        mContentWv.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // 网页加载完成后把内容高度通知给页面脚本
                view.loadUrl("javascript:topicCallback.resize(document.body.scrollHeight)");
            }
            
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError)
            {
                // Any SSL error cancels the load instead of going ahead.
                sslErrorHandler.cancel();
            }
            
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null && request != null
                        && request.getUrl() != null)
                {
                    if (ToolsUtils.isAllowedUrl(request.getUrl().toString()))
                    {
                        return super.shouldInterceptRequest(view, request);
                    }
                }
                return null;
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // A URL loads inside the WebView only when ToolsUtils.isAllowedUrl accepts it on
                // Lollipop or later; returning false lets the WebView go there. Every other URL,
                // and every URL on older versions, is blocked by returning true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    boolean isMaoYanLink = ToolsUtils.isAllowedUrl(url);
                    if (isMaoYanLink)
                    {
                        return false;
                    }
                    return true;
                }
                return true;
            }
        });
    }

    /**
     * The spinner sits as the right-hand drawable of the bottom tip text.
     */
    private void showCommentLoading()
    {
        mCommentBottomTipTv.setCompoundDrawables(null, null, loadingDrawable, null);
        loadingDrawable.start();
    }
    
    /**
     * Sets the loading text and asks the presenter for the next page. It does not start the
     * spinner itself; the tap path calls showCommentLoading first.
     */
    private void loadMoreComments()
    {
        mCommentBottomTipTv.setText(R.string.comment_loading);
        presenter.loadMoreComments();
    }
    
    private void hideCommentLoading()
    {
        loadingDrawable.stop();
        mCommentBottomTipTv.setCompoundDrawables(null, null, null, null);
    }
    
    /**
     * Asks for the next page when the bottom of the visible area reaches the bottom of the comment
     * container. It does nothing if comments are empty, a load is running or no pages remain.
     * Example: a container at y 1200 with height 800 ends at 2000, so with a 900 px scroll view
     * the load starts once scrollY is 1100 or more.
     */
    private void checkLoadMore(int currentY)
    {
        if (commentEmpty)
        {
            return;
        }
        
        if (presenter.isCommentLoading())
        {
            return;
        }
        
        if (!commentLoadable)
        {
            return;
        }
        
        int stickY = (int) mCommentContainerFl.getY();
        
        int oneScreen = stickY + mCommentContainerFl.getHeight();
        
        if (currentY + mScrollView.getHeight() >= oneScreen)
        {
            loadMoreComments();
        }
    }
    
    private View emptyCommentView;
    private TextView emptyCommentTv;
    
    private boolean commentEmpty = false;

    /**
     * The layout is inflated and the views bound first, because every later step uses bound views.
     * The empty-comment view is only prepared here, while the presenter supplies the normal
     * comment view. The spinner is started last, for the first comment page.
     */
    @Override
    public void o()
    {
        super.o();
        k(R.layout.topic_detail);
        unbinder = ButterKnife.bind(this, d_3);
        mScrollView.setOnScrollChangeListener(this);
        presenter.attachCustomContainer(mCustomContainer);
        
        // Inflated with the container's layout params but not attached; showEmptyComment adds it
        // when needed.
        emptyCommentView = y().inflate(R.layout.topic_comment_empty, mCommentContainerFl,false);
        
        emptyCommentTv = emptyCommentView.findViewById(R.id.empty_tv);
        
        commentView = presenter.createCommentView(mCommentContainerFl);

        setupWebView();
        
        FlexboxLayoutManager fm = new FlexboxLayoutManager(B());
        fm.setFlexWrap(FlexWrap.WRAP);
        fm.setFlexDirection(FlexDirection.ROW);
        fm.setAlignItems(AlignItems.STRETCH);
        fm.setJustifyContent(JustifyContent.FLEX_START);
        mRelativeTagsHsv.setLayoutManager(fm);

        tagAdapter = new RelatedTagAdapter();
        mRelativeTagsHsv.setAdapter(tagAdapter);
        
        initJsInterface();
        
        saveStatusBarColor();

        showCommentLoading();
    }

    @Override
    public void onCreate()
    {
        
    }

    @Override
    public boolean onBackPressed()
    {
        // The player gets the back key first, and the default handling runs only if the player
        // does not consume it.
        if (videoPlayerController != null && videoPlayerController.onBackPressed())
        {
            return true;
        }
        
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Hot topic cards set this holder as their click listener in bindHotTopics; any other
        // click only reaches super.
        if (v instanceof HotTopicCardView)
        {
            HotTopicCardView topicCardView = (HotTopicCardView) v;
            HotTopicBean     hotTopic      = topicCardView.getData();
            
            eventBundle.clear();
            eventBundle.putLong("EVENT_HOT_TOPIC_ITEM_CLICK", hotTopic.topicId);
            c(EVENT_HOT_TOPIC_TYPE, eventBundle);
            
            // The current page info string is passed as spm to the new topic detail screen being
            // opened.
            String spm = B().getPageInfo().toString();
            Navigator
                    .startTopicDetail(B(), hotTopic.topicId, hotTopic.title,hotTopic.topicType, spm);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (videoPlayerController != null)
        {
            videoPlayerController.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The idle handler added in bindTopicDetail may not have run yet. Removing it stops it
        // from reading mTitleTv after the views are unbound.
        Looper.myQueue().removeIdleHandler(idleHandler);
        
        if (videoPlayerController != null)
        {
            videoPlayerController.destroy();
        }

        // The JS interface is removed before the WebView is destroyed.
        mContentWv.removeJavascriptInterface(JS_INTERFACE_NAME);
        mContentWv.destroy();

        // ButterKnife sets the bound fields to null here, so every call that uses mContentWv or
        // the other views must come before this line.
        unbinder.unbind();

        presenter = null;
    }

    @Override
    public void onOpinionClick(View commentOptionView, int position, long commentId, int opinionId)
    {
    
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (videoPlayerController != null)
        {
            videoPlayerController.pause();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (videoPlayerController != null)
        {
            videoPlayerController.resume();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // The paging check runs on every scroll, even before the title bar has been measured.
        checkLoadMore(scrollY);
        
        // Until the idle handler has measured mTitleTv, titleBarHeight is 0 or only the margin, so
        // the fade is skipped. This also means the division below never divides by zero.
        if (titleBarHeight <= titleBarMargin)
        {
            return;
        }
        
        // This is the fraction of the title bar scrolled past, capped at 1. For example,
        // titleBarHeight 120 and scrollY 60 give 0.5: a half-visible short title and a colour
        // halfway from white to 0xfffbfbfb.
        float persent = (scrollY * 1.f) / titleBarHeight;
        if (persent > 1.f)
        {
            persent = 1f;
        }

        mTitleShortTv.setAlpha(persent);
        
        int color = ColorUtils.blendARGB(Color.WHITE, 0xfffbfbfb, persent);
        
        mTitleSpace.setBackgroundColor(color);
        
        // The same colour is painted under the status bar so it matches the title area.
        mRoot.setStatusBarColor(color);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (floatVideoPlayer != null)
        {
            // On return, the floating player restarts only if the main video is still playing;
            // onStop stops it while the screen is hidden.
            if (videoPlayerController != null && videoPlayerController.isPlaying())
            {
                floatVideoPlayer.start();
            }
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (floatVideoPlayer != null)
        {
            floatVideoPlayer.stop();
        }
    }

    @Override
    public void openAppLinkClient(OpenAppLinkBean openAppLinkBean)
    {
        // Calls that carry no data are ignored.
        if (openAppLinkBean != null && openAppLinkBean.getData() != null)
        {
            AppLinkHandler.handle(a, openAppLinkBean.getData().getApplinkData(),
                    StatisticManager.convertUrl(openAppLinkBean.getData().originUrl));
        }
    }
    
    @OnClick({2131300445, 2131300464, 2131300473, 2131300461, 2131300448, 2131300458, 2131300455})
    void onViewClicked(View view)
    {
        // The back and error-back views close the screen. The bottom tip works both as a retry
        // button and as a load-more button.
        switch (view.getId())
        {
            case R.id.topic_detail_back_iv:
            case R.id.topic_detail_error_tip_back_tv:
                finish();
                break;
            case R.id.topic_detail_publish_comment_btn:
                // A user who has already commented edits that comment by its id; anyone else
                // publishes a new one.
                if (hasCommented)
                {
                    presenter.openCommentEditor(commentId, 0);
                }
                else
                {
                    presenter.publishComment(0);
                }
                break;
            case R.id.topic_detail_more_iv:
                presenter.showMoreActions();
                break;
            case R.id.topic_detail_follow_tv_bg:
                presenter.followTopic();
                break;
            case R.id.topic_detail_comment_bottom_tip_tv:
                // Taps are ignored after the last page or while a load is running, so a tap cannot
                // start a second request.
                if (!commentLoadable)
                {
                    return;
                }
                
                if (presenter.isCommentLoading())
                {
                    return;
                }
                showCommentLoading();
                loadMoreComments();
                break;
        }
    }
    
    void setPublishIcon(@DrawableRes int id)
    {
        mPublishBtn.setImageResource(id);
    }
    
    @Override
    public void showVideoPlayer(ShowVideoPlayerBean showVideoPlayerBean)
    {
        if (videoPlayerController != null)
        {
            videoPlayerController.show(showVideoPlayerBean);
        }
    }

    @Override
    public void openImageBrowser(OpenImageBrowser openImageBrowser)
    {
        String url = StatisticManager
                        .convertUrl(openImageBrowser.getData().originUrl);
        Navigator.startImageBrowser(a, url,
                openImageBrowser.getData().getPhotoImageUrls(), "",
                openImageBrowser.getData().getCurrentImageIndex(), 1,
                false);
    }
    
    @Override
    public void getNativeNetStatus(CommonBean commonBean)
    {
        // The network type is read here, and the reply is posted to the WebView's queue so callJS
        // runs on the UI thread.
        String netStatus = Utils.getNetworkType(B());
        mContentWv.post(() -> {
            // The type name maps to a code: nolink 0, wifi 1, 2G 2, 3G 3, 4G 4, anything else 99.
            // For wifi the reply is {"data":{"nativeNetStatus": "1"}}, and it is sent to the
            // callback method the script named.
            String nativeNetStatusStr = String.format(Locale.CHINA, "{\"data\":{\"nativeNetStatus\": \"%s\"}}",
                    "nolink".equals(netStatus) ?
                            0 :
                            "wifi".equals(netStatus) ?
                                    1 :
                                    "2G".equals(netStatus) ?
                                            2 :
                                            "3G".equals(netStatus) ?
                                                    3 :
                                                    "4G".equals(netStatus) ?
                                                            4 :
                                                            99);
            jsInterface.getJsCenter().callJS(commonBean.getCallBackMethod(), nativeNetStatusStr);
        });
    }
    
    /**
     * Runs after the user publishes a comment. It stores the id so the button later opens the
     * editor, and swaps the empty view for the comment list. If there were no comments before, it
     * shows the bottom tip in its no-more state and clears commentEmpty.
     */
    void onCommentPublished(long commentId)
    {
        hasCommented = true;
        this.commentId = commentId;

        restoreCommentView();
        
        if (commentEmpty)
        {
            mCommentBottomTipTv.setVisibility(View.VISIBLE);

            showNoMoreComments();

            commentEmpty = false;
        }
        
    }
    
    /**
     * Runs once when the queue goes idle after binding. The full title's height plus the 20dp
     * margin becomes the scroll distance over which the title bar fades. Returning false removes
     * the handler after this run.
     */
    private MessageQueue.IdleHandler idleHandler = new MessageQueue.IdleHandler()
    {
        @Override
        public boolean queueIdle()
        {
            titleBarHeight = mTitleTv.getHeight() + titleBarMargin;
            Log.w(LOG_TAG, "Message Queue idle");
            return false;
        }
    };
    
    /**
     * Fills the screen from the loaded bean, and an empty title argument falls back to the bean's
     * topicTitle. Comment and follow state are applied before the status check, so they hold even
     * for a topic that cannot be shown.
     */
    void bindTopicDetail(TopicDetailBean topicDetailBean, String title)
    {
        if (TextUtils.isEmpty(title))
        {
            title = topicDetailBean.topicTitle;
        }
        
        commentId = topicDetailBean.currentUserCommentId;
        
        hasCommented = topicDetailBean.hasCommented;
        
        setFollowState(topicDetailBean.hasFollowed);
        
        mTitleShortTv.setText(title);
        mTitleTv.setText(title);
        mErrorTopicTitleTv.setText(title);

        // Any status above 4 shows the error panel, hides the follow and more controls, and
        // returns before any content is bound. Status 5 sets the offline text and 6 the deleted
        // text; higher values keep the panel's existing tip.
        if (topicDetailBean.topicStatus > 4)
        {
            mErrorPanel.setVisibility(View.VISIBLE);
            mMoreIv.setVisibility(View.GONE);
            mFollowTvBg.setVisibility(View.GONE);
            mFollowTv.setVisibility(View.GONE);
            
            if (topicDetailBean.topicStatus == 5)
            {
                mErrorTipTitleTv.setText("话题已下线");
            }
            if (topicDetailBean.topicStatus == 6)
            {
                mErrorTipTitleTv.setText("话题已删除");
            }
            return;
        }

        TopicUserInfo publishUser = topicDetailBean.publishUser;

        ImageHelper.with(B(),
                ImageProxyUrl.SizeType.ORIGINAL_SIZE,
                ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(publishUser.userImg)
                .cropCircle()
                .placeholder(R.drawable.my_home_logout_head)
                .error(R.drawable.my_home_logout_head)
                .view(mPublisherIconIv)
                .showload();
        
        mPublisherNameTv.setText(publishUser.userName);
        
        mPublishTimeTv.setText(a(R.string.topic_publish_time, topicDetailBean.publishTime));

        // The content is wrapped in the TOPIC template and loaded with the assets folder as its
        // base URL, so relative references in the template resolve to app assets.
        mContentWv.loadDataWithBaseURL("file:///android_asset/",
                ArticleTemplate.TOPIC.getHtml(topicDetailBean.topicContent),
                "text/html",
                "UTF-8",
                null);

        // 相关影片、影人标签
        bindRelatedTags(topicDetailBean.relatedMovies, topicDetailBean.relatedPersons);

        bindMovieComments(topicDetailBean.movieComments);

        mPopularTitleTv.setText("正在热议");
        bindHotTopics(topicDetailBean.hotTopic);

        // Queued after binding so mTitleTv is measured with its new title once the queue is idle.
        Looper.myQueue().addIdleHandler(idleHandler);
    }

    private View commentView;

    /**
     * Leaves only commentView in the container. The empty view is removed, and if commentView is
     * detached the container is cleared and commentView is added again.
     */
    void restoreCommentView()
    {
        if (emptyCommentView.getParent() != null)
        {
            mCommentContainerFl.removeView(emptyCommentView);
        }
        
        if (commentView.getParent() == null)
        {
            mCommentContainerFl.removeAllViews();
            mCommentContainerFl.addView(commentView);
        }
    }
    
    /**
     * The tip text becomes a reload prompt. commentLoadable stays true, so a tap on the tip asks
     * for the page again.
     */
    void showCommentRetry()
    {
        hideCommentLoading();
        mCommentBottomTipTv.setText("重新加载");
    }

    /**
     * Sets commentEmpty, which stops checkLoadMore, and hides the bottom tip. It then shows the
     * empty view labelled with the presenter's topic title.
     */
    void showEmptyComment()
    {
        hideCommentLoading();
        
        commentEmpty = true;

        mCommentBottomTipTv.setVisibility(View.GONE);
        
        String topicTile = presenter.getTopicTitle();
        
        emptyCommentTv.setText(topicTile);
        
        mCommentContainerFl.addView(emptyCommentView);
    }

    /**
     * Scrolls so the top of the comment container sits at the top of the scroll view, keeping the
     * horizontal offset as it is.
     */
    void scrollToComment()
    {
        int stickT = (int)mCommentContainerFl.getY();

        mScrollView.scrollTo(mScrollView.getScrollX(), stickT);
    }

    /**
     * This is the last page: the spinner stops, the tip shows the all-comments text, and
     * commentLoadable set to false stops loads from both scrolling and taps.
     */
    void showNoMoreComments()
    {
        hideCommentLoading();
        mCommentBottomTipTv.setText(R.string.topic_show_all_comment);
        commentLoadable = false;
    }

    void onVideoPlayerReleased()
    {
    }

    /**
     * Narrows the base type so getWindow and getPageInfo can be called without a cast at each use.
     */
    @Override
    public BaseFrameUIActivity B()
    {
        return (BaseFrameUIActivity) super.B();
    }

    /**
     * Creates the main player inside mPlayerContainer and connects the callbacks below. Until this
     * runs, every player path is skipped.
     */
    void initVideoPlayer(String videoUrl, String videoImage)
    {
        videoPlayerController = new VideoPlayerHelper.VideoPlayerController(a, mPlayerContainer, videoUrl, videoImage);
        videoPlayerController.setCallback(videoPlayerCallback);
    }
    
    /**
     * Keeps the floating player in step with the main one: a new floating player on each start,
     * resumes passed on, and release on stop.
     */
    private VideoPlayerHelper.VideoPlayerController.VideoPlayerCallback videoPlayerCallback = new VideoPlayerHelper.VideoPlayerController.VideoPlayerCallback()
    {
        @Override
        public void onPlayStarted()
        {
            floatPlayerVv.setKeepScreenOn(true);
            floatVideoPlayer = new FloatVideoPlayer((Activity) a);
            floatVideoPlayer.start();
        }

        @Override
        public void onBackClick()
        {
            presenter.onVideoPlayerBack();
        }

        @Override
        public void showSystemUi()
        {
            PlayerHelper.setSystemUIVisible(B(), true);
        }

        @Override
        public void onPlayResumed()
        {
            if (floatVideoPlayer != null)
            {
                floatVideoPlayer.resume();
            }
        }

        @Override
        public void onPlayStopped()
        {
            floatPlayerVv.setKeepScreenOn(false);
            if (floatVideoPlayer != null)
            {
                floatVideoPlayer.release();
                floatVideoPlayer = null;
            }
        }

        @Override
        public void restoreStatusBar()
        {
            Window window = B().getWindow();
            // Makes the system UI visible again, drops the translucent status bar flag, and
            // restores the colour saved in saveStatusBarColor.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.setStatusBarColor(originalStatusBarColor);
            }
        }
    };
    
    /**
     * Shows the top tip above the comments; nothing in this class hides it again.
     */
    void setTopTip(String topTip)
    {
        mCommentTopTipTv.setVisibility(View.VISIBLE);
        mCommentTopTipTv.setText(topTip);
    }
    
    /**
     * Holds the related tags, which are always added to the end of the list. Each tag is a plain
     * TextView built in code.
     */
    private class RelatedTagAdapter extends RecyclerView.Adapter<RelatedTagAdapter.TagViewHolder>
    {
        private List<RelatedItem> tags = new ArrayList<>();
        
        RelatedTagAdapter()
        {
        
        }
        
        @Override
        public int getItemCount()
        {
            return tags.size();
        }
        
        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
        {
            // Each tag gets Flexbox layout params so the wrapping FlexboxLayoutManager flows the
            // tags in rows. Tags are 25dp high and at least 45dp wide, with 5dp gaps to the right
            // and below.
            TextView tv = new TextView(B());
            tv.setTextColor(D().getColor(R.color.color_8798AF));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setBackgroundResource(R.drawable.relative_tag_bg);
            tv.setMinWidth(MScreenUtils.dp2px(45));
            tv.setGravity(Gravity.CENTER);
            ViewGroup.MarginLayoutParams mp = new FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MScreenUtils.dp2px(25));
            mp.rightMargin = MScreenUtils.dp2px(5);
            mp.bottomMargin = MScreenUtils.dp2px(5);
            int padding = MScreenUtils.dp2px(9);
            tv.setPadding(padding, 0, padding, 0);
            tv.setLayoutParams(mp);
            return new TagViewHolder(tv);
        }
        
        private void addTag(RelatedItem tag)
        {
            tags.add(tag);
        }
        
        @Override
        public void onBindViewHolder(@NonNull TagViewHolder tagViewHolder, int i)
        {
            RelatedItem tag = tags.get(i);
            tagViewHolder.tagView.setText(tag.title);
        }
        
        private class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            TextView tagView;
            
            TagViewHolder(View itemView)
            {
                super(itemView);
                this.tagView = (TextView) itemView;
                itemView.setOnClickListener(this);
            }
            
            @Override
            public void onClick(View v)
            {
                // The adapter position picks the tag, which is then sent on as a RelatedItem
                // event.
                onRelativeItemClick(tags.get(getAdapterPosition()));
            }
        }
    }
    
    /**
     * Adds one card per hot topic to the end of the container. Every card after the first gets a
     * -10dp top margin, so each card overlaps the one above it by 10dp.
     */
    private void bindHotTopics(List<HotTopicBean> hotTopics)
    {
        if (CollectionUtils.isEmpty(hotTopics))
        {
            mPopularTitleTv.setVisibility(View.GONE);
            mPopularTopicContainerLl.setVisibility(View.GONE);
            return;
        }
        
        int opinionVideoPosition = 0;
        int i                    = 0;
        for (HotTopicBean hotTopicBean : hotTopics)
        {
            HotTopicCardView hotTopicCardView = new HotTopicCardView(a);
            hotTopicCardView.setBackgroundResource(R.drawable.hot_topic_card_shadow_feed);
            hotTopicCardView.setData(hotTopicBean);
            hotTopicCardView.setOnClickListener(this);
            hotTopicCardView.setOnClickOpinionBtnListener(opinionVideoPosition, this);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0)
            {
                lp.topMargin = MScreenUtils.dp2px(-10);
            }
            i++;
            
            hotTopicCardView.setOnClickOpinionBtnListener(opinionVideoPosition, opinionClickListener);
            opinionVideoPosition++;
            
            mPopularTopicContainerLl.addView(hotTopicCardView, lp);
        }
    }
    
    /**
     * Movies are added first with type 1, then persons with type 2, and the adapter is refreshed
     * once. The list is hidden only when both inputs are empty.
     */
    private void bindRelatedTags(List<RelatedMovies> relatedMovies, List<RelatedPersons> relatedPersons)
    {
        if (CollectionUtils.isEmpty(relatedMovies) && CollectionUtils.isEmpty(relatedPersons))
        {
            mRelativeTagsHsv.setVisibility(View.GONE);
            return;
        }

        int size = CollectionUtils.size(relatedMovies);
        for (int i = 0; i < size; i++)
        {
            RelatedMovies movie = relatedMovies.get(i);
            tagAdapter.addTag(new RelatedItem(movie.movieId, 1, movie.movieTitle));
        }
        
        size = CollectionUtils.size(relatedPersons);
        for (int i = 0; i < size; i++)
        {
            RelatedPersons person = relatedPersons.get(i);
            tagAdapter.addTag(new RelatedItem(person.personId, 2, person.personName));
        }
        
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * RelatedItem is Parcelable, so it can travel in the shared eventBundle.
     */
    private void onRelativeItemClick(RelatedItem tag)
    {
        eventBundle.clear();
        eventBundle.putParcelable("EVENT_RELATIVE_ITEM_CLICK", tag);
        c(EVENT_RELATIVE_ITEM_TYPE, eventBundle);
    }
    
    private void onMovieCommentClick(MovieComments comments)
    {
        eventBundle.clear();
        eventBundle.putParcelable("EVENT_MOVIE_COMMENT_CLICK", comments);
        c(EVENT_MOVIE_COMMENT_TYPE, eventBundle);
    }
    
    /**
     * id is a movie or person id, type is 1 for a movie and 2 for a person, and title is the tag
     * text.
     */
    static class RelatedItem implements Parcelable
    {
        long   id;
        int    type;
        String title;
        
        public static final Creator<RelatedItem> CREATOR = new Creator<RelatedItem>()
        {
            @Override
            public RelatedItem createFromParcel(Parcel src)
            {
                return new RelatedItem(src);
            }
            
            @Override
            public RelatedItem[] newArray(int size)
            {
                return new RelatedItem[size];
            }
        };
        
        @Override
        public int describeContents()
        {
            return 0;
        }
        
        /**
         * The write order must match the Parcel constructor below: long, then int, then String.
         */
        @Override
        public void writeToParcel(Parcel dest, int flag)
        {
            dest.writeLong(id);
            dest.writeInt(type);
            dest.writeString(title);
        }
        
        private RelatedItem(long id, int type, String title)
        {
            this.id = id;
            this.type = type;
            this.title = title;
        }
        
        protected RelatedItem(Parcel src)
        {
            id = src.readLong();
            type = src.readInt();
            title = src.readString();
        }
    }
    
    /**
     * Supplies the hot-comment pager's pages from the comment list, one comment per page.
     */
    class MovieCommentAdapter extends ReusePagerAdapter<MovieCommentAdapter.VH>
    {
        private List<MovieComments> comments;
        
        private MovieCommentAdapter(List<MovieComments> comments)
        {
            this.comments = comments;
        }
        
        @Override
        public int getItemCount()
        {
            return this.comments.size();
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View v = y().inflate(R.layout.detail_movie_comment, parent, false);
            // The page is measured at screen width minus 40dp by 160dp before binding, so
            // commentTv has a height from which to work out its line limit.
            v.measure(View.MeasureSpec.makeMeasureSpec(MScreenUtils.getScreenWidth() - MScreenUtils.dp2px(40),
                    View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(MScreenUtils.dp2px(160), View.MeasureSpec.EXACTLY));

            VH vh = new VH(v);

            // The line limit is the measured text height divided by the line height, rounded down.
            // For example, 100 px with 24 px lines gives 4.
            vh.commentTv.setMaxLines(vh.commentTv.getMeasuredHeight() / vh.commentTv.getLineHeight());

            return vh;
        }

        @Override
        public void onBindViewHolder(VH holder, int position)
        {
            MovieComments movieComments = this.comments.get(position);

            holder.userNameTv.setText(movieComments.reviewerName);

            // The movie name is wrapped in the title marks 《》.
            holder.movieNameTv.setText(String.format(Locale.getDefault(), "《%s》", movieComments.movieName));

            holder.commentTv.setText(movieComments.movieComment);
        }
        
        class VH extends ReusePagerAdapter.Holder implements View.OnClickListener
        {
            @BindView(R.id.text_user_name_tv)
            TextView userNameTv;
            
            @BindView(R.id.text_movie_name_tv)
            TextView movieNameTv;
            
            @BindView(R.id.comment_content_tv)
            TextView commentTv;
            
            VH(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v)
            {
                // Sends the comment at this holder's position as a movie-comment event.
                onMovieCommentClick(comments.get(position));
            }
        }
    }
    
    /**
     * Reports the topic id and the chosen opinion id under EVENT_OPINION_TYPE.
     */
    private OnOpinionClickListener opinionClickListener = (commentOptionView, position, topicId, opinionId) -> {
        eventBundle.clear();
        eventBundle.putLong("EVENT_HOT_TOPIC_OPINION_CLICK", topicId);
        eventBundle.putInt("EVENT_HOT_TOPIC_OPINION_CLICK_OPID", opinionId);
        c(EVENT_OPINION_TYPE, eventBundle);
    };

    /**
     * The background and the text are both marked selected so their state drawables change
     * together. The followed icon shows only when followed is true.
     */
    void setFollowState(boolean followed)
    {
        mFollowTvBg.setSelected(followed);
        
        if (followed)
        {
            mFollowTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_common_followed, 0, 0, 0);
        }
        else
        {
            mFollowTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        
        mFollowTv.setSelected(followed);
    }
    
    void setPublishVisible(boolean visible)
    {
        if (visible)
        {
            mPublishBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            mPublishBtn.setVisibility(View.GONE);
        }
    }
    
    /**
     * These are the calls the holder makes into its owner: follow, comment loading and editing,
     * the more-actions menu, the custom container, the comment view and the player's back button.
     */
    interface TopicDetailPresenter extends BaseTopicView
    {
        void followTopic();
        
        String getTopicTitle();
        
        void openCommentEditor(long commentId, int type);
        
        boolean isCommentLoading();
        
        void showMoreActions();
        
        void attachCustomContainer(ViewGroup container);
        
        void loadMoreComments();
        
        void onVideoPlayerBack();
        
        View createCommentView(ViewGroup commentContainer);
    }
}
