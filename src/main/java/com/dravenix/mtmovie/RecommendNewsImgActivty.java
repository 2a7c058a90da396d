/*
 * Shows a news photo gallery made of a large ViewPager and a small ViewPager over the same image
 * list, with a caption area, a hidden WebView for the article text, and favorite handling in the
 * title bar. The news comes from the "movie_bean" extra; when that is absent, it is fetched by the
 * "news_id" extra. Both paths end in bindNewsData, which fills the adapters, caption, comment
 * badge, image URL lists and web page. currentPosition is the one index shared by both pagers, the
 * arrow buttons, the caption and the "n/total" title, and each way of changing the page updates
 * all of them. Favorite changes are sent to the server, and the title-bar icon is set back when
 * the request does not report status 0.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.NewsPagerAdapter;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.NewsDetailMain;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.common.network.HttpUtil;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.LoadingHelper;
import com.dravenix.util.Utils;
import com.dravenix.util.WebViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 新闻图集详情
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class RecommendNewsImgActivty extends BaseActivity {

    TitleOfNormalView titleView;

    ViewPager pager;

    /**
     * Adapter for the full-size pager. It is rebuilt on each bindNewsData call.
     */
    NewsPagerAdapter pagerAdapter;

    /**
     * Second adapter over the same image list, flagged small, that backs smallPager.
     */
    NewsPagerAdapter smallPagerAdapter;

    /**
     * Set from the intent in initData or replaced by the network result. Several methods read it
     * without a null check, so they expect loaded news to be here.
     */
    NewsDetailMain newsDetail;
    private RequestCallback detailCallback;

    private TextView aboutMovieView;

    private ImageView downloadView;
    private ImageView actionView;

    RelativeLayout bottomBar;

    ViewPager smallPager;

    private TextView galleryTitleView;
    private TextView descView;
    private TextView smallDescView;

    /**
     * Built only when the news has at least one relation and null otherwise, so an about_movie tap
     * is then ignored.
     */
    FindNewsAboutMoviePersonDialog relatedDialog;

    /**
     * Index of the image on screen, starting at 0. Both pagers, the arrow handlers, the caption
     * and the title counter read and move it.
     */
    int currentPosition = 0;

    /**
     * 文本控件
     */
    private WebView webView;

    public ImageView galleryListButton;
    /**
     * Holds each image's getUrl1 value, with nulls skipped, and is passed to the photo list
     * screen.
     */
    ArrayList<String> imageUrls;
    /**
     * Holds the img src values ending in jpg that appear in the article body. Only buildHtml
     * assigns it, so it stays null until bindNewsData has built the page.
     */
    ArrayList<String> contentImageUrls;
    private TextView commentCountView;

    /**
     * Container of the article WebView. showNewsWeb shows it, and any page change hides it again.
     */
    View webContainer;

    /**
     * Read from the "news_id" extra and sent with the detail, favorite, status and comment
     * requests.
     */
    String newsId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_find_news_img_detail);

        View rootview = findViewById(R.id.navigationbar);
        // 创建标题栏
        titleView = new TitleOfNormalView(this, rootview, StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE_FAVORITE, "",
                new ITitleViewLActListener() {

                    @Override
                    public void onEvent(ActionType type, String param) {
                        if (ActionType.TYPE_FAVORITE == type) {
                            toggleFavorite(param);
                        }
                    }
                });
        commentCountView = (TextView) findViewById(R.id.textView2);
        pager = (ViewPager) findViewById(R.id.pager);
        galleryListButton = (ImageView) findViewById(R.id.gallary_show_list);
        galleryListButton.setVisibility(View.VISIBLE);
        galleryTitleView = (TextView) findViewById(R.id.gallary_title);
        descView = (TextView) findViewById(R.id.gallary_desc);
        smallDescView = (TextView) findViewById(R.id.gallary_desc_small);

        smallPager = (ViewPager) findViewById(R.id.smallpager);
        webView = (WebView) findViewById(R.id.gallary_web);
        webContainer = findViewById(R.id.gallary_lin);
        pager.setVisibility(View.VISIBLE);
        // Gives the large pager a black background behind the images.
        pager.setBackgroundColor(getResources().getColor(R.color.black_color));
        aboutMovieView = (TextView) findViewById(R.id.about_movie);
        downloadView = (ImageView) findViewById(R.id.text_download);
        actionView = (ImageView) findViewById(R.id.textView1);
        aboutMovieView.setVisibility(View.VISIBLE);
        bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);

        // setupWebView works on the webView field, so it must run after that field is looked up
        // above.
        setupWebView();

        // Lets a long caption scroll inside descView.
        descView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        newsDetail = (NewsDetailMain) getIntent().getSerializableExtra("movie_bean");
        newsId = getIntent().getStringExtra("news_id");

        // Must exist before bindNewsData, which appends to it.
        imageUrls = new ArrayList<String>();

        // When the user swipes the small pager, the big pager follows to the same index. The
        // caption and the "n/total" title are refreshed, and the article panel closes.
        smallPagerListener = new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateDescription(currentPosition);
                pager.setCurrentItem(currentPosition);
                // The two ints are added before the string join, so index 2 of 5 images shows
                // "3/5".
                titleView.setTitleText(currentPosition + 1 + "/" + newsDetail.getImages().size());
                hideWebContainer();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        };
        // Mirrors the small-pager listener: a swipe on the big pager moves the small one to the
        // same index.
        mainPagerListener = new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                titleView.setTitleText(currentPosition + 1 + "/" + newsDetail.getImages().size());
                updateDescription(currentPosition);
                smallPager.setCurrentItem(currentPosition);
                hideWebContainer();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
    }

    /**
     * Shows the news title when it is non-empty and hides the title view otherwise. It copies the
     * caption of the image at the given index into both the large and the small caption view, and
     * clears both when the caption is null or empty. The index must lie within the image list, or
     * get throws.
     */
    private void updateDescription(int currentPosition) {
        if (newsDetail.getTitle() != null && !"".equals(newsDetail.getTitle())) {
            galleryTitleView.setText(newsDetail.getTitle());
            galleryTitleView.setVisibility(View.VISIBLE);
        } else {
            galleryTitleView.setVisibility(View.GONE);
        }
        // A null image entry leaves the previously shown caption text in place.
        if (newsDetail.getImages().get(currentPosition) != null) {
            if (newsDetail.getImages().get(currentPosition).getDesc() != null
                    && !"".equals(newsDetail.getImages().get(currentPosition).getDesc())) {
                descView.setText(newsDetail.getImages().get(currentPosition).getDesc());
                smallDescView.setText(newsDetail.getImages().get(currentPosition).getDesc());
            } else {
                descView.setText("");
                smallDescView.setText("");
            }
        }
    }

    @Override
    protected void addListener() {
        // Used by loadNews. On success it replaces newsDetail and binds it. On failure it only
        // removes the loading indicator, so the gallery stays empty.
        detailCallback = new RequestCallback<NewsDetailMain>() {
            @Override
            public void onSuccess(NewsDetailMain result) {
                LoadingHelper.dismissLoading();
                newsDetail = result;
                bindNewsData();
            }

            @Override
            public void onFailure(VolleyError error) {
                LoadingHelper.dismissLoading();
            }
        };

        clickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // relatedDialog is null when the news has no relations, so the tap does
                    // nothing then.
                    case R.id.about_movie:
                        if (relatedDialog != null) {
                            relatedDialog.showActionSheet();
                        }
                        break;
                    case R.id.textView1:
                        // When logged in, opens the comments screen with the news id and the
                        // comment count, which is 0 if the news has not loaded. Otherwise it
                        // starts login with request code 1.
                        if (FrameApplication.getInstance().isLogin) {
                            Intent intent = new Intent(RecommendNewsImgActivty.this, RecommendNewsImgCommentActivity.class);
                            intent.putExtra("news_id", newsId);
                            intent.putExtra("comment_size",
                                    newsDetail != null ? newsDetail.getCommentCount() : 0);
                            RecommendNewsImgActivty.this.startActivity(RecommendNewsImgCommentActivity.class, intent);
                        } else {
                            RecommendNewsImgActivty.this.startActivityForResult(LoginActivity.class, 1);
                        }
                        break;
                    case R.id.text_download:
                        // Shows a message string held by the application object.
                        Utils.showToast(RecommendNewsImgActivty.this, FrameApplication.getInstance().A_d_newsimg);
                        break;
                    case R.id.gallary_show_list:
                        // Passes both URL lists and the news object, then opens the photo list
                        // with request code 1000. onActivityResult moves both pagers when result
                        // code 1 comes back with data.
                        Intent intent = new Intent();
                        intent.putExtra("photo_url_list", imageUrls);
                        intent.putStringArrayListExtra("content_image_url_list", contentImageUrls);
                        intent.putExtra("news_img_list", newsDetail);
                        RecommendNewsImgActivty.this.startActivityForResult(RecommendNewsImgPhotosListActivity.class,
                                intent, 1000);
                }
            }
        };

        smallPager.setOnPageChangeListener(smallPagerListener);
        pager.setOnPageChangeListener(mainPagerListener);
        aboutMovieView.setOnClickListener(clickListener);
        actionView.setOnClickListener(clickListener);

        downloadView.setOnClickListener(clickListener);
        galleryListButton.setOnClickListener(clickListener);
    }

    @Override
    protected void requestData() {
        if (newsDetail == null) {
            loadNews(newsId);
        } else {
            bindNewsData();
        }
    }

    @Override
    protected void onUnloadData() {
    }

    @Override
    protected void onRefreshData() {

    }

    /**
     * Shows the loading indicator, which detailCallback dismisses on either outcome. The id fills
     * the single placeholder of the detail URL.
     */
    private void loadNews(String id) {
        LoadingHelper.showLoading(this);
        newsId = id;
        List<String> params = new ArrayList<String>();
        params.add(id);
        HttpUtil.get("http://api.m.cinema.example/News/Detail.api?newsId={0}", params, NewsDetailMain.class,
                detailCallback, 3 * 60 * 1000);
    }

    /**
     * Moves back one image on both pagers and does nothing at index 0. The index is decremented
     * before use, so from 3 both pagers go to 2.
     */
    public void leftArrowClick(View view) {
        if (currentPosition > 0) {
            pager.setCurrentItem(--currentPosition);
            smallPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Moves forward one image. With 5 images the last index is 4, so at 4 nothing happens. It
     * expects newsDetail to be loaded.
     */
    public void rightArrowClick(View view) {
        if (currentPosition < newsDetail.getImages().size() - 1) {
            pager.setCurrentItem(++currentPosition);
            smallPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Page listeners that initData creates and addListener attaches.
     */
    private OnPageChangeListener smallPagerListener;
    private OnPageChangeListener mainPagerListener;

    private RequestCallback favoriteAddCallback = null;
    private RequestCallback favoriteDeleteCallback = null;
    private RequestCallback statusCallback = null;
    private OnClickListener clickListener;

    /**
     * The title bar passes the new favorite state as text. "true" in any letter case adds the
     * favorite, and anything else, null included, removes it. Without login it opens the login
     * screen with request code 1. When login returns result code 2, onActivityResult repeats the
     * action.
     */
    private void toggleFavorite(String favorite) {
        // 添加或取消收藏
        if (FrameApplication.getInstance().isLogin) {
            if (Boolean.parseBoolean(favorite)) {
                addFavorite();
            } else {
                removeFavorite();
            }
        } else {
            RecommendNewsImgActivty.this.startActivityForResult(LoginActivity.class, 1);
        }
    }

    /**
     * Returns early when the news or its image list is missing or empty, and the pagers then keep
     * no adapter. Otherwise it binds both pagers to the same image list at currentPosition and
     * builds the relations dialog. It also sets the comment badge, collects image URLs, refreshes
     * the caption and title, asks for the favorite state when logged in, loads ads and renders the
     * article HTML.
     */
    final void bindNewsData() {
        if (newsDetail == null || newsDetail.getImages() == null || newsDetail.getImages().size() == 0) {
            return;
        }
        downloadView.setVisibility(View.VISIBLE);
        pagerAdapter = new NewsPagerAdapter(newsDetail.getTitle(), newsDetail.getImages(), this);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(currentPosition);
        smallPagerAdapter = new NewsPagerAdapter(newsDetail.getTitle(), newsDetail.getImages(), this);
        smallPagerAdapter.setSmall(true);
        smallPager.setAdapter(smallPagerAdapter);
        smallPager.setCurrentItem(currentPosition);
        if (newsDetail.getRelations() != null && newsDetail.getRelations().size() > 0) {
            relatedDialog = new FindNewsAboutMoviePersonDialog(this, R.style.SelectSeatChangeDialogStyle, newsDetail.getRelations());
        }
        // Badge rule: a count above 99 shows "99+", 0 or below hides the badge, and any other
        // count is shown as is. For example, 150 gives "99+" and 42 gives "42".
        if (newsDetail.getCommentCount() > 99) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText("99+");
        } else if (newsDetail.getCommentCount() <= 0) {
            commentCountView.setVisibility(View.GONE);
        } else {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(newsDetail.getCommentCount() + "");
        }

        // Only images with a non-null getUrl1 are collected, so imageUrls can be shorter than the
        // image list.
        for (int i = 0; i < newsDetail.getImages().size(); i++) {
            if (newsDetail.getImages().get(i).getUrl1() != null) {
                imageUrls.add(newsDetail.getImages().get(i).getUrl1());
            }
        }
        updateDescription(currentPosition);
        if (FrameApplication.getInstance().isLogin) {
            loadFavoriteStatus();
        }
        titleView.setTitleText(currentPosition + 1 + "/" + newsDetail.getImages().size());
        loadAdvertisement();
        // buildHtml also fills contentImageUrls as a side effect, so the photo list gets those
        // URLs only after this call. The base URL and history URL are both passed as empty.
        webView.loadDataWithBaseURL("", buildHtml(), "text/html", "UTF-8", "");
    }

    // 文章主体内容
    private String buildContent() {
        StringBuilder builder = new StringBuilder();
        builder.append("<font \">").append(newsDetail.getContent()).append("</font>");
        return builder.toString();
    }

    // 文章主体内容(带时间、来源、标题)
    private String buildHtml() {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"")
                .append(" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">")
                .append("<html xmlns=\"http://www.w3.org/1999/xhtml\">").append("<head>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>")
                .append("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=7\"/>").append("<title>iphone</title>")
                .append("<link href=\"file:///android_asset/Player/style.css\" rel=\"stylesheet\" type=\"text/css\" />")
                .append("<script src=\"file:///android_asset/Player/iphone.js\"")
                .append(" type=\"text/javascript\"></script>").append("</head>")
                .append("<body><div class=\"article\" >").append("<div class=\"title\">").append("<h1>")
                .append(encodeText(newsDetail.getTitle())).append("</h1>").append("<p style=\"color:gray\">")
                .append(encodeText(newsDetail.getTime())).append("   ").append(encodeText(newsDetail.getSource())).append("</p></div>")
                .append("<div class=\"content\" style=\"overflow:hidden;word-break:break-all\">")
                .append(buildContent());
        if (TextUtil.stringIsNotNull(newsDetail.getAuthor()) && TextUtil.stringIsNotNull(newsDetail.getEditor())) {
            builder.append("<br>").append("(作者:").append(encodeText(newsDetail.getAuthor())).append("&nbsp;&nbsp;&nbsp;")
                    .append("编辑:").append(encodeText(newsDetail.getEditor())).append(")");
        } else if (TextUtil.stringIsNotNull(newsDetail.getAuthor())) {
            builder.append("<br>").append("(作者:").append(encodeText(newsDetail.getAuthor())).append(")");
        } else if (TextUtil.stringIsNotNull(newsDetail.getEditor())) {
            builder.append("<br>").append("(编辑:").append(encodeText(newsDetail.getEditor())).append(")");
        }
        builder.append("</div></body></html>");
        String content = builder.toString();
        // Turns each embed element into a hidden div, so embedded objects are not shown.
        content = content.replace("<embed", "<div style=\"display:none\" ");
        content = content.replace("</embed>", "</div>");
        // Scans the raw body, not the built page, case-insensitively for img tags whose src ends
        // in jpg. For <img src="a/b.jpg">, group 1 is a/b.jpg. Tags with other endings are not
        // collected.
        Pattern p = Pattern.compile("<\\s*img[^<]*src\\s*=\\s*\"([^<]+jpg{1})\"[^>]*>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(newsDetail.getContent());
        // Reassigned on every call, so the list matches the latest body only.
        contentImageUrls = new ArrayList<String>();
        while (m.find()) {
            contentImageUrls.add(m.group(1));
        }
        return content;
    }

    /**
     * String.valueOf turns null into the text "null", which is then HTML-escaped. A missing field
     * therefore shows up as that word.
     */
    private static String encodeText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    private void setupWebView() {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript is enabled, which the asset script loaded by the page needs in order to run.
        // Zoom is off, the layout is a single column, and cached pages are used before the
        // network.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        WebChromeClient wvcc = new NewsImgWebChromeClient(this);
        NewsImgWebViewClient wvc = new NewsImgWebViewClient(this);
        // The custom clients are set after WebViewUtil.initWebView, so they replace any clients it
        // may have set.
        WebViewUtil.initWebView(webView);
        webView.setWebViewClient(wvc);
        webView.setWebChromeClient(wvcc);
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
    }

    /**
     * Posts the news id with type 51 to the favorite-add endpoint while a loading indicator is
     * shown. The icon becomes favorited only on status 0. A null result, another status or a
     * network error sets it back, and the server's error message is shown when there is one.
     */
    private void addFavorite() {
        this.favoriteAddCallback = new RequestCallback<CommResultBean>() {
            @Override
            public void onSuccess(CommResultBean addFarvoriteResult) {
                LoadingHelper.dismissLoading();
                if (addFarvoriteResult == null) {
                    titleView.restoreFavorite();
                    Utils.showToast(RecommendNewsImgActivty.this, null, null);
                    return;
                }

                if (addFarvoriteResult.getStatus() == 0) {
                    // 成功
                    Utils.showToast(RecommendNewsImgActivty.this, getResources().getString(R.string.e_favorite_succed));
                    // 成功后切换到已收藏按钮
                    titleView.setFavorite();

                    return;
                }

                titleView.restoreFavorite();

                String msg = null;
                if (addFarvoriteResult.getError() != null) {
                    msg = addFarvoriteResult.getError().getMessage();
                }
                Utils.showToast(RecommendNewsImgActivty.this, msg);
            }


            @Override
            public void onFailure(VolleyError error) {
                LoadingHelper.dismissLoading();
                titleView.restoreFavorite();
                Utils.showToast(RecommendNewsImgActivty.this);
                return;
            }
        };

        // 请求数据
        LoadingHelper.showLoading(RecommendNewsImgActivty.this);

        Map<String, String> params = new HashMap<String, String>();
        params.put("id", newsId);
        // Type 51 is the same value used by removeFavorite and loadFavoriteStatus.
        params.put("type", String.valueOf(51));
        HttpUtil.post("http://api.m.cinema.example/Favorite/Add.api", params, CommResultBean.class,
                this.favoriteAddCallback);
    }

    /**
     * Posts the news id as relateId with type 51 to the favorite-delete endpoint. Status 0 clears
     * the icon. Another status or a network error sets the icon back to favorited, while a null
     * result clears it and shows a failure toast.
     */
    private void removeFavorite() {
        this.favoriteDeleteCallback = new RequestCallback<CommResultBean>() {
            @Override
            public void onSuccess(CommResultBean deleteFarvoriteResult) {
                LoadingHelper.dismissLoading();
                if (deleteFarvoriteResult == null) {
                    titleView.restoreFavorite();
                    Utils.showToast(RecommendNewsImgActivty.this, "取消收藏失败", null);
                    return;
                }

                if (deleteFarvoriteResult.getStatus() == 0) {
                    //取消收藏成功
                    Utils.showToast(RecommendNewsImgActivty.this, getResources().getString(R.string.e_remove_favorite_succed));
                    titleView.restoreFavorite();
                    return;
                }

                //取消失败，状态还原
                titleView.setFavorite();

                String msg = null;
                if (deleteFarvoriteResult.getError() != null) {
                    msg = deleteFarvoriteResult.getError().getMessage();
                }
                Utils.showToast(RecommendNewsImgActivty.this, msg);

            }

            @Override
            public void onFailure(VolleyError error) {
                LoadingHelper.dismissLoading();
                titleView.setFavorite();
                Utils.showToast(RecommendNewsImgActivty.this);
                return;
            }
        };

        // 请求参数
        LoadingHelper.showLoading(this);

        Map<String, String> params = new HashMap<String, String>();
        params.put("relateId", newsId);
        params.put("type", String.valueOf(51));
        HttpUtil.post("http://api.m.cinema.example/Favorite/FavoriteDeleteByReletedId.api", params,
                CommResultBean.class, this.favoriteDeleteCallback);
    }

    /**
     * Asks for the related-object status with relateType 51 and this news id, then sets the icon
     * to the returned favorite state. A null, failed or empty result leaves the icon unchanged.
     */
    private void loadFavoriteStatus() {
        this.statusCallback = new RequestCallback<TargetObjStatus>() {
            @Override
            public void onSuccess(TargetObjStatus result) {
                LoadingHelper.dismissLoading();
                if (result == null || result.isFailed() || result.getObjStatus() == null) {
                    return;
                }

                // 收藏状态
                boolean isFavorite = result.getObjStatus().isFavorite();

                if (isFavorite) {
                    titleView.setFavorite();
                } else {
                    titleView.restoreFavorite();
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                LoadingHelper.dismissLoading();
            }
        };

        // 请求数据
        LoadingHelper.showLoading(RecommendNewsImgActivty.this);

        List<String> params = new ArrayList<String>();

        int postType = 51;

        params.add("" + postType);
        params.add(newsId);

        HttpUtil.get("http://api.m.cinema.example/Showtime/GetRelatedObjStatus.api?relateType={0}&relateId={1}",
                params, TargetObjStatus.class, this.statusCallback);
    }

    /**
     * Shows the article panel and moves focus to the small pager. It then posts
     * ShowNewsWebRunnable to the WebView's message queue, so the runnable runs after the current
     * UI-thread work finishes.
     */
    public void showNewsWeb(View view) {
        webContainer.setVisibility(View.VISIBLE);
        webContainer.setOverScrollMode(View.OVER_SCROLL_NEVER);
        smallPager.setFocusable(true);
        smallPager.setFocusableInTouchMode(true);
        smallPager.requestFocus();
        webView.post(new ShowNewsWebRunnable(this));
    }

    /**
     * Called on every page change, so the article panel closes when the user swipes.
     */
    public void hideWebContainer() {
        webContainer.setVisibility(View.GONE);
    }

    /**
     * Starts from the city id saved in preferences and switches to the location city's id when one
     * is set. NewsImgAdCallback handles the ad response.
     */
    protected void loadAdvertisement() {
        String locationId = FrameApplication.getInstance().getPrefsManager().getString("loc_city_id");
        if (FrameApplication.getInstance().locationCity != null) {
            locationId = FrameApplication.getInstance().locationCity.getCityId();
        }
        List<String> params = new ArrayList<String>();
        params.add(locationId);
        HttpUtil.get("http://api.m.cinema.example/Advertisement/MobileAdvertisementInfo.api?locationId={0}", params,
                ADTotalBean.class, new NewsImgAdCallback(this));
    }

    /**
     * The bottom bar's current state decides the direction. If it is visible, the title bar,
     * bottom bar, content bottom bar and divider are all hidden; otherwise all four are shown.
     */
    public void toggleBottomBar() {
        if (bottomBar.getVisibility() == View.VISIBLE) {
            titleView.setRootViewVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            findViewById(R.id.layout_content_bottom_bar).setVisibility(View.GONE);
            findViewById(R.id.bottom_bar_line).setVisibility(View.GONE);
        } else {
            titleView.setRootViewVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            findViewById(R.id.layout_content_bottom_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom_bar_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            if (titleView.getFavoriate()) {
                addFavorite();
            } else {
                removeFavorite();
            }
        } else if (resultCode == 1 && data != null) {
            currentPosition = data.getIntExtra("photo_list_position_clicked", 0);
            pager.setCurrentItem(currentPosition);
            smallPager.setCurrentItem(currentPosition);

        }

    }

}
