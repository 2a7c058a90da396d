/*
 * Shows the detail page of a ranking article and turns user actions on it into network calls,
 * statistics and navigation. newInstance packs the article detail and a public id into arguments,
 * which a(Bundle) reads back before anything else uses them. On lazy load the related ranking
 * lists are requested, and either outcome then calls a(detail) and asks the host
 * InformationDetailActivity to load comments. The TopListDetailListener callbacks from
 * TopListDetailHolder submit a StatisticPageBean through StatisticManager and then send a request,
 * edit J().items, delegate to the activity or start a screen through Navigator. Several callbacks
 * reach the host activity, some with an instanceof check and some by a plain cast.
 */
package com.dravenix.bussiness.information.toplist;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.inputmethod.InputMethodManager;

import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.information.InformationDetailActivity;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.toplist.api.TopListApi;
import com.dravenix.bussiness.information.toplist.bean.RelatedTopListBean;
import com.dravenix.bussiness.information.toplist.bean.TopListDetailBean;
import com.dravenix.bussiness.information.toplist.holder.TopListDetailHolder;
import com.dravenix.bussiness.mine.history.ArticleHistoryHelper;
import com.dravenix.bussiness.ticket.movie.bean.RatingResultJsonBean;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Serves as both the page and the listener that TopListDetailHolder is built with in o().
 */
