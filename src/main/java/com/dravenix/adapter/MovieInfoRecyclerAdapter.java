/*
 * Backs a movie detail list whose rows sit between a fixed header and footer. setData stores each
 * incoming bean in its own field, chosen by runtime type, then rebuilds viewIndexes (the ordered
 * list of ViewIndex rows) and refreshes. Row count and view type both come from viewIndexes, and
 * getViewData maps a row's ViewIndex back to the bean that feeds it. Rows are only worked out once
 * movieDetail is set, so beans that arrive earlier are stored and take effect on that later
 * rebuild. showActorGuide is separate: it lays a guide page over a given root layout and records
 * its state on the activity.
 */
package com.dravenix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.common.recyclerview.adapter.HeaderFooterAdapter;
import com.dravenix.common.recyclerview.adapter.CommonViewHolder;
import com.dravenix.common.recyclerview.adapter.ItemHolder;
import com.dravenix.adapter.recycler.holder.ContentViewHolder;
import com.dravenix.beans.ADDetailBean;
import com.dravenix.beans.ADTotalBean;
import com.dravenix.bussiness.ticket.movie.bean.ActorStyle;
import com.dravenix.beans.ExtendMovieDetaiBean;
import com.dravenix.beans.MovieBoxOfficeDataBean;
import com.dravenix.beans.MovieBoxOfficeDataListBean;
import com.dravenix.beans.MovieDataBankEntryBean;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieHotLongCommentAllBean;
import com.dravenix.beans.MovieVoteBean;
import com.dravenix.beans.MovieVoteListBean;
import com.dravenix.bussiness.ticket.bean.QuizGameBean;
import com.dravenix.beans.RelatedGoods;
import com.dravenix.beansv2.V2_MovieCommentAllBean;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.widgets.ADWebView;
import com.dravenix.mtmovie.widgets.MovieContentDetailView;
import com.dravenix.bussiness.ticket.movie.widget.MovieContentPayView;
import com.dravenix.bussiness.ticket.movie.widget.VoteView;
import com.dravenix.web.WebViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影详情页面的适配器，负责管理ViewHolder与数据
 */
public class MovieInfoRecyclerAdapter extends HeaderFooterAdapter {

    /**
     * Gates the whole row list: while it is null, updateVisibleItems leaves viewIndexes as it was,
     * so no data rows are shown beyond what the base adapter draws.
     */
    private MovieDetailBean movieDetail;
    private ExtendMovieDetaiBean extendMovieDetail;
    private V2_MovieCommentAllBean movieComments;
    private MovieHotLongCommentAllBean hotLongComments;
    private RelatedGoods relatedGoods;
    private ADTotalBean adTotal;
    private MovieVoteListBean voteList;
    private MovieBoxOfficeDataListBean boxOfficeList;
    /**
     * Rows in display order; every rebuild starts from ViewIndex.values() and re-inserts rows
     * through insertViewIndex, so the list always follows the enum declaration order.
     */
    private List<ViewIndex> viewIndexes = new ArrayList<ViewIndex>();
    // 影片描述和付费内容的ViewHolder
    private ContentViewHolder descHolder;
    private ContentViewHolder payHolder;
    /**
     * Package-visible; the adapter reads movieId, guideView, guideShowing, imageLoader and the
     * layout inflater from it.
     */
    MovieInfoActivity activity;
    private VoteView voteView;

    /**
     * Header and footer are handed to HeaderFooterAdapter, which places them around the rows
     * counted by getDataCount.
     */
    public MovieInfoRecyclerAdapter(MovieInfoActivity activity, View header, View footer) {
        super(header, footer);
        this.activity = activity;
    }

    /**
     * 设置对应类型的业务数据并刷新列表
     *
     * @param data 业务数据
     */
    public void setData(Object data) {
        // A null argument changes nothing and triggers no refresh.
        if (data != null) {
            // A non-null object of a type not listed here matches no branch but still causes a
            // rebuild and a refresh.
            if (data instanceof MovieDetailBean) {
                movieDetail = (MovieDetailBean) data;
            } else if (data instanceof ExtendMovieDetaiBean) {
                extendMovieDetail = (ExtendMovieDetaiBean) data;
            } else if (data instanceof V2_MovieCommentAllBean) {
                movieComments = (V2_MovieCommentAllBean) data;
            } else if (data instanceof MovieHotLongCommentAllBean) {
                hotLongComments = (MovieHotLongCommentAllBean) data;
            } else if (data instanceof RelatedGoods) {
                relatedGoods = (RelatedGoods) data;
            } else if (data instanceof ADTotalBean) {
                adTotal = (ADTotalBean) data;
            } else if (data instanceof MovieVoteListBean) {
                voteList = (MovieVoteListBean) data;
            } else if (data instanceof MovieBoxOfficeDataListBean) {
                boxOfficeList = (MovieBoxOfficeDataListBean) data;
           }
            // Rows are rebuilt before notifyDataSetChanged so the list reads the new count and
            // view types.
            updateVisibleItems();
            notifyDataSetChanged();
        }
    }

