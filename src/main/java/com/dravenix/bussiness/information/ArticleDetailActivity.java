/*
 * Shows one article's detail screen. Location lookup runs first and sets the city id, or a fixed
 * fallback id; only then are the views built, the HTTP callbacks created and the detail and
 * user-related requests sent. A detail response is flattened into one list of typed rows behind a
 * single ArticleDetailAdapter. A type 1 article then fetches its first comments and their praise
 * state; any other type pages a ranking list through load-more. Each detail success also requests
 * the ad list, whose rows go into the same list. Row, bar and player actions send requests whose
 * callbacks patch rows, counters and icons in place, and pageState switches between the list and a
 * full-screen image pager.
 */
package com.dravenix.bussiness.information;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.d;
import com.aspsine.irecyclerview.f;
import com.common.lib.utils.DensityUtils;
import com.google.gson.Gson;
import com.jssdk.beans.ShowVideoPlayerBean;
import com.kk.taurus.playerbase.b.b;
import com.dravenix.R;
import com.dravenix.account.UserManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.information.adapter.ArticlePagerAdapter;
import com.dravenix.bussiness.information.adapter.ArticleDetailAdapter;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.bean.ArticleDetailUserRelatedInfoBean;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.bussiness.information.bean.FloatingPlayRecordBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.constant.FrameConstant;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.player.B2CPlayer;
import com.kotlin.android.player.PlayerHelper;
import com.dravenix.player.bean.MTimeVideoData;
import com.dravenix.share.ShareDialog;
import com.kotlin.android.player.OrientationHelper;
import com.dravenix.util.ToolsUtils;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.WebPageLauncher;
import com.dravenix.util.StringUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One screen object holds all view, request and player state; callbacks from the adapter, the
 * pager, the title bar and the player all read and write these same fields on the main-thread
 * callbacks they arrive on.
 */
