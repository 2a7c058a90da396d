/*
 * Shows one film review. It fetches the review by the "reviewid" extra, fills the header views,
 * rating, counts and images from the response, and renders the body in a WebView. The activity
 * listens to both the title bar, which handles share and favorite, and the bottom comments bar,
 * which opens the comment list, posts comments and shows related movies and people. Favorite and
 * status calls send type 6 with the review id, and the title icon is set back when a change fails.
 * Ads are requested alongside the detail.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.ReviewDetailMainBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.common.network.HttpUtil;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.ITitleViewLActListener;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.BottomCommentsNumberView;
import com.dravenix.mtmovie.widgets.BottomCommentsNumberView.BottomCommentsNumberActionType;
import com.dravenix.mtmovie.widgets.BottomCommentsNumberView.IBottomCommentsNumberActListener;
import com.dravenix.mtmovie.widgets.BottomNormalView;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.LoadingHelper;
import com.dravenix.util.MovieFrameImageHelper;
import com.dravenix.util.Utils;
import com.dravenix.util.WebViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 影评详情
 *
 */
public class RecommendReviewDetailActivity extends BaseActivity implements ITitleViewLActListener,
        IBottomCommentsNumberActListener {

    /**
     * Read from the "reviewid" extra in initData and sent with every request and with the share
     * sheet.
     */
    private String reviewId;

    TitleOfNormalView titleView;

    TextView commentTitleView;
    TextView userNameView;
    TextView userRateView;
    TextView userCommentsView;
    WebView contentWebView;
    ImageView moviePhotoView;
    ImageView userHeaderView;
    TextView userTimeView;
    /**
     * Null until the detail request succeeds. The comment handlers check it before reading the
     * count.
     */
    ReviewDetailMainBean reviewDetail;


    private RequestCallback reviewCallback;

    /**
     * Bottom bar with the comment count, comment entry and send action. It reports back through
     * onEvent.
     */
    BottomCommentsNumberView commentsView;

    BottomNormalView aboutView;

    /**
     * Built only when the review has relations. While it is null, the about button shows a toast
     * instead.
     */
    FindNewsAboutMoviePersonDialog relatedDialog;
    ADWebView adWebView;

    /**
     * Wraps the review body, inserted without escaping, in a page that links the review stylesheet
     * and script from the app assets. It also turns each embed element into a hidden div.
     */
    private String buildHtml(String content) {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"")
                .append(" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">")
                .append("<html xmlns=\"http://www.w3.org/1999/xhtml\">").append("<head>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>")
                .append("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=7\"/>").append("<title>iphone</title>")
                .append("<link href=\"file:///android_asset/Player/reviewStyle.css\" rel=\"stylesheet\" type=\"text/css\" />")
                .append("<script src='file:///android_asset/Player/review.js' type='text/javascript'></script>")
                .append("</head>").append("<body>")
                .append("<div class=\"article\" >")
                .append("<div class=\"content\" style=\"padding-bottom:3em;text-indent:2em;overflow:hidden;word-break:break-all\">")
                .append(content).append("</div></div></body></html>");
        String result = builder.toString();
        result = result.replace("<embed", "<div style=\"display:none\" ");
        result = result.replace("</embed>", "</div>");
        return result;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_detail);

        EventScrollView scrollView = (EventScrollView) findViewById(R.id.comments_scroll);
        scrollView.setListener(new ReviewScrollListener(this));

        View rootview1 = findViewById(R.id.comments_title);
        // 创建标题栏
        titleView = new TitleOfNormalView(this, rootview1, StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE, null, this);

        View rootview = findViewById(R.id.comments_view);
        commentsView = new BottomCommentsNumberView(this, rootview, null, this);
        // Keeps the comments bar on screen after a comment is sent.
        commentsView.setHideAfterSend(false);

        View about = findViewById(R.id.about_view);
        aboutView = new BottomNormalView(this, about, this);
        Intent intent = getIntent();

        if ("find".equalsIgnoreCase(intent.getStringExtra("activity_from"))) {
            commentsView.setVisibility(View.INVISIBLE);
            aboutView.setVisibility(View.VISIBLE);
            fromFind = true;
        }
        commentTitleView = (TextView) findViewById(R.id.comment_title);
        userNameView = (TextView) findViewById(R.id.user_name);
        userRateView = (TextView) findViewById(R.id.user_rate);
        userCommentsView = (TextView) findViewById(R.id.user_comments);
        contentWebView = (WebView) findViewById(R.id.comments_content_webView);
        // WebViewUtil.initWebView runs first, so the chrome client and settings set after it take
        // effect last.
        WebViewUtil.initWebView(contentWebView);
        contentWebView.setWebChromeClient(new ReviewWebChromeClient(this));
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
        contentWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        moviePhotoView = (ImageView) findViewById(R.id.movie_photo);
        userHeaderView = (ImageView) findViewById(R.id.user_header);
        userTimeView = (TextView) findViewById(R.id.user_time);
        // MoviePhotoClickListener handles taps on the movie image and is given this activity.
        moviePhotoView.setOnClickListener(new MoviePhotoClickListener(this));
        adWebView = (ADWebView) findViewById(R.id.ad1);

    }

    @Override
    protected void initData() {
        setPortrait(true);
        Intent intent = getIntent();

        reviewId = intent.getStringExtra("reviewid");
        fromFind = false;
    }

    @Override
    protected void addListener() {
        // On success with a result, fills every header view, renders the body and sets the comment
        // badge. It then builds the relations dialog and, when logged in, asks for the favorite
        // state. A null result or a network error shows the loading_pic view instead.
        this.reviewCallback = new RequestCallback<ReviewDetailMainBean>() {
            @Override
            public void onSuccess(ReviewDetailMainBean result) {
                LoadingHelper.dismissLoading();
                if (result != null) {
                    reviewDetail = result;
                    //影评详情
                    commentTitleView.setText(reviewDetail.getTitle());
                    //用户名
                    userNameView.setText(reviewDetail.getUserNickName());
                    //评分
                    float rate = reviewDetail.getUserRateAvg();
                    // A rate of 8.5 is shown as "(8.5分)".
                    userRateView.setText("(" + rate + "分)");
                    //人数
                    String countText = reviewDetail.getUserCount() + "人觉得有用/" + reviewDetail.getUserCountTotal()
                            + "人参与得分";
                    userCommentsView.setText(countText);
                    //电影图
                    MovieFrameImageHelper.with(RecommendReviewDetailActivity.this)
                            .setImageUrlWithPlaceHolder(moviePhotoView,
                                    reviewDetail.getMovieImage(), R.drawable.mocentment_and_review_img_default);
                    //用户头像
                    MovieFrameImageHelper.with(RecommendReviewDetailActivity.this)
                            .setImageUrlWithPlaceHolder(userHeaderView,
                                    reviewDetail.getUserImage(), R.drawable.mocentment_and_review_img_default);
                    userTimeView.setText(reviewDetail.getTimeText());
                    //网页
                    contentWebView.loadDataWithBaseURL("", buildHtml(reviewDetail.getBody()), "text/html", "UTF-8",
                            null);

                    // A count above 99 shows "99+", 0 or below hides the number view, and any
                    // other count is shown as is.
                    if (reviewDetail.getCommentCount() > 99) {
                        commentsView.setCommentsNumberTitleViewText("99+");
                    }
                    else if (reviewDetail.getCommentCount() <= 0) {
                        commentsView.setVisibilityCommentsNumberTitleView(View.GONE);
                    }
                    else {
                        commentsView.setCommentsNumberTitleViewText("" + reviewDetail.getCommentCount());
                    }
                    if (reviewDetail.getRelations() != null && reviewDetail.getRelations().size() > 0) {
                        relatedDialog = new FindNewsAboutMoviePersonDialog(RecommendReviewDetailActivity.this,
                                R.style.SelectSeatChangeDialogStyle, reviewDetail.getRelations());
                    }

                    if (FrameApplication.getInstance().isLogin) {
                        loadFavoriteStatus();
                    }
                }
                else {
                    findViewById(R.id.loading_pic).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                LoadingHelper.dismissLoading();
                findViewById(R.id.loading_pic).setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    protected void requestData() {
        // 请求数据
        LoadingHelper.showLoading(RecommendReviewDetailActivity.this);
        List<String> urls = new ArrayList<String>();
        urls.add(reviewId);
        // The id fills the single placeholder of the detail URL.
        HttpUtil.get("http://api.m.cinema.example/Review/Detail.api?reviewId={0}", urls, ReviewDetailMainBean.class,
                this.reviewCallback, 3 * 60 * 1000);
        loadAdvertisement();
    }

    @Override
    protected void onUnloadData() {
    }

    @Override
    public void onEvent(ActionType type, String param) {
        if (ActionType.TYPE_SHARE == type) {
            // 弹出分享框
            ShareView view = new ShareView(this);
            view.setValues(reviewId, "6", null, null, null);
            view.showActionSheet();
        }
        else if (ActionType.TYPE_FAVORITE == type) {
            // 收藏或者取消收藏
            if (FrameApplication.getInstance().isLogin) {
                boolean isFavorite = Boolean.valueOf(param);

                if (isFavorite) {
                    addFavorite();
                }
                else {
                    removeFavorite();
                }
            }
            else {
                titleView.restoreFavorite();
                Intent intent = new Intent();
                this.startActivity(LoginActivity.class, intent);
            }
        }
    }

    @Override
    public void onEvent(BottomCommentsNumberActionType type, String param) {
        if (BottomCommentsNumberActionType.TYPE_COMMENTS_ICON_CLICKED == type) {
            // 跳转到影评的评论列表
            Intent intent = new Intent();
            intent.putExtra("reviewid", reviewId);
            if (reviewDetail != null) {
                intent.putExtra("comment_size", reviewDetail.getCommentCount());
            }
            startActivity(RecommendCommentActivity.class, intent);
        }
        else if (BottomCommentsNumberActionType.TYPE_COMMENTS_SEND == type) {
            // 发表评论
            doPostComment(param);
        }
        else if (BottomCommentsNumberActionType.TYPE_ABOUT_BTN_CLICKED == type) {
            // 工具栏内"相关"按钮点击
            if (relatedDialog != null) {
                relatedDialog.showActionSheet();
            }
            else {
                Toast toast = Toast.makeText(this, "无关联电影/影人", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }
        else if (BottomCommentsNumberActionType.TYPE_REPLAY_CLICKED == type) {
            // 回复评论<跳转到影评的评论列表>
            Intent intent = new Intent();
            intent.putExtra("reviewid", reviewId);
            if (reviewDetail != null) {
                intent.putExtra("comment_size", reviewDetail.getCommentCount());
            }
            startActivity(RecommendCommentActivity.class, intent);
        }
    }

    boolean fromFind = false;

    /**
     * Empty or null text shows a prompt and sends nothing. Otherwise it posts the review id,
     * commentId "0" and the text. A false or null result, or a network error, shows a failure
     * toast.
     */
    protected void doPostComment(String comment) {

        if (TextUtils.isEmpty(comment)) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
        }
        else {
            // 请求数据
            Map<String, String> params = new HashMap<String, String>();
            params.put("reviewId", reviewId);
            params.put("commentId", "0");
            params.put("content", comment);
            HttpUtil.post("http://api.m.cinema.example/Review/commentpost.api", params, SuccessBean.class,
                    new RequestCallback<SuccessBean>() {
                        @Override
                        public void onSuccess(SuccessBean result) {
                            // Only a non-null result that reports success counts.
                            if (result != null && result.isSuccess()) {
                                Intent signinIntent = new Intent();
                                signinIntent.putExtra("status", 2);
                                // The result intent with "status" 2 is set before onBackPressed,
                                // so the caller receives it when this screen finishes.
                                setResult(Activity.RESULT_OK, signinIntent);
                                if (reviewDetail != null) {
                                    // The local count rises by one, so 5 becomes 6 in the bar
                                    // without a reload.
                                    reviewDetail.setCommentCount(reviewDetail.getCommentCount() + 1);
                                    commentsView
                                            .setCommentsNumberTitleViewText("" + reviewDetail.getCommentCount());
                                }
                                onBackPressed();
                            }
                            else {
                                Toast.makeText(RecommendReviewDetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(VolleyError error) {
                            Toast.makeText(RecommendReviewDetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private RequestCallback favoriteAddCallback = null;
    private RequestCallback favoriteDeleteCallback = null;
    private RequestCallback statusCallback = null;

    /**
     * Posts the review id with type 6 to the favorite-add endpoint while a loading indicator is
     * shown. Only status 0 marks the icon as favorited. A null result, another status or a network
     * error sets it back, and the server's error message is shown when present.
     */
    private void addFavorite() {
        this.favoriteAddCallback = new RequestCallback<CommResultBean>() {
            @Override
            public void onSuccess(CommResultBean addFarvoriteResult) {
                LoadingHelper.dismissLoading();
                if (addFarvoriteResult == null) {
                    titleView.restoreFavorite();
                    Utils.showToast(RecommendReviewDetailActivity.this, null, null);
                    return;
                }

                if (addFarvoriteResult.getStatus() == 0) {
                    // 成功
                    titleView.setFavorite();
                    Utils.showToast(RecommendReviewDetailActivity.this,
                            getResources().getString(R.string.e_favorite_succed));
                    return;
                }

                titleView.restoreFavorite();

                String msg = null;
                if (addFarvoriteResult.getError() != null) {
                    msg = addFarvoriteResult.getError().getMessage();
                }
                Utils.showToast(RecommendReviewDetailActivity.this, msg);
            }

            @Override
            public void onFailure(VolleyError error) {
                LoadingHelper.dismissLoading();
                titleView.restoreFavorite();
                Utils.showToast(RecommendReviewDetailActivity.this);
                return;
            }
        };

        // 请求数据
        LoadingHelper.showLoading(RecommendReviewDetailActivity.this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", reviewId);
        // Type 6 is the same value used by removeFavorite, loadFavoriteStatus and the share call.
        params.put("type", String.valueOf(6));
        HttpUtil.post("http://api.m.cinema.example/Favorite/Add.api", params, CommResultBean.class,
                this.favoriteAddCallback);
    }

    /**
     * Posts the review id as relateId with type 6 to the favorite-delete endpoint. Status 0 clears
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
                    Utils.showToast(RecommendReviewDetailActivity.this, "取消收藏失败", null);
                    return;
                }

                if (deleteFarvoriteResult.getStatus() == 0) {
                    // 成功
                    titleView.restoreFavorite();
                    Utils.showToast(RecommendReviewDetailActivity.this,
                            getResources().getString(R.string.e_remove_favorite_succed));

                    return;
                }
                titleView.setFavorite();

                String msg = null;
                if (deleteFarvoriteResult.getError() != null) {
                    msg = deleteFarvoriteResult.getError().getMessage();
                }
                Utils.showToast(RecommendReviewDetailActivity.this, msg);

            }

            @Override
            public void onFailure(VolleyError error) {
                LoadingHelper.dismissLoading();
                titleView.setFavorite();
                Utils.showToast(RecommendReviewDetailActivity.this);
                return;
            }
        };

        // 请求参数
        LoadingHelper.showLoading(RecommendReviewDetailActivity.this);

        Map<String, String> params = new HashMap<String, String>();
        params.put("relateId", reviewId);
        params.put("type", String.valueOf(6));
        HttpUtil.post("http://api.m.cinema.example/Favorite/FavoriteDeleteByReletedId.api", params,
                CommResultBean.class, this.favoriteDeleteCallback);
    }

    /**
     * 加载收藏状态
     */
    final void loadFavoriteStatus() {
        // Its only caller is the detail callback, and only when the user is logged in. It sets the
        // icon to the returned favorite state, and ignores a null, failed or empty result as well
        // as network errors.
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
                }
                else {
                    titleView.restoreFavorite();
                }
            }

            @Override
            public void onFailure(VolleyError error) {

            }
        };

        List<String> params = new ArrayList<String>();
        int postType = 6;

        // relateType and relateId fill the two URL placeholders in that order.
        params.add("" + postType);
        params.add("" + reviewId);

        HttpUtil.get("http://api.m.cinema.example/Showtime/GetRelatedObjStatus.api?relateType={0}&relateId={1}",
                params, TargetObjStatus.class, this.statusCallback);
    }

    private void loadAdvertisement() {
        // The location city's id wins when one is set. The saved preference id is used only when
        // no location city is set. ReviewAdCallback handles the response.
        String locationId;
        if (FrameApplication.getInstance().locationCity == null) {
            locationId = FrameApplication.getInstance().getPrefsManager().getString("loc_city_id");
        }
        else {
            locationId = FrameApplication.getInstance().locationCity.getCityId();
        }
        List<String> params = new ArrayList<String>();
        params.add(locationId);
        HttpUtil.get("http://api.m.cinema.example/Advertisement/MobileAdvertisementInfo.api?locationId={0}", params,
                ADTotalBean.class, new ReviewAdCallback(this));
    }

    @Override
    protected void onRefreshData() {

    }
}