public class TopListDetailFragment extends BaseFrameUIFragment<ArticleDetailReponseBean.DetailBean, TopListDetailHolder>
        implements TopListDetailHolder.TopListDetailListener {
    /**
     * Argument keys shared by newInstance and a(Bundle), so both must stay in step.
     */
    private static final String DETAIL_KEY = "detail";
    private static final String PUBLIC_ID_KEY = "publicId";

    private ArticleDetailReponseBean.DetailBean detail;
    private TopListApi topListApi;
    private Map<String, String> statisticParams;
    /**
     * Stays 0 when the arguments carry no public id, and is passed as text to every
     * startArticleComments call.
     */
    private long publicId;

    /**
     * The detail goes in through putSerializable, so it has to be Serializable to survive being
     * saved and restored with the arguments.
     */
    public static TopListDetailFragment newInstance(ArticleDetailReponseBean.DetailBean detail, long publicId) {
        TopListDetailFragment fragment = new TopListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DETAIL_KEY, detail);
        bundle.putLong(PUBLIC_ID_KEY, publicId);

        fragment.setArguments(bundle);
        return fragment;
    }


    protected d I() {

        return new j(a, this, this);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("rankingDetail");
        topListApi = new TopListApi();
        if (getArguments() != null) {
            detail = (ArticleDetailReponseBean.DetailBean) getArguments().getSerializable(DETAIL_KEY);
            publicId = getArguments().getLong(PUBLIC_ID_KEY, 0);
        }
    }

    public ArticleDetailReponseBean.DetailBean getDetail() {
        return detail;
    }

    /**
     * onRelatedClick and buildCommentStatistic copy this map with HashMap.putAll, which throws on
     * null, so it must be set before those run; onShareClick passes it on as it is.
     */
    public void setStatisticParams(Map<String, String> statisticParams) {
        this.statisticParams = statisticParams;
    }

    @Override
    public void onLikeClick(int position, @NonNull TopListDetailBean.MoviesBean movieId) {
        // A guest is sent to login, and nothing is reported or sent.
        if (!LoginManager.isLogin()) {
            Navigator.startLogin(getContext(), M().toString());
            return;
        }

        // likeState is worked out from the current flag, the same way as the value sent below:
        // true gives "0" and false gives "-1".
        StatisticPageBean paramsBean = assemble(
                "content",
                null,
                "movie",
                null,
                "like",
                null,
                new StatisticParamsBuilder()
                        .put("movieID", String.valueOf(movieId.getMovieId()))
                        .put("likeState", movieId.currentUserWantSee ? "0" : "-1")
                        .build());
        StatisticManager.getInstance().submit(paramsBean);

        topListApi.sendWantSee(movieId.getMovieId()
                , movieId.currentUserWantSee ? "0" : "-1"
                , new NetworkManager.NetworkListener<RatingResultJsonBean>() {
                    @Override
                    public void onSuccess(RatingResultJsonBean result, String innerCode) {
                        // The flag flips only after the server accepts. For example, true sends
                        // "0" and becomes false on success, while a failure keeps it and shows a
                        // toast.
                        movieId.currentUserWantSee = !movieId.currentUserWantSee;
                        J().adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(NetworkException<RatingResultJsonBean> exception, String innerCode) {
                        MToastUtils.showShortToast("想看请求失败！");
                    }
                });
    }

    @Override
    public void onCommentEdgeReached() {
        // Casts without an instanceof check, unlike onReplyComment and onCommentAction, so this
        // callback needs the page hosted by InformationDetailActivity; it only returns early when
        // detached.
        InformationDetailActivity activity = (InformationDetailActivity) getActivity();
        if (activity == null) return;
        activity.refreshDelayed();
    }

    @Override
    protected void onLazyLoad() {
        // No request is made while L() returns true.
        if (!L()) loadRelatedList();
    }

    //加载相关榜单
    private void loadRelatedList() {
        topListApi.getRelatedTopList(String.valueOf(detail.getArticleId())
                , new NetworkManager.NetworkListener<RelatedTopListBean>() {

                    @Override
                    public void onSuccess(RelatedTopListBean result, String innerCode) {

                        // An empty list is not passed to setRelatedLists.
                        if (result != null && result.getRelatedList().size() > 0) {
                            J().setRelatedLists(result.getRelatedList());
                        }
                        a(detail);
                        if (getActivity() instanceof InformationDetailActivity)
                            ((InformationDetailActivity) getActivity()).loadComments();
                    }

                    @Override
                    public void onFailure(NetworkException<RelatedTopListBean> exception, String innerCode) {
                        a(detail);
                        if (getActivity() instanceof InformationDetailActivity)
                            ((InformationDetailActivity) getActivity()).loadComments();

                    }
                });
    }

    /**
     * Like onCommentEdgeReached, this casts the host without a check.
     */
    public void refreshActivity() {
        InformationDetailActivity activity = (InformationDetailActivity) getActivity();
        if (activity == null) return;
        activity.showComments();
    }

    public void finishLoadMore() {
        J().onLoadMoreFinished();
    }

    public void scrollToComments() {
        J().scrollToComment();
    }

    public void showNoMoreData() {
        J().setNoMoreData();
    }

    public MultiTypeAdapter getAdapter() {
        return J().adapter;
    }

    public Items getItems() {
        return J().items;
    }

    @Override
    public com.kk.taurus.uiframe.v.g o() {
        // Passes this fragment twice, matching its two roles as page and listener.
        return new TopListDetailHolder(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before a(Bundle) has created the API.
        if (topListApi != null) {
            topListApi.cancel();
        }
    }

    @Override
    public void onShareClick(String url, int type) {
        // The bean's string form is handed to startMovieInfo along with the shared url.
        StatisticPageBean paramsBean = assemble(
                "content",
                null,
                "movie",
                null,
                "click",
                null,
                statisticParams);
        StatisticManager.getInstance().submit(paramsBean);

        Navigator.startMovieInfo(a, paramsBean.toString(), url, 0);
    }

    @Override
    public void onCopyClick(String commentContent) {
        Navigator.openPersonDetail(a, M().toString(), commentContent);
    }

    @Override
    public void onReplyComment(String nickName, long userId, int userType, ArticleDetailListShowBean.CommentBean commentBean, int position) {
        if (getActivity() instanceof InformationDetailActivity) {
            if (!LoginManager.isLogin()) {
                Navigator.startLoginForResult(getActivity(), M().toString(), 100);
                return;
            }

            // The typed content is sent with the parent comment's id, the target user's id and the
            // list position, so the activity can place the reply.
            LoadingDialogUtils.showInputDialog(getActivity(), "回复 @" + nickName, content -> {
                ((InformationDetailActivity) getActivity()).sendComment(content, commentBean.getCommentId(), userId, commentBean, position, true);
            });

            InputMethodManager inputMethodManager = (InputMethodManager) G().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            // replyTarget on the activity is rebuilt for each reply from the logged-in user's
            // nickname and the target's name, id and type.
            if (getActivity() != null) {
                ((InformationDetailActivity) getActivity()).replyTarget = new ArticleDetailListShowBean.CommentBean.ReplysBean();
                ((InformationDetailActivity) getActivity()).replyTarget.setNickname(LoginManager.getNickname());
                ((InformationDetailActivity) getActivity()).replyTarget.setTargetNickname(nickName);
                ((InformationDetailActivity) getActivity()).replyTarget.setUserId(userId);
                ((InformationDetailActivity) getActivity()).replyTarget.setUserType(userType);
            }
        }

    }

    @Override
    public void onRelatedClick(RelatedTopListBean.RelatedListBean relatedListBean) {
        // Works on a copy, so targetRankingID is never written into the shared statisticParams.
        Map<String, String> map = new HashMap<>();
        map.putAll(statisticParams);
        map.put("targetRankingID", String.valueOf(relatedListBean.getArticleId()));

        // The position is reported 1-based, so an entry whose index is 0 is sent as "1".
        StatisticPageBean paramsBean = assemble(
                "relatedRanking",
                String.valueOf((relatedListBean.index + 1)),
                "click",
                null,
                null,
                null,
                map);
        StatisticManager.getInstance().submit(paramsBean);
        // Entries of related type 3 are only reported. Every other type is first saved to history
        // with type 4 and then opened as an information detail.
        if (relatedListBean.getRelatedType() != 3) {

            //添加历史记录
            ArticleHistoryHelper.saveHistory(4, relatedListBean.getArticleId(), relatedListBean.getArticleTitle(), "", relatedListBean.getImgList(), false, 0, 0);

            Navigator.startInformationDetail(a, M().toString(), String.valueOf(relatedListBean.getArticleId()), "2", "", "");
        }
    }

    //添加更多数据
    @Override
    public void appendMoreItems(int index) {
        // Inserts J().movies right after the tapped row. For example, index 2 with 5 movies fills
        // positions 3 to 7 and notifies the range (3, 5). The "more" event is sent only when there
        // are movies to add.
        if (J().movies != null) {
            StatisticManager.getInstance().submit(assemble("content", null,
                    "more", null, null, null, null));
            J().items.addAll(index + 1, J().movies);
            J().adapter.notifyItemRangeInserted(index + 1, J().movies.size());
        }
    }

    @Override
    public void insertItems(int index) {
        // Same insertion as appendMoreItems but with J().persons, and without any statistic.
        if (J().persons != null) {
            J().items.addAll(index + 1, J().persons);
            J().adapter.notifyItemRangeInserted(index + 1, J().persons.size());
        }
    }

    @Override
    public void onCommentAction(int type, long value, ArticleDetailListShowBean.CommentBean commentBean, int position) {
        // Type 2 opens the comment list directly. Type 7 praises in place when hosted by
        // InformationDetailActivity, with value cast to int and the fixed 115. Every other path
        // opens the comment list with the bean from buildCommentStatistic as its source.
        switch (type) {
            case 2:
                Navigator.startArticleComments(a, M().toString(), String.valueOf(detail.getArticleId()), value, String.valueOf(publicId));
                break;
            case 7:
                if (getActivity() instanceof InformationDetailActivity) {
                    ((InformationDetailActivity) getActivity()).praise((int) value, 115, commentBean, position);
                } else {
                    // buildCommentStatistic returns null for type 7, so this branch always falls
                    // back to M().toString().
                    StatisticPageBean praiseBean = buildCommentStatistic(type, commentBean, 0);
                    Navigator.startArticleComments(a, praiseBean != null ? praiseBean.toString() : M().toString()
                            , String.valueOf(detail.getArticleId())
                            , value
                            , String.valueOf(publicId));
                }
                break;
            default:
                StatisticPageBean commentPageBean = buildCommentStatistic(type, commentBean, 0);
                Navigator.startArticleComments(a, commentPageBean != null ? commentPageBean.toString() : M().toString()
                        , String.valueOf(detail.getArticleId())
                        , value
                        , String.valueOf(publicId));
                break;
        }
    }


    /**
     * Types 5, 3 and 4 return a bean for the content, avatar or userName element with the 1-based
     * comment position, and type 1 reports moreCount. Any type not listed leaves the result null,
     * so callers need a fallback.
     */
    public StatisticPageBean buildCommentStatistic(int type, ArticleDetailListShowBean.CommentBean commentBean, long moreCount) {
        StatisticPageBean pageBean = null;
        Map<String, String> map = new HashMap<>();
        // Copied so that commentID, moreCount and thumbsUpState stay out of the shared
        // statisticParams.
        map.putAll(statisticParams);
        switch (type) {
            case 5:
                map.put("commentID", String.valueOf(commentBean.getCommentId()));
                pageBean = assemble("comment", null,
                        "showComments",
                        String.valueOf((commentBean.index + 1)),
                        "content", null, map);
                break;
            case 1:
                map.put("moreCount", String.valueOf(moreCount));
                pageBean = assemble("comment", null,
                        "more", null, null, null, map);
                break;
            case 3:
                map.put("commentID", String.valueOf(commentBean.getCommentId()));
                pageBean = assemble("comment", null,
                        "showComments",
                        String.valueOf((commentBean.index + 1)),
                        "avatar", null, map);
                break;
            case 4:
                map.put("commentID", String.valueOf(commentBean.getCommentId()));
                pageBean = assemble("comment", null,
                        "showComments",
                        String.valueOf((commentBean.index + 1)),
                        "userName", null, map);
                break;
            case 6:
                // reported here directly; no page bean is returned for replies
                map.put("commentID", String.valueOf(commentBean.getCommentId()));
                StatisticManager.getInstance().submit(assemble("comment", null,
                        "showComments",
                        String.valueOf((commentBean.index + 1)),
                        "reply", null, map));
                break;
            case 7:
                // reported here directly; no page bean is returned for thumbs-up
                map.put("commentID", String.valueOf(commentBean.getCommentId()));
                // Sent as the text "true" or "false" from isPraise, unlike the "0"/"-1" used for
                // movie likes.
                map.put("thumbsUpState", String.valueOf(commentBean.isPraise()));
                StatisticManager.getInstance().submit(assemble("comment", null,
                        "showComments",
                        String.valueOf((commentBean.index + 1)),
                        "thumbsUp", null, map));
                break;
        }
        StatisticManager.getInstance().submit(pageBean);
        return pageBean;
    }

}