public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener, d,
        f, ArticleDetailAdapter.OnActionListener {

    /**
     * Intent extra keys written by start and read back in initData; a key changed on one side only
     * makes that value arrive as null.
     */
    private static final String articleIdExtra = "article_id";
    private static final String rcmdedIdExtra = "rcmdedId";
    private static final String rcmdedTypeExtra = "rcmdedType";

    /**
     * Every login redirect on this screen uses this request code, and onActivityResult reloads the
     * user-related info for it whatever result code comes back.
     */
    private static final int REQUEST_CODE_LOGIN = 100;

    /**
     * cityId is set only inside the location callback and is sent as locationId on the detail,
     * load-more, refresh and ad requests.
     */
    private String articleId, rcmdedId, rcmdedType, cityId;
    /**
     * articleType comes from the detail response; 1 selects the article layout and anything else
     * the ranking layout. pageState is 0 before the first success, 1 for the list and 2 for the
     * image pager. replyIndex is the row position whose replies get the new reply.
     */
    private int articleType, pageState, commentCount, praiseCount, replyIndex;
    /**
     * One-based page of the ranking list: onLoadMore raises it before requesting, a failed later
     * page lowers it again, and onRefresh sets it back to 1.
     */
    private int topListPageIndex = 1;
    /**
     * The two inserted flags stop an ad row from going in twice, since the ad response may come
     * before or after the rows are built and every detail success sends another ad request.
     * barsVisible records the state that toggleBars last animated to.
     */
    private boolean replying, isAttention, favorited, topAdInserted, sideAdInserted, barsVisible = true;
    /**
     * Text of the last comment or reply typed into the input dialog; the post callback copies it
     * into the locally built row.
     */
    private String pendingCommentText;
    /**
     * Reply row prepared by onReplyClick, given its content in postComment and put at the head of
     * the target row's replies once the post succeeds.
     */
    private ArticleDetailListShowBean.CommentBean.ReplysBean pendingReply;
    private TitleOfNormalView titleView;
    private Button bottomCommentButton;
    private TextView praiseView, commentCountView, imageDescView, deletedTipView;
    private ViewPager pager;
    private LinearLayout bottomLayout;
    private RelativeLayout commentLayout;
    private View navigationBar;
    private OrientationHelper videoHelper;
    /**
     * Defaults to opaque black; on Lollipop and later saveStatusBarColor replaces it with the
     * window's color so exitLandscapeUi can restore it.
     */
    private int statusBarColor = 0xFF000000;
    /**
     * Key into playRecords for the video now loaded in the player.
     */
    private String currentVideoId;
    private ImageButton shareButton, favoriteButton;
    private RelativeLayout playerContainer;
    /**
     * Ad rows built by adCallback and kept, so addDetailItems can place one that arrived before
     * the content rows existed.
     */
    private ArticleDetailListShowBean topAdItem = null, sideAdItem = null;
    private ShareDialog shareWindow;
    private Gson gson;
    private IRecyclerView recyclerView;
    private ArticleDetailAdapter adapter;
    /**
     * The row list handed to ArticleDetailAdapter; every change is followed by a notify call for
     * the same positions. onDestroy clears it and sets it to null.
     */
    private List<ArticleDetailListShowBean> items;
    /**
     * officialAccountId stays 0 until a detail response brings public info; replyCommentId is sent
     * as commentId when a reply is posted.
     */
    private long officialAccountId, replyCommentId;
    /**
     * loadedItemCount sums the ranked entries received over all pages and is compared with the
     * list's total count. imageListIndex is the row position of the image row open in the pager.
     * sideAdPosition is where the side ad went in.
     */
    private int loadedItemCount = 0, imageListIndex, sideAdPosition = 0;
    /**
     * unfollowConfirmed tells a confirmed unfollow from a dismissed dialog. pausedByUser and
     * keepPlaying decide whether onPause and onResume touch the player.
     */
    private boolean unfollowConfirmed = false, pausedByUser, keepPlaying;
    /**
     * Created once by initRequestCallbacks; detailCallback is shared by the first load, the retry
     * layouts, load-more and refresh.
     */
    private HttpCallback detailCallback, adCallback, praiseCallback, commentCallback, commentPostCallback;
    private LoadMoreFooterView loadMoreFooter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ArticleDetailAdapter.OnDestroyListener itemListener;

    /**
     * Entry point for other screens: puts the article id and the two optional recommendation
     * values into the three extras, adds the refer through putRefer, and starts this activity.
     */
    public static void start(Context context, String refer, String articleId, String rcmdedId, String rcmdedType) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(articleIdExtra, articleId);
        intent.putExtra(rcmdedIdExtra, rcmdedId);
        intent.putExtra(rcmdedTypeExtra, rcmdedType);
        putRefer(context, refer, intent);
        context.startActivity(intent);
    }

    /**
     * Runs before initContentView, so baseStatisticParams and items already exist when the location
     * callback builds views and sends requests.
     */
    @Override
    protected void initData() {
        articleId = getIntent().getStringExtra(articleIdExtra);
        rcmdedId = getIntent().getStringExtra(rcmdedIdExtra);
        rcmdedType = getIntent().getStringExtra(rcmdedTypeExtra);
        pageLabel = "articlesDetail";
        // These parameters go into every statistic event on the screen; the optional
        // recommendation keys are added only when non-empty, and mediaID is added later once the
        // account id is known.
        baseStatisticParams = new HashMap<>();
        baseStatisticParams.put("articlesID", articleId);
        if (!TextUtils.isEmpty(rcmdedId)) {
            baseStatisticParams.put("rcmdedID", rcmdedId);
        }
        if (!TextUtils.isEmpty(rcmdedType)) {
            baseStatisticParams.put("rcmdedType", rcmdedType);
        }
        items = new ArrayList<>();
        gson = new Gson();
        // Only page selection matters: each newly selected pager page rewrites the caption through
        // showImageDesc.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showImageDesc(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    @Override
    protected void initContentView(Bundle extras) {
        setContentView(R.layout.act_article_detail);
        navigationBar = findViewById(R.id.navigationbar);
        // The color is read here, before any player can switch the window to landscape, so the
        // value saved is the normal one.
        saveStatusBarColor(); // for full screen player only
        // Nothing below the content view is built until one of the two callbacks fires; both then
        // run initViews, initRequestCallbacks and loadArticleDetail in that order, because the
        // callbacks touch the views and the first request needs detailCallback.
        LocationHelper.locate(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    cityId = locationInfo.getCityId();
                } else {
                    // A location result of null falls back to the same fixed city id as the
                    // failure path.
                    cityId = "290"; // default city
                }
                initViews();
                initRequestCallbacks();
                loadArticleDetail();
            }

            @Override
            public void onLocationFailure(LocationException e) {
                cityId = "290"; // default city
                initViews();
                initRequestCallbacks();
                loadArticleDetail();
            }
        });
    }

    private void initViews() {
        // Title bar events: back, a tap on the account title, and the follow button, whose
        // parameter string carries the current follow state.
        titleView = new TitleOfNormalView(this, navigationBar, BaseTitleView.StructType.TYPE_TITLE_DRAEABLELEFT_ATTENTION, "",
                new BaseTitleView.ITitleViewLActListener() {
                    @Override
                    public void onEvent(BaseTitleView.ActionType actionType, String parmasString) {
                        switch (actionType) {
                            case TYPE_BACK:
                                // In pager mode back leaves the pager for the list; in any other
                                // state it closes the screen.
                                if (pageState != 2) {
                                    finish();
                                } else {
                                    pageState = 1;
                                    updateViewMode();
                                }
                                break;
                            case TYPE_TITLE:
                                // The title opens the account's media home with officialAccountId,
                                // which is 0 if no public info has arrived.
                                StatisticManager.getInstance().submit(buildStatisticBean("topNav", null, "media", null, null, null, baseStatisticParams));
                                Navigator.startMediaHome(ArticleDetailActivity.this, null, officialAccountId);
                                break;
                            case TYPE_ATTENTION:
                                if (UserManager.isLogin()) {
                                    Map<String, String> paramsMap = new HashMap<>();
                                    paramsMap.putAll(baseStatisticParams);
                                    // Boolean.parseBoolean gives true only for "true" in any case,
                                    // so null or any other text counts as not followed. Example:
                                    // "true" logs CANCEL and opens the unfollow dialog; "false"
                                    // logs FOLLOW and follows at once.
                                    paramsMap.put("followState", !Boolean.parseBoolean(parmasString) ?
                                            StatisticEnum.EnumFollowState.FOLLOW.getValue() : StatisticEnum.EnumFollowState.CANCEL.getValue());
                                    StatisticManager.getInstance().submit(buildStatisticBean("topNav", null, "follow", null, null, null, paramsMap));
                                    if (!Boolean.parseBoolean(parmasString)) {
                                        followOfficialAccount();
                                    } else {
                                        confirmUnfollow();
                                    }
                                } else {
                                    // A logged-out tap only opens login; the result comes back
                                    // through onActivityResult, which refreshes the follow state.
                                    startActivityForResult(LoginActivity.class, REQUEST_CODE_LOGIN);
                                }
                                break;
                        }
                    }
                });
        titleView.setCloseParent(false);
        deletedTipView = findViewById(R.id.tv_recycle);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        pager = findViewById(R.id.pager);
        imageDescView = findViewById(R.id.tvImgsDesc);
        // Lets a long image caption scroll inside its TextView instead of being cut off.
        imageDescView.setMovementMethod(ScrollingMovementMethod.getInstance());
        bottomLayout = findViewById(R.id.rl_bottom_main);
        commentLayout = findViewById(R.id.layout_comment);
        shareButton = findViewById(R.id.btn_article_share);
        favoriteButton = findViewById(R.id.btn_article_favorite);
        praiseView = findViewById(R.id.tv_article_praise);
        commentCountView = findViewById(R.id.tv_article_comment);
        bottomCommentButton = findViewById(R.id.btn_bottom_comment);
        playerContainer = findViewById(R.id.rl_player_container);
        // The caption listener is attached here rather than in initData because the pager only
        // exists once the content view is inflated.
        pager.addOnPageChangeListener(pageChangeListener);
        shareButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        praiseView.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
        bottomCommentButton.setOnClickListener(this);
        // Keyboard detection threshold: a third of the screen height, for example 640 px on a 1920
        // px screen.
        final int minKeyboardHeight = FrameConstant.SCREEN_HEIGHT / 3;
        findViewById(R.id.layout_parent_article).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // the layout grew by more than a third of the screen: the keyboard was hidden
                if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > minKeyboardHeight) {
                    // A zero bottom on either side means no earlier measured layout, so the first
                    // layout pass is never taken for a hidden keyboard.
                    LoadingUtils.dismissInputDialog();
                }
            }
        });
    }

    private void initRequestCallbacks() {
        // Serves the first page, retries, load-more pages and refreshes; branches on articleType
        // and topListPageIndex tell which of these a response belongs to.
        detailCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // The spinner is dismissed before any early return, so every outcome below leaves
                // it closed.
                LoadingUtils.dismissLoading();
                // recyclerView and items are nulled in onDestroy, so a late response shows nothing.
                if (recyclerView == null || items == null) {
                    return;
                }
                // A null result or a response without detail shows the retry layout, whose tap
                // re-runs loadArticleDetail and so also re-requests the user-related info.
                if (result == null) {
                    LoadingUtils.showLoadingFailedLayout(ArticleDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadArticleDetail();
                        }
                    });
                    return;
                }
                ArticleDetailReponseBean reponseBean = (ArticleDetailReponseBean) result;
                if (reponseBean.getDetail() == null) {
                    LoadingUtils.showLoadingFailedLayout(ArticleDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadArticleDetail();
                        }
                    });
                    return;
                }
                // A deleted article hides the list, pager, caption and bottom bar and shows the
                // tip; it returns before the ad request and leaves pageState unchanged.
                if (reponseBean.getDetail().isIsDel()) {
                    deletedTipView.setVisibility(View.VISIBLE);
                    pager.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    imageDescView.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                    return;
                }
                deletedTipView.setVisibility(View.GONE);
                // articleType must be set before addDetailItems runs, and adCallback later reads
                // it to choose which ad to place.
                articleType = reponseBean.getDetail().getType();
                pageState = 1;
                updateViewMode();
                // Account info sets the id used by follow requests and statistics; mediaID is
                // added only for a non-zero id, and an empty avatar URL gets the default head
                // image instead of a 20 dp load.
                if (reponseBean.getPublicInfo() != null) {
                    officialAccountId = reponseBean.getPublicInfo().getPublicId();
                    if (officialAccountId != 0) {
                        baseStatisticParams.put("mediaID", String.valueOf(officialAccountId));
                    }
                    if (TextUtils.isEmpty(reponseBean.getPublicInfo().getAvatar())) {
                        titleView.getIvhead().setImageResource(R.drawable.my_home_logout_head);
                    } else {
                        ImageHelper.loadImage(reponseBean.getPublicInfo().getAvatar(), titleView.getIvhead(), R.drawable.my_home_logout_head,
                                R.drawable.my_home_logout_head, DensityUtils.dp2px((Context) ArticleDetailActivity.this, 20.0F),
                                DensityUtils.dp2px((Context) ArticleDetailActivity.this, 20.0F), null);
                    }
                    titleView.setTitleText(reponseBean.getPublicInfo().getName());
                }
                // Rows are built after officialAccountId is set, since addDetailItems passes that
                // id to the adapter when it creates it.
                addDetailItems(reponseBean);
                // Articles show no refresh or load-more; their comment section is filled by one
                // request for page 1 of size 5, handled in commentCallback.
                if (articleType == 1) {
                    recyclerView.setRefreshEnabled(false);
                    recyclerView.setLoadMoreEnabled(false);
                    Map<String, String> params = new ArrayMap<>(3);
                    params.put("articleId", articleId);
                    params.put("pageIndex", "1");
                    params.put("pageSize", "5");
                    HttpUtils.get(ApiUrls.ARTICLE_COMMENT_LIST, params, ArticleCommentBean.class, commentCallback);
                } else {
                    // Ranking lists hide the bottom bar and use the load-more footer, with this
                    // activity as the load-more listener that calls onLoadMore.
                    bottomLayout.setVisibility(View.GONE);
                    recyclerView.setLoadMoreFooterView(R.layout.layout_irecyclerview_load_more_footer);
                    loadMoreFooter = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
                    loadMoreFooter.setIsShowTheEnd(true);
                    recyclerView.setLoadMoreEnabled(true);
                    recyclerView.setRefreshEnabled(false);
                    recyclerView.setOnLoadMoreListener(ArticleDetailActivity.this);
                    // Both branches count the same way: movies are added for list type 1 and
                    // persons for type 2, and the footer shows the end only when the total count
                    // equals the running sum. Example: total 25 in pages of 10 gives 10, 20, then
                    // 25, so THE_END shows after the third page.
                    if (topListPageIndex == 1) {
                        recyclerView.setRefreshing(false);
                        if (reponseBean.getDetail().getTopList() != null && reponseBean.getDetail().getTopList().getMovies() != null
                                && reponseBean.getDetail().getTopList().getType() == 1) {
                            loadedItemCount += reponseBean.getDetail().getTopList().getMovies().size();
                        } else if (reponseBean.getDetail().getTopList() != null && reponseBean.getDetail().getTopList().getPersons() != null
                                && reponseBean.getDetail().getTopList().getType() == 2) {
                            loadedItemCount += reponseBean.getDetail().getTopList().getPersons().size();
                        }
                        if (reponseBean.getDetail().getTopList() != null && reponseBean.getDetail().getTopList().getTotalCount() == loadedItemCount) {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        } else {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    } else {
                        if (reponseBean.getDetail().getTopList() != null && reponseBean.getDetail().getTopList().getMovies() != null
                                && reponseBean.getDetail().getTopList().getType() == 1) {
                            loadedItemCount += reponseBean.getDetail().getTopList().getMovies().size();
                        } else if (reponseBean.getDetail().getTopList() != null && reponseBean.getDetail().getTopList().getPersons() != null
                                && reponseBean.getDetail().getTopList().getType() == 2) {
                            loadedItemCount += reponseBean.getDetail().getTopList().getPersons().size();
                        }
                        if (reponseBean.getDetail().getTopList() != null && reponseBean.getDetail().getTopList().getTotalCount() == loadedItemCount) {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
                        } else {
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    }
                }
                // The ad list is requested after every successful detail response, later pages
                // included, and the inserted flags in adCallback keep each ad row to one copy.
                Map<String, String> paramsAD = new HashMap<>(1);
                paramsAD.put("locationId", cityId);
                HttpUtils.get(ApiUrls.AD_LIST, paramsAD, ADTotalBean.class, adCallback);
            }

            @Override
            public void onFail(Exception e) {
                // After onDestroy recyclerView is null and the failure is ignored apart from
                // dismissing the spinner.
                LoadingUtils.dismissLoading();
                if (recyclerView != null) {
                    if (articleType == 1) {
                        LoadingUtils.showLoadingFailedLayout(ArticleDetailActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadArticleDetail();
                            }
                        });
                    } else {
                        // A failed first page replaces the screen with the retry layout. A failed
                        // later page marks the footer as errored, steps the page index back and
                        // keeps the rows already shown.
                        if (topListPageIndex == 1) {
                            recyclerView.setRefreshing(false);
                            LoadingUtils.showLoadingFailedLayout(ArticleDetailActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadArticleDetail();
                                }
                            });
                        } else {
                            // Stepping back means the next onLoadMore asks for the same page again
                            // instead of skipping it.
                            topListPageIndex--;
                            loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
                            MToastUtils.showShortToast("数据加载失败:" + e.getLocalizedMessage());
                        }
                    }
                }
            }
        };
        // Turns the first comment page into comment rows (type 167) after the content rows, then
        // asks for those comments' praise state.
        commentCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    // The items check skips the result once onDestroy has cleared the list.
                    ArticleCommentBean articleCommentBean = (ArticleCommentBean) result;
                    if (items != null) {
                        if (articleCommentBean.getList() != null && articleCommentBean.getList().size() > 0) {
                            int pos = items.size();
                            StringBuilder commentIds = new StringBuilder();
                            // At most five comments become rows. Each list bean goes through a
                            // Gson round trip into the display CommentBean, so fields are copied
                            // by matching JSON names.
                            for (int i = 0; i < articleCommentBean.getList().size(); i++) {
                                if (i > 4) {
                                    break;
                                }
                                ArticleCommentBean.ListBean bean = articleCommentBean.getList().get(i);
                                ArticleDetailListShowBean.CommentBean temp = gson.fromJson(gson.toJson(bean),
                                        ArticleDetailListShowBean.CommentBean.class);
                                // Only the first comment is flagged first; the commas placed
                                // before every later id build a list such as "11,12,13" for the
                                // praise request.
                                if (i == 0) {
                                    temp.setFirst(true);
                                } else {
                                    temp.setFirst(false);
                                    commentIds.append(",");
                                }
                                temp.index = i;
                                temp.articlesId = articleId;
                                commentIds.append(temp.getCommentId());
                                temp.setTotalCount(articleCommentBean.getTotalCount());
                                ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                                showBean.setComment(temp);
                                showBean.setItemType(167);
                                items.add(showBean);
                            }
                            // Every appended row is notified as one inserted range.
                            adapter.notifyItemRangeInserted(pos, items.size() - pos);
                            // The praise request carries the comma-separated ids of the comment
                            // rows just added; praiseCallback matches them back by comment id.
                            Map<String, String> params = new ArrayMap<>(2);
                            params.put("ids", commentIds.toString());
                            params.put("relatedObjType", "115");
                            HttpUtils.post(ApiUrls.PRAISE_LIST, params, ArticlePraiseListBean.class, praiseCallback);
                        } else {
                            // With no comments a single empty type 167 row with total 0 is added,
                            // so the comment section still has a row and a later top-level post
                            // has a row to insert before.
                            ArticleDetailListShowBean.CommentBean temp = new ArticleDetailListShowBean.CommentBean();
                            temp.setFirst(true);
                            temp.setTotalCount(0L);
                            ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                            showBean.setComment(temp);
                            showBean.setItemType(167);
                            items.add(showBean);
                            adapter.notifyItemInserted(items.size() - 1);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };
        // For every comment row, scans the returned praise entries and copies the count and
        // praised flag from the one whose review id equals the row's comment id, redrawing that
        // row.
        praiseCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    ArticlePraiseListBean articlePraiseListBean = (ArticlePraiseListBean) result;
                    if (items != null) {
                        if (articlePraiseListBean.isSuccess() == true) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getItemType() == 167) {
                                    for (ArticlePraiseListBean.ReviewParisesBean bean : articlePraiseListBean.getReviewParises()) {
                                        if (items.get(i).getComment().getCommentId() == bean.getReviewId()) {
                                            items.get(i).getComment().setPraiseCount(bean.getTotalPraise());
                                            items.get(i).getComment().setPraise(bean.isIsPraise());
                                            adapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };
        // Ads are looked up by two fixed ids in the ad list: the first is used only for type 2
        // articles and the second only for type 1 articles, each only if ADWebView.show accepts
        // it.
        adCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                ADTotalBean totalBean = (ADTotalBean) object;
                ADDetailBean topAd = ToolsUtils.getAdDetail(totalBean, "601");
                if (articleType == 2 && ADWebView.show(topAd)) {
                    topAdItem = new ArticleDetailListShowBean();
                    topAdItem.setAdBean(topAd);
                    topAdItem.setItemType(169);
                    // The top ad goes in at position 1, right after the first row, once the list
                    // has more than one row; otherwise it is kept in topAdItem for addDetailItems.
                    if (items != null && items.size() > 1 && topAdInserted == false) {
                        items.add(1, topAdItem);
                        adapter.notifyItemInserted(1);
                        topAdInserted = true;
                    }
                }
                ADDetailBean sideAd = ToolsUtils.getAdDetail(totalBean, "606");
                if (articleType == 1 && ADWebView.show(sideAd)) {
                    sideAdItem = new ArticleDetailListShowBean();
                    sideAdItem.setAdBean(sideAd);
                    sideAdItem.setItemType(169);
                    // The loop keeps overwriting, so the side ad goes right after the last account
                    // card row (type 163). With no such row sideAdPosition stays 0 and the ad is
                    // held for addDetailItems.
                    if (items != null && sideAdInserted == false) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getItemType() == 163) {
                                sideAdPosition = i + 1;
                            }
                        }
                        if (sideAdPosition > 0) {
                            items.add(sideAdPosition, sideAdItem);
                            adapter.notifyItemInserted(sideAdPosition);
                            sideAdInserted = true;
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        };
        // Handles both top-level comments and replies; replying, set in onReplyClick and cleared
        // by the bottom comment button, tells them apart.
        commentPostCallback = new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadingUtils.dismissInputDialog();
                SuccessBean successBean = (SuccessBean) result;
                // A null result and a reported failure both only toast; replying is reset in every
                // outcome so the next bottom-bar post counts as top-level.
                if (successBean == null) {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                    replying = false;
                    return;
                }
                if (Boolean.valueOf(successBean.getSuccess()) == true) {
                    MToastUtils.showShortToast("评论成功!");
                    // The bottom bar count rises locally by one instead of being fetched again.
                    commentCount++;
                    updateCommentCount();
                    // A new top-level comment is built locally and inserted before the first
                    // comment row, so it shows first; the row after it loses its first flag and is
                    // redrawn. Its total count is that row's total plus one. Without any comment
                    // row nothing is inserted.
                    if (replying == false) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getItemType() == 167) {
                                ArticleDetailListShowBean bean = new ArticleDetailListShowBean();
                                ArticleDetailListShowBean.CommentBean commentBean = new ArticleDetailListShowBean.CommentBean();
                                commentBean.setFirst(true);
                                commentBean.setNickname(UserManager.getNickname());
                                // Server time in milliseconds becomes seconds by dividing by 1000,
                                // and 28800 seconds (8 × 60 × 60) are then added before the value
                                // is stored as the comment date.
                                commentBean.setCommentDate(MTimeUtils.getLastDiffServerTime() / 1000 + 8 * 60 * 60);
                                commentBean.setReplyCount(0);
                                commentBean.setTotalCount(items.get(i).getComment().getTotalCount() + 1);
                                commentBean.setCommentId(successBean.getCommentId());
                                commentBean.setHeadImg(UserManager.getHeadUrl());
                                commentBean.setContent(pendingCommentText);
                                bean.setComment(commentBean);
                                bean.setItemType(167);
                                items.add(i, bean);
                                adapter.notifyItemInserted(i);
                                if (items.size() > i + 1) {
                                    if (items.get(i + 1) != null) {
                                        if (items.get(i + 1).getItemType() == 167) {
                                            items.get(i + 1).getComment().setFirst(false);
                                        }
                                    }
                                }
                                adapter.notifyItemChanged(i + 1);
                                break;
                            }
                        }
                    } else {
                        // A reply goes to the head of the replies of the row at replyIndex; a row
                        // without a replies list gets a new one, and nothing changes if
                        // pendingReply is null.
                        List<ArticleDetailListShowBean.CommentBean.ReplysBean> replys;
                        if (items.get(replyIndex).getComment().getReplys() != null) {
                            replys = items.get(replyIndex).getComment().getReplys();
                        } else {
                            replys = new ArrayList<>(1);
                        }
                        if (pendingReply != null) {
                            replys.add(0, pendingReply);
                            items.get(replyIndex).getComment().setReplys(replys);
                            adapter.notifyItemChanged(replyIndex);
                        }
                    }
                } else {
                    MToastUtils.showShortToast("服务器忙，请稍后重试!");
                }
                replying = false;
            }

            @Override
            public void onFail(Exception e) {
                MToastUtils.showShortToast("评论发布失败!");
                replying = false;
            }
        };
    }

    /**
     * Builds all rows for the response and then creates the adapter over the same list, or tells
     * the existing one of the new rows. Row order
     * is fixed: title, images, body, related movie, account card, held side ad, related articles
     * for type 1; title, ranked entries, held top ad for top lists.
     */
    private synchronized void addDetailItems(ArticleDetailReponseBean reponseBean) {
        // The whole detail is serialized once, and the title, image and body rows are each parsed
        // from that same JSON into their own bean type, taking the fields whose names match.
        String jsonString = gson.toJson(reponseBean.getDetail());
        // Size before this call, so the notify at the end covers only the rows added now.
        int oldSize = items.size();
        if (articleType == 1) {
            if (!TextUtils.isEmpty(reponseBean.getDetail().getTitle())) {
                ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                showBean.setTitleinfo(gson.fromJson(jsonString, ArticleDetailListShowBean.TitleinfoBean.class));
                showBean.setItemType(161);
                items.add(showBean);
            }
            // The image row is the whole detail parsed as a row bean, so its images list is what
            // onImageClick and showImageDesc read through imageListIndex.
            if (reponseBean.getDetail().getImages().size() > 0) {
                ArticleDetailListShowBean showBean = gson.fromJson(jsonString,
                        ArticleDetailListShowBean.class);
                showBean.setItemType(2576);
                items.add(showBean);
            }
            if (!TextUtils.isEmpty(reponseBean.getDetail().getContent())) {
                ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                showBean.setWebview(gson.fromJson(jsonString, ArticleDetailListShowBean.WebviewBean.class));
                showBean.setItemType(162);
                items.add(showBean);
            }
            // A related movie row is added only for a movie id above 0.
            if (reponseBean.getDetail().getRelatedMovie().getMovieId() > 0) {
                ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                showBean.setRelatedMovie(gson.fromJson(gson.toJson(reponseBean.getDetail().getRelatedMovie()),
                        ArticleDetailListShowBean.RelatedMovieBean.class));
                showBean.setItemType(164);
                items.add(showBean);
            }
            // The account card starts with the current isAttention, which may still be false;
            // loadUserRelatedInfo and the follow callbacks update it later by finding the first
            // type 163 row.
            if (reponseBean.getPublicInfo() != null && reponseBean.getPublicInfo().getPublicId() > 0) {
                ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                String publicInfo = gson.toJson(reponseBean.getPublicInfo());
                ArticleDetailListShowBean.PublicInfoBean publicInfoBean = gson.fromJson(publicInfo, ArticleDetailListShowBean.PublicInfoBean.class);
                publicInfoBean.setAttention(isAttention);
                showBean.setPublicInfo(publicInfoBean);
                showBean.setItemType(163);
                items.add(showBean);
            }
            // Adds the side ad here only when adCallback already built it and could not place it.
            if (!sideAdInserted) {
                if (sideAdItem != null) {
                    items.add(sideAdItem);
                    sideAdInserted = true;
                }
            }
            if (reponseBean.getDetail().getRelatedArticles().size() > 0) {
                for (int i = 0; i < reponseBean.getDetail().getRelatedArticles().size(); i++) {
                    // At most four related articles are shown; index 0 is flagged first and the
                    // last shown index last.
                    if (i > 3) {
                        break;
                    }
                    ArticleDetailReponseBean.DetailBean.RelatedArticlesBean relatedArticlesBean = reponseBean.getDetail().getRelatedArticles().get(i);
                    ArticleDetailListShowBean.RelatedArticlesBean relatedArticlesBeanRelate =
                            gson.fromJson(gson.toJson(relatedArticlesBean), ArticleDetailListShowBean.RelatedArticlesBean.class);
                    if (i == 0) {
                        relatedArticlesBeanRelate.setFirstData(true);
                        relatedArticlesBeanRelate.setLastData(false);
                    } else if (i == Math.min(reponseBean.getDetail().getRelatedArticles().size(), 4) - 1) {
                        relatedArticlesBeanRelate.setLastData(true);
                        relatedArticlesBeanRelate.setFirstData(false);
                    } else {
                        relatedArticlesBeanRelate.setFirstData(false);
                        relatedArticlesBeanRelate.setLastData(false);
                    }
                    relatedArticlesBeanRelate.index = i;
                    ArticleDetailListShowBean relateShowBean = new ArticleDetailListShowBean();
                    relateShowBean.setRelatedArticlesBean(relatedArticlesBeanRelate);
                    relateShowBean.setItemType(165);
                    items.add(relateShowBean);
                }
            }
        } else {
            // The ranking title row is added only for page 1; later pages append entries only.
            if (topListPageIndex == 1 && !TextUtils.isEmpty(reponseBean.getDetail().getTitle())) {
                ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                showBean.setToplistTitle(gson.fromJson(jsonString, ArticleDetailListShowBean.ToplistTitleBean.class));
                showBean.setItemType(168);
                items.add(showBean);
            }
            ArticleDetailReponseBean.DetailBean.TopListBean topListBean = reponseBean.getDetail().getTopList();
            if (topListBean != null) {
                // List type 1 gives movie rows; any other type gives person rows, and each row
                // carries the list's total count.
                if (topListBean.getType() == 1) {
                    if (topListBean.getMovies() == null || topListBean.getMovies().isEmpty()) {
                    } else {
                        List<ArticleDetailReponseBean.DetailBean.TopListBean.MoviesBean> moviesBeanList = topListBean.getMovies();
                        for (int i = 0; i < moviesBeanList.size(); i++) {
                            ArticleDetailReponseBean.DetailBean.TopListBean.MoviesBean moviesBean = moviesBeanList.get(i);
                            ArticleDetailListShowBean.MoviesBean moviesBeanNew = gson.fromJson(gson.toJson(moviesBean), ArticleDetailListShowBean.MoviesBean.class);
                            ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                            showBean.setMoviesBean(moviesBeanNew);
                            showBean.setItemType(2578);
                            showBean.setTotalCount(topListBean.getTotalCount());
                            items.add(showBean);
                        }
                    }
                } else {
                    List<ArticleDetailReponseBean.DetailBean.TopListBean.PersonsBean> personsBeanList = topListBean.getPersons();
                    if (personsBeanList == null || personsBeanList.isEmpty()) {
                    } else {
                        for (int i = 0; i < personsBeanList.size(); i++) {
                            ArticleDetailReponseBean.DetailBean.TopListBean.PersonsBean personsBean = personsBeanList.get(i);
                            ArticleDetailListShowBean.PersonsBean personsBeanNew = gson.fromJson(gson.toJson(personsBean), ArticleDetailListShowBean.PersonsBean.class);
                            ArticleDetailListShowBean showBean = new ArticleDetailListShowBean();
                            showBean.setPersonsBean(personsBeanNew);
                            showBean.setItemType(2577);
                            showBean.setTotalCount(topListBean.getTotalCount());
                            items.add(showBean);
                        }
                    }
                }
            }
            // A top ad that arrived before the rows is placed at position 1 here, once there are
            // at least two rows.
            if (topAdItem != null && items.size() > 1 && topAdInserted == false) {
                items.add(1, topAdItem);
                topAdInserted = true;
            }
        }
        // The adapter is set once; later pages notify only the new rows.
        if (adapter == null) {
            // The adapter receives the account id as a string, so officialAccountId must already
            // be set by the caller, as detailCallback does.
            adapter = new ArticleDetailAdapter(this, items, null, null, baseStatisticParams, String.valueOf(officialAccountId));
            adapter.setOnActionListener(ArticleDetailActivity.this);
            adapter.setRecyclerView(recyclerView);
            recyclerView.setIAdapter(adapter);
        } else {
            adapter.notifyItemRangeInserted(oldSize, items.size() - oldSize);
        }
    }

    /**
     * Switches between the list and the image pager; the caption view and the comment bar
     * backgrounds follow the mode. It does nothing before initViews and after onDestroy, when
     * recyclerView is null.
     */
    private void updateViewMode() {
        if (recyclerView != null) {
            if (pageState == 1) {
                recyclerView.setVisibility(View.VISIBLE);
                pager.setVisibility(View.GONE);
                imageDescView.setVisibility(View.GONE);
                commentLayout.setBackgroundResource(R.drawable.bg_recycler_bottom);
                bottomCommentButton.setBackgroundResource(R.drawable.bg_article_comment_bottom);
            } else {
                recyclerView.setVisibility(View.GONE);
                pager.setVisibility(View.VISIBLE);
                imageDescView.setVisibility(View.VISIBLE);
                commentLayout.setBackgroundResource(R.drawable.bg_article_bottom_layout);
                bottomCommentButton.setBackgroundResource(R.drawable.bg_article_bottom_dark);
            }
        }
    }

    /**
     * Builds the pager caption: the title row's title at 18 sp, a new line with the one-based page
     * number at 18 sp, then "/count" at 13 sp, then the image description at 15 sp. Example: page
     * index 1 of 5 images gives "Title\n2/5  description". It expects row 0 to hold the title info
     * and imageListIndex to point at an image row.
     */
    private void showImageDesc(int pagePosition) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        int end = 0;
        if (!TextUtils.isEmpty(items.get(0).getTitleinfo().getTitle())) {
            stringBuilder.append(items.get(0).getTitleinfo().getTitle());
            end = stringBuilder.length();
            // Exclusive-exclusive spans do not grow over text appended after them, so each part
            // keeps its own size.
            stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 18.0F)), 0, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        stringBuilder.append("\n").append(String.valueOf(pagePosition + 1));
        stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 18.0F)), end,
                stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int end2 = stringBuilder.length();
        stringBuilder.append("/").append(String.valueOf(items.get(imageListIndex).getImages().size())).append("  ");
        stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 13.0F)), end2,
                stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int end3 = stringBuilder.length();
        if (!TextUtils.isEmpty(items.get(imageListIndex).getImages().get(pagePosition).getDesc())) {
            stringBuilder.append(items.get(imageListIndex).getImages().get(pagePosition).getDesc());
            stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 15.0F)), end3,
                    stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        imageDescView.setVisibility(View.VISIBLE);
        imageDescView.setText(stringBuilder);
    }

    @Override
    public void showReportDialog() {
        // The statistic is sent when the sheet opens; its one item, index 0, opens the report web
        // page with that statistic bean's string as a parameter.
        final StatisticPageBean pageBean = buildStatisticBean("head", null, "report", null, null, null, baseStatisticParams);
        StatisticManager.getInstance().submit(pageBean);
        new ActionSheetDialog(ArticleDetailActivity.this).builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (which == 0) {
                                    WebPageLauncher.startWebView(ArticleDetailActivity.this, pageBean.toString(),
                                            "https://forum.movie-app.example/forum-47-1.html", true, true, "feedBack",
                                            null, -1);
                                }
                            }
                        }).show();
    }

    @Override
    public void onImageClick(int currentImagePos, int imagePos) {
        // imagePos is the image row's position in items and currentImagePos the image within it; a
        // new pager adapter is made for that row on every tap, and a tap inside the pager shows or
        // hides the bars.
        imageListIndex = imagePos;
        showImageDesc(currentImagePos);
        pageState = 2;
        updateViewMode();
        ArticlePagerAdapter pagerAdapter = new ArticlePagerAdapter(this, items.get(imagePos).getImages(),
                new ArticlePagerAdapter.ImageTapListener() {
                    @Override
                    public void onImageClick() {
                        toggleBars();
                    }
                });
        pager.setAdapter(pagerAdapter);
        // The page index is clamped to the row's images before paging; with 5 images, 7 becomes 4
        // and -1 becomes 0.
        if (currentImagePos < 0) {
            currentImagePos = 0;
        } else if (currentImagePos > items.get(imagePos).getImages().size() - 1) {
            currentImagePos = items.get(imagePos).getImages().size() - 1;
        }
        pager.setCurrentItem(currentImagePos);
    }

    @Override
    public void onFollowClick() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.putAll(baseStatisticParams);
        paramsMap.put("followState", !isAttention ? StatisticEnum.EnumFollowState.FOLLOW.getValue() :
                StatisticEnum.EnumFollowState.CANCEL.getValue());
        StatisticManager.getInstance().submit(buildStatisticBean("tail", null, "media", null, "follow", null, paramsMap));
        if (UserManager.isLogin()) {
            if (!isAttention) {
                followOfficialAccount();
            } else {
                confirmUnfollow();
            }
        } else {
            startActivityForResult(LoginActivity.class, REQUEST_CODE_LOGIN);
        }
    }

    @Override
    public void onReplyClick(int index, String nickName, final long userId, int userType, long commentId) {
        if (!UserManager.isLogin()) {
            startActivityForResult(LoginActivity.class, REQUEST_CODE_LOGIN);
        } else {
            LoadingUtils.showInputDialog(ArticleDetailActivity.this, "回复 @" + nickName, new LoadingUtils.OnInputListener() {
                @Override
                public void onInput(String content) {
                    pendingCommentText = content;
                    postComment(content, userId);
                }
            });
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
            // toggleSoftInput with these flags brings the keyboard up for the input dialog just
            // shown.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            replyCommentId = commentId;
            replyIndex = index;
            replying = true;
            pendingReply = new ArticleDetailListShowBean.CommentBean.ReplysBean();
            pendingReply.setNickname(UserManager.getNickname());
            pendingReply.setTargetNickname(nickName);
            pendingReply.setUserId(userId);
            pendingReply.setUserType(userType);
        }
    }

    private void postComment(String content, long userId) {
        // pendingReply holds the reply being written; the bottom bar clears it first.
        if (pendingReply != null) {
            pendingReply.setContent(content);
        }
        Map<String, String> paramsMap = new ArrayMap<>(5);
        paramsMap.put("articleId", articleId);
        paramsMap.put("commentUserType", "1");
        // A reply sends the comment id it answers; a top-level comment sends "-1". targetUserId is
        // -1 for comments from the bottom bar.
        if (replying == true) {
            paramsMap.put("commentId", String.valueOf(replyCommentId));
        } else {
            paramsMap.put("commentId", "-1");
        }
        paramsMap.put("content", content);
        paramsMap.put("targetUserId", String.valueOf(userId));
        HttpUtils.post(ApiUrls.ADD_ARTICLE_COMMENT, paramsMap, SuccessBean.class, commentPostCallback);
    }

    /**
     * bizCode 1 marks success: the screen result is set to 1004 for the caller, and the title bar
     * and the first account card row show the followed state. Any other code only shows the server
     * message.
     */
    private void followOfficialAccount() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingUtils.dismissLoading();
                ArticleCommonResult commonResult = (ArticleCommonResult) object;
                MToastUtils.showShortToast(commonResult.getBizMsg());
                if (commonResult.getBizCode() == 1) {
                    ArticleDetailActivity.this.setResult(1004);
                    isAttention = true;
                    titleView.setAttention(isAttention);
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getItemType() == 163) {
                            items.get(i).getPublicInfo().setAttention(isAttention);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                isAttention = false;
                LoadingUtils.dismissLoading();
                MToastUtils.showShortToast("添加关注失败，请稍后重试!");
            }
        };
        Map<String, String> params = new ArrayMap<>(1);
        params.put("publicId", String.valueOf(officialAccountId));
        HttpUtils.get(ApiUrls.ADD_ATTENTION, params, ArticleCommonResult.class, callback);
    }

    private void confirmUnfollow() {
        // Reset on every opening so a dismissal after an earlier confirm is still logged as a
        // close.
        unfollowConfirmed = false;
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setTitle("确定不再关注此公众号?");
        // Confirm sets unfollowConfirmed before the dialog closes, so this listener logs a close
        // only when the dialog was dismissed another way.
        actionSheetDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!unfollowConfirmed) {
                    StatisticManager.getInstance().submit(buildStatisticBean("unfollowDlg", null, "close", null, null, null, baseStatisticParams));
                }
            }
        });
        actionSheetDialog.addSheetItem("确定", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        unfollowConfirmed = true;
                        StatisticManager.getInstance().submit(buildStatisticBean("unfollowDlg", null, "confirm", null, null, null, baseStatisticParams));
                        HttpCallback callback = new HttpCallback() {
                            @Override
                            public void onSuccess(Object object) {
                                LoadingUtils.dismissLoading();
                                ArticleCommonResult commonResult = (ArticleCommonResult) object;
                                // Only bizCode 1 sets the 1004 result, but the followed state is
                                // cleared and the card redrawn for any response; a failed request
                                // sets it back to followed.
                                if (commonResult.getBizCode() == 1) {
                                    ArticleDetailActivity.this.setResult(1004);
                                }
                                MToastUtils.showShortToast(commonResult.getBizMsg());
                                isAttention = false;
                                titleView.setAttention(isAttention);
                                for (int i = 0; i < items.size(); i++) {
                                    if (items.get(i).getItemType() == 163) {
                                        items.get(i).getPublicInfo().setAttention(isAttention);
                                        adapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                isAttention = true;
                                LoadingUtils.dismissLoading();
                                MToastUtils.showShortToast("取消关注失败，请稍后重试!");
                            }
                        };
                        Map<String, String> params = new ArrayMap<>(1);
                        params.put("publicId", String.valueOf(officialAccountId));
                        HttpUtils.get(ApiUrls.CANCEL_ATTENTION, params, ArticleCommonResult.class, callback);
                        break;
                }
            }
        }).show();
    }

    /**
     * Adds the article to favorites; favorited and the icon change only when the request succeeds,
     * and a failure shows the exception message.
     */
    private void addFavorite() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingUtils.dismissLoading();
                ArticleCommonResult commonResult = (ArticleCommonResult) object;
                favorited = true;
                favoriteButton.setImageResource(R.drawable.icon_article_favorited);
                MToastUtils.showShortToast(commonResult.getBizMsg());
            }

            @Override
            public void onFail(Exception e) {
                LoadingUtils.dismissLoading();
                MToastUtils.showShortToast(e.getLocalizedMessage());
            }
        };
        LoadingUtils.showLoading(this);
        Map<String, String> params = new ArrayMap<>(1);
        params.put("articleId", articleId);
        HttpUtils.get(ApiUrls.ADD_FAVORITE, params, ArticleCommonResult.class, callback);
    }

    /**
     * Removes the favorite; on failure the spinner and toast run only while canShowDlg is true.
     */
    private void removeFavorite() {
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                LoadingUtils.dismissLoading();
                ArticleCommonResult commonResult = (ArticleCommonResult) object;
                favorited = false;
                favoriteButton.setImageResource(R.drawable.icon_article_favorite);
                MToastUtils.showShortToast(commonResult.getBizMsg());
            }

            @Override
            public void onFail(Exception e) {
                if (ArticleDetailActivity.this.canShowDlg) {
                    LoadingUtils.dismissLoading();
                    MToastUtils.showShortToast(e.getLocalizedMessage());
                }
            }
        };
        LoadingUtils.showLoading(this);
        Map<String, String> params = new ArrayMap<>(1);
        params.put("articleId", articleId);
        HttpUtils.get(ApiUrls.CANCEL_FAVORITE, params, ArticleCommonResult.class, callback);
    }

    @Override
    public void onPraiseClick(long reviewId, final int relatedObjType, final int position) {
        if (!UserManager.isLogin()) {
            startActivityForResult(LoginActivity.class, REQUEST_CODE_LOGIN);
        } else {
            HttpCallback callback = new HttpCallback() {
                @Override
                public void onSuccess(Object result) {
                    LoadingUtils.dismissLoading();
                    AddOrDelPraiseLogBean bean = (AddOrDelPraiseLogBean) result;
                    if (bean != null) {
                        if (bean.isSuccess() == true) {
                            if (relatedObjType == 116) {
                                praiseCount = bean.getTotalCount();
                                updatePraiseView(bean.isAdd() == true ? true : false);
                            } else {
                                items.get(position).getComment().setPraise(bean.isAdd() == true ? true : false);
                                items.get(position).getComment().setPraiseCount(bean.getTotalCount());
                                adapter.notifyItemChanged(position);
                            }
                        } else {
                            MToastUtils.showShortToast(bean.getError());
                        }
                    } else {
                        MToastUtils.showShortToast("服务器忙，请稍后重试!");
                    }
                }

                @Override
                public void onFail(Exception e) {
                    LoadingUtils.dismissLoading();
                    MToastUtils.showShortToast("点赞失败，请稍后重试!");
                }
            };
            LoadingUtils.showLoading(this);
            Map<String, String> params = new ArrayMap<>(2);
            params.put("id", String.valueOf(reviewId));
            params.put("relatedObjType", String.valueOf(relatedObjType));
            HttpUtils.post(ApiUrls.ADD_OR_DEL_PRAISE, params, AddOrDelPraiseLogBean.class, callback);
        }
    }

    /**
     * Last state shown by updatePraiseView; the bottom praise click reads it to log whether the
     * tap likes or cancels.
     */
    boolean praised = false;

    /**
     * Fetches follow, comment count, praise and favorite state for the current user. The spinner
     * is shown only when asked, which is after a login; the first load passes false.
     */
    private void loadUserRelatedInfo(final boolean showLoading) {
        if (showLoading) {
            LoadingUtils.showLoading(this);
        }
        HttpCallback callback = new HttpCallback() {
            @Override
            public void onSuccess(Object object) {
                if (showLoading) {
                    LoadingUtils.dismissLoading();
                }
                // Once canShowDlg is no longer true, the response is dropped without touching any
                // view.
                if (ArticleDetailActivity.this.canShowDlg != true) {
                    return;
                }
                ArticleDetailUserRelatedInfoBean userInfoBean = (ArticleDetailUserRelatedInfoBean) object;
                if (userInfoBean != null) {
                    isAttention = userInfoBean.isIsAttention();
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getItemType() == 163) {
                            items.get(i).getPublicInfo().setAttention(isAttention);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    titleView.setAttention(isAttention);
                    commentCount = userInfoBean.getCommentCount();
                    praiseCount = userInfoBean.getPraiseCount();
                    updateCommentCount();
                    updatePraiseView(userInfoBean.isIsPraise());
                    favorited = userInfoBean.isIsFavorite();
                    if (favorited) {
                        favoriteButton.setImageResource(R.drawable.icon_article_favorited);
                    } else {
                        favoriteButton.setImageResource(R.drawable.icon_article_favorite);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                if (showLoading) {
                    LoadingUtils.dismissLoading();
                }
            }
        };
        Map<String, String> params = new HashMap<>(1);
        params.put("articleId", articleId);
        HttpUtils.get(ApiUrls.ARTICLE_USER_RELATED_INFO, params, ArticleDetailUserRelatedInfoBean.class, callback);
    }

    /**
     * Over 999 shows "999+", 0 or less hides the count, anything else shows the number. Example:
     * 1000 gives "999+", 42 gives "42".
     */
    private void updateCommentCount() {
        if (commentCount > 999) {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText("999+");
        } else if (commentCount <= 0) {
            commentCountView.setVisibility(View.GONE);
        } else {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(String.valueOf(commentCount));
        }
    }

    /**
     * Unlike the comment count, a praise count of 0 or less keeps the view visible with empty
     * text, so the icon can still be tapped. Example: 1500 gives "999+".
     */
    private void updatePraiseView(boolean praise) {
        praised = praise;
        if (praise == true) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_article_praised);
            praiseView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_article_praise);
            praiseView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        if (praiseCount > 999) {
            praiseView.setVisibility(View.VISIBLE);
            praiseView.setText("999+");
        } else if (praiseCount <= 0) {
            praiseView.setVisibility(View.VISIBLE);
            praiseView.setText("");
        } else {
            praiseView.setVisibility(View.VISIBLE);
            praiseView.setText(String.valueOf(praiseCount));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN) {
            loadUserRelatedInfo(true);
        }
    }

    /**
     * Always requests page 1, with a 180 000 ms (three minute) cache window, and starts the
     * user-related request alongside without a spinner.
     */
    private void loadArticleDetail() {
        LoadingUtils.showLoading(this);
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("topListPageIndex", "1");
        params.put("locationId", cityId);
        HttpUtils.getWithCache(ApiUrls.ARTICLE_DETAIL, params, ArticleDetailReponseBean.class, detailCallback, 180 * 1000L);
        loadUserRelatedInfo(false);
    }

    /**
     * Animates to the other state, then flips the flag, so the next tap animates back.
     */
    public void toggleBars() {
        if (barsVisible) {
            hideBars();
        } else {
            showBars();
        }
        barsVisible = !barsVisible;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void hideBars() {
        // Slides the bottom bar down by its own height and the navigation bar up by its own
        // height; showBars moves both back to offset 0.
        bottomLayout.animate().translationY(bottomLayout.getHeight()).setInterpolator(new AccelerateInterpolator(1));
        navigationBar.animate().translationY(-navigationBar.getHeight()).setInterpolator(new AccelerateInterpolator(1));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void showBars() {
        bottomLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1));
        navigationBar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_article_share:
                // Shares the article through a share dialog with a fixed object type id.
                new ShareDialog(ArticleDetailActivity.this, 2, true).showShare(String.valueOf(articleId), "116");
                StatisticManager.getInstance().submit(buildStatisticBean("bottomNav", null, "shareBtn", null, null, null, baseStatisticParams));
                break;
            case R.id.btn_article_favorite:
                if (UserManager.isLogin()) {
                    if (!favorited) {
                        addFavorite();
                    } else {
                        removeFavorite();
                    }
                } else {
                    startActivityForResult(LoginActivity.class, REQUEST_CODE_LOGIN);
                }
                // The collect state is read from favorited in this handler, right after the
                // favorite or unfavorite request is sent.
                Map<String, String> paramsCollect = new HashMap<>();
                paramsCollect.putAll(baseStatisticParams);
                paramsCollect.put("collectState", favorited ?
                        StatisticEnum.EnumCollectState.CANCEL.getValue() :
                        StatisticEnum.EnumCollectState.COLLECT.getValue());
                StatisticManager.getInstance().submit(buildStatisticBean("bottomNav", null, "collect", null, null, null, paramsCollect));
                break;
            case R.id.tv_article_praise:
                // Long.parseLong throws NumberFormatException if the article id is not a decimal
                // number; the event logs the praised state and count shown before the tap.
                onPraiseClick(Long.parseLong(articleId), 116, -1);
                Map<String, String> paramsPraise = new HashMap<>();
                paramsPraise.putAll(baseStatisticParams);
                paramsPraise.put("thumbsUpState", praised ?
                        StatisticEnum.EnumThumbsUpState.CANCEL.getValue() :
                        StatisticEnum.EnumThumbsUpState.THUMBS_UP.getValue());
                paramsPraise.put("thumbsUpCount", String.valueOf(praiseCount));
                StatisticManager.getInstance().submit(buildStatisticBean("bottomNav", null, "thumbsUp", null, null, null, paramsPraise));
                break;
            case R.id.tv_article_comment:
                Map<String, String> paramsComment = new HashMap<>();
                paramsComment.putAll(baseStatisticParams);
                paramsComment.put("replyCount", String.valueOf(commentCount));
                StatisticPageBean pageBean = buildStatisticBean("bottomNav", null, "commentsBtn", null, null, null, paramsComment);
                StatisticManager.getInstance().submit(pageBean);
                // Opens the comment list page with the statistic bean's string and the account id.
                Navigator.openArticleComment(getBaseContext(), pageBean.toString(), articleId, officialAccountId, String.valueOf(officialAccountId));
                break;
            case R.id.btn_bottom_comment:
                if (UserManager.isLogin()) {
                    LoadingUtils.showInputDialog(ArticleDetailActivity.this, "", new LoadingUtils.OnInputListener() {
                        @Override
                        public void onInput(String content) {
                            pendingCommentText = content;
                            // Clears any reply state left from an earlier reply, so this post goes
                            // out as a top-level comment with target user -1.
                            replying = false;
                            pendingReply = null;
                            postComment(content, -1);
                        }
                    });
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().
                            getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    startActivityForResult(LoginActivity.class, REQUEST_CODE_LOGIN);
                }
                StatisticManager.getInstance().submit(buildStatisticBean("bottomNav", null, "writeCommentBtn", null, null, null, baseStatisticParams));
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down the keyboard is hidden when shouldHideInput says so for the focused
        // view; the event always continues to super, so the touch still reaches its view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager)
                        getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    // embedded video player

    private boolean landscape;
    /**
     * Null when no video is loaded; cover event 2356 sets it back to null. playRecords holds a
     * resume position per video id.
     */
    private B2CPlayer player;
    private HashMap<String, FloatingPlayRecordBean> playRecords = new HashMap<>();

    // event codes are defined by the player framework
    private com.kk.taurus.playerbase.b.d playerEventListener = new com.kk.taurus.playerbase.b.d() {
        @Override
        public void onPlayerEvent(int code, Bundle bundle) {
            // Player events move the screen between landscape and portrait or clear pausedByUser;
            // -9041008 stores a null record for the current video, so playVideo starts that video
            // again from 0.
            switch (code) {
                case -9041025:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case -9041024:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case -9041010:
                    pausedByUser = false;
                    break;
                case -9041008:
                    playRecords.put(currentVideoId, null);
                    break;
                case -9041004:
                    pausedByUser = false;
                    break;
            }
        }
    };

    // cover event codes are defined by the player covers
    private b coverEventListener = new b() {
        @Override
        public void onCoverEvent(int code, Bundle bundle) {
            // Cover events: the first two toggle the system bars only in landscape, 2332 marks a
            // user pause, 2353 shares, 2354 and 2355 set or clear keepPlaying, 2357 forces
            // landscape and 2358 acts as back.
            switch (code) {
                case -7041002:
                    if (landscape) {
                        PlayerHelper.setSystemUIVisible(ArticleDetailActivity.this, false);
                    }
                    break;
                case -7041001:
                    if (landscape) {
                        PlayerHelper.setSystemUIVisible(ArticleDetailActivity.this, true);
                    }
                    break;
                case 2332:
                    pausedByUser = true;
                    break;
                case 2353:
                    shareTo();
                    break;
                case 2354:
                    keepPlaying = true;
                    break;
                case 2355:
                    keepPlaying = false;
                    break;
                case 2356:
                    // The position must be saved while the player still exists, before it is
                    // released and set to null; the screen then returns to portrait.
                    savePlayPosition();
                    playerContainer.removeAllViews();
                    releasePlayer();
                    player = null;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case 2357:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case 2358:
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void onStart() {
        // The orientation helper listens only while the screen is started; it exists only after
        // the first playVideo.
        super.onStart();
        if (videoHelper != null) {
            videoHelper.enable();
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
    protected void onDestroy() {
        super.onDestroy();
        if (videoHelper != null) {
            videoHelper.destroy();
        }
        // Nulling recyclerView and items makes the detail, comment and praise callbacks return
        // early for responses that arrive after destruction.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            recyclerView.stopScroll();
            recyclerView.destroyDrawingCache();
            recyclerView = null;
        }
        if (itemListener != null) {
            itemListener.onDestory();
        }
        LoadingUtils.dismissInputDialog();
        LoadingUtils.dismissLoading();
        if (items != null) {
            items.clear();
            items = null;
        }
        if (player != null) {
            // The listeners are removed before release so the destroyed player sends no more
            // events into this screen.
            player.removePlayerEventListener(playerEventListener);
            player.removeCoverEventListener(coverEventListener);
            releasePlayer();
        }
    }

    @Override
    public void onLoadMore(View view) {
        // Runs only when the footer allows it; the page index rises before the request, so from
        // page 1 the request asks for page 2 with the same cache window as the first load.
        if (loadMoreFooter.canLoadMore()) {
            loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
            topListPageIndex++;
            LoadingUtils.showLoading(this);
            Map<String, String> params = new HashMap<>();
            params.put("articleId", articleId);
            params.put("topListPageIndex", String.valueOf(topListPageIndex));
            params.put("locationId", cityId);
            HttpUtils.getWithCache(ApiUrls.ARTICLE_DETAIL, params, ArticleDetailReponseBean.class, detailCallback, 180 * 1000L);
        }
    }

    @Override
    public void onRefresh() {
        // Goes back to page 1 and requests it again through detailCallback, which then takes its
        // first-page path.
        topListPageIndex = 1;
        LoadingUtils.showLoading(ArticleDetailActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("topListPageIndex", String.valueOf(topListPageIndex));
        params.put("locationId", cityId);
        HttpUtils.getWithCache(ApiUrls.ARTICLE_DETAIL, params, ArticleDetailReponseBean.class, detailCallback, 180 * 1000L);
    }

    /**
     * The listener set here is told in onDestroy that the screen is going away.
     */
    public void setOnDestroyListener(ArticleDetailAdapter.OnDestroyListener listener) {
        this.itemListener = listener;
    }

    /**
     * Posting to the container delays setup until the container's queued work has run. A missing
     * video id or type returns without playing, and a type that is not numeric plays nothing.
     */
    public void playVideo(final ShowVideoPlayerBean bean) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        playerContainer.post(new Runnable() {
            @Override
            public void run() {
                if (videoHelper == null) {
                    videoHelper = new OrientationHelper(ArticleDetailActivity.this);
                }
                MTimeVideoData data = new MTimeVideoData();
                ShowVideoPlayerBean.Data videoData = bean.data;
                if (videoData != null) {
                    if (TextUtils.isEmpty(videoData.videoID)
                            || TextUtils.isEmpty(videoData.videoType)){
                        return;
                    }
                    // Switching to a different video first saves the current one's position under
                    // its own id.
                    if (!TextUtils.isEmpty(currentVideoId)) {
                        if (!currentVideoId.equals(videoData.videoID)) {
                            savePlayPosition();
                        }
                    }
                    data.setVideoId(videoData.videoID);
                    if (StringUtils.isNumeric(videoData.videoType)) {
                        int vType = Integer.parseInt(videoData.videoType);
                        data.setSource(vType);
                        currentVideoId = videoData.videoID;
                        // Each call builds a new player; an existing one is destroyed and its view
                        // removed first.
                        if (player != null) {
                            releasePlayer();
                            playerContainer.removeAllViews();
                        }
                        videoHelper.enable();
                        player = new B2CPlayer(ArticleDetailActivity.this);
                        sendVideoLog(currentVideoId, vType);
                        // Portrait layout is 16:9 at full width with a 49 dp top margin below the
                        // title bar.
                        PlayerHelper.portraitMatchWidth_16_9(ArticleDetailActivity.this, playerContainer, new PlayerHelper.Params().setTopMargin(MScreenUtils.dp2px(ArticleDetailActivity.this, 49)));
                        player.setOnPlayerEventListener(playerEventListener);
                        player.setOnCoverEventListener(coverEventListener);
                        // A record with a position above 0 resumes from there; a missing record or
                        // one at 0 gets a fresh record and starts from 0.
                        FloatingPlayRecordBean recordBean = playRecords.get(currentVideoId);
                        int recordPos = 0;
                        if (recordBean == null || recordBean.getRecordPos() <= 0) {
                            playRecords.put(currentVideoId, new FloatingPlayRecordBean());
                        } else {
                            recordPos = recordBean.getRecordPos();
                        }
                        player.setDataSource(data);
                        player.start(recordPos);
                        // The player view is added only when the container is empty, so it is
                        // never attached twice.
                        if (playerContainer.getChildCount() == 0) {
                            playerContainer.addView(player, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the player two log events: one with refer, page, video id and type, and one marking
     * the playback as automatic.
     */
    private void sendVideoLog(String videoID, int videoType) {
        if (player != null) {
            Bundle bundle = new Bundle();
            bundle.putString("log_refer", getRefer());
            bundle.putString("log_page_name", pageLabel);
            bundle.putString("log_v_id", videoID);
            bundle.putInt("log_v_type", videoType);
            player.sendEvent(2345, bundle);
            Bundle autoBundle = new Bundle();
            autoBundle.putString("log_v_auto", StatisticEnum.EnumVAuto.AUTO.getValue());
            player.sendEvent(2346, autoBundle);
        }
    }

    @Override
    public void enterLandscapeUi() {
        PlayerHelper.setSystemUIVisible(this, true);
    }

    @Override
    public void exitLandscapeUi() {
        // Leaving landscape makes the system UI visible again, drops the translucent status flag
        // and, on Lollipop and later, restores the saved status bar color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape with a player, back returns the player to portrait and leaves the screen
        // open.
        if (landscape && player != null) {
            player.setScreenOrientationLandscape(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relays out the container only while a player exists: portrait uses 16:9 with the 49 dp
        // margin, landscape fills the screen with margin 0. The landscape flag set here is read by
        // the cover events and onBackPressed.
        if (player != null) {
            PlayerHelper.Params params = new PlayerHelper.Params().setTopMargin(MScreenUtils.dp2px(ArticleDetailActivity.this, 49));
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                exitLandscapeUi();
                landscape = false;
                PlayerHelper.portraitMatchWidth_16_9(ArticleDetailActivity.this, playerContainer, params);
                player.sendEvent(-9041021, null);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                enterLandscapeUi();
                landscape = true;
                PlayerHelper.landscapeMatchWidthHeight(ArticleDetailActivity.this, playerContainer, params.setTopMargin(0));
                player.sendEvent(-9041020, null);
            }
            if (player != null) {
                player.doConfigChange(newConfig);
            }
        }
    }

    private void releasePlayer() {
        // Expects a non-null player; each caller checks or has just used it.
        player.destroy();
        if (videoHelper != null) {
            videoHelper.disable();
        }
    }

    private void savePlayPosition() {
        // A position equal to the duration is not saved, so a finished video is not recorded at
        // its end; nothing is stored for a video without a record.
        if (player.getCurrentPosition() < player.getDuration()) {
            FloatingPlayRecordBean recordBean = playRecords.get(currentVideoId);
            if (recordBean != null) {
                recordBean.setRecordPos(player.getCurrentPosition());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen pauses, unless keepPlaying was set through cover event
        // 2354.
        if (player != null && !keepPlaying) {
            player.pause();
            player.sendEvent(2347, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only if the user had not paused and keepPlaying is off; a player with a
        // multi-core instance replays from its recorded position, any other resumes.
        if (player != null && !pausedByUser && !keepPlaying) {
            if (player.isHasCreateMultiCoreInstance()) {
                player.rePlay(player.getRecordPos());
            } else {
                player.resume();
            }
            player.sendEvent(2348, null);
        }
    }

    private void saveStatusBarColor() {
        // Window.getStatusBarColor exists only from Lollipop, so older versions keep the black
        // default.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarColor = getWindow().getStatusBarColor();
        }
    }

    private void shareTo() {
        // Kept in shareWindow; the share uses the article id with a fixed object type id that
        // differs from the bottom bar's.
        shareWindow = new ShareDialog(this, 2, true);
        shareWindow.showShare(articleId, "119");
    }
}
