package com.dravenix.bussiness.information;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.account.LoginManager;
import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.StatisticEnum;
import com.dravenix.base.utils.MTimeUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.api.ArticleApi;
import com.dravenix.bussiness.information.article.binder.ArticleDetailWebViewBinder;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.bean.ArticleDetailUserRelatedInfoBean;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.bussiness.information.holder.InformationDetailHolder;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.event.entity.LoginEvent;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.kotlin.android.player.PlayerHelper;
import com.dravenix.share.ShareDialog;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资讯详情页
 */
public class InformationDetailActivity extends BaseFrameUIActivity<ArticleDetailReponseBean, InformationDetailHolder> implements InformationDetailHolder.DetailPresenter {

    public static final int REQUEST_CODE_LOGIN = 100;
    public static final String TYPE_DETAIL = "detail";

    private static final String KEY_INFORMATION_ID = "informationId";
    private static final String KEY_INFORMATION_TYPE = "informationType";
    private static final String KEY_RCMDED_ID = "rcmdedId";
    private static final String KEY_RCMDED_TYPE = "rcmdedType";

    private Gson gson;
    private int savedSystemUiVisibility;
    private ArticleApi articleApi;
    private String informationId;
    private String informationType;//资讯类型
    private String recommendedId;//编辑推荐
    private String recommendedType;//编辑推荐类型
    private String cityId;
    private long publicAccountId;
    private int commentCount;
    private int commentPosition;
    private ShareDialog shareDialog;
    private boolean isRefreshing = false;
    private ArticleCommentBean lastCommentResult;
    private long lastLoadTime;
    public ArticleDetailListShowBean.CommentBean.ReplysBean replyTarget;
    private List<ArticleDetailListShowBean.CommentBean> comments = new ArrayList<>();
    private boolean isArticlePraised = false;
    private boolean isFavorite = false;
    private boolean unfollowConfirmed = false;
    private Handler handler = new Handler();
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 5;
    private int loadedCount = 0; // 已经加载添加的评论
    private boolean hasMoreComments = true;
    private boolean isCommentLoading = false; // 评论正在获取
    private int savedStatusBarColor = Color.BLACK;