    /**
     * 根据View类型获取数据
     *
     * @param index 相关联的业务类型
     */
    public Object getViewData(ViewIndex index) {
        // CINEMA_NUM and MOVIE_POSTER have no case, so they get null, as does any row whose bean
        // has not been set yet.
        Object obj = null;
        switch (index) {
            case MOVIE_DESC:
            case MOVIE_WORKER:
            case MOVIE_WORKER_TITLE:
            case MOVIE_VIDEO:
            case MOVIE_QUIZ_GAME:
            case COMMON_SPECIAL:
            case MOVIE_PAY:
            case MOVIE_PLOT:
            case COMMUNITY:
                obj = movieDetail;
                break;
            case MOVIE_NEWS:
            case MOVIE_RELATION:
            case RELATED_MOVIES_TITLE:
            case RELATED_MOVIES:
            case MOVIE_EVENT:
                obj = extendMovieDetail;
                break;
            case MOVIE_CONTENT_COMMENT:
                obj = movieComments;
                break;
            case COMMENT_LONG_TITLE:
            case MOVIE_COMMENT_LONG:
                obj = hotLongComments;
                break;
            case MOVIE_SKU:
                obj = relatedGoods;
                break;
            case AD1:
            case AD2:
                obj = adTotal;
                break;
            case AWARDS:
                obj = boxOfficeList;
                break;
            case VOTE:
                obj  = voteList;
                break;
        }
        return obj;
    }

