/*
 * Shows one film review fetched by its id. requestData asks for the review detail and an advert,
 * and the detail callback built in initEvents fills the header views, the rating, the images and a
 * WebView holding the review body wrapped in a local HTML template. The loading dialog shown in
 * requestData is closed by that callback for guests, but for logged-in users only once
 * loadFavoriteStatus answers. Title bar actions (share, favorite) and bottom bar actions
 * (comments, reply, about) come back through the two onEvent overloads. fromFind, taken from the
 * launching intent, swaps the comment bar for the about bar and makes the detail callback build
 * the related-object dialog.
 */
package com.dravenix.mtmovie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.VolleyImageURLManager;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.CommResultBean;
import com.dravenix.beans.Relation;
import com.dravenix.beans.ReviewDetailMainBean;
import com.dravenix.beans.ReviewRelatedObjBean;
import com.dravenix.beans.SuccessBean;
import com.dravenix.beans.TargetObjStatus;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.BaseTitleView.ActionType;
import com.dravenix.mtmovie.widgets.BaseTitleView.StructType;
import com.dravenix.mtmovie.widgets.BottomCommentsNumberView;
import com.dravenix.mtmovie.widgets.BottomCommentsNumberView.BottomCommentsNumberActionType;
import com.dravenix.mtmovie.widgets.BottomNormalView;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.mtmovie.widgets.EventScrollView.IEventScrollViewListener;
import com.dravenix.mtmovie.widgets.EventScrollView.ScrollViewEventType;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.LoadingDialogUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.AccountBindUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity passes itself as listener to both the title bar and the bottom bars, so their
 * clicks end up in the matching onEvent overload below.
 */
