/*
 * Hosts one article's detail page and turns the user's taps, link opens and scrolling into
 * statistics events and screen navigation. newInstance stores the response bean in the arguments,
 * and initData reads it back and creates the request object. onLazyLoad then starts the page, the
 * notice-bar ad request and the host activity's comment loading. Every statistics method copies
 * the shared statParams map before adding its own keys. Comment actions, replies, praise and video
 * playback are handed to the host InformationDetailActivity or to the ArticleDetailListener it
 * registers.
 */
package com.dravenix.bussiness.information.article;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.mobstat.StatService;
import com.jssdk.beans.OpenImageBrowser;
import com.jssdk.beans.ShowVideoPlayerBean;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.account.LoginManager;
import com.dravenix.applink.AppLinkHandler;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.api.MovieCommonApi;
import com.dravenix.bussiness.common.bean.CommonAdListBean;
import com.dravenix.bussiness.common.bean.MovieWantSeenResultBean;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.bussiness.information.InformationDetailActivity;
import com.dravenix.bussiness.information.article.api.ArticleDetailRequest;
import com.dravenix.bussiness.information.article.holder.NewArticleDetailHolder;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.mine.history.ArticleHistoryHelper;
import com.dravenix.event.entity.MovieWantSeeChangedEvent;
import com.dravenix.frame.BaseFrameUIFragment;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewArticleDetailFragment extends BaseFrameUIFragment<ArticleDetailReponseBean, NewArticleDetailHolder>
        implements NewArticleDetailHolder.NewArticleDetailHolderListener {

    /**
     * Read from the arguments in initData; it stays null if the fragment was built without
     * arguments.
     */
    private ArticleDetailReponseBean detailBean;
    /**
     * Created in initData, used for the ad request and cancelled in onDestroy, so any callback
     * that uses it must run after initData.
     */
    private ArticleDetailRequest activeRequest;
    /**
     * Base parameters shared by every statistics event; each handler copies them into a fresh map,
     * so the shared map is never modified.
     */
    private Map<String, String> statParams;
    /**
     * Host callbacks; must be set through setListener before playVideo, setLoading or
     * refreshComments run, or they throw NullPointerException.
     */
    private ArticleDetailListener listener;

    private static final String DETAIL_KEY = "detail";
    private static final String PUBLIC_ID_KEY = "publicId";
    private MovieCommonApi wantSeenApi = new MovieCommonApi();

    /**
     * Asks for the notice-bar ad for the current city; a failure is ignored and simply leaves the
     * page without a banner.
     */
    private void loadNoticeAd() {
        activeRequest.getAdList(LocationHelper.getCityId(), "ad_mobile_notic_bar_article_detail",
                new NetworkManager.NetworkListener<CommonAdListBean>() {
            @Override
            public void onSuccess(CommonAdListBean result, String showMsg) {
                if (result == null) return;
                // The banner is shown only when the list is non-empty and its first entry carries
                // ad data; later entries are never checked.
                if (!result.hasDatas() || !result.getAdList().get(0).hasAdData()) return;
                (J()).setAdBean(result);
            }

            @Override
            public void onFailure(NetworkException<CommonAdListBean> exception, String showMsg) {

            }
        });
    }

    protected d createPresenter() {
        return new j(a, this, this);
    }

    public void finishLoadMore() {
        (J()).onLoadMoreFinished();
    }

    public MultiTypeAdapter getAdapter() {
        return J() == null ? null : (J()).adapter;
    }

    public ArticleDetailReponseBean getDetailBean() {
        return i;
    }

    public NewArticleDetailHolder getHolder() {
        return (J());
    }

    public Items getItems() {
        return J() == null ? null : (J()).items;
    }

    public void scrollToComments() {
        (J()).scrollToComment();
    }

    public void closeActivity() {
        InformationDetailActivity activity = (InformationDetailActivity) getActivity();
        if (activity == null) return;
        activity.showComments();
    }

    public void showNoMoreData() {
        (J()).showNoMoreData();
    }

    public void setListenerVisible(boolean param) {
        listener.setLoading(param);
    }

    @Override
    public void onImageClick() {
        listener.refreshComments();
    }

    @Override
    public com.kk.taurus.uiframe.v.g o() {
        return new NewArticleDetailHolder(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initData ran, when no request exists
        // to cancel.
        if (activeRequest != null) activeRequest.cancel();
    }

    @Override
    protected void onLazyLoad() {
        // The start-up work runs only when L() is false, and the comment loading runs only when
        // the host is an InformationDetailActivity.
        if (!L()) {
            a(detailBean);
            loadNoticeAd();
            if (getActivity() instanceof InformationDetailActivity) {
                ((InformationDetailActivity) getActivity()).loadComments();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWantSeeChanged(MovieWantSeeChangedEvent event) {
        // The related movie's numeric id is turned into text to match the event's string id;
        // TextUtils.equals also treats a null id on the event as a mismatch without throwing.
        if (TextUtils.equals(String.valueOf((J()).relatedMovie.getMovieId()), event.movieId)) {
            updateWantSee(event.isWantSee);
        }
    }

    /**
     * The bean is stored as a Serializable under DETAIL_KEY so that initData can restore it after
     * the fragment is recreated.
     */
    public static NewArticleDetailFragment newInstance(ArticleDetailReponseBean detailBean) {
        NewArticleDetailFragment fragment = new NewArticleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DETAIL_KEY, detailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The flag is set on the related movie first and the change notice comes after it, so the
     * redrawn row shows the new value.
     */
    private void updateWantSee(boolean isWantSee) {
        (J()).relatedMovie.setWantSee(isWantSee);
        (J()).notifyRelatedMovieChanged();
    }

    @Override
    public void onRelatedArticleShow(HomeOriginalFeedItemBean homeOriginalFeedItemBean, int position) {
        // Row positions are sent 1-based: the first related article, at position 0, is reported as
        // "1".
        Map<String, String> params = new HashMap<String, String>(statParams);
        params.put("targetArticlesID", String.valueOf(homeOriginalFeedItemBean.getRelatedId()));
        params.put("rcmdID", homeOriginalFeedItemBean.recommendID);
        params.put("rcmdType", homeOriginalFeedItemBean.recommendType);
        StatisticPageBean showBean = assembleStatistic("relatedArticles",
                String.valueOf(position + 1), "show", null, null, null, params);
        StatisticManager.getInstance().submit(showBean);
    }

    public void setListener(ArticleDetailListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean R() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Missing arguments give a null detailBean rather than an exception.
        detailBean = (ArticleDetailReponseBean) (getArguments() != null ? getArguments().getSerializable(DETAIL_KEY) : null);
        activeRequest = new ArticleDetailRequest();
    }


    /**
     * The map is kept by reference, so the caller's later changes show up in events sent
     * afterwards.
     */
    public void setStatParams(Map<String, String> params) {
        statParams = params;
    }

    @Override
    public void playImageBrowser(OpenImageBrowser imageBrowser) {
        // GIFs and still photos are reported under different sub-ids, "gif" or "photo".
        String subId = imageBrowser.getData().isGif ? "gif" : "photo";
        Map<String, String> p = new HashMap<>();
        p.putAll(statParams);
        p.put("URL", imageBrowser.getData().originUrl); //当前图片 URL 地址
        StatisticPageBean pageBean = assembleStatistic("content", null, subId, null, null, null, p);
        StatisticManager.getInstance().submit(pageBean);
        // The browser receives the URL after StatisticManager.formatUrl, while the statistic above
        // records the raw originUrl.
        String url = StatisticManager.formatUrl(imageBrowser.getData().originUrl);
        Navigator.openImageBrowser(
                a, url, imageBrowser.getData().getPhotoImageUrls(), "", imageBrowser.getData()
                        .getCurrentImageIndex(), 1, false); //内容页: 大图浏览
    }

    /**
     * Only records the link tap, with the given type as the sub-id; no navigation happens here.
     */
    @Override
    public void openLink(String url, String type) {
        Map<String, String> p = new HashMap<>();
        p.putAll(statParams);
        p.put("URL", url); //链接 URL 地址
        StatisticPageBean pageBean = assembleStatistic("content", null, type, null, null, null, p);
        StatisticManager.getInstance().submit(pageBean);
    }

    @Override
    public void onWebViewTouchUp(int articlesHeight, int curArticlesHeight) {
        Map<String, String> p = new HashMap<>();
        p.putAll(statParams);
        // The two heights give the reading depth; for example, 5000 and 2500 mean the reader
        // stopped halfway.
        p.put("articlesHeight", String.valueOf(articlesHeight)); //文章总高度
        p.put("curArticlesHeight", String.valueOf(curArticlesHeight)); //当前文章高度(滑到哪了)
        StatisticManager.getInstance().submit(assembleStatistic("content", null, "progress", null, null, null, p));
    }

    @Override
    public void onRelatedMovieShow(String movieId) {
        Map<String, String> p = new HashMap<>();
        p.putAll(statParams);
        p.put("movieID", movieId); //movieID 信息
        StatisticPageBean pageBean = assembleStatistic("tail", null, "relatedMovie", null, "block", null, p);
        StatisticManager.getInstance().submit(pageBean);
        // The submitted statistic's string form is also passed on to the movie detail screen, so
        // the next page knows where the user came from.
        Navigator.openMovieDetail(a, pageBean.toString(), movieId, -1);
    }

    @Override
    public void onRelatedMovieTicketClick(ArticleDetailListShowBean.RelatedMovieBean bean) {
        Map<String, String> p = new HashMap<>();
        p.putAll(statParams);
        p.put("movieID", String.valueOf(bean.getMovieId()));
        StatisticPageBean pageBean = assembleStatistic("tail", null, "relatedMovie", null, "ticketBtn", null, p);
        StatisticManager.getInstance().submit(pageBean);
        // Besides the internal statistic, a StatService event with a fixed id and label is sent
        // before the showtime screen opens.
        StatService.onEvent(a, "10201", "预售点击");
        Navigator.openMovieShowtime(a, pageBean.toString(), String.valueOf(bean.getMovieId()), bean.getName(), true, null, -1);
    }

    @Override
    public void onWantSeeClick(ArticleDetailListShowBean.RelatedMovieBean data, View view) {
        // Guests are sent to login and the toggle is not attempted.
        if (!LoginManager.isLogin()) {
            Navigator.openLogin(getContext(), getPageStatistic().toString());
            return;
        }
        // The view flips at once, before the server answers; data keeps its old value until
        // success, so the callbacks can use data.isWantSee() to restore the view.
        view.setSelected(!data.isWantSee());
        // The action code follows the current state: a movie already marked as wanted sends 2 and
        // an unmarked one sends 1; for example, false gives 1, and on status 1 the flag becomes
        // true.
        wantSeenApi.setWantToSee(data.getMovieId(),
                data.isWantSee() ? 2 : 1,
                new NetworkManager.NetworkListener<MovieWantSeenResultBean>() {
                    @Override
                    public void onSuccess(MovieWantSeenResultBean result, String showMsg) {
                        // Any status other than 1 counts as refused: the view goes back to the
                        // stored state and the server's message is shown.
                        if (result.status != 1) {
                            view.setSelected(data.isWantSee());
                            MToastUtils.showShortToast(showMsg);
                        } else {
                            data.setWantSee(!data.isWantSee());
                        }
                    }

                    @Override
                    public void onFailure(NetworkException<MovieWantSeenResultBean> exception, String showMsg) {
                        // On a network failure the view also reverts, and data was never changed.
                        MToastUtils.showShortToast(showMsg);
                        view.setSelected(data.isWantSee());
                    }
                });
    }

    @Override
    public void onAdClick(CommonAdListBean.AdBean bean) {
        Map<String, String> p = new HashMap<>();
        p.putAll(statParams);
        p.put("adID", String.valueOf(bean.getAdId())); //广告ID
        StatisticPageBean pageBean = assembleStatistic("adBanner", null, "click", null, null, null, p);
        StatisticManager.getInstance().submit(pageBean);

        // The click statistic is sent even when the link is empty; only the navigation is replaced
        // by a toast.
        if (!TextUtils.isEmpty(bean.getAdLink())) {
            AppLinkHandler.handle(getContext(), bean.getAdLink(), pageBean.toString());
        } else {
            MToastUtils.showShortToast("跳转链接为空~！");
        }
    }

    @Override
    public void onRelatedArticleClick(HomeOriginalFeedItemBean homeOriginalFeedItemBean, int position) {
        Map<String, String> params = new HashMap<String, String>(statParams);
        params.put("targetArticlesID", String.valueOf(homeOriginalFeedItemBean.getRelatedId()));
        params.put("rcmdID", homeOriginalFeedItemBean.recommendID);
        params.put("rcmdType", homeOriginalFeedItemBean.recommendType);
        StatisticPageBean showBean = assembleStatistic("relatedArticles",
                String.valueOf(position + 1), "click", null, null, null, params);
        StatisticManager.getInstance().submit(showBean);

        // Content type 4 and 2 are kept in the history, and any other value is stored as 1; for
        // example, type 3 is saved as 1 but still passed on as "3" when the article screen opens
        // below.
        ArticleHistoryHelper.saveHistory(
                homeOriginalFeedItemBean.getContentType() == 4 ? 4 : homeOriginalFeedItemBean.getContentType() == 2 ? 2 : 1,
                homeOriginalFeedItemBean.getRelatedId(), homeOriginalFeedItemBean.getTitle(), "", homeOriginalFeedItemBean.getImgUrl(0),
                false, 0, 0);

        // Type 2 items open the video detail screen and all other items open the article screen,
        // each with the click statistic as the source.
        if (homeOriginalFeedItemBean.getContentType() == 2) {
            Navigator.openVideoDetail(a,
                    String.valueOf(homeOriginalFeedItemBean.getRelatedId()),
                    0,
                    0,
                    homeOriginalFeedItemBean.recommendID,
                    homeOriginalFeedItemBean.recommendType,
                    showBean.toString());
        } else {
            Navigator.openArticleDetail(a, showBean.toString(), String.valueOf(homeOriginalFeedItemBean.getRelatedId()),
                    String.valueOf(homeOriginalFeedItemBean.getContentType()),
                    homeOriginalFeedItemBean.recommendID, homeOriginalFeedItemBean.recommendType);
        }
    }

    @Override
    public void onCommentAction(int action, long publishUserId, ArticleDetailListShowBean.CommentBean bean, int position) {
        // Action 2 opens the comment screen with the page statistic. Action 7 praises through the
        // host only when the host is an InformationDetailActivity. Every other action, including 7
        // under a different host, builds its statistic first.
        if (action == 2) {
            Navigator.openArticleComment(a, getPageStatistic().toString(), String.valueOf(detailBean.getDetail().getArticleId()),
                    publishUserId, String.valueOf(detailBean.getPublicInfo().getPublicId()));
        } else if (action == 7 && getActivity() instanceof InformationDetailActivity) {
            ((InformationDetailActivity) getActivity()).praise((int) publishUserId, 115, bean, position);
        } else {
            // buildCommentStat returns null for actions 2, 6 and 7 and for unknown codes, so the
            // page statistic is used as the source instead; residue 0 matters only for action 1.
            StatisticPageBean pageBean = buildCommentStat(action, bean, 0);
            Navigator.openArticleComment(a, pageBean != null ? pageBean.toString() : getPageStatistic().toString(), String.valueOf(detailBean.getDetail().getArticleId()),
                    publishUserId, String.valueOf(detailBean.getPublicInfo().getPublicId()));
        }
    }

    @Override
    public void onReplyClick(String nickName, long userId, int userType, ArticleDetailListShowBean.CommentBean bean, int position) {
        // Nothing happens unless the host is an InformationDetailActivity, because both the
        // sending and the reply target live there.
        if (getActivity() instanceof InformationDetailActivity) {
            if (!LoginManager.isLogin()) {
                // Login opens for a result with request code 100, so the host can react when it
                // returns.
                Navigator.openLoginForResult(getActivity(), getPageStatistic().toString(), 100);
            } else {
                // The dialog callback sends the text as a reply to this comment, addressed to the
                // given user.
                LoadingDialogUtils.showInputDialog(getActivity(), "回复 @" + nickName, (content) -> {
                    ((InformationDetailActivity) getActivity()).sendComment(content, bean.getCommentId(), userId, bean, position, true);
                });
                InputMethodManager m = (InputMethodManager) G().getSystemService(Context.INPUT_METHOD_SERVICE);
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); //设置软键盘的状态

                // replyTarget is filled in after the dialog opens but before the user can submit,
                // recording who is replying to whom.
                if (getActivity() != null) {
                    ((InformationDetailActivity) getActivity()).replyTarget = new ArticleDetailListShowBean.CommentBean.ReplysBean();
                    ((InformationDetailActivity) getActivity()).replyTarget.setNickname(LoginManager.getNickname());
                    ((InformationDetailActivity) getActivity()).replyTarget.setTargetNickname(nickName);
                    ((InformationDetailActivity) getActivity()).replyTarget.setUserId(userId);
                    ((InformationDetailActivity) getActivity()).replyTarget.setUserType(userType);
                }
            }
        }
    }

    /**
     * Builds the comment-area statistic for an action code. Codes 1, 3, 4 and 5 create a bean,
     * which is submitted at the end and returned. Codes 6 and 7 submit their own bean and return
     * null. Code 2 and any other code return null.
     */
    public StatisticPageBean buildCommentStat(int action, ArticleDetailListShowBean.CommentBean bean, long residue) {
        StatisticPageBean pageBean = null;
        Map<String, String> p = new HashMap<>();
        p.putAll(statParams);
        // Comment rows are sent 1-based through bean.index + 1, and every code except 1 and 2
        // needs a non-null bean.
        switch (action) {
            case 1:
                p.put("moreCount", String.valueOf(residue)); //剩余几条评论
                pageBean = assembleStatistic("comment", null, "more", null, null, null, p);  //更多
                break;
            case 2:
                break;
            case 3:
                p.put("commentID", String.valueOf(bean.getCommentId())); //评论 ID
                pageBean = assembleStatistic("comment", null, "showComments", String.valueOf(bean.index + 1), "avatar", null, p); //用户头像
                break;
            case 4:
                p.put("commentID", String.valueOf(bean.getCommentId())); //评论 ID
                pageBean = assembleStatistic("comment", null, "showComments", String.valueOf(bean.index + 1), "userName", null, p); //用户名字
                break;
            case 5:
                p.put("commentID", String.valueOf(bean.getCommentId())); //评论 ID
                pageBean = assembleStatistic("comment", null, "showComments", String.valueOf(bean.index + 1), "content", null, p); //评论内容
                break;
            case 6:
                p.put("commentID", String.valueOf(bean.getCommentId())); //评论 ID
                StatisticManager.getInstance().submit(assembleStatistic("comment", null, "showComments", String.valueOf(bean.index + 1), "reply", null, p)); //回复
                break;
            case 7:
                p.put("commentID", String.valueOf(bean.getCommentId())); //评论 ID
                p.put("thumbsUpState", String.valueOf(bean.isPraise())); //点赞状态，点过为true，没点过为false
                StatisticManager.getInstance().submit(assembleStatistic("comment", null, "showComments", String.valueOf(bean.index + 1), "thumbsUp", null, p));//点赞
                break;
            default:
                break;
        }
        // Runs for every code, with pageBean null unless code 1, 3, 4 or 5 set it.
        StatisticManager.getInstance().submit(pageBean);

        return pageBean;
    }

    @Override
    public void playVideo(ShowVideoPlayerBean bean) {
        listener.playVideo(bean);
    }

    @Override
    public void onCommentVisible() {
        // Assumes the host is an InformationDetailActivity; when the fragment is detached the host
        // is null and nothing is refreshed.
        InformationDetailActivity activity = (InformationDetailActivity) getActivity();
        if (activity == null) return;
        activity.refreshDelayed();
    }

    /**
     * Implemented by the host to take video playback, the loading indicator and comment refreshes
     * off the fragment.
     */
    public interface ArticleDetailListener {
        void playVideo(ShowVideoPlayerBean bean);

        void setLoading(boolean param);

        void refreshComments();
    }
}