    /**
     * 处理列表项隐藏显示的逻辑
     */
    private void updateVisibleItems() {
        // When movieDetail is null the whole method does nothing, including the ad and vote
        // handling below.
        if (movieDetail != null) {
            viewIndexes.clear();
            viewIndexes = new ArrayList<ViewIndex>();
            // Starts from every ViewIndex in declaration order, then removes each row whose data
            // is absent.
            for (int i = 0; i < ViewIndex.values().length; i++) {
                viewIndexes.add(ViewIndex.values()[i]);
            }
            // CINEMA_NUM stays only when showtimeCount is positive.
            if (movieDetail.getshowtimeCount() <= 0) {
                viewIndexes.remove(ViewIndex.CINEMA_NUM);
            }

            // AWARDS is kept only if some box office entry whose movie id, as a string, equals
            // activity.movieId passes the checks below.
            boolean hasMovieAward = false;
            if(boxOfficeList != null && boxOfficeList.getList() != null &&boxOfficeList.getList().size() != 0){
                for(MovieBoxOfficeDataBean movieBoxOfficeDataBean:boxOfficeList.getList()){
                    if(activity.movieId.equals(String.valueOf(movieBoxOfficeDataBean.getMovieId()))){

                        // 可购票或有排片时按获奖和票房判断，否则按获奖和票房描述判断
                        boolean hasBoxOffice = movieDetail.getisTicket() || movieDetail.getshowtimeCount() > 0;
                        // Example: with isTicket false and showtimeCount 0 the second branch runs,
                        // so zero award counts plus an empty total box description hide AWARDS
                        // even if todayBox is positive.
                        if(hasBoxOffice){
                            if(movieDetail.getAward().getTotalNominateAward() > 0
                                    ||movieDetail.getAward().getTotalWinAward() > 0
                                    ||movieBoxOfficeDataBean.getTodayBox() > 0
                                    || movieBoxOfficeDataBean.getTotalBox() > 0){
                                hasMovieAward = true;
                            }
                        }else{

                            if(movieDetail.getAward().getTotalNominateAward() > 0
                                    ||movieDetail.getAward().getTotalWinAward() > 0
                                    ||!TextUtils.isEmpty(movieBoxOfficeDataBean.getTotalBoxDes())){
                                hasMovieAward = true;
                            }
                        }
                        // Stops at the first matching entry that qualifies; matching entries that
                        // fail the check let the scan go on.
                        if (hasMovieAward) {
                            break;
                        }
                    }
                }
            }

            if (!hasMovieAward) {
                viewIndexes.remove(ViewIndex.AWARDS);
            }
            if (movieDetail.getCommunity() == null || TextUtils.isEmpty(movieDetail.getCommunity().getUrl())) {
                viewIndexes.remove(ViewIndex.COMMUNITY);
            }
            // The worker title and worker rows are removed together, so one never shows without
            // the other.
            if (movieDetail.getV2_DirectorBean() == null || movieDetail.getpersonCount() == 0) {
                viewIndexes.remove(ViewIndex.MOVIE_WORKER_TITLE);
                viewIndexes.remove(ViewIndex.MOVIE_WORKER);
            }
            QuizGameBean quizGameBean = movieDetail.getQuizGame();
            if (quizGameBean == null || TextUtils.isEmpty(quizGameBean.getUrl())) {
                viewIndexes.remove(ViewIndex.MOVIE_QUIZ_GAME);
            }
            // MOVIE_POSTER is removed unconditionally, so it never appears.
            viewIndexes.remove(ViewIndex.MOVIE_POSTER);
            // Without the extended bean, all five rows it feeds are dropped at once.
            if (extendMovieDetail == null) {
                viewIndexes.remove(ViewIndex.MOVIE_NEWS);
                viewIndexes.remove(ViewIndex.MOVIE_RELATION);
                viewIndexes.remove(ViewIndex.RELATED_MOVIES_TITLE);
                viewIndexes.remove(ViewIndex.RELATED_MOVIES);
                viewIndexes.remove(ViewIndex.MOVIE_EVENT);
            } else {
                if (extendMovieDetail.getNews() == null || extendMovieDetail.getNews().size() == 0) {
                    viewIndexes.remove(ViewIndex.MOVIE_NEWS);
                }
                // MOVIE_RELATION needs at least one populated section, as judged by
                // hasRelationData.
                if(extendMovieDetail.getMovieDataBankEntryBean() == null || !hasRelationData(extendMovieDetail.getMovieDataBankEntryBean())){
                    viewIndexes.remove(ViewIndex.MOVIE_RELATION);
                }
                if(extendMovieDetail.getRelelatedMovielist() == null || extendMovieDetail.getRelelatedMovielist().size() == 0) {
                    viewIndexes.remove(ViewIndex.RELATED_MOVIES_TITLE);
                    viewIndexes.remove(ViewIndex.RELATED_MOVIES);
                }

                // Events need a nonzero count and also a non-empty list; either one alone hides
                // the row.
                if(extendMovieDetail.getEvents() == null || extendMovieDetail.getEvents().getEventCount() == 0 || extendMovieDetail.getEvents().getList() == null || extendMovieDetail.getEvents().getList().size()==0 ) {
                    viewIndexes.remove(ViewIndex.MOVIE_EVENT);
                }

            }
            // Comments are hidden if the list is empty or totalCount is 0, even when the other
            // says there is data.
            if (movieComments == null || movieComments.getCts() == null || movieComments.getCts()
                    .size() == 0 || movieComments.getTotalCount() == 0) {
                viewIndexes.remove(ViewIndex.MOVIE_CONTENT_COMMENT);
            }
            if (hotLongComments == null ||  hotLongComments.getComments() == null || hotLongComments.getComments().size() == 0) {
                viewIndexes.remove(ViewIndex.COMMENT_LONG_TITLE);
                viewIndexes.remove(ViewIndex.MOVIE_COMMENT_LONG);
            }
            if (relatedGoods == null || relatedGoods.getGoodsList() == null || relatedGoods.getGoodsList()
                    .size() == 0 || relatedGoods.getGoodsCount() == 0) {
                viewIndexes.remove(ViewIndex.MOVIE_SKU);
            }

            // Both ad rows are removed first and only re-added below for ads that pass addAdItem,
            // which puts each back in its enum position.
            viewIndexes.remove(ViewIndex.AD1);
            viewIndexes.remove(ViewIndex.AD2);
            // Only the first two ads are considered; with three ads, the one at index 2 is
            // ignored.
            if (adTotal != null && adTotal.getSuccess() && adTotal.getAdvList()
                    .size() > 0) {
//                第一个广告
                LogWriter.e("checkAD","has ad");
                int adCount = adTotal.getAdvList().size();
                // addAdItem chooses the slot by ad type, so if both ads have type "202" the AD1
                // row is inserted twice.
                addAdItem(adTotal.getAdvList().get(0), viewIndexes);
//                第二个广告
                if (adCount > 1) {
                    addAdItem(adTotal.getAdvList().get(1), viewIndexes);
                }
            }
            // VOTE is re-inserted once for each vote bean whose type is 1, so two such beans give
            // two VOTE rows.
            viewIndexes.remove(ViewIndex.VOTE);
            if(voteList != null && voteList.getList() != null && voteList.getList().size() > 0){
                for(MovieVoteBean bean :voteList.getList()){
                    if(1 == bean.getType()){
                        insertViewIndex(ViewIndex.VOTE,viewIndexes);
                    }
                }
            }
        }
    }