    private int pendingCount;
    private int praiseCount;
    boolean isFollowing;
    private ArticleDetailWebViewBinder.PageDestroyListener webViewHelper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webViewHelper != null) {
            webViewHelper.onDestroy();
        }
        if (articleApi != null) {
            articleApi.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuc(LoginEvent event) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InformationDetailActivity.this.startActivity(InformationDetailActivity.this.getIntent());
                InformationDetailActivity.this.finish();
            }
        }, 300);
    }

    private void saveSystemUiState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            savedStatusBarColor = getWindow().getStatusBarColor();
        }
        savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
    }

    private void loadArticleDetail() {
        articleApi.getArticleDetail(informationId, cityId, new NetworkManager.NetworkListener<ArticleDetailReponseBean>() {
            @Override
            public void onSuccess(ArticleDetailReponseBean result, String showMsg) {

                if (result == null) {
                    a(com.kk.taurus.uiframe.d.a_2.k);
                    return;
                }
                if (result.getDetail() == null) {
                    a(com.kk.taurus.uiframe.d.a_2.k);
                    return;
                }
                a(com.kk.taurus.uiframe.d.a_2.h);
                if (result.getDetail().getType() == 2) {
                    setPageLabel("rankingDetail");
                }

                z0().setExtraParams(C0());

                //    把公众号id加到pv统计中去
                InformationDetailActivity.this.publicAccountId = result.getPublicInfo().getPublicId();
                if (InformationDetailActivity.this.publicAccountId != 0) {
                    putBaseStatParam("mediaID", String.valueOf(InformationDetailActivity.this.publicAccountId));

                }

                InformationDetailActivity.this.a(result);

            }

            @Override
            public void onFailure(NetworkException<ArticleDetailReponseBean> e, String errorMsg) {
                a(com.kk.taurus.uiframe.d.a_2.k);
            }
        });
        loadUserRelatedInfo(false);
    }

    /**
     * 点击title的动作触发
     */
    @Override
    public void onTitleTap() {
        StatisticManager.getInstance().report(assemble("topNav", null, "media", null, null, null, C0()));
        Navigator.startPublicAccount(this, B0().toString(), publicAccountId);
    }

    @Override
    public void onRefresh() {
        shareDialog = new ShareDialog(InformationDetailActivity.this, 2, true);
        shareDialog.showShare(String.valueOf(informationId), "116");
    }

    @Override
    public void onCommentTap() {
        if (f_2.getDetail().getType() == 2 && z0() != null && z0().topListFragment != null) {
            z0().topListFragment.scrollToComments();
        } else if (f_2.getDetail().getType() == 1 && z0() != null && z0().articleFragment != null) {
            z0().articleFragment.scrollToComments();
        }
    }

    @Override
    protected void G0() {
        super.G0();
        a(com.kk.taurus.uiframe.d.a_2.i);
        loadArticleDetail();
    }

    /**
     * 加载评论
     */
    public void loadComments() {
        if (isCommentLoading) {
            return;
        }
        isCommentLoading = true;
        if (!hasMoreComments) { /// 没有更多的评论
            if (f_2.getDetail().getType() == 2 && z0() != null && z0().topListFragment != null) {
                z0().topListFragment.finishLoadMore();
                z0().topListFragment.showNoMoreData();
            } else if (f_2.getDetail().getType() == 1 && z0() != null && z0().articleFragment != null) {
                z0().articleFragment.finishLoadMore();
                z0().articleFragment.showNoMoreData();
            }
            return;
        }

        articleApi.getComments(informationId, pageIndex, PAGE_SIZE, new NetworkManager.NetworkListener<ArticleCommentBean>() {
            @Override
            public void onSuccess(ArticleCommentBean result, String showMsg) {
                isCommentLoading = false;
                commentPosition = -1;
                comments.clear();
                if (pageIndex > 1) {
                    if (f_2.getDetail().getType() == 2 && z0() != null && z0().topListFragment != null) {
                        z0().topListFragment.finishLoadMore();
                    } else if (f_2.getDetail().getType() == 1 && z0() != null && z0().articleFragment != null) {
                        z0().articleFragment.finishLoadMore();
                    }
                }
                if (result == null) {
                    return;
                }
                lastCommentResult = result;
                List<?> mcomments = null;
                if (f_2.getDetail().getType() == 2 && z0() != null && z0().topListFragment != null && z0().topListFragment.getAdapter() != null) {
                    commentPosition = z0().topListFragment.getAdapter().getItemCount();
                    mcomments = z0().topListFragment.getItems();
                } else if (f_2.getDetail().getType() == 1 && z0() != null && z0().articleFragment != null && z0().articleFragment.getAdapter() != null) {
                    commentPosition = z0().articleFragment.getAdapter().getItemCount();
                    mcomments = z0().articleFragment.getItems();
                }
                if (mcomments == null) {
                    return;
                }
                List<ArticleCommentBean.ListBean> records = result.getList();
                if (records != null && records.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    if (commentPosition < 0) {
                        return;
                    }
                    if (mcomments.size() > 0 && mcomments.get(mcomments.size() - 1) instanceof ArticleDetailListShowBean.CommentBean) {
                        ((ArticleDetailListShowBean.CommentBean) mcomments.get(mcomments.size() - 1)).setLast(false);
                        if (f_2.getDetail().getType() == 2 && z0() != null && z0().topListFragment != null) {
                            z0().topListFragment.getAdapter().notifyItemChanged(mcomments.size() - 1);
                        } else if (f_2.getDetail().getType() == 1 && z0() != null && z0().articleFragment != null) {
                            z0().articleFragment.getAdapter().notifyItemChanged(mcomments.size() - 1);
                        }
                    }

                    for (int i = 0; i < records.size(); i++) {
                        loadedCount++;
                        ArticleCommentBean.ListBean dto = records.get(i);
                        ArticleDetailListShowBean.CommentBean bean = gson.fromJson(gson.toJson(dto), ArticleDetailListShowBean.CommentBean.class);

                        // 如果是第一页, 第一个为 置顶
                        if (i == 0 && pageIndex == 1) {
                            bean.setFirst(true);
                        } else {
                            bean.setFirst(false);
                        }

                        bean.index = i;
                        bean.articlesId = informationId;
                        sb.append(bean.getCommentId()); // 接下来要查点赞
                        sb.append(",");

                        commentCount = result.getTotalCount();
                        bean.setTotalCount(result.getTotalCount());
                        comments.add(bean);
                        addCommentItem(commentPosition + i, bean);

                    }
                    sb.deleteCharAt(sb.length() - 1);
                    loadPraiseList(sb.toString(), commentPosition);
                } else {/// 空评论
                    ArticleDetailListShowBean.CommentBean mCommentBean = new ArticleDetailListShowBean.CommentBean();
                    mCommentBean.setFirst(true);
                    mCommentBean.setTotalCount(0);
                    addCommentItem(commentPosition, mCommentBean);

                }
                hasMoreComments = loadedCount < commentCount;
                if (!hasMoreComments && pageIndex > 1) {
                    if (f_2.getDetail().getType() == 2 && z0() != null && z0().topListFragment != null) {
                        z0().topListFragment.showNoMoreData();
                    } else if (f_2.getDetail().getType() == 1 && z0() != null && z0().articleFragment != null) {
                        z0().articleFragment.showNoMoreData();
                    }
                }
                Object lastItem = mcomments.get(mcomments.size() - 1);
                if (lastItem instanceof ArticleDetailListShowBean.CommentBean) {
                    ((ArticleDetailListShowBean.CommentBean) lastItem).setLast(true);
                }
                pageIndex++;
            }

            void addCommentItem(int position, ArticleDetailListShowBean.CommentBean commentBean) {
                if (f_2.getDetail().getType() == 2 && z0().topListFragment != null && z0().topListFragment.getAdapter() != null) {

                    z0().topListFragment.getItems().add(commentBean);
                    z0().topListFragment.getAdapter().notifyItemInserted(position);
                } else if (f_2.getDetail().getType() == 1 && z0().articleFragment != null) {
                    z0().articleFragment.getItems().add(commentBean);
                    z0().articleFragment.getAdapter().notifyItemInserted(position);
                }
            }

            @Override
            public void onFailure(NetworkException<ArticleCommentBean> e, String errorMsg) {
                isCommentLoading = false;
                MToastUtils.showShortToast("");
                if (pageIndex > 1) {
                    if (f_2.getDetail().getType() == 2 && z0() != null && z0().topListFragment != null) {
                        z0().topListFragment.finishLoadMore();
                    } else if (f_2.getDetail().getType() == 1 && z0() != null && z0().articleFragment != null) {
                        z0().articleFragment.finishLoadMore();
                    }
                }
            }
        });
    }

    public void showComments() {
        StatisticManager.getInstance().submit(buildStatEvent(null, "comment", "showComments", "loadMore"));
        loadComments();
    }

    @Override
    public void onFavoriteTap() {
        LoadingDialogUtils.showLoadingDialog(this);
        if (!isFavorite) {
            articleApi.addFavorite(informationId, new NetworkManager.NetworkListener<ArticleCommonResult>() {
                @Override
                public void onSuccess(ArticleCommonResult result, String showMsg) {
                    LoadingDialogUtils.dismissLoadingDialog();
                    if (result == null) {
                        return;
                    }
                    isFavorite = true;
                    z0().setFavoriteState(true);
                    MToastUtils.showShortToast(result.getBizMsg());
                }

                @Override
                public void onFailure(NetworkException<ArticleCommonResult> e, String errorMsg) {
                    LoadingDialogUtils.dismissLoadingDialog();
                    MToastUtils.showShortToast(e.getMessage());
                }
            });
        } else {
            articleApi.cancelFavorite(informationId, new NetworkManager.NetworkListener<ArticleCommonResult>() {
                @Override
                public void onSuccess(ArticleCommonResult result, String showMsg) {
                    LoadingDialogUtils.dismissLoadingDialog();
                    if (result == null) {
                        return;
                    }
                    isFavorite = false;
                    z0().setFavoriteState(false);
                    MToastUtils.showShortToast(result.getBizMsg());
                }

                @Override
                public void onFailure(NetworkException<ArticleCommonResult> e, String errorMsg) {
                    LoadingDialogUtils.dismissLoadingDialog();
                    MToastUtils.showShortToast(e.getMessage());
                }
            });
        }

        Map<String, String> statParams = new HashMap<>();
        //添加通用业务数据
        statParams.putAll(C0());
        statParams.put("collectState", (isFavorite ? StatisticEnum.EnumCollectState.CANCEL : StatisticEnum.EnumCollectState.COLLECT).getValue());

        //添加自定义字段
        StatisticManager.getInstance().report(assemble("bottomNav", null, "collect", null, null, null, statParams));

    }

    @Override
    public void onShareTap() {
        new ShareDialog(InformationDetailActivity.this, 2, true).showShare(String.valueOf(informationId), "116");

        StatisticManager.getInstance().report(assemble("bottomNav", null, "shareBtn", null, null, null, C0()));
    }

    @Override
    public void onPageReady() {
        showSystemUi();
    }

    @Override
    protected void t0() {
        a(com.kk.taurus.uiframe.d.a_2.i);
        LocationHelper.getLocation(getApplicationContext(), new OnLocationCallback() {
            @Override
            public void onLocationFailure(LocationException e) {
                onLocationSuccess(LocationHelper.getLastLocation());
            }

            @Override
            public void onLocationSuccess(LocationInfo info) {
                if (info != null) {
                    cityId = info.getCityId();
                } else {
                    cityId = "";
                }
                loadArticleDetail();
            }
        });
    }


    @Override
    protected void u0() {
        super.u0();
        informationId = getIntent().getStringExtra(KEY_INFORMATION_ID);
        informationType = getIntent().getStringExtra(KEY_INFORMATION_TYPE);
        recommendedId = getIntent().getStringExtra(KEY_RCMDED_ID);
        recommendedType = getIntent().getStringExtra(KEY_RCMDED_TYPE);
    }

    @Override
    protected boolean H0() {
        return true;
    }

    public void showSystemUi() {
        PlayerHelper.INSTANCE.setSystemUIVisible(this, true);
    }

    @Override
    public void onPageEnd() {
        restoreSystemUi();
    }

    @Override
    protected com.kk.taurus.uiframe.v.d y0() {
        return new j(this, this, this);
    }

    private void loadUserRelatedInfo(final boolean showLoadingDialog) {
        if (showLoadingDialog) {
            a(com.kk.taurus.uiframe.d.a_2.i);
        }
        articleApi.getUserRelatedInfo(informationId, new NetworkManager.NetworkListener<ArticleDetailUserRelatedInfoBean>() {
            @Override
            public void onSuccess(ArticleDetailUserRelatedInfoBean result, String showMsg) {
                a(com.kk.taurus.uiframe.d.a_2.h);
                if (result != null && InformationDetailActivity.this.canShowDlg) {
                    isFollowing = result.isIsAttention();
                    z0().setAttentionState(isFollowing);
                    commentCount = result.getCommentCount();
                    praiseCount = result.getPraiseCount();
                    isFavorite = result.isIsFavorite();
                    z0().setCommentCount(commentCount);
                    z0().setPraiseState(result.isIsPraise(), praiseCount);
                    z0().setFavoriteState(result.isIsFavorite());
                }
            }

            @Override
            public void onFailure(NetworkException<ArticleDetailUserRelatedInfoBean> e, String errorMsg) {
                if (showLoadingDialog) {
                    a(com.kk.taurus.uiframe.d.a_2.h);
                }
            }
        });
    }

    public void restoreSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(savedStatusBarColor);
        }
    }

    @Override
    public InformationDetailHolder o() {
        return new InformationDetailHolder(this, this);
    }

    /**
     * @param currentCommentIds 当前已经接收到的评论ids
     */
    private void loadPraiseList(String currentCommentIds, final int commentPosition) {
        articleApi.getPraiseList(currentCommentIds, 115, new NetworkManager.NetworkListener<ArticlePraiseListBean>() {

            @Override
            public void onSuccess(ArticlePraiseListBean result, String showMsg) {
                if (result == null) { // 如果点赞全挂
                    return;
                }
                if (f_2 == null || !result.isSuccess()) {
                    return;
                }
                for (int i = 0; i < comments.size(); i++) {
                    for (ArticlePraiseListBean.ReviewParisesBean dto : result.getReviewParises()) {
                        if (comments.get(i).getCommentId() == dto.getReviewId()) {
                            comments.get(i).setPraiseCount(dto.getTotalPraise());
                            comments.get(i).setPraise(dto.isIsPraise());
                            if (f_2.getDetail().getType() == 2 && z0().topListFragment != null && z0().topListFragment.getItems().size() - 1 >= (commentPosition + comments.get(i).index)) {
                                z0().topListFragment.getItems().set(commentPosition + comments.get(i).index, comments.get(i));
                                z0().topListFragment.getAdapter().notifyItemChanged(commentPosition + comments.get(i).index);
                            } else if (f_2.getDetail().getType() == 1 && z0().articleFragment != null && z0().articleFragment.getItems().size() - 1 >= (commentPosition + comments.get(i).index)) {
                                z0().articleFragment.getItems().set(commentPosition + comments.get(i).index, comments.get(i));
                                z0().articleFragment.getAdapter().notifyItemChanged(commentPosition + comments.get(i).index);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<ArticlePraiseListBean> e, String errorMsg) {

            }
        });
    }


    public void showUnfollowDialog(final ArticleDetailListShowBean.PublicInfoBean publicInfo) {
        unfollowConfirmed = false;
        ActionSheetDialog dialogBuilder = new ActionSheetDialog(this).builder();
        String[] dlgItems = {""};
        dialogBuilder.setTitle("确定不再关注此公众号?");
        dialogBuilder.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!unfollowConfirmed) {
                    StatisticManager.getInstance().report(assemble("unfollowDlg", null, "close", null, null, null, C0()));
                }
            }
        });
        dialogBuilder.addSheetItem(dlgItems[0], ActionSheetDialog.SheetItemColor.Red,
                new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int which) {
                        if (which == 0) { // 确定不再关注
                            a(com.kk.taurus.uiframe.d.a_2.i);
                            unfollowConfirmed = true;
                            StatisticManager.getInstance().report(assemble("unfollowDlg", null, "confirm", null, null, null, C0()));
                            articleApi.cancelAttention(publicAccountId, new UnfollowResultListener(InformationDetailActivity.this));
                        }
                    }
                }).show();
    }

    public static void start(Context context, String previousBlockId, String informationId, String rcmdedId, String rcmdedType) {
        Intent intent = new Intent(context, InformationDetailActivity.class);
        intent.putExtra(KEY_INFORMATION_ID, informationId);
        intent.putExtra(KEY_RCMDED_ID, rcmdedId);
        intent.putExtra(KEY_RCMDED_TYPE, rcmdedType);

        BaseFrameUIActivity.putRefer(context, previousBlockId, intent);
        context.startActivity(intent);
    }

    @Override
    public void setVideoMode(boolean enabled) {
        PlayerHelper.INSTANCE.setSystemUIVisible(this, !enabled);
    }

    public static void startWithType(Context context, String previousBlockId, String informationId, String informationType, String rcmdedId, String rcmdedType) {

        Intent intent = new Intent(context, InformationDetailActivity.class);
        intent.putExtra(KEY_INFORMATION_ID, informationId);
        intent.putExtra(KEY_INFORMATION_TYPE, informationType);
        intent.putExtra(KEY_RCMDED_ID, rcmdedId);
        intent.putExtra(KEY_RCMDED_TYPE, rcmdedType);

        BaseFrameUIActivity.putRefer(context, previousBlockId, intent);
        context.startActivity(intent);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("articlesDetail");


        if (!TextUtils.isEmpty(informationId) && "2".equals(informationType)) {
            putBaseStatParam("rankingID", informationId);
        } else if (!TextUtils.isEmpty(informationId)) {
            putBaseStatParam("articlesID", informationId);
        }
        if (!TextUtils.isEmpty(recommendedId)) {
            putBaseStatParam("rcmdedID", recommendedId);
        }
        if (!TextUtils.isEmpty(recommendedType)) {
            putBaseStatParam("rcmdedType", recommendedType);
        }
        articleApi = new ArticleApi();
        gson = new Gson();
        saveSystemUiState();
    }

    @Override
    public void follow(boolean isFollowing, ArticleDetailListShowBean.PublicInfoBean pinfo) {
        if (LoginManager.isLogin()) {

            Map<String, String> stat = new HashMap<>();
            stat.putAll(C0());
            stat.put("followState", (!isFollowing ? StatisticEnum.EnumFollowState.FOLLOW : StatisticEnum.EnumFollowState.CANCEL).getValue());

            StatisticManager.getInstance().report(assemble("topNav", null, "follow", null, null, null, stat));
            if (pinfo == null) {
                if (z0().articleFragment != null && z0().articleFragment.getHolder() != null) {
                    pinfo = z0().articleFragment.getHolder().publicInfo;

                }
            }
            if (!isFollowing) { // 关注公众号
                followPublicAccount(pinfo);
            } else { // 取消关注
                showUnfollowDialog(pinfo);
            }
        } else {
            Navigator.startLoginForResult(InformationDetailActivity.this, B0().toString(), REQUEST_CODE_LOGIN);
        }
    }

    public void followPublicAccount(final ArticleDetailListShowBean.PublicInfoBean publicInfo) {
        articleApi.addAttention(publicAccountId, new NetworkManager.NetworkListener<ArticleCommonResult>() {
            @Override
            public void onSuccess(ArticleCommonResult result, String showMsg) {
                if (result == null) {
                    return;
                }
                MToastUtils.showShortToast(result.getBizMsg());
                if (result.getBizCode() == 1) {
                    setResult(1004);
                    isFollowing = true;
                    z0().setAttentionState(isFollowing);

                }
            }

            @Override
            public void onFailure(NetworkException<ArticleCommonResult> e, String errorMsg) {
                isFollowing = false;
                MToastUtils.showShortToast("");

            }
        });
    }

    @Override
    public void sendComment(String text, long targetId, long toUserId, final ArticleDetailListShowBean.CommentBean comment, final int position, final boolean isReplyComment) {
        long parentId = -1;
        if (isReplyComment) {
            parentId = targetId;
        }
        articleApi.sendComment(String.valueOf(informationId), parentId, text, toUserId, new NetworkManager.NetworkListener<SuccessBean>() {

            @Override
            public void onSuccess(SuccessBean result, String showMsg) {
                LoadingDialogUtils.hideLoadingDialog();
                if (result == null) {
                    MToastUtils.showShortToast("");

                } else if ("true".equals(result.getSuccess())) {
                    MToastUtils.showShortToast("");
                    if (isReplyComment) {
                        List<ArticleDetailListShowBean.CommentBean.ReplysBean> itemReplys;
                        if (comment.getReplys() != null) {
                            itemReplys = comment.getReplys();
                        } else {
                            itemReplys = new ArrayList<>(1);
                        }
                        if (replyTarget != null) {
                            replyTarget.setContent(text);
                            itemReplys.add(0, replyTarget);
                            comment.setReplyCount(comment.getReplyCount() + 1);
                            comment.setReplys(itemReplys);
                            if (f_2.getDetail().getType() == 2 && z0().topListFragment.getAdapter() != null) {
                                z0().topListFragment.getItems().set(position, comment);
                                z0().topListFragment.getAdapter().notifyItemChanged(position);
                            } else if (f_2.getDetail().getType() == 1 && z0().articleFragment.getAdapter() != null) {
                                z0().articleFragment.getItems().set(position, comment);
                                z0().articleFragment.getAdapter().notifyItemChanged(position);
                            }
                        }
                    } else {
                        commentCount++;

                        z0().setCommentCount(commentCount);
                        ArticleDetailListShowBean.CommentBean commentBean = new ArticleDetailListShowBean.CommentBean();
                        commentBean.setFirst(true);
                        commentBean.setNickname(LoginManager.getNickname());
                        commentBean.setCommentDate(MTimeUtils.getLastDiffServerTime() / 1000);
                        commentBean.setReplyCount(0);
                        commentBean.setTotalCount(commentCount);
                        commentBean.setCommentId(result.getCommentId());
                        commentBean.setHeadImg(LoginManager.getHeadImg());
                        commentBean.setContent(text);

                        if (f_2.getDetail().getType() == 1 && z0().articleFragment != null && z0().articleFragment.getAdapter() != null) {

                            ArticleDetailListShowBean.CommentBean firstbean = (ArticleDetailListShowBean.CommentBean) z0().articleFragment.getItems().get(commentPosition);
                            firstbean.setFirst(false);
                            z0().articleFragment.getItems().set(commentPosition, firstbean);
                            z0().articleFragment.getItems().add(commentPosition, commentBean);
                            z0().articleFragment.getAdapter().notifyDataSetChanged();
                        }
                        if (f_2.getDetail().getType() == 2 && z0().topListFragment != null && z0().topListFragment.getAdapter() != null) {

                            ArticleDetailListShowBean.CommentBean firstbean = (ArticleDetailListShowBean.CommentBean) z0().topListFragment.getItems().get(commentPosition);
                            firstbean.setFirst(false);
                            z0().topListFragment.getItems().set(commentPosition, firstbean);
                            z0().topListFragment.getItems().add(commentPosition, commentBean);
                            z0().topListFragment.getAdapter().notifyDataSetChanged();
                        }
                    }

                } else {
                    MToastUtils.showShortToast("");

                }
            }

            @Override
            public void onFailure(NetworkException<SuccessBean> e, String errorMsg) {
                MToastUtils.showShortToast("评论发布失败!");
            }
        });

    }

    @Override
    public void praise(long targetId, int OwnerId, final ArticleDetailListShowBean.CommentBean comment, final int position) {
        if (CountFormatter.isFastClick(2000)) {
            return;
        }
        if (!LoginManager.isLogin()) {
            Navigator.startLoginForResult(this, B0().toString(), REQUEST_CODE_LOGIN);
            return;
        }
        LoadingDialogUtils.showLoadingDialog(this);
        String replyId = targetId != -1 ? String.valueOf(targetId) : informationId;
        articleApi.addOrDelPraise(replyId, OwnerId, new NetworkManager.NetworkListener<AddOrDelPraiseLogBean>() {
            @Override
            public void onSuccess(AddOrDelPraiseLogBean result, String showMsg) {
                LoadingDialogUtils.dismissLoadingDialog();
                if (result == null) {
                    MToastUtils.showShortToast("");
                    return;
                }
                if (result.isSuccess()) {
                    if (OwnerId == 116) {
                        isArticlePraised = true;
                        praiseCount = result.getTotalCount();
                        z0().setPraiseState(result.isAdd(), result.getTotalCount());
                    } else {
                        comment.setPraise(result.isAdd());
                        comment.setPraiseCount(result.getTotalCount());
                        if (z0().articleFragment != null) {
                            z0().articleFragment.getItems().set(position, comment);
                            z0().articleFragment.getAdapter().notifyItemChanged(position);
                        }
                        if (z0().topListFragment != null) {
                            z0().topListFragment.getItems().set(position, comment);
                            z0().topListFragment.getAdapter().notifyItemChanged(position);
                        }
                    }
                } else {
                    MToastUtils.showShortToast(result.getError());
                }
            }

            @Override
            public void onFailure(NetworkException<AddOrDelPraiseLogBean> e, String errorMsg) {
                LoadingDialogUtils.dismissLoadingDialog();
                MToastUtils.showShortToast("");
            }
        });

        Map<String, String> stat = new HashMap<>();
        stat.putAll(C0());

        stat.put("thumbsUpState", (isArticlePraised ? StatisticEnum.EnumThumbsUpState.CANCEL : StatisticEnum.EnumThumbsUpState.THUMBS_UP).getValue());
        stat.put("thumbsUpCount", String.valueOf(praiseCount));

        StatisticManager.getInstance().report(assemble("bottomNav", null, "thumbsUp", null, null, null, stat));
    }

    public void setWebViewHelper(ArticleDetailWebViewBinder.PageDestroyListener webViewHelper) {
        this.webViewHelper = webViewHelper;
    }

    public void refreshDelayed() {
        if (LoginManager.isLogin()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    z0().showCommentDialog();

                }
            }, 200);
        }
    }
}
