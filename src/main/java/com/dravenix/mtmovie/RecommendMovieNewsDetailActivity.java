/*
 * News detail screen opened with a news_id extra. onLoadData fires two independent requests: the
 * article detail and its related goods. Adding, removing and checking favorites, loading ads and
 * building the HTML are separate steps that all use the same newsId. buildHtml turns the loaded
 * newsDetail into a full page for the web view and collects jpg image URLs from the content into
 * imageUrls. Favoriting needs a login: without one the login screen opens, and the favorite action
 * is replayed in onActivityResult from the title bar's favorite state.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.NewsDetailBottomAdBean;
import com.dravenix.beans.NewsDetailMain;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.common.network.HttpUtil;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.TextUtil;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.BaseTitleView$StructType;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.mtmovie.widgets.FindNewsSkuView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AdHelper;
import com.dravenix.util.LoadingHelper;
import com.dravenix.util.WebViewUtil;
import com.dravenix.widgets.MyWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 点击推荐影片新闻进入的页面
 */
public class RecommendMovieNewsDetailActivity extends BaseActivity {

    TitleOfNormalView titleBar;
    TextView titleText;// 新闻标题
    MyWebView webView;// 新闻内容
    FindNewsSkuView skuView;

    TextView timeView;// 时间
    TextView sourceView;// 来源

    private TextView aboutMovieView;
    private ImageView aboutIconView;

    /**
     * Set from the intent in onInitVariable and reassigned by loadNewsDetail. Every favorite and
     * status request sends this value.
     */
    String newsId;// 新闻id
    private RequestCallback detailCallback;

    NewsDetailMain newsDetail;// 新闻详情

    private View.OnClickListener clickListener;// 点击监听
    FindNewsAboutMoviePersonDialog aboutDialog;// 相关弹窗
    private RequestCallback relatedGoodsCallback;// 相关推荐的回调
    RelatedGoods relatedGoods;

    /** 点击类型：0 新闻正文 1 视频 2 大图全屏*/
    final int typeNews = 0;//new image
    final int typeVideo = 1;//video
    final int typeImage = 2;//image