    /**
     * 影片关联数据是否有数据判断
     * @param dataBankEntryBean
     * @return
     */
    private boolean hasRelationData(MovieDataBankEntryBean dataBankEntryBean){
        // True when any one section reports data; the else-if chain stops at the first hit.
        boolean isHasData = false;
        if(dataBankEntryBean != null){
            if(dataBankEntryBean.isClassicLines() && dataBankEntryBean.getClassicLinesCount() > 0){
                isHasData = true;
            }else if(dataBankEntryBean.isCompany() && dataBankEntryBean.getCompanyCount() > 0){
                isHasData = true;
            }else if(dataBankEntryBean.isMediaReview() && dataBankEntryBean.getMediaReviewCount() > 0){
                isHasData = true;
            }else if(dataBankEntryBean.isBehind()){
                isHasData = true;
            }else if(dataBankEntryBean.isSound() && dataBankEntryBean.getSoundCount() > 0){
                isHasData = true;
            }
        }
        return isHasData;
    }

    /**
     * 由子类提供各viewType对应的viewholder
     *
     * @param viewType
     * @return
     */
    @Override
    public ItemHolder<CommonViewHolder> createItemHolder(int viewType) {
        // viewType is the ViewIndex ordinal (see getDataViewType), so it indexes
        // ViewIndex.values() directly.
        ViewIndex index = ViewIndex.values()[viewType];
        // The description and pay holders are kept so getDescView and getPayView can reach their
        // views later; other holders are not kept.
        if (index == ViewIndex.MOVIE_DESC) {
            descHolder = new ContentViewHolder(activity, this, index);
            return descHolder;
        } else if (index == ViewIndex.MOVIE_PAY) {
            payHolder = new ContentViewHolder(activity, this, index);
            return payHolder;
        } else {
            return new ContentViewHolder(activity, this, index);
        }
    }

    @Override
    public int getDataCount() {
        // Counts only data rows; the header and footer are left to the base adapter.
        return viewIndexes.size();
    }

    /**
     * 使用viewindex的序号作为viewType,每一个viewindex对应的View显示的相关联不同
     *
     * @param position 列表中view所在的位置
     * @return viewType
     */
    @Override
    public int getDataViewType(int position) {
        // Each ViewIndex gets its own view type, so a holder is never recycled into a row of a
        // different ViewIndex.
        return viewIndexes.get(position).ordinal();
    }

    /**
     * 根据广告类型添加对应的广告View
     * @param bean
     * @param viewIndexList
     */
    private void addAdItem(ADDetailBean bean,List<ViewIndex> viewIndexList){
        // ADWebView.show decides whether the ad is shown at all; a type equal to "202", ignoring
        // case, takes the AD1 slot and any other type takes AD2.
        if(ADWebView.show(bean)){
            LogWriter.e("checkAD","ad type:"+bean.getType());
            if ("202".equalsIgnoreCase(bean.getType())) {
                insertViewIndex(ViewIndex.AD1, viewIndexList);
            } else {
                insertViewIndex(ViewIndex.AD2, viewIndexList);
            }
        }
    }

    /**
     * 按枚举顺序插入View：列表中已有排在其后的项时插入到这些项之前，否则添加到末尾
     * @param add
     * @param viewIndexList
     */
    public void insertViewIndex(ViewIndex add,List<ViewIndex> viewIndexList){
        // A null list is ignored.
        if(viewIndexList != null){
            // 统计列表中排在add之后的项数
            int ret = 0;
            // Counts how many rows later in the enum are already present. Example: for
            // [MOVIE_DESC, MOVIE_NEWS, COMMENT_LONG_TITLE] and add = AD2 (ordinal 13), MOVIE_NEWS
            // and COMMENT_LONG_TITLE match, so ret is 2.
            for(int i = add.ordinal()+1; i < ViewIndex.values().length; i++){
                if(viewIndexList.contains(ViewIndex.values()[i])){
                    ret++;
                }
            }
            if(ret > 0){
                // Continuing the example, the index is 3 - 2 = 1, so AD2 lands between MOVIE_DESC
                // and MOVIE_NEWS; this works because the list is already sorted by ordinal, which
                // puts the later rows at its tail.
                viewIndexList.add(viewIndexList.size() - ret,add);
            }else{
                viewIndexList.add(add);
            }

        }
    }