public class FindFilmReviewDetailActivity extends BaseActivity implements
        BaseTitleView.ITitleViewLActListener,
        BottomCommentsNumberView.IBottomCommentsNumberActListener {

    private TextView titleView;

    private TextView nicknameView;

    private TextView ratingView;

    private TextView relatedTitleView;

    private WebView contentWebView;

    private ImageView moviePhotoView;

    private ImageView userHeaderView;

    private TextView timeView;

    private BottomCommentsNumberView commentsView;

    private BottomNormalView aboutView;

    private TitleOfNormalView titleBarView;

    /**
     * Id read from the "reviewid" extra; it is sent as reviewId, id or relateId in every request
     * and passed on to the share sheet and the comment screens.
     */
    private String reviewId;

    /**
     * Built in initEvents and used by requestData, so initEvents must have run before requestData
     * or the detail request gets a null callback.
     */
    private RequestCallback reviewDetailCallback;

    /**
     * Stays null until the detail request succeeds; click handlers check it and do nothing, or
     * leave out the comment count, while it is null.
     */
    private ReviewDetailMainBean reviewDetail;

    /**
     * Created only when the page came from the find screen and the review has a related object
     * with a positive id; a null value makes the about button show a toast instead.
     */
    private FindNewsAboutMoviePersonDialog aboutDialog;

    private ADWebView adView;

    /**
     * Reset to false in initVariables and set to true in initView when the "activity_from" extra
     * equals "find" in any letter case.
     */
    private boolean fromFind = false;

    @Override
    protected void initEvents() {
        reviewDetailCallback = new RequestCallback() {

            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onSuccess(Object result) {
                // For a logged-in user the loading dialog stays up while the favorite status is
                // fetched, and loadFavoriteStatus closes it in either of its callbacks; guests
                // have nothing more to wait for, so it is closed here.
                if (FrameApplication.getInstance().isLogin) {
                    loadFavoriteStatus();
                } else {
                    LoadingDialogUtil.dismissLoadingDialog();
                }
                reviewDetail = (ReviewDetailMainBean) result;
                if (reviewDetail != null) {
                    // Only the find-screen layout shows the about bar, so the dialog and its
                    // comment count are built only in that case.
                    if (fromFind) {
                        ReviewRelatedObjBean relatedObj = reviewDetail.getRelatedObj();
                        // A related object with id 0 or less counts as absent, so aboutDialog
                        // stays null and the about button reports that nothing is linked.
                        if (relatedObj != null && relatedObj.getId() > 0) {
                            // The dialog takes a list of Relation, so the single related object is
                            // copied field by field into a one-element list.
                            List<Relation> beans = new ArrayList<>();
                            Relation relation = new Relation();
                            relation.setId(relatedObj.getId());
                            relation.setType(relatedObj.getType());
                            relation.setRating(relatedObj.getRating());
                            relation.setImage(relatedObj.getImage());
                            relation.setName(relatedObj.getName());
                            relation.setReleaseDate(relatedObj.getReleaseDate());
                            relation.setRelaseLocation(relatedObj.getReleaseLocation());
                            beans.add(relation);
                            aboutDialog = new FindNewsAboutMoviePersonDialog(
                                    FindFilmReviewDetailActivity.this,
                                    R.style.SelectSeatChangeDialogStyle, beans);
                        }
                        aboutView.setCommentsNum(reviewDetail.getCommentCount());
                    }
                    commentsView.setCommentsNum(reviewDetail.getCommentCount());
                    titleView.setText(reviewDetail.getTitle());
                    nicknameView.setText(reviewDetail.getNickname());
                    if (!TextUtils.isEmpty(reviewDetail.getRating())) {
                        // Float.valueOf throws NumberFormatException for text that is not a
                        // number, so the rating is expected to be numeric; "0" or "-1" hides the
                        // view, while "7.5" is shown as written.
                        if (Float.valueOf(reviewDetail.getRating()) > 0) {
                            ratingView.setText(reviewDetail.getRating());
                        } else {
                            // INVISIBLE rather than GONE keeps the rating's space in the layout,
                            // so nearby views do not move.
                            ratingView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ratingView.setVisibility(View.INVISIBLE);
                    }
                    timeView.setText(reviewDetail.getTime());

                    imageLoader.displayImage(reviewDetail.getUserImage(),
                            userHeaderView, VolleyImageURLManager.ImageStyle.THUMB, null);
                    if (reviewDetail.getRelatedObj() != null) {
                        // An empty or null related title gives just the surrounding characters
                        // with nothing between them, so the text never shows "null".
                        String temTitle = String.format("评《%s》", TextUtils
                                .isEmpty(reviewDetail.getRelatedObj().getTitle()) ? "" : reviewDetail
                                .getRelatedObj().getTitle());
                        relatedTitleView.setText(temTitle);
                        // The movie image request is skipped when there is no image URL, so
                        // moviePhotoView keeps whatever the layout set.
                        if (!TextUtils.isEmpty(reviewDetail.getRelatedObj().getImage())) {
                            imageLoader.displayImage(reviewDetail.getRelatedObj().getImage(),
                                    moviePhotoView,
                                    VolleyImageURLManager.ImageStyle.STANDARD, null);
                        }
                    }
                    // onDestroy sets contentWebView to null, so a reply that arrives after the
                    // activity is destroyed skips loading the body.
                    if (contentWebView != null && reviewDetail != null) {

                        contentWebView.loadDataWithBaseURL(null,
                                buildReviewHtml(reviewDetail.getContent()), "text/html", "UTF-8",
                                null);
                    }

                }
            }

            @Override
            public void onFail(Exception result) {
                // On failure only the dialog is closed; the views keep their layout defaults and
                // reviewDetail stays null.
                LoadingDialogUtil.dismissLoadingDialog();
            }

        };
    }

    /**
     * Sends the add-favorite request; the title bar star follows the server's success flag, and on
     * success result code 1003 is set for the caller.
     */
    private void addFavorite() {
        RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.dismissLoadingDialog();
                CommResultBean rb = (CommResultBean) result;
                titleBarView.setFavoriate(rb.isSuccess());
                if (rb.isSuccess()) {
                    Toast.makeText(FindFilmReviewDetailActivity.this, "已添加到我的收藏", Toast.LENGTH_SHORT)
                            .show();
                    setResult(1003);
                } else {
                    Toast.makeText(FindFilmReviewDetailActivity.this, "收藏失败 " + rb.getError(),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismissLoadingDialog();
                Toast.makeText(FindFilmReviewDetailActivity.this, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
            }

        };
        LoadingDialogUtil.showLoadingDialog(this);
        Map<String, String> params = new ArrayMap<String, String>(2);
        params.put("id", reviewId);
        // Type code 6 is the same value used by removeFavorite, loadFavoriteStatus and the share
        // sheet for this review.
        params.put("type", String.valueOf(6));
        HttpRequestUtil.post(
                "https://api.movies.example/Favorite/Add.api",
                params,
                CommResultBean.class, callback);
    }

    /**
     * Removes the favorite by related id; on success the star is cleared, on failure it stays set,
     * because the flag is inverted before setFavoriate.
     */
    private void removeFavorite() {
        RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.dismissLoadingDialog();
                CommResultBean rb = (CommResultBean) result;
                // Inverted because success here means the review is no longer a favorite, so for
                // example isSuccess true gives setFavoriate(false).
                titleBarView.setFavoriate(!rb.isSuccess());
                if (rb.isSuccess()) {
                    Toast
                            .makeText(FindFilmReviewDetailActivity.this,
                                    "已取消收藏",
                                    Toast.LENGTH_SHORT)
                            .show();
                    setResult(1003);
                } else {
                    Toast.makeText(FindFilmReviewDetailActivity.this, "取消收藏失败" + rb.getError(),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismissLoadingDialog();
                Toast.makeText(FindFilmReviewDetailActivity.this, exception.getLocalizedMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
            }

        };
        LoadingDialogUtil.showLoadingDialog(this);
        Map<String, String> params = new ArrayMap<String, String>(2);
        params.put("relateId", reviewId);
        params.put("type", String.valueOf(6));
        HttpRequestUtil
                .post("https://api.movies.example/Favorite/FavoriteDeleteByReletedId.api",
                        params,
                        CommResultBean.class, callback);
    }

    /**
     * 获取关联对象关注状态
     */
    private void loadFavoriteStatus() {
        RequestCallback callback = new RequestCallback() {

            @Override
            public void onSuccess(Object result) {
                LoadingDialogUtil.dismissLoadingDialog();
                TargetObjStatus t = (TargetObjStatus) result;
                // Only an isFavorite value of exactly 1 turns the star on; any other value, 0
                // included, leaves it off.
                titleBarView.setFavoriate(1 == t.getIsFavorite());
            }

            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtil.dismissLoadingDialog();
            }

        };
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("relateType", String.valueOf(6));
        params.put("relateId", reviewId);
        HttpRequestUtil
                .get("https://api.movies.example/Showtime/GetRelatedObjStatus.api?", params,
                        TargetObjStatus.class, callback);
    }

    @Override
    protected void initVariables() {
        setPageStatisticsEnabled(true);
        Intent intent = getIntent();
        reviewId = intent.getStringExtra("reviewid");
        // The find-screen flag is cleared here and decided later in initView from the intent.
        fromFind = false;
        // pageLabel is kept on the base class and goes with the page statistics turned on just
        // above.
        pageLabel = "articleDetail";

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_detail);
        EventScrollView scroll = (EventScrollView) findViewById(R.id.comments_scroll);
        scroll.setListener(new IEventScrollViewListener() {

            @Override
            public void onEvent(ScrollViewEventType type, Object arg) {
                // Two separate checks, not else-if, so each event type is handled on its own.
                if (ScrollViewEventType.TYPE_EXIT == type) {
                    finish();
                }
                if (ScrollViewEventType.TYPE_SCROLL_CHANGED == type) {
                    // Scrolling hides the comment bar's keyboard, so typing and scrolling do not
                    // overlap.
                    commentsView.hideKeyboard();
                }

            }

        });
        View titleView = findViewById(R.id.comments_title);
        titleBarView = new TitleOfNormalView(this, titleView,
                StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE,
                null, this);

        View commentsNumView = findViewById(R.id.comments_view);
        commentsView = new BottomCommentsNumberView(this, commentsNumView, null, this);
        // The comment bar stays visible after a send, so the user can see the result toast next to
        // the input.
        commentsView.setHideAfterSend(false);

        View aboutOb = findViewById(R.id.about_view);
        aboutView = new BottomNormalView(this, aboutOb, this);
        Intent intent = getIntent();
        // equalsIgnoreCase on the literal tolerates a missing extra: a null argument just returns
        // false.
        if ("find".equalsIgnoreCase(intent.getStringExtra("activity_from"))) {
            commentsView.setVisibility(View.INVISIBLE);
            aboutView.setVisibility(View.VISIBLE);
            fromFind = true;
        }
        this.titleView = (TextView) findViewById(R.id.comment_title);
        nicknameView = (TextView) findViewById(R.id.user_name);
        ratingView = (TextView) findViewById(R.id.user_rate);
        relatedTitleView = (TextView) findViewById(R.id.user_comments);
        contentWebView = (WebView) findViewById(R.id.comments_content_webView);
        // The account binding is applied before the clients and settings below, on the same
        // WebView instance.
        AccountBindUtil.bindAccount(contentWebView);
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts and confirms from page script are answered with confirm at once and true
                // is returned, so no dialog is ever shown and a confirm always reads as accepted.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }
        });
        contentWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load of any resource whose certificate check
                // fails, instead of going on.
                handler.cancel();
            }

        });
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN fits the review text to the screen width, which, together with break-all
        // in the template, keeps long words from widening the page.
        contentWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when stale, going to the network
        // only on a cache miss.
        contentWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        moviePhotoView = (ImageView) findViewById(R.id.movie_photo);
        userHeaderView = (ImageView) findViewById(R.id.user_header);
        timeView = (TextView) findViewById(R.id.user_time);
        moviePhotoView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Before the detail arrives, or when the review has no related object, a tap does
                // nothing.
                if (reviewDetail != null && reviewDetail.getRelatedObj() != null) {
                    Intent intent = new Intent();
                    // The related id is a number but MovieInfoActivity receives it as a string
                    // extra.
                    intent.putExtra("movie_id",
                            String.valueOf(reviewDetail.getRelatedObj().getId()));
                    openActivity(MovieInfoActivity.class, intent);
                }

            }
        });

        adView = (ADWebView) findViewById(R.id.ad1);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestData() {
        LoadingDialogUtil.showLoadingDialog(this);
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("reviewId", reviewId);
        HttpRequestUtil.get("https://api.movies.example/Review/Detail.api?",
                params, ReviewDetailMainBean.class, reviewDetailCallback,
                180000L);
        loadAd();
    }

    @Override
    protected void releaseResource() {

    }

    @Override
    public void onEvent(ActionType type, String arg) {
        // Share passes the review id and type "6" and leaves the other three share values null.
        if (ActionType.TYPE_SHARE == type) {
            ShareView shareView = new ShareView(this);
            shareView.setValues(reviewId,
                    "6",
                    null, null, null);
            shareView.showActionSheet();
        } else if (ActionType.TYPE_FAVORITE == type) {
            // For guests the star is put back to its earlier state before the login screen opens,
            // since the tap has already flipped it.
            if (!FrameApplication.getInstance().isLogin) {
                titleBarView.restoreFavorite();
                openActivity(LoginActivity.class);
            } else {
                // Boolean.valueOf is true only for "true" in any letter case, so "true" adds the
                // favorite and anything else, null included, removes it.
                if (Boolean.valueOf(arg)) {
                    addFavorite();
                } else {
                    removeFavorite();
                }
            }
        }
    }

    @Override
    public void onEvent(BottomCommentsNumberActionType type, String arg) {
        // The comments icon and the reply button both open RecommendCommentActivity with the same
        // extras; comment_size is left out when the detail has not loaded.
        if (BottomCommentsNumberActionType.TYPE_COMMENTS_ICON_CLICKED == type) {
            Intent intent = new Intent();
            intent.putExtra("reviewid", reviewId);
            if (reviewDetail != null) {
                intent.putExtra(
                        "comment_size",
                        reviewDetail.getCommentCount());
            }
            openActivity(RecommendCommentActivity.class, intent);
        } else if (BottomCommentsNumberActionType.TYPE_COMMENTS_SEND == type) {
            // Empty or null text only shows a prompt toast and sends nothing.
            if (TextUtils.isEmpty(arg)) {
                Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
            } else {
                Map<String, String> params = new ArrayMap<String, String>(3);
                params.put("reviewId", reviewId);
                // Comment id "0" is sent with every new comment; either outcome only shows a
                // toast, so the comment count shown does not change.
                params.put("commentId", "0");
                params.put("content", arg);
                HttpRequestUtil.post("https://api.movies.example/Review/commentpost.api",
                        params,
                        SuccessBean.class,
                        new RequestCallback() {

                            @Override
                            public void onFail(Exception exception) {
                                Toast.makeText(FindFilmReviewDetailActivity.this, "提交评论失败",
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }

                            @Override
                            public void onSuccess(Object result) {
                                Toast.makeText(FindFilmReviewDetailActivity.this, "提交评论成功",
                                        Toast.LENGTH_SHORT)
                                        .show();

                            }

                        });
            }

        } else if (BottomCommentsNumberActionType.TYPE_ABOUT_BTN_CLICKED == type) {
            // aboutDialog is set only by the detail callback on the find path, so before that
            // reply, or without a related object, the centred toast is shown.
            if (aboutDialog != null) {
                aboutDialog.showActionSheet();
            } else {
                Toast toast = Toast.makeText(this, "无关联电影/影人", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else if (BottomCommentsNumberActionType.TYPE_REPLAY_CLICKED == type) {
            Intent intent = new Intent();
            intent.putExtra("reviewid", reviewId);
            if (reviewDetail != null) {
                intent.putExtra(
                        "comment_size",
                        reviewDetail.getCommentCount());
            }
            openActivity(RecommendCommentActivity.class, intent);
        }

    }

    /**
     * The review body goes inside a content div nested in an article div; the two closing div tags
     * added later close them in that order.
     */
    private String buildReviewHtml(String html) {
        String model = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Security-Policy\" content=\"script-src file:; object-src 'none'\"/><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><meta http-equiv=\"X-UA-Compatible\" content=\"IE=7\"/><title>iphone</title><link href=\"file:///android_asset/Player/reviewStyle.css\" rel=\"stylesheet\" type=\"text/css\" /><script src='file:///android_asset/Player/review.js' type='text/javascript'></script></head><body><div class=\"article\" >";
        // Java string concatenation turns a null body into the text "null", so a missing body
        // shows that word rather than failing.
        html = "<div class=\"content\" style=\"padding-bottom:3em;text-indent:2em;overflow:hidden;word-break:break-all\">"
                + html;
        html = model + html + "</div></div></body></html>";
        // The replacement runs on the whole page after the template is added; the template
        // contains no embed tags, so only tags from the review change, and because String.replace
        // is exact and case-sensitive, uppercase EMBED tags are left as they are.
        html = html.replace("<embed", "<div style=\"display:none\" ");
        // For example "<embed src='a'></embed>" becomes a hidden div with the same attributes
        // followed by "</div>", so the markup stays balanced and the embed is not shown.
        html = html.replace("</embed>", "</div>");

        return html;
    }

    /**
     * Requests the advert list for the current city and shows the entry found under "608" in
     * adView, or hides adView when there is no advert to show or the request fails.
     */
    private void loadAd() {
        String cityId = null;
        // With no location info yet, the city id stored in preferences under "loc_city_id" is used
        // instead.
        if (FrameApplication.getInstance().locationInfo == null) {
            cityId = FrameApplication.getInstance().getPrefs().getString(
                    "loc_city_id");
        } else {
            cityId = FrameApplication.getInstance().locationInfo.getCityId();
        }
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("locationId", cityId);
        HttpRequestUtil.get(
                "https://api.movies.example/Advertisement/MobileAdvertisementInfo.api?", params,
                ADTotalBean.class,
                new RequestCallback() {

                    @Override
                    public void onSuccess(Object result) {
                        ADTotalBean ad = (ADTotalBean) result;
                        ADDetailBean adDetailBean = ToolsUtils
                                .findAdDetail(ad,
                                        "608");
                        // ADWebView.show decides from the found entry whether anything can be
                        // shown; when it returns false the view is removed from the layout with
                        // GONE.
                        if (!ADWebView.show(adDetailBean)) {
                            adView.setVisibility(View.GONE);
                            return;
                        } else {
                            adView.setVisibility(View.VISIBLE);
                            // Logging tags are set before load so the load is recorded under this
                            // page and its bottom slot.
                            adView.setLog("app_landingPage", adDetailBean.getUrl(),
                                    "app_articleDetail", "", "app_articleDetail_a_bottom", "");
                            adView.load(FindFilmReviewDetailActivity.this, adDetailBean);
                        }
                    }

                    @Override
                    public void onFail(Exception exception) {
                        adView.setVisibility(View.GONE);
                    }
                }, 1800000L, null, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the field is set to null so the detail
        // callback's null check skips a destroyed WebView.
        if (contentWebView != null) {
            contentWebView.removeAllViews();
            contentWebView.destroy();
            contentWebView = null;
        }
    }

}
