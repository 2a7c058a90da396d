package com.dravenix.bussiness.information;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jssdk.beans.ShowVideoPlayerBean;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.Photo;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.bussiness.information.adapter.NewsDetailAdapter;
import com.dravenix.bussiness.information.adapter.NewsPagerAdapter;
import com.dravenix.bussiness.information.bean.FloatingPlayRecordBean;
import com.dravenix.bussiness.information.bean.NewsCommentItemBean;
import com.dravenix.bussiness.information.bean.NewsDetailBean;
import com.dravenix.bussiness.information.bean.NewsDetailListBean;
import com.dravenix.bussiness.information.bean.NewsDetailMain;
import com.dravenix.bussiness.information.bean.NewsImagesBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.common.utils.ConvertHelper;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.common.utils.Utils;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.network.WebViewHelper;
import com.dravenix.player.MTimeDataProvider;
import com.dravenix.player.MVideoView;
import com.kotlin.android.player.OrientationHelper;
import com.kotlin.android.player.PlayerHelper;
import com.dravenix.player.bean.MTimeVideoData;
import com.dravenix.player.bean.StatisticsInfo;
import com.dravenix.share.ShareDialog;
import com.dravenix.share.ShareView;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialog;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;
import com.dravenix.widgets.recyclerview.SpaceItemDecoration;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener, NewsDetailAdapter.OnCommentListener {
    private static final String NEWS_ID_EXTRA = "news_id";
    private static final String NEWS_TYPE_EXTRA = "news_type";
    private NewsDetailAdapter detailAdapter;
    private List<NewsDetailBean> detailItems;
    private NewsReceiverGroupHelper receiverHelper;
    private String newsId;

    private TextView smallDescView;
    private ViewPager smallPager;
    private int newsType;
    private TitleOfNormalView titleView;
    private TextView commentCountBadge;
    private TextView galleryTitleView;
    private TextView galleryDescView;
    private RecyclerView recyclerView;
    private RelativeLayout playerContainer;
    private ImageView floatCloseView;

    private String cityId;

    private ViewPager pager;
    private int currentIndex = 0;
    private ImageView downloadButton;
    private ArrayList<String> imageUrls;
    private NewsPagerAdapter pagerAdapter;
    private RelativeLayout galleryLayout;
    private ImageView galleryListButton;
    private NewsPagerAdapter smallPagerAdapter;

    private RelativeLayout bottomBar;
    private RelativeLayout bottomMainLayout;
    private boolean barsVisible = true;
    private MVideoView videoView;

    private NewsDetailMain newsDetail;
    private View navigationBar;
    private boolean isFullScreen;

    private boolean replying = false;

    private ViewPager.OnPageChangeListener l_newsImg;

    private LoadingDialog loadingDialog;

    private ShareDialog shareHelper;
    private FindNewsAboutMoviePersonDialog relationsDialog;

    private String currentVideoId;
    private boolean videoPlaying;
    private OrientationHelper videoHelper;

    private HttpCallback detailCallback;
    private HttpCallback detailListCallback;
    private HttpCallback commentCallback;
    private HttpCallback relatedListCallback;

    private View emptyBar;
    private boolean commentInputOpen = false;
    private TextView commentNumView;
    private TextView commentSendView;
    private EditText commentEditText;
    private WebView webView;
    private int replyCommentId;
    private TextView replyCountView;
    private TextView commentCountView;

    private OnPlayerEventListener playerEventListener = new OnPlayerEventListener() {
        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            // forget the saved position of the current video
            if (eventCode == -99016) {
                playRecords.put(currentVideoId, null);
            }
        }
    };

    private OnVideoViewEventHandler playerEventHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
        }
    };

    private OnReceiverEventListener receiverEventListener = new OnReceiverEventListener() {
        @Override
        public void onReceiverEvent(int eventCode, Bundle bundle) {
            switch (eventCode) {
                case 206:
                    Navigator.startFromPlayer(NewsDetailActivity.this, "");
                    break;
                case 212:
                    if (videoHelper != null) {
                        videoHelper.toggleScreen();
                    }
                    break;
                case 208:
                    showShareDialog();
                    break;
                case 209:
                    onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };

    private HashMap<String, FloatingPlayRecordBean> playRecords = new HashMap<>();

    private int statusBarColor = Color.BLACK;

    private void saveStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarColor = getWindow().getStatusBarColor();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void hideBottomBars() {
        bottomBar.animate().translationY(bottomBar.getHeight()).setInterpolator(new AccelerateInterpolator(1.0f));
        navigationBar.animate().translationY(-navigationBar.getHeight()).setInterpolator(new AccelerateInterpolator(1.0f));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void hideMainBars() {
        bottomMainLayout.animate().translationY(bottomMainLayout.getHeight()).setInterpolator(new AccelerateInterpolator(1.0f));
        navigationBar.animate().translationY(-navigationBar.getHeight()).setInterpolator(new AccelerateInterpolator(1.0f));
    }

    private void initRequestCallbacks() {
        detailCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                if (!canShowDlg)
                    return;

                MToastUtils.showShortToast("" + e.getLocalizedMessage());
                LoadingDialogUtils.dismissLoadingDialog();
                LoadingDialogUtils.showLoadingFailLayout(NewsDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadNewsData();
                    }
                });
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object response) {
                if (!canShowDlg)
                    return;

                newsDetail = (NewsDetailMain) response;
                if (newsDetail != null) {
                    newsType = newsDetail.getType();
                    if (newsType == 1) {
                        setPageName("photoNews");
                    } else {
                        setPageName("normalNews");
                    }
                    renderContent();
                }
                LoadingDialogUtils.dismissLoadingDialog();

                loadNewsDetailList(cityId);
                loadRelatedList(cityId);


            }
        };

        detailListCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                if (!canShowDlg)
                    return;

                NewsDetailListBean detailItems = (NewsDetailListBean) response;
                if (detailItems != null) {
                    addDetailItems(detailItems);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        };

        relatedListCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                if (!canShowDlg)
                    return;

                NewsDetailListBean detailItems = (NewsDetailListBean) response;

                if (detailItems != null) {
                    addDetailItems(detailItems);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        };

        commentCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                replying = false;
                if (!canShowDlg)
                    return;

                loadingDialog.setMessage("");
                loadingDialog.getLoadingView().setVisibility(View.GONE);
                loadingDialog.getResultIcon().setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onSuccess(Object response) {
                if (!canShowDlg)
                    return;

                SuccessBean successBean = (SuccessBean) response;
                if (Boolean.valueOf(successBean.getSuccess())) {
                    loadingDialog.setMessage("");
                    loadingDialog.getLoadingView().setVisibility(View.GONE);
                    loadingDialog.getResultIcon().setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }, 1000);

                    newsDetail.setCommentCount(newsDetail.getCommentCount() + 1);
                    // 更新底部 标题 评论数字
                    refreshCommentCount();

                    // 更新 列表的下边 评论数字
                    if (replying) {
                        if (commentCountView != null) {
                            commentCountView.setText("" + newsDetail.getCommentCount() + "");
                        }
                        // 回复评论数量 加1
                        if (replyCountView != null) {
                            String replys = replyCountView.getText().toString();
                            if ("".equals(replys)) {
                                replyCountView.setText("1");
                            } else {
                                try {
                                    int replyCount = Integer.parseInt(replys);
                                    replyCount++;
                                    if (replyCount > 99) {
                                        replyCountView.setText("99+");
                                    } else {
                                        replyCountView.setText(String.valueOf(replyCount));
                                    }
                                } catch (NumberFormatException e) {
                                }

                            }
                        }
                    }
                    replying = false;

                    if (commentInputOpen) {
                        for (int i = 0; i < detailItems.size(); i++) {
                            if (detailItems.get(i).getContentType() == 5) {

                                NewsCommentItemBean itemBean = new NewsCommentItemBean();
                                itemBean.setContent(commentEditText.getText().toString().trim());
                                itemBean.setNickname(LoginManager.getNickname());
                                itemBean.setUserImage(LoginManager.getUserImage());
                                itemBean.setDate(MTimeUtils.format("yyyy-MM-dd HH:mm", MTimeUtils.getLastDiffServerTime()));
                                itemBean.setTimestamp(MTimeUtils.getLastDiffServerTime() / 1000 + 8 * 3600);
                                detailItems.get(i).getComments().add(0, itemBean);

                                detailAdapter.notifyDataSetChanged();
                            }
                        }
                    }


                    commentEditText.setText("");
                } else {
                    replying = false;
                    loadingDialog.setMessage(successBean.getError());
                    loadingDialog.getLoadingView().setVisibility(View.GONE);
                    loadingDialog.getResultIcon().setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }, 3000);
                }
            }

        };
    }

    private View createHeaderView() {
        LinearLayout v = new LinearLayout(this);
        v.setOrientation(LinearLayout.VERTICAL);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final View equalViews = createWebView();
        v.removeAllViews();
        if (newsType == 1 && newsDetail != null) {
            emptyBar.setVisibility(View.GONE);
            View equalView = LayoutInflater.from(this).inflate(R.layout.act_findnews_detail_header_viewpager, null);
            smallDescView = (TextView) equalView.findViewById(R.id.gallary_desc_small);
            if (newsDetail.getImages() != null && newsDetail.getImages().size() > currentIndex) {
                if (newsDetail.getImages().get(currentIndex) != null) {
                    if (newsDetail.getImages().get(currentIndex).getDesc() != null
                            && !"".equals(newsDetail.getImages().get(currentIndex).getDesc())
                            ) {
                        smallDescView.setText(newsDetail.getImages().get(currentIndex).getDesc());
                    } else {
                        smallDescView.setText("");
                    }
                }
            }

            smallPager = (ViewPager) equalView.findViewById(R.id.smallpager);

            smallPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int p1) {
                    currentIndex = p1;
                    updateGalleryCaption(currentIndex);

                    if (newsDetail.getImages().get(currentIndex) != null) {
                        if (newsDetail.getImages().get(currentIndex).getDesc() != null
                                && !"".equals(newsDetail.getImages().get(currentIndex).getDesc())
                                ) {
                            smallDescView.setText(newsDetail.getImages().get(currentIndex).getDesc());
                        } else {
                            smallDescView.setText("");
                        }
                    }
                    pager.setCurrentItem(p1);
                    titleView.setTitleText(p1 + 1 + "/" + newsDetail.getImages().size());
                }

                @Override
                public void onPageScrollStateChanged(int p1) {
                }

                @Override
                public void onPageScrolled(int p1, float p2, int p3) {
                }
            });
            smallPagerAdapter = new NewsPagerAdapter(newsDetail.getTitle(), newsDetail.getImages(), this);
            smallPagerAdapter.setShowImageOnly(true);
            smallPager.setAdapter(smallPagerAdapter);
            smallPager.setCurrentItem(currentIndex);

            v.addView(equalView);
        }

        v.addView(equalViews);

        return v;
    }

    private void initGalleryViews() {
        bottomMainLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        galleryLayout.setVisibility(View.VISIBLE);

        commentCountBadge = (TextView) findViewById(R.id.textView2);
        pager = (ViewPager) findViewById(R.id.pager);
        galleryListButton = (ImageView) findViewById(R.id.gallary_show_list);
        galleryListButton.setVisibility(View.VISIBLE);
        galleryTitleView = (TextView) findViewById(R.id.gallary_title);

        galleryDescView = (TextView) findViewById(R.id.gallary_desc);
        pager.setVisibility(View.VISIBLE);
        pager.setBackgroundColor(getResources().getColor(R.color.black_color));
        TextView aboutMovieButton = (TextView) findViewById(R.id.about_movie);

        downloadButton = (ImageView) findViewById(R.id.text_download);
        ImageView textView = (ImageView) findViewById(R.id.textView1);

        bottomBar = (RelativeLayout) findViewById(R.id.rl_bottom_bar);
        bottomBar.setVisibility(View.VISIBLE);

        galleryDescView.setMovementMethod(ScrollingMovementMethod.getInstance());
        aboutMovieButton.setOnClickListener(this);
        textView.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        galleryListButton.setOnClickListener(this);
        pager.setOnPageChangeListener(l_newsImg);

    }

    private void initCommentViews() {
        if (galleryLayout == null || bottomMainLayout == null || recyclerView == null)
            return;

        galleryLayout.setVisibility(View.GONE);
        bottomMainLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.addItemDecoration(new SpaceItemDecoration(this, Utils.dip2px(this, 10.0f), getResources().getColor(
                R.color.color_f2f2f2)));
        View emptyBarView = LayoutInflater.from(this).inflate(R.layout.empyt_bar, null);
        emptyBarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(
                this, 50.0f)));

        detailAdapter = new NewsDetailAdapter(NewsDetailActivity.this, detailItems, createHeaderView(), emptyBarView);
        detailAdapter.setOnCommentListener(this);

        recyclerView.setAdapter(detailAdapter);

        RelativeLayout bottomCommentView = (RelativeLayout) findViewById(R.id.rl_recycler_commtent);
        commentNumView = (TextView) findViewById(R.id.tv_recycler_bottom_comment_num);
        commentSendView = (TextView) findViewById(R.id.tv_recycler_bottom_comment_send);
        commentEditText = (EditText) findViewById(R.id.et_recycler_bottom_comment);

        bottomCommentView.setOnClickListener(this);
        commentSendView.setOnClickListener(this);
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (commentEditText.getEditableText().length() > 0) {
                    commentSendView.setEnabled(true);
                    commentSendView.setTextColor(getResources().getColor(R.color.color_0075c4));
                } else {
                    commentSendView.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                    commentSendView.setEnabled(false);
                }
            }
        });
    }

    private void initTitleAndPlayer() {

        playerContainer = (RelativeLayout) findViewById(R.id.rl_player_container);

        videoView = (MVideoView) findViewById(R.id.newsVideoView);
        floatCloseView = (ImageView) findViewById(R.id.float_close_iv);
        videoView.setDataProvider(new MTimeDataProvider());
        videoView.setOnPlayerEventListener(playerEventListener);
        videoView.setOnReceiverEventListener(receiverEventListener);
        videoView.setEventHandler(playerEventHandler);
        floatCloseView.setOnClickListener(this);

        receiverHelper = new NewsReceiverGroupHelper(this);
        receiverHelper.setScreenType(1);
        videoView.setReceiverGroup(receiverHelper.getReceiverGroup());

        navigationBar = findViewById(R.id.navigationbar);
        loadingDialog = new LoadingDialog(this);

        titleView = new TitleOfNormalView(NewsDetailActivity.this, navigationBar, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE_FAVORITE,
                "", new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String value) {
                switch (actionType) {
                    case TYPE_SHARE:
                        if (newsDetail == null) {
                            return;
                        }

                        if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                            Map<String, String> stat = new HashMap<>();
                            stat.put("URL", webView.getUrl());
                            StatisticManager.getInstance().submit(assembleStatistic("topNav", null, "shareBtn", null, null, null,
                                    stat));
                        }
                        ShareView shareView = new ShareView(NewsDetailActivity.this);
                        String newsId = "";
                        String newsType = "";

                        if (NewsDetailActivity.this.newsType == 1) {
                            if (newsDetail == null || newsDetail.getImages() == null || newsDetail.getImages().size() <= currentIndex) {
                                MToastUtils.showShortToast("此文章不支持分享,谢谢合作!");
                                return;
                            }
                            NewsImagesBean newsImagesBean = newsDetail.getImages().get(currentIndex);
                            newsId = newsImagesBean != null ? newsImagesBean.getgId() : "";
                            newsType = "52";
                        } else {
                            newsId = ConvertHelper.toString(newsDetail.getId());
                            newsType = "51";
                        }
                        shareView.setShareParams(newsId, newsType, cityId, null, null);

                        if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                            shareView.setStatInfo("shareDlg",
                                    "shareTo",
                                    "close",
                                    "URL", webView.getUrl());
                        }
                        shareView.show3();
                        break;
                    case TYPE_FAVORITE:
                        onFavoriteClick(value);
                        break;
                    default:
                        break;
                }
            }
        });

        galleryLayout = (RelativeLayout) findViewById(R.id.rl_findnews_detail_imgs);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

        bottomMainLayout = (RelativeLayout) findViewById(R.id.rl_bottom_main);

    }

    private View createWebView() {
        View v = LayoutInflater.from(this).inflate(R.layout.recycler_item_webview, null);
        emptyBar = v.findViewById(R.id.empty_bar);
        webView = (WebView) v.findViewById(R.id.webview);
        WebChromeClient wvcc;

        WebViewClient wvc;

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //是否启用javaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //是否启用zoomControllers
        webView.getSettings().setSupportZoom(false);
        //排版适应屏幕
        //在任意比例的窗口中 Layout以一列的形式显示，而且自动折行
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        WebViewHelper.configure(webView);


        wvcc = new WebChromeClient() {
            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                result.cancel();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 90) {
                    LoadingDialogUtils.dismissLoadingDialog();
                }
            }
        };

        wvc = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.startsWith("click2:")) {

                    Uri uri = Uri.parse(url);

                    ShowVideoPlayerBean showVideoPlayerBean = new ShowVideoPlayerBean();
                    showVideoPlayerBean.data = new ShowVideoPlayerBean.Data();

                    showVideoPlayerBean.data.videoID = uri.getQueryParameter("videoID");

                    showVideoPlayerBean.data.videoType = uri.getQueryParameter("videoType");


                    showVideoPlayerBean.data.videoTop = Float.parseFloat(uri.getQueryParameter("videoTop"));

                    showVideoPlayerBean.data.videoLeft = Float.parseFloat(uri.getQueryParameter("videoLeft"));

                    showVideoPlayerBean.data.videoWidth = Float.parseFloat(uri.getQueryParameter("videoWidth"));

                    showVideoPlayerBean.data.videoHeight = Float.parseFloat(uri.getQueryParameter("videoHeight"));

                    showVideoPlayer(showVideoPlayerBean);

                } else if (url.startsWith("click:")) {

                    url = url.substring(6, url.length());

                    if (TextUtils.isEmpty(url)) {
                        return true;
                    }

                    String[] urlArray = url.split(";");

                    if (urlArray.length <= 0) {
                        return true;
                    }

                    int currentIndex = 0;

                    String startImage = urlArray[0];

                    ArrayList<String> currentRelationList = new ArrayList<>();

                    if (urlArray.length > 1) {
                        for (int i = 1; i < urlArray.length; i++) {
                            String picUrl = urlArray[i];
                            currentRelationList.add(picUrl);
                            if (TextUtils.equals(picUrl, startImage)) {
                                currentIndex = i - 1;
                            }
                        }
                    } else {
                        currentRelationList.add(startImage);
                    }
                    Navigator.startPhotoBrowser(NewsDetailActivity.this, getPageLabel().toString(), currentRelationList, newsId, currentIndex, 2, false);
                }
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (view != null && !TextUtils.isEmpty(url)) {
                    if (ToolsUtils.isValidUrl(url)) {
                        return super.shouldInterceptRequest(view, url);
                    }
                }
                return null;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view != null && request != null && request.getUrl() != null && ToolsUtils.isValidUrl(request.getUrl().toString())) {
                    return super.shouldInterceptRequest(view, request);
                }

                return null;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LoadingDialogUtils.dismissLoadingDialog();

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        };

        webView.setWebViewClient(wvc);

        webView.setWebChromeClient(wvcc);

        webView.setBackgroundColor(getResources().getColor(R.color.white));

        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webView.requestFocus();

        return v;
    }

    @Override
    protected void initVariables() {
        newsType = getIntent().getIntExtra(NEWS_TYPE_EXTRA, 2);
        newsDetail = (NewsDetailMain) getIntent().getSerializableExtra("movie_bean");
        newsId = getIntent().getStringExtra(NEWS_ID_EXTRA);
        if (newsType == 1) {
            setPageName("photoNews");
        } else {
            setPageName("normalNews");
        }


        imageUrls = new ArrayList<>();

        detailItems = new ArrayList<>();

        l_newsImg = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p1) {
                currentIndex = p1;
                titleView.showFavorite();
                titleView.showShare();

                updateGalleryCaption(currentIndex);

                titleView.setTitleText(p1 + 1 + "/" + newsDetail.getImages().size());
            }

            @Override
            public void onPageScrollStateChanged(int p1) {
            }

            @Override
            public void onPageScrolled(int p1, float p2, int p3) {
            }
        };
    }

    private void updateGalleryCaption(int position) {
        if (newsDetail.getTitle() != null && !"".equals(newsDetail.getTitle())
                ) {
            galleryTitleView.setText(newsDetail.getTitle());
            galleryTitleView.setVisibility(View.VISIBLE);
        } else {
            galleryTitleView.setVisibility(View.GONE);
        }

        if (newsDetail.getImages().get(position) != null) {
            if (newsDetail.getImages().get(position).getDesc() != null
                    && !"".equals(newsDetail.getImages().get(position).getDesc())
                    ) {
                galleryDescView.setText(newsDetail.getImages().get(position).getDesc());
            } else {
                galleryDescView.setText("");
            }
        }


    }

    private void onFavoriteClick(String favorite) {
        if (LoginManager.isLogin()) {
            if (Boolean.parseBoolean(favorite)) {
                addFavorite();
            } else {
                cancelFavorite();
            }
        } else {
            titleView.setIsFavorited();
            launchActivityForResult(LoginActivity.class, null, 1);
        }
    }

    @Override
    public void onCommentClick() {
        commentInputOpen = true;
        commentEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void toggleBars() {
        if (barsVisible) {
            hideBottomBars();
        } else {
            showBottomBars();
        }
        barsVisible = !barsVisible;
    }


    public void showGallery() {
        galleryLayout.setVisibility(View.VISIBLE);
        bottomMainLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    public void showNewsWeb(View v) {
        if (newsDetail == null) return;
        initCommentViews();
        refreshCommentCount();

        if (webView != null && newsDetail != null) {
            webView.loadDataWithBaseURL("", buildHtmlContent(), "text/html", "UTF-8", "");
        }
    }

    private String buildHtmlContent() {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("<!DOCTYPE html>");
        stringBuilder.append("<html>");
        stringBuilder.append("<head>");
        stringBuilder.append("<meta charset='utf-8'>");
        stringBuilder.append("<title></title>");
        stringBuilder.append("<meta name='viewport' content='width=device-width, minimum-scale=1, maximum-scale=1, user-scalable=no'>");
        stringBuilder.append("<meta name='apple-mobile-web-app-status-bar-style' content='black'/>");
        stringBuilder.append("<meta content='telephone=no' name='format-detection' />");
        stringBuilder.append("<link href='file:///android_asset/Player/news_detail_style.css' rel='stylesheet' type='text/css' />");
        stringBuilder.append("<script src='file:///android_asset/Player/news_detail.js' type='text/javascript'></script>");
        stringBuilder.append("</head>");
        stringBuilder.append("<body><div class=\"article\" >");

        stringBuilder.append("<div class=\"title\">");

        stringBuilder.append("<h1>");

        stringBuilder.append(newsDetail.getTitle());

        stringBuilder.append("");

        stringBuilder.append(newsDetail.getTitle2());

        stringBuilder.append("</h3>");

        stringBuilder.append("<p style=\"color:gray\">");

        stringBuilder.append(newsDetail.getTime());

        stringBuilder.append("   ");

        stringBuilder.append(newsDetail.getSource());

        stringBuilder.append("</p>");

        stringBuilder.append("</div>");

        stringBuilder.append("<div class=\"content\" style=\"overflow:hidden;word-break:break-all\">");

        stringBuilder.append(newsDetail.getContent());

        if (TextUtil.stringIsNotNull(newsDetail.getAuthor()) && TextUtil.stringIsNotNull(newsDetail.getEditor())) {

            stringBuilder.append("");

            stringBuilder.append("");

            stringBuilder.append(newsDetail.getAuthor());

            stringBuilder.append("");

            stringBuilder.append("");

            stringBuilder.append(newsDetail.getEditor());

            stringBuilder.append(")");

        } else if (TextUtil.stringIsNotNull(newsDetail.getAuthor())) {

            stringBuilder.append("");

            stringBuilder.append("");

            stringBuilder.append(newsDetail.getAuthor());

            stringBuilder.append(")");

        } else if (TextUtil.stringIsNotNull(newsDetail.getEditor())) {

            stringBuilder.append("");

            stringBuilder.append("");

            stringBuilder.append(newsDetail.getEditor());

            stringBuilder.append(")");
        }


        stringBuilder.append("</div>");

        stringBuilder.append("</div>");

        stringBuilder.append("</body>");

        stringBuilder.append("</html>");

        String htmlContent = stringBuilder.toString().replace("<embed", "<div style=\"display:none\" ").replace("</embed>", "</div>");
        return htmlContent;

    }

    public int getCommentCount() {
        if (detailItems != null) {
            return newsDetail.getCommentCount();
        }
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    public void leftArrowClick(View v) {
        if (currentIndex > 0) {
            currentIndex--;
            if (newsType == 1) {
                smallPager.setCurrentItem(currentIndex);
            } else {
                pager.setCurrentItem(currentIndex);
            }
        }
    }

    public void rightArrowClick(View v) {
        if (currentIndex < newsDetail.getImages().size()) {
            currentIndex++;
            if (newsType == 1) {
                smallPager.setCurrentItem(currentIndex);
            } else {
                pager.setCurrentItem(currentIndex);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void showBottomBars() {
        bottomBar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1.f));
        navigationBar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1.f));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void showMainBars() {
        bottomMainLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1.f));
        navigationBar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1.f));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            if (titleView.getFavoriate()) {
                addFavorite();
            } else {
                cancelFavorite();
            }
        } else if (resultCode == 1) {
            if (data != null) {
                currentIndex = data.getIntExtra("photo_list_position_clicked", 0);
                if (pager != null) {
                    pager.setCurrentItem(currentIndex);
                }
                if (smallPager != null) {
                    smallPager.setCurrentItem(currentIndex);
                }
            }
        }
    }

    private void addFavorite() {
        HttpCallback addFavoriteCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                if (!canShowDlg)
                    return;
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object response) {
                if (!canShowDlg)
                    return;
                LoadingDialogUtils.dismissLoadingDialog();
                CommResultBean bean = (CommResultBean) response;
                if (bean.isSuccess()) {
                    MToastUtils.showShortToast("已添加到我的收藏");
                    titleView.setFavoriate(true);
                    setResult(1004);
                } else {
                    MToastUtils.showShortToast("");
                }
            }
        };
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> params = new ArrayMap<>(2);
        params.put("id", newsId);
        params.put("type", String.valueOf(51));
        HttpRequestUtils.post(ApiUrls.ADD_FAVORITE, params, CommResultBean.class, addFavoriteCallback);
    }

    private void cancelFavorite() {

        HttpCallback cancelFavoriteCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {
                if (!canShowDlg)
                    return;
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object response) {
                if (!canShowDlg)
                    return;
                LoadingDialogUtils.dismissLoadingDialog();
                CommResultBean result = (CommResultBean) response;
                if (result.isSuccess()) {
                    MToastUtils.showShortToast("");
                    titleView.setFavoriate(false);
                    setResult(1004);
                } else {
                    MToastUtils.showShortToast("");
                }
            }
        };
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> params = new ArrayMap<>(2);
        params.put("relateId", newsId);
        params.put("type", String.valueOf(51));
        HttpRequestUtils.post(ApiUrls.CANCEL_FAVORITE, params, CommResultBean.class, cancelFavoriteCallback);
    }

    private void loadFavoriteStatus() {
        HttpCallback loadFavoriteCallback = new HttpCallback() {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSuccess(Object response) {
                if (!canShowDlg)
                    return;
                TargetObjStatus bean = (TargetObjStatus) response;
                if (bean.getIsFavorite() == 1) {
                    titleView.setFavoriate(true);
                } else {
                    titleView.setFavoriate(false);
                }
            }
        };
        Map<String, String> params = new HashMap<>(2);
        params.put("relateType", String.valueOf(51));
        params.put("relateId", newsId);
        HttpRequestUtils.get(ApiUrls.FAVORITE_STATUS, params, TargetObjStatus.class, loadFavoriteCallback);
    }

    @Override
    @SuppressLint("CutPasteId")
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_findnews_detail);

        saveStatusBarColor();

        LocationHelper.getLocation(this.getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
               if (locationInfo!=null){
                    cityId= locationInfo.getCityId();
                }else{
                    cityId="";
                }
                initTitleAndPlayer();
                initRequestCallbacks();
                loadNewsData();
            }

            @Override
            public void onLocationFailure(LocationException e) {
                onLocationSuccess(LocationHelper.getCachedLocation());
            }
        });

    }

    public static void start(Context context, String refer, String newsId, int newsType) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(NEWS_ID_EXTRA, newsId);
        if (newsType != -1) {
            intent.putExtra(NEWS_TYPE_EXTRA, newsType);
        }
        BaseFrameUIActivity.putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public boolean onItemLongClick(int position) {
        return false;
    }

    private void loadNewsData() {
        LoadingDialogUtils.showLoadingDialog(this);
        if (newsDetail == null) {
            loadNewsDetail(newsId);
        } else {
            renderContent();
        }
        if (LoginManager.isLogin()) {
            loadFavoriteStatus();
        }
    }

    private void renderContent() {

        if (newsType == 1) {
            initGalleryViews();
        } else {
            initCommentViews();
        }

        if (newsType == 1) {

            if (newsDetail == null || newsDetail.getImages() == null || newsDetail.getImages().size() == 0) {
                return;
            }
            downloadButton.setVisibility(View.VISIBLE);

            pagerAdapter = new NewsPagerAdapter(newsDetail.getTitle(), newsDetail.getImages(), this);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(currentIndex);

            if (newsDetail.getRelations() != null && newsDetail.getRelations().size() > 0) {
                relationsDialog = new FindNewsAboutMoviePersonDialog(this, R.style.SelectSeatChangeDialogStyle, newsDetail.getRelations());
            }

            if (newsDetail.getCommentCount() > 99) {
                commentCountBadge.setVisibility(View.VISIBLE);
                commentCountBadge.setText("99+");
            } else {
                if (newsDetail.getCommentCount() <= 0) {
                    commentCountBadge.setVisibility(View.GONE);
                } else {
                    commentCountBadge.setVisibility(View.VISIBLE);
                    commentCountBadge.setText(String.valueOf(newsDetail.getCommentCount()));
                }
            }

            for (int i = 0; i < newsDetail.getImages().size(); i++) {
                if (newsDetail.getImages().get(i).getUrl1() != null) {
                    imageUrls.add(newsDetail.getImages().get(i).getUrl1());
                }
            }

            updateGalleryCaption(currentIndex);
            titleView.setTitleText(currentIndex + 1 + "/" + newsDetail.getImages().size());
        } else {

            refreshCommentCount();

            if (webView != null && newsDetail != null) {
                webView.loadDataWithBaseURL("", buildHtmlContent(), "text/html", "UTF-8", "");
            }
        }
    }

    private void loadNewsDetailList(String cityId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("newsId", newsId);
        params.put("locationId", cityId);
        HttpRequestUtils.get(ApiUrls.NEWS_DETAIL_LIST, params, NewsDetailListBean.class,
                detailListCallback, 3 * 60 * 1000);
    }

    private void loadRelatedList(String cityId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("newsId", newsId);
        params.put("locationId", cityId);
        HttpRequestUtils.get(ApiUrls.NEWS_RELATED_LIST, params, NewsDetailListBean.class,
                relatedListCallback, 3 * 60 * 1000);
    }

    private void loadNewsDetail(String newsId) {
        this.newsId = newsId;
        Map<String, String> params = new HashMap<>(1);
        params.put("newsId", newsId);
        HttpRequestUtils.get(ApiUrls.NEWS_DETAIL, params, NewsDetailMain.class, detailCallback, 3 * 60 * 1000);
    }

    private void saveVideoRecordPos() {
        if (videoView.getCurrentPosition() < videoView.getDuration()) {
            FloatingPlayRecordBean floatingPlayRecordBean = playRecords.get(currentVideoId);
            if (floatingPlayRecordBean != null) {
                floatingPlayRecordBean.setRecordPos(videoView.getCurrentPosition());
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen && videoView != null && videoHelper != null) {
            videoHelper.toggleScreen();
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void share(int sharType) {
        ShareView shareView = new ShareView(this, sharType);
        String newsId = null;
        String newsType;
        if (NewsDetailActivity.this.newsType == 1) {
            if (newsDetail != null && newsDetail.getImages() != null && newsDetail.getImages().size() > currentIndex) {
                newsId = newsDetail.getImages().get(currentIndex).getgId();
                newsType = "52";
            } else {
                MToastUtils.showShortToast("此文章不支持分享,谢谢合作!");
                return;
            }
        } else {
            newsId = ConvertHelper.toString(newsDetail.getId());
            newsType = "51";
        }
        shareView.setShareParams(newsId, newsType, cityId, null, null);
        shareView.shareToPlatform(sharType);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoView == null) {
            return;
        }
        PlayerHelper.Params params = new PlayerHelper.Params()
                .setTopMargin(MScreenUtils.dp2px(this, 49));

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullScreen();
            isFullScreen = false;
            PlayerHelper.portraitMatchWidth_16_9(this, playerContainer, params);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen();
            isFullScreen = true;
            PlayerHelper.landscapeMatchWidthHeight(this, playerContainer, params.setTopMargin(0));
        }
        receiverHelper.setScreenType(isFullScreen ? 2 : 1);

        floatCloseView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        receiverHelper.putValue("is_full_screen", isFullScreen);
    }

    @Override
    public void exitFullScreen() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    @Override
    public void enterFullScreen() {
        PlayerHelper.setSystemUIVisible(this, true);
    }

    @Override
    public void openCommentList() {
        int commentCount = newsDetail != null ? newsDetail.getCommentCount() : 0;
        Navigator.startNewsComment(this, "", newsId, "", commentCount);
    }

    private void setStatisticsInfo(String videoID, int videoType) {
        if (videoView == null) {
            return;
        }
        StatisticsInfo statisticsInfo = new StatisticsInfo(videoID, videoType, getStatRefer(),
                getStatPageName());
        receiverHelper.putValue("statistics_info", statisticsInfo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_close_iv:
                if (videoHelper != null) {
                    videoHelper.destroy();
                    videoHelper = null;
                }
                saveVideoRecordPos();
                videoView.stop();
                videoView.setVisibility(View.GONE);
                floatCloseView.setVisibility(View.GONE);
                onFloatPlayerClosed();
                break;
            case R.id.gallary_show_list:
                if (imageUrls != null && imageUrls.size() > 0) {
                    App.getInstance().photoList.clear();
                    for (int m = 0; m < imageUrls.size(); m++) {
                        App.getInstance().photoList.add(new Photo("0", imageUrls.get(m), Integer.parseInt("52")));
                    }
                }
                Navigator.startPhotoList(NewsDetailActivity.this, newsDetail.getTitle(), 1);
                break;
            case R.id.text_download:
                if (currentIndex >= newsDetail.getImages().size()) {
                    currentIndex = newsDetail.getImages().size() - 1;
                }


                final String imageUrl = newsDetail.getImages().get(currentIndex).getUrl1();

                Acp.getInstance(this)
                        .request(new AcpOptions.Builder()
                                        .setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                                        .build()
                                , new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        CountFormatter
                                                .saveImage(NewsDetailActivity.this, imageUrl);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        MToastUtils.showShortToast("");
                                    }
                                });


                break;
            case R.id.textView1:

                openCommentList();
                break;
            case R.id.about_movie:
                if (relationsDialog != null) {
                    relationsDialog.showActionSheet();
                } else {
                    MToastUtils.showShortToast("无关联电影/影人");
                }
                break;
            case R.id.tv_recycler_bottom_comment_send:
                if (LoginManager.isLogin()) {
                    sendComment();
                } else {
                    launchActivity(LoginActivity.class, null);
                }
                break;
            case R.id.rl_recycler_commtent:
                openCommentList();
                break;
            default:
                break;
        }
    }

    private void sendComment() {
        loadingDialog.show();
        loadingDialog.setMessage("");
        loadingDialog.getLoadingView().setVisibility(View.VISIBLE);
        loadingDialog.getResultIcon().setVisibility(View.GONE);
        Map<String, String> params = new ArrayMap<>(3);
        params.put("newsId", newsId);
        if (replying) {
            params.put("commentId", String.valueOf(replyCommentId));
        } else {
            params.put("commentId", "0");
        }
        if (commentEditText != null) {
            params.put("content", commentEditText.getText().toString().trim());
        }
        HttpRequestUtils.post(ApiUrls.SEND_NEWS_COMMENT, params, SuccessBean.class, commentCallback);
    }

    private void refreshCommentCount() {

        if (commentNumView == null) {
            return;
        }

        if (newsDetail.getCommentCount() > 99) {
            commentNumView.setVisibility(View.VISIBLE);
            commentNumView.setText("99+");
        } else {
            if (newsDetail.getCommentCount() <= 0) {
                commentNumView.setVisibility(View.GONE);
            } else {
                commentNumView.setVisibility(View.VISIBLE);
                commentNumView.setText(String.valueOf(newsDetail.getCommentCount()));
            }
        }
    }

    private void showShareDialog() {
        shareHelper = new ShareDialog(NewsDetailActivity.this,
                2,
                true);
        shareHelper.showShare(newsId, "51");
    }

    @Override
    public void onReplyClick(int commentId, TextView replyCount, TextView commentCount) {
        replyCountView = replyCount;
        commentCountView = commentCount;
        commentEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        replying = true;
        replyCommentId = commentId;
    }

    class IndexComparator implements Comparator {
        @Override
        public int compare(Object p1, Object p2) {
            NewsDetailBean a = (NewsDetailBean) p1;
            NewsDetailBean b = (NewsDetailBean) p2;
            return Integer.compare(a.getIndex(), b.getIndex());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoHelper != null) {
            videoHelper.disable();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            if (videoView.isInPlaybackState()) {
                videoView.pause();
            } else {
                videoView.stop();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isUserPause = receiverHelper != null
                && receiverHelper.getGroupValue().getBoolean("is_user_pause");
        if (videoView != null && videoView.getVisibility() == View.VISIBLE && !isUserPause) {
            if (!videoView.isInPlaybackState()) {
                videoView.rePlay(videoView.getCurrentPosition());
            } else {
                videoView.resume();
            }
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        if (videoHelper != null && videoPlaying) {
            videoHelper.enable();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            recyclerView.stopScroll();
            recyclerView.destroyDrawingCache();
            recyclerView = null;
            if (detailAdapter != null) {
                detailAdapter = null;
            }
        }

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();

            webView = null;
        }

        if (videoHelper != null) {
            videoHelper.destroy();
        }

        if (videoView != null) {
            releaseVideo();
        }

    }

    private void onVideoStart() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void onFloatPlayerClosed() {
        videoPlaying = false;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void releaseVideo() {
        videoPlaying = false;
        receiverHelper.release();
        videoView.stopPlayback();
        if (videoHelper != null) {
            videoHelper.destroy();
        }
        videoHelper = null;
    }

    public void showVideoPlayer(final ShowVideoPlayerBean showVideoPlayerBean) {

        playerContainer.post(new Runnable() {
            @Override
            public void run() {
                videoView.setVisibility(View.VISIBLE);
                floatCloseView.setVisibility(View.VISIBLE);
                if (videoHelper==null){
                    videoHelper= new OrientationHelper(NewsDetailActivity.this);
                }
                MTimeVideoData videoData = new MTimeVideoData();
                if (showVideoPlayerBean.data != null) {

                    ShowVideoPlayerBean.Data dataBean = showVideoPlayerBean.data;

                    if (!TextUtils.isEmpty(dataBean.videoID) && !(TextUtils.isEmpty(dataBean.videoType))) {

                        if (!TextUtils.isEmpty(currentVideoId) && !currentVideoId.equals(dataBean.videoID)) {
                            saveVideoRecordPos();
                        }

                        videoData.setVideoId(dataBean.videoID);

                        if (!CountFormatter.isNumeric(dataBean.videoType)) {
                            return;
                        }

                        int videoSource = Integer.parseInt(dataBean.videoType);

                        videoData.setSource(videoSource);

                        currentVideoId = dataBean.videoID;

                        videoHelper.enable();
                        videoPlaying = true;

                        setStatisticsInfo(currentVideoId, videoSource);

                        PlayerHelper.portraitMatchWidth_16_9(NewsDetailActivity.this, playerContainer,
                                new PlayerHelper.Params()
                                        .setTopMargin(MScreenUtils.dp2px(49)));

                        int remainStartPos = 0;

                        FloatingPlayRecordBean recordBean = playRecords.get(currentVideoId);

                        if (recordBean != null && recordBean.getRecordPos() > 0) {
                            remainStartPos = recordBean.getRecordPos();
                        } else {
                            playRecords.put(currentVideoId, new FloatingPlayRecordBean());
                        }

                        videoView.stop();
                        videoView.setDataSource(videoData);
                        videoView.start(remainStartPos);

                        onVideoStart();
                    }
                }
            }
        });

    }

    private void addDetailItems(NewsDetailListBean bean) {
        synchronized (NewsDetailActivity.this) {
            if (bean == null || bean.getNewsDetail() == null || bean.getNewsDetail().size() <= 0) {
                return;
            }

            int minIndex = bean.getNewsDetail().get(0).getIndex();
            List<NewsDetailBean> tempList = new ArrayList<>();
            for (int i = 0; i < bean.getNewsDetail().size(); i++) {
                if (bean.getNewsDetail().get(i).getContentType() == 2 && newsDetail != null) {
                    if (newsDetail.getRelations() != null && newsDetail.getRelations().size() > 0) {
                        bean.getNewsDetail().get(i).setRelevants(newsDetail.getRelations());
                        tempList.add(bean.getNewsDetail().get(i));
                    }
                } else if (bean.getNewsDetail().get(i).getContentType() == 3) {
                    if (bean.getNewsDetail().get(i).getRelatedGoods() != null) {
                        if (bean.getNewsDetail().get(i).getRelatedGoods().getGoodsList() != null && bean.getNewsDetail().get(i).getRelatedGoods().getGoodsList().size() > 0) {
                            tempList.add(bean.getNewsDetail().get(i));
                        }
                    }
                } else if (bean.getNewsDetail().get(i).getContentType() == 4) {
                    if (bean.getNewsDetail().get(i).getReads() != null && bean.getNewsDetail().get(i).getReads().size() > 0) {
                        tempList.add(bean.getNewsDetail().get(i));
                    }
                } else if (bean.getNewsDetail().get(i).getContentType() == 5) {
                    if (bean.getNewsDetail().get(i).getComments() != null) {
                        tempList.add(bean.getNewsDetail().get(i));
                    }
                } else if (bean.getNewsDetail().get(i).getContentType() == 6) {
                    if (bean.getNewsDetail().get(i).getAdvertisement() != null && bean.getNewsDetail().get(i).getAdvertisement().getType() != null && !TextUtils.isEmpty(bean.getNewsDetail().get(i).getAdvertisement().getType())) {
                        tempList.add(bean.getNewsDetail().get(i));
                    }
                } else {
                    tempList.add(bean.getNewsDetail().get(i));
                }
            }
            if (tempList.size() > 0) {
                detailItems.addAll(tempList);
                Collections.sort(detailItems, new IndexComparator());
                Collections.sort(tempList, new IndexComparator());
                for (NewsDetailBean item : tempList) {
                    if (minIndex > item.getIndex()) {
                        minIndex = item.getIndex();
                    }
                }
                final int index = minIndex;
                final int count = tempList.size();
                if (detailAdapter != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            detailAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
        }
    }
}