    public MovieContentDetailView getDescView() {
        // Null until the list has created the MOVIE_DESC holder; the cast expects that holder's
        // content view to be a MovieContentDetailView.
        return descHolder != null ? (MovieContentDetailView) descHolder.getContentView() : null;
    }

    public MovieContentPayView getPayView() {
        // Null until the MOVIE_PAY holder exists; the cast expects a MovieContentPayView.
        return payHolder != null ? (MovieContentPayView) payHolder.getContentView() : null;
    }

    public MovieDetailBean getMovieDetail(){
        return movieDetail;
    }

    /**
     * Only stored for getVoteView; the adapter does not use it itself.
     */
    public void setVoteView(VoteView voteView) {
        this.voteView = voteView;
    }

    public VoteView getVoteView() {
        return voteView;
    }

    /**
     * Declaration order sets both row order and view type (via ordinal), so reordering constants
     * changes the layout order and the type numbers.
     */
    public enum ViewIndex {
        MOVIE_DESC,
        COMMON_SPECIAL,
        MOVIE_PAY,
        CINEMA_NUM,
        MOVIE_PLOT,
        MOVIE_SKU,
        AD1,
        AWARDS,
        COMMUNITY,
        MOVIE_QUIZ_GAME,
        MOVIE_VIDEO,
        MOVIE_WORKER_TITLE,
        MOVIE_WORKER,
        AD2,
        MOVIE_NEWS,
        MOVIE_POSTER,
        COMMENT_LONG_TITLE,
        MOVIE_COMMENT_LONG,
        VOTE,
        MOVIE_CONTENT_COMMENT,
        MOVIE_EVENT,
        MOVIE_RELATION,
        RELATED_MOVIES_TITLE,
        RELATED_MOVIES,
    }


    /**
     * 显示影片引导页
     *
     * @param root
     */
    public void showActorGuide(final FrameLayout root, MovieDetailBean bean, String id) {
        // A null bean is treated like a missing style, so no guide is shown.
        ActorStyle style = bean == null ? null : bean.getStyle();
        // The skip flag is stored per id under the preference key "movie_guide_skip" followed by
        // the id.
        boolean skipGuide = FrameApplication.getInstance().getPrefs().getBoolean("movie_guide_skip" + id);
        // style为null、引导页未开启或已跳过时不显示guide
        if (style == null || style.getIsLeadPage() != 1 || skipGuide) {
            return;
        }
        // The inflated guide is stored on the activity, and guideShowing is set once it is
        // attached to root.
        activity.guideView = activity.getLayoutInflater().inflate(R.layout.actor_detail_guide, null);
        if (activity.guideView == null) return;
        root.addView(activity.guideView);
        activity.guideShowing = true;
        final WebView webView = (WebView) activity.guideView.findViewById(R.id.webview);
        final ImageView header = (ImageView) activity.guideView.findViewById(R.id.header);
        final View reload = activity.guideView.findViewById(R.id.reload);
        // Reload and skip handlers get this adapter; skip also gets the id and root, to record the
        // skip and take down the guide.
        reload.setOnClickListener(new ReloadClickListener(this,webView));
        final Button skip = (Button) activity.guideView.findViewById(R.id.skip);
        skip.setOnClickListener(new SkipClickListener(this,id,root));
        // A lead URL wins over a lead image; when the web page is used the header image is hidden,
        // and the image path hides the web view instead.
        if (!TextUtils.isEmpty(style.getLeadUrl())) {
            header.setVisibility(View.INVISIBLE);
            webView.setInitialScale(100);
            webView.getSettings().setJavaScriptEnabled(true);
            WebViewHelper.initWebView(webView, 0);
            webView.setWebChromeClient(new GuideChromeClient(this));
            webView.setWebViewClient(new GuideWebViewClient(this,webView));
            webView.loadUrl(style.getLeadUrl());
        } else if (!TextUtils.isEmpty(style.getLeadImg())) {
            webView.setVisibility(View.INVISIBLE);
            GuideImageListener imageListener = new GuideImageListener(this,header);
            activity.imageLoader.displayImage(style.getLeadImg(), header, 0, 0, null, imageListener);
        } else {
            // With neither URL nor image, the guide just added is removed again and guideShowing
            // is reset to false.
            root.removeView(activity.guideView);
            activity.guideShowing = false;
        }
    }
}