    boolean firstLoad = true;
    private boolean loaded = false;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setContentView(R.layout.act_find_news_detail);
        titleText = (TextView) findViewById(R.id.textView2);
        aboutMovieView = (TextView) findViewById(R.id.about_movie);
        aboutIconView = (ImageView) findViewById(R.id.textView1);
        View view = findViewById(R.id.navigationbar);
        titleBar = new TitleOfNormalView(this, view,
                BaseTitleView$StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE, "", new TitleBarListener(this));
        skuView = (FindNewsSkuView) findViewById(R.id.find_news_detail_sku);
        skuView.setActivity(this);
        initWebView();

    }

    @Override
    protected void onInitVariable() {
        Intent intent = getIntent();
        newsId = intent.getStringExtra("news_id");
        // Sets a default result of 0 before anything else, so the caller gets 0 unless a later
        // step sets another code.
        setResult(0);
        setOptionEnabled(true);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onInitEvent() {
        detailCallback = new NewsDetailCallback(this);
        clickListener = new FavoriteClickListener(this);
        relatedGoodsCallback = new RelatedGoodsCallback(this);
        aboutMovieView.setOnClickListener(clickListener);
        aboutIconView.setOnClickListener(clickListener);
    }

    @Override
    protected void onLoadData() {
        // Both requests start at once and do not wait for each other; only the detail request
        // shows the loading indicator.
        loadNewsDetail(newsId);
        loadRelatedGoods(newsId);
    }

    @Override
    protected void onPostLoad() {
    }

    @Override
    protected void onRelease() {
    }

    /**
     * 加载咨讯详情的内容
     *
     * @param newsId
     */
    private void loadNewsDetail(String newsId) {
        LoadingHelper.showLoading(this);
        // Storing the id here keeps later favorite calls aligned with the article that was
        // actually loaded.
        this.newsId = newsId;
        List<String> paramLst = new ArrayList<String>();
        paramLst.add(newsId);
        // The id fills {0}. The extra argument is 180000, which is three minutes in milliseconds.
        HttpUtil.get(
                "http://api.cinema.example/News/Detail.api?newsId={0}",
                paramLst, NewsDetailMain.class, detailCallback, 3 * 60 * 1000L);
    }

    /**
     * 加载新闻相关的商品
     *
     * @param newsId
     */
    private void loadRelatedGoods(String newsId) {
        List<String> paramLst = new ArrayList<String>();
        paramLst.add(newsId);
        // The favorite add, delete and status calls send the same type code 51.
        paramLst.add("51");// 新闻类型
        HttpUtil.get(
                "http://api.cinema.example/Search/RelatedGoodsById.api?relatedId={0}&relatedObjType={1}",
                paramLst, RelatedGoods.class, relatedGoodsCallback);
    }

    /**
     * 收藏or取消收藏<br> 需要提交到服务器的数据 */
    final void onFavoriteStatus(String isFav) {
        // Boolean.parseBoolean is true only for the text true, in any letter case; null or any
        // other value removes the favorite. Without a login, LoginActivity opens with request code
        // 1 and the action waits for onActivityResult.
        if (FrameApplication.getInstance().isLogin) {
            if (Boolean.parseBoolean(isFav)) {
                this.addFavorite();
            } else {
                this.removeFavorite();
            }
        } else {
            this.openActivityForResult(LoginActivity.class, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 together with result code 2 replays the favorite action. The title
        // bar's getFavoriate value then decides between add and remove.
        if (requestCode == 1 && resultCode == 2) {
            if (titleBar.getFavoriate()) {
                addFavorite();
            } else {
                removeFavorite();
            }
        }
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        webView = (MyWebView) findViewById(R.id.webView1);
        // Enables JavaScript, which the asset script linked by buildHtml needs in order to run;
        // zoom is turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        WebViewUtil.configure(webView);
        // These two settings come after WebViewUtil.configure, so they take precedence over any
        // layout or cache mode it sets.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebChromeHandler client = new WebChromeHandler(this);
        WebViewHandler webViewClient = new WebViewHandler(this);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(client);
    }

    private RequestCallback favoriteAddCallback = null;

    /**
     * 添加收藏
     */
    private void addFavorite() {
        // Each call builds a new callback that replaces the field. The post sends the article id
        // under the key id, with type 51.
        favoriteAddCallback = new FavoriteAddCallback(this);
        LoadingHelper.showLoading(this);
        Map<String, String> postLst = new HashMap<String, String>();
        postLst.put("id", newsId);
        postLst.put("type", String.valueOf(51));
        HttpUtil.post(
                "http://api.cinema.example/Favorite/Add.api",
                postLst, CommResultBean.class, favoriteAddCallback);
    }

    private RequestCallback favoriteDeleteCallback = null;

    /**
     * 删除新闻收藏
     */
    private void removeFavorite() {
        favoriteDeleteCallback = new FavoriteDeleteCallback(this);
        LoadingHelper.showLoading(this);
        Map<String, String> postLst = new HashMap<String, String>();
        // The delete call identifies the favorite by relateId, not by id as addFavorite does, with
        // the same type 51.
        postLst.put("relateId", newsId);
        postLst.put("type", String.valueOf(51));
        HttpUtil.post(
                "http://api.cinema.example/Favorite/FavoriteDeleteByReletedId.api",
                postLst, CommResultBean.class, favoriteDeleteCallback);
    }

    private RequestCallback objStatusCallback = null;

    /**
     * 加载收藏状态
     */
    final void loadFavoriteStatus() {
        objStatusCallback = new ObjStatusCallback(this);
        List<String> paramLst = new ArrayList<String>();
        // Order matters: the type fills {0}, relateType, and newsId fills {1}, relateId.
        paramLst.add(String.valueOf(51));
        paramLst.add(newsId);
        HttpUtil.get(
                "http://api.cinema.example/Showtime/GetRelatedObjStatus.api?relateType={0}&relateId={1}", paramLst,
                TargetObjStatus.class, objStatusCallback);
    }

    /**
     * 构建html内容
     */
    final String buildHtml() {
        // Requires newsDetail to be loaded, because every part of the page reads from it. Title,
        // time, source, author and editor are escaped through escapeHtml, while the content is
        // inserted as markup.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("<!DOCTYPE html>");
        strBuilder.append("<html>");
        strBuilder.append("<head>");
        strBuilder.append("<meta charset='utf-8'>");
        strBuilder.append("<title></title>");
        strBuilder.append("<meta name='viewport' content='width=device-width, minimum-scale=1, maximum-scale=1, user-scalable=no'>");
        strBuilder.append("<meta name='apple-mobile-web-app-status-bar-style' content='black'/>");
        strBuilder.append("<meta content='telephone=no' name='format-detection' />");
        strBuilder.append("<link href='file:///android_asset/Player/style.css' rel='stylesheet' type='text/css' />");
        strBuilder.append("<script src='file:///android_asset/Player/iphone.js' type='text/javascript'></script>");
        strBuilder.append("</head>");
        strBuilder.append("<body><div class=\"article\" >");
        // title
        strBuilder.append("<div class=\"title\">");
        strBuilder.append("<h1>");
        strBuilder.append(escapeHtml(newsDetail.getTitle()));
        strBuilder.append("</h1>");
        // time and source
        strBuilder.append("<p style=\"color:gray\">");
        // Time and source share one gray line, separated by three spaces.
        strBuilder.append(escapeHtml(newsDetail.getTime())).append("   ").append( escapeHtml(newsDetail.getSource()) );
        strBuilder.append("</p>");
        strBuilder.append("</div>");
        // content
        strBuilder.append("<div class=\"content\" style=\"overflow:hidden;word-break:break-all\">");
        strBuilder.append(newsDetail.getContent());
        // Builds the credit line. Author and editor together give (作者:A&nbsp;&nbsp;&nbsp;编辑:E);
        // only one of them gives just that part; neither adds nothing.
        if (TextUtil.stringIsNotNull(newsDetail.getAuthor())
                && TextUtil.stringIsNotNull(newsDetail.getEditor())) {
            strBuilder.append("<br>").append("(作者:").append(escapeHtml(newsDetail.getAuthor())).append("&nbsp;&nbsp;&nbsp;").append("编辑:")
                    .append(escapeHtml(newsDetail.getEditor())).append(")");
        } else if (TextUtil.stringIsNotNull(newsDetail.getAuthor())) {
            strBuilder.append("<br>").append("(作者:").append(escapeHtml(newsDetail.getAuthor())).append(")");
        } else if (TextUtil.stringIsNotNull(newsDetail.getEditor())) {
            strBuilder.append("<br>").append("(编辑:").append(escapeHtml(newsDetail.getEditor())).append(")");
        }
        strBuilder.append("</div>");
        strBuilder.append("</div></body></html>");
        // 添加大图显示需要用到的图片地址
        final Pattern pattern = Pattern.compile("<\\s*img[^<]*src\\s*=\\s*\"([^<]+jpg{1})\"[^>]*>",Pattern.CASE_INSENSITIVE);
        // Matches double-quoted img src values ending in jpg, ignoring letter case; for example,
        // <img class=x src="a/b.JPG"> adds a/b.JPG. Only the raw content is scanned, and imageUrls
        // is rebuilt on each call.
        Matcher m = pattern.matcher( newsDetail.getContent() );
        imageUrls = new ArrayList<String>();
        while ( m.find() ) {
            imageUrls.add( m.group(1) );
        }
        String bodyContent = strBuilder.toString();
        // Hides embedded players by turning every embed tag into a hidden div; for example, <embed
        // src=v> becomes <div style="display:none"  src=v>. This replacement runs over the whole
        // page.
        bodyContent = bodyContent.replace("<embed", "<div style=\"display:none\" ").replace("</embed>", "</div>");
        strBuilder.delete(0, strBuilder.length());
        return bodyContent;
    }

    private static String escapeHtml(Object value) {
        // String.valueOf turns null into the text null, so a missing field shows as that word.
        // htmlEncode then escapes characters such as < and &.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    ArrayList<String> imageUrls;
    ScrollView scrollView;
    Gallery gallery;

    /**
     * 加载广告
     */
    final void loadAd() {
        final ADWebView adView = (ADWebView) findViewById(R.id.ad1);
        final ImageView adSeperateImg = (ImageView)findViewById(R.id.newsdetail_ad_seperated);
        final String currCityId;
        // Takes the city id from the current location info when present, otherwise from the stored
        // loc_city_id; the result fills the locationId placeholder.
        if (FrameApplication.getInstance().locationInfo == null) {
            currCityId = FrameApplication.getInstance().getPrefs().getString("loc_city_id");
        } else {
            currCityId = FrameApplication.getInstance().locationInfo.getCityId();
        }
        List<String> paramLst = new ArrayList<String>();
        paramLst.add(currCityId);
        // Hands the ad view and its separator image to the callback along with the response.
        HttpUtil.get("http://api.cinema.example/Advertisement/MobileAdvertisementInfo.api?locationId={0}", paramLst, ADTotalBean.class, new AdCallback(this, adView, adSeperateImg));
    }

    /**
     * 底部广告
     */
    final void loadBottomAd(){
        Class<NewsDetailBottomAdBean> clazz = NewsDetailBottomAdBean.class;
        final AdHelper mAdHelper = new AdHelper();
        final ImageView imageView = (ImageView)findViewById(R.id.recommendation);
        final ImageView newsRecommendedSeperated = (ImageView)findViewById(R.id.newsdetail_recommend_seperated);
        // Sends no URL parameters; the image view, its separator and a new AdHelper are passed to
        // the callback.
        HttpUtil.get("http://api.cinema.example/Advertisement/NewsDetailBottom.api",clazz , new BottomAdCallback(this,imageView,newsRecommendedSeperated,mAdHelper));
    }
}
