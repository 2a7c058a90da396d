/*
 * Shows one film review. requestData fetches the review by the id from the launching intent, and
 * detailCallback fills the header views and renders the review body as HTML in a WebView. A
 * separate location lookup feeds an ad request whose result shows or hides adWebView. For a
 * logged-in user, the favorite state is fetched after the detail arrives and mirrored in the title
 * bar. Share and favorite taps come back through onEvent, and comment, reply and related-item taps
 * through onAction. reviewDetail stays null until the detail request succeeds, so every reader of
 * it checks for null first.
 */
package com.dravenix.bussiness.ticket.movie.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.Relation;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.common.bean.CommResultBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.bean.TargetObjStatus;
import com.dravenix.bussiness.ticket.movie.bean.ReviewDetailMainBean;
import com.dravenix.bussiness.ticket.movie.bean.ReviewRelatedObjBean;
import com.dravenix.bussiness.ticket.movie.widget.AboutView;
import com.dravenix.bussiness.ticket.movie.widget.BottomCommentsNumberView;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.network.WebViewHelper;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.EventScrollView;
import com.dravenix.mtmovie.widgets.FindNewsAboutMoviePersonDialog;
import com.dravenix.share.ShareView;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.ImageURLManager;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.util.ToolsUtils;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFilmReviewDetailActivity extends BaseActivity implements BaseTitleView.ITitleViewLActListener,
        BottomCommentsNumberView.ActionListener {
    private TitleOfNormalView titleView;
    private BottomCommentsNumberView bottomView;
    private WebView contentWebView;
    private TextView titleText;
    private TextView nameText;
    private TextView rateText;
    private TextView commentsText;
    private ImageView moviePhoto;
    private ImageView userHeader;
    private TextView timeText;
    private FindNewsAboutMoviePersonDialog relatedDialog;
    /**
     * Read from the "reviewid" intent extra in initVariables and sent as the key of every request
     * on this screen: detail, favorite, comment and share.
     */
    private String reviewId;
    /**
     * Null until detailCallback receives a non-null bean; the comment-count and movie-photo
     * handlers fall back or do nothing while it is null.
     */
    private ReviewDetailMainBean reviewDetail;
    /**
     * Built in initListener and passed to the detail request in requestData, so initListener must
     * run before requestData or the request gets a null callback.
     */
    private HttpCallback detailCallback;
    /**
     * Set true in initContentView when the launch source is "find". initVariables resets it to
     * false, so the flag only survives if initVariables runs before initContentView.
     */
    private boolean fromFind = false;
    private AboutView aboutView;
    private ADWebView adWebView;

    /**
     * Posts an add-favorite request and sets the title-bar star from the server's answer, not from
     * the tap: success marks it favorited, failure clears it.
     */
    private void addFavorite() {
        HttpCallback favoriteCallback = new HttpCallback() {
            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast(exception.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                CommResultBean data = (CommResultBean) o;
                LoadingDialogUtils.dismissLoadingDialog();
                titleView.setFavoriate(data.isSuccess());
                if (data.isSuccess()) {
                    MToastUtils.showShortToast("\u5df2\u6dfb\u52a0\u5230\u6211\u7684\u6536\u85cf");
                    // The result code is set only on success, so the caller sees it only when the
                    // favorite state really changed.
                    setResult(1003);
                } else {
                    MToastUtils.showShortToast("\u6536\u85cf\u5931\u8d25 " + data.getError());
                }
            }
        };
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> head = new ArrayMap<>(2);
        head.put("id", reviewId);
        head.put("type", String.valueOf(6));
        HttpRequestUtils.post(ApiUrls.ADD_FAVORITE,
                head, CommResultBean.class, favoriteCallback);
    }

    /**
     * Mirror of addFavorite against the cancel endpoint, which takes the id under "relateId"
     * instead of "id".
     */
    private void removeFavorite() {
        HttpCallback unFavoriteCallback = new HttpCallback() {
            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast(exception.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                CommResultBean data = (CommResultBean) o;
                LoadingDialogUtils.dismissLoadingDialog();
                // Inverted on purpose: a successful removal clears the star, while a failed one
                // leaves it marked as favorited.
                titleView.setFavoriate(!data.isSuccess());
                if (data.isSuccess()) {
                    MToastUtils.showShortToast("\u5df2\u53d6\u6d88\u6536\u85cf");
                    setResult(1003);
                } else {
                    MToastUtils.showShortToast("\u53d6\u6d88\u6536\u85cf\u5931\u8d25" + data.getError());
                }
            }
        };
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> head = new ArrayMap<>(2);
        head.put("relateId", reviewId);
        head.put("type", String.valueOf(6));
        HttpRequestUtils.post(ApiUrls.CANCEL_FAVORITE,
                head, CommResultBean.class, unFavoriteCallback);
    }

    /**
     * Called from detailCallback only when logged in. Its callbacks dismiss the loading dialog
     * that requestData opened, so the dialog stays up until the favorite state is known.
     */
    private void loadFavoriteStatus() {
        HttpCallback statusCallback = new HttpCallback() {
            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Object o) {
                TargetObjStatus data = (TargetObjStatus) o;
                LoadingDialogUtils.dismissLoadingDialog();
                // Only an isFavorite of exactly 1 counts as favorited; 0 or any other value shows
                // the star as off.
                titleView.setFavoriate(1 == data.getIsFavorite());
            }
        };
        Map<String, String> head = new HashMap<>(2);
        head.put("relateType", String.valueOf(6));
        head.put("relateId", reviewId);
        HttpRequestUtils.get(ApiUrls.TARGET_OBJ_STATUS,
                head, TargetObjStatus.class, statusCallback);
    }

    /**
     * On failure, the cached location is fed through the same success path. If no location is
     * cached, the null check skips the ad request and adWebView keeps its layout visibility.
     */
    private void requestUserLocation() {
        LocationHelper.getLocationInfo(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo info) {
                if (null != info) {
                    loadAd(info.getCityId());
                }
            }

            @Override
            public void onLocationFailure(LocationException e) {
                final LocationInfo info = LocationHelper.getCachedLocation();
                onLocationSuccess(info);
            }
        });
    }

    /**
     * Wraps the review body in a fixed XHTML page that links a local stylesheet and script from
     * the app assets, then closes the two opened divs and the document.
     */
    private String buildHtml(String content) {
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Security-Policy\" content=\"script-src file:; object-src 'none'\"/><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/><meta http-equiv=\"X-UA-Compatible\" content=\"IE=7\"/><title>iphone</title><link href=\"file:///android_asset/Player/reviewStyle.css\" rel=\"stylesheet\" type=\"text/css\" /><script src='file:///android_asset/Player/review.js' type='text/javascript'></script></head><body><div class=\"article\" >");
        sb.append("<div class=\"content\" style=\"padding-bottom:3em;text-indent:2em;overflow:hidden;word-break:break-all\">");
        sb.append(content);
        //替换视频标签
        String html=sb.toString().replace("<embed","<div style=\"display:none\" ");
        html=html.replace("</embed>","</div>");
        return html + "</div></div></body></html>";
    }

    /**
     * Requests ad data for the given city and picks the entry with id "608". adWebView is hidden
     * when the request fails or when ADWebView.show rejects the chosen entry, and shown and loaded
     * otherwise.
     */
    private void loadAd(String cityId) {
        Map<String, String> headMap = new HashMap<>(1);
        headMap.put("locationId", cityId);
        HttpRequestUtils.get(ApiUrls.ADVERTISEMENT_INFO,
                headMap, ADTotalBean.class, new HttpCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        ADTotalBean data = (ADTotalBean) o;
                        ADDetailBean adDetail = ToolsUtils.getAdDetail(data, "608");
                        if (!ADWebView.show(adDetail)) {
                            adWebView.setVisibility(View.GONE);
                            return;
                        }
                        adWebView.setVisibility(View.VISIBLE);
                        adWebView.load(FindFilmReviewDetailActivity.this ,adDetail);
                    }

                    @Override
                    public void onFail(Exception e) {
                        adWebView.setVisibility(View.GONE);
                    }
                }, 30 * 60 * 1000, null, 2000);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        detailCallback = new HttpCallback() {
            @Override
            public void onFail(Exception exception) {
                LoadingDialogUtils.dismissLoadingDialog();
            }

            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onSuccess(Object o) {
                // The favorite-status request is chained here so that the loading dialog is
                // dismissed exactly once, either by that request's callbacks or right away for a
                // guest.
                if (LoginManager.isLogin()) {
                    loadFavoriteStatus();
                } else {
                    LoadingDialogUtils.dismissLoadingDialog();
                }
                reviewDetail = (ReviewDetailMainBean) o;
                // A null bean leaves every view unchanged, but the loading dialog has already been
                // dismissed or handed to loadFavoriteStatus above.
                if (reviewDetail == null) {
                    return;
                }
                if (fromFind) {
                    ReviewRelatedObjBean reviewRelatedObj = reviewDetail.getRelatedObj();
                    // The related-item dialog is built only for a related object with a positive
                    // id. Otherwise relatedDialog stays null and the about button shows a toast
                    // instead.
                    if (reviewRelatedObj != null && reviewRelatedObj.getId() > 0) {
                        List<Relation> list = new ArrayList<Relation>();
                        Relation related = new Relation();
                        related.setId(reviewRelatedObj.getId());
                        related.setType(reviewRelatedObj
                                .getType());
                        related.setRating(reviewRelatedObj
                                .getRating());
                        related.setImage(reviewRelatedObj
                                .getImage());
                        related.setName(reviewRelatedObj.getName());
                        related.setReleaseDate(reviewRelatedObj.getReleaseDate());
                        related.setRelaseLocation(reviewRelatedObj.getReleaseLocation());
                        list.add(related);
                        relatedDialog = new FindNewsAboutMoviePersonDialog(
                                FindFilmReviewDetailActivity.this, R.style.SelectSeatChangeDialogStyle, list);
                    }

                    // The about view replaces the bottom bar in find mode, so only then does it
                    // need the count; the bottom view is updated either way.
                    aboutView.setCommentsNumber(reviewDetail.getCommentCount());
                }
                bottomView.setCommentsNumber(reviewDetail.getCommentCount());
                titleText.setText(reviewDetail.getTitle());
                nameText.setText(reviewDetail.getNickname());
                // Ratings are strings: "8.5" is shown, while "0" or an empty value hides the
                // label. INVISIBLE keeps its layout space, so the surrounding views don't shift.
                if (!TextUtils.isEmpty(reviewDetail.getRating())) {
                    if (Float.valueOf(reviewDetail.getRating()) > 0) {
                        rateText.setText(reviewDetail.getRating());
                    } else {
                        rateText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    rateText.setVisibility(View.INVISIBLE);
                }
                timeText.setText(reviewDetail.getTime());
                imageLoader.load(reviewDetail.getUserImage(),
                        userHeader, ImageURLManager.ImageStyle.THUMB, null);
                if (reviewDetail.getRelatedObj() != null) {
                    // A missing related title is formatted as an empty string, so the template
                    // text still appears with nothing between its brackets.
                    String title = String.format("\u8bc4\u300a%s\u300b", TextUtils.isEmpty(reviewDetail
                            .getRelatedObj().getTitle()) ? "" : reviewDetail
                            .getRelatedObj().getTitle());
                    commentsText.setText(title);
                    if (!TextUtils.isEmpty(reviewDetail.getRelatedObj().getImage())) {
                        imageLoader.load(reviewDetail.getRelatedObj()
                                .getImage(), moviePhoto, ImageURLManager.ImageStyle.STANDARD, null);
                    }
                }
                // contentWebView is nulled in onDestroy, so a response that arrives after
                // destruction skips loading the page.
                if (contentWebView != null && reviewDetail != null) {
                    contentWebView.loadDataWithBaseURL(null,
                            buildHtml(reviewDetail.getContent()), "text/html",
                            "UTF-8", null); // 将内容显示在webview中
                }

            }
        };
    }

    @Override
    protected void initVariables() {
        // Reads the review id. fromFind is reset here and set again later from the "activity_from"
        // extra in initContentView.
        setPageFlag(true);
        Intent data = getIntent();
        reviewId = data.getStringExtra("reviewid");
        fromFind = false;
        setPageLabel("articleDetail");
    }

    @Override
    protected void requestData() {
        // The loading dialog opened here is closed by detailCallback or loadFavoriteStatus, never
        // by the location or ad path started next.
        LoadingDialogUtils.showLoadingDialog(this);
        Map<String, String> head = new HashMap<>(1);
        head.put("reviewId", reviewId);
        HttpRequestUtils.get(ApiUrls.REVIEW_DETAIL,
                head, ReviewDetailMainBean.class, detailCallback, 3 * 60 * 1000);
        requestUserLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy() and the field is nulled, so late callbacks that
        // check for null do nothing.
        if (contentWebView != null) {
            contentWebView.removeAllViews();
            contentWebView.destroy();
            contentWebView = null;
        }
    }

    @Override
    public void onEvent(BaseTitleView.ActionType actionType, String value) {
        if (BaseTitleView.ActionType.TYPE_SHARE == actionType) {
            ShareView shareView = new ShareView(this);
            shareView.setShareParams(reviewId, "6", null, null, null);
            shareView.show3();
        } else if (BaseTitleView.ActionType.TYPE_FAVORITE == actionType) {
            // A guest tap on the star is rolled back with restoreFavorite before the login screen
            // opens, so the star does not show a state the server never stored.
            if (!LoginManager.isLogin()) {
                titleView.restoreFavorite();
                launch(LoginActivity.class);
                return;
            }
            // Boolean.valueOf is true only for "true", in any case. Any other value, including
            // null, is treated as a request to remove the favorite.
            if (Boolean.valueOf(value)) {
                addFavorite();
            } else {
                removeFavorite();
            }
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_review_detail);
        EventScrollView scrollView = (EventScrollView) findViewById(R.id.comments_scroll);
        // Exit events close the screen, and scroll changes hide the keyboard opened by the bottom
        // comment box.
        scrollView.setListener(new EventScrollView.IEventScrollViewListener() {
            @Override
            public void onEvent(EventScrollView.ScrollViewEventType eventType, Object value) {
                if (EventScrollView.ScrollViewEventType.TYPE_EXIT == eventType) {
                    finish();
                }
                if (EventScrollView.ScrollViewEventType.TYPE_SCROLL_CHANGED == eventType) {
                    bottomView.hideKeyboard();
                }
            }
        });
        View title = findViewById(R.id.comments_title);
        titleView = new TitleOfNormalView(this, title, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_SHARE_FAVORITE, null, this);
        View commentsNumber = findViewById(R.id.comments_view);
        bottomView = new BottomCommentsNumberView(this, commentsNumber, null, this);
        bottomView.setHideOnClose(false);
        View about = findViewById(R.id.about_view);
        aboutView=new AboutView(this, about,this);
        Intent data = getIntent();
        // equalsIgnoreCase returns false for a null extra, so a launch without "activity_from"
        // keeps the normal bottom bar.
        if ("find".equalsIgnoreCase(data.getStringExtra("activity_from"))) {
            bottomView.setContainerVisibility(View.INVISIBLE);
            aboutView.setContainerVisibility(View.VISIBLE);
            fromFind = true;
        }
        titleText = (TextView) findViewById(R.id.comment_title);
        nameText = (TextView) findViewById(R.id.user_name);
        rateText = (TextView) findViewById(R.id.user_rate);
        commentsText = (TextView) findViewById(R.id.user_comments);

        contentWebView = (WebView) findViewById(R.id.comments_content_webView);
        WebViewHelper.configure(contentWebView);
        // Both alert and confirm dialogs are confirmed at once and reported as handled, so page
        // scripts never block on a dialog.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, final JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, final JsResult result) {
                result.confirm();
                return true;
            }
        });

        // Any SSL error cancels that load rather than proceeding.
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even if stale, and
        // goes to the network only on a cache miss.
        contentWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        moviePhoto = (ImageView) findViewById(R.id.movie_photo);
        userHeader = (ImageView) findViewById(R.id.user_header);
        timeText = (TextView) findViewById(R.id.user_time);

        // The tap does nothing until the detail, with a related object, has loaded; the related
        // object's id is converted to a string for the movie-info screen.
        moviePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reviewDetail != null && reviewDetail.getRelatedObj() != null) {
                    Navigator.startMovieInfoActivity(FindFilmReviewDetailActivity.this, getPageLabel().toString(), String.valueOf(reviewDetail.getRelatedObj().getId()), 0);
                }
            }
        });
        adWebView=(ADWebView)findViewById(R.id.ad1);
    }

    /**
     * Writes the extras read by initVariables ("reviewid") and initContentView ("activity_from"),
     * along with "index". It then records the caller page through BaseFrameUIActivity.putLastPage
     * before starting the screen.
     */
    public static void launch(Context context, String from, int scrollY, String review, String activityFrom) {
        Intent intent = new Intent(context, FindFilmReviewDetailActivity.class);
        intent.putExtra("index", scrollY);
        intent.putExtra("reviewid", review);
        intent.putExtra("activity_from", activityFrom);
        BaseFrameUIActivity.putLastPage(context, from, intent);
        context.startActivity(intent);
    }

    @Override
    public void onAction(BottomCommentsNumberView.BottomCommentsNumberActionType type, String value) {
        // The comment-icon and reply actions both open the comment list. The count passed along is
        // 0 until the detail has loaded.
        if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_COMMENTS_ICON_CLICKED == type) {
            int commentCount = 0;
            if (null != reviewDetail) {
                commentCount = reviewDetail.getCommentCount();
            }
            Navigator.startReviewCommentListActivity(this, "", "", reviewId, commentCount);
        } else if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_COMMENTS_SEND == type) {
            // Empty or null input is rejected with a toast and no request is sent.
            if (TextUtils.isEmpty(value)) {
                MToastUtils.showShortToast("\u8bf7\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9");
                return;
            }
            Map<String, String> head = new ArrayMap<String, String>(3);
            head.put("reviewId", reviewId);
            // The comment is posted with commentId "0". The success toast does not refresh any
            // comment count on this screen.
            head.put("commentId", "0");
            head.put("content", value);
            HttpRequestUtils.post(
                    ApiUrls.ADD_REVIEW_COMMENT,
                    head, SuccessBean.class, new HttpCallback() {
                        @Override
                        public void onFail(Exception exception) {
                            MToastUtils.showShortToast("\u63d0\u4ea4\u8bc4\u8bba\u5931\u8d25");
                        }

                        @Override
                        public void onSuccess(Object o) {
                            MToastUtils.showShortToast("\u63d0\u4ea4\u8bc4\u8bba\u6210\u529f");
                        }
                    });
        } else if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_ABOUT_BTN_CLICKED == type) {
            // relatedDialog exists only when detailCallback found a related object with a positive
            // id while fromFind was set; otherwise a toast is shown.
            if (relatedDialog != null) {
                relatedDialog.showActionSheet();
            } else {
                MToastUtils.showShortToast("\u65e0\u5173\u8054\u7535\u5f71/\u5f71\u4eba");
            }
        } else if (BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_REPLAY_CLICKED == type) {
            int commentCount = 0;
            if (null != reviewDetail) {
                commentCount = reviewDetail.getCommentCount();
            }
            Navigator.startReviewCommentListActivity(this, "", "", reviewId, commentCount);
        }
    }

    @Override
    protected void onRelease() {
    }
}
