/*
 * Wraps the article page's server calls on top of BaseApi: each method builds a string map of
 * parameters and passes it to the inherited get or post, with a path from ApiUrls and the caller's
 * typed listener. Numeric arguments are turned into text with String.valueOf before they go into
 * the map. The instance itself is the tag of every request, so a single cancel call stops all of
 * them.
 */
package com.dravenix.bussiness.information.api;

import com.dravenix.base.network.BaseApi;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.beans.ArticleCommonResult;
import com.dravenix.beans.SuccessBean;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.bean.ArticleCommentBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.dravenix.bussiness.information.bean.ArticleDetailUserRelatedInfoBean;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.network.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests of the article page: the article, its comments and their likes, the reader's
 * state (followed, collected, liked), collecting, following the publishing account, commenting
 * and liking; the same paths and parameters as the article screen sends them.
 */
public class ArticleApi extends BaseApi {

    public void getArticleDetail(String articleId, String locationId, NetworkManager.NetworkListener<ArticleDetailReponseBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        // The top list page index is always sent as 1.
        params.put("topListPageIndex", "1");
        params.put("locationId", locationId);
        get(this, ApiUrls.ARTICLE_DETAIL, params, listener);
    }

    public void getComments(String articleId, int pageIndex, int pageSize, NetworkManager.NetworkListener<ArticleCommentBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        // pageIndex and pageSize are passed through unchanged, e.g. page 2 of 20 sends pageIndex=2
        // and pageSize=20; no range check is made here.
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        get(this, ApiUrls.ARTICLE_COMMENT_LIST, params, listener);
    }

    /** The likes of the comments (ids joined by commas) of this object type (115: comments). */
    public void getPraiseList(String ids, int relatedObjType, NetworkManager.NetworkListener<ArticlePraiseListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        params.put("relatedObjType", String.valueOf(relatedObjType));
        // Sent as a POST, with all ids in one comma-joined string, e.g. "11,12,13".
        post(this, ApiUrls.PRAISE_LIST, params, listener);
    }

    public void getUserRelatedInfo(String articleId, NetworkManager.NetworkListener<ArticleDetailUserRelatedInfoBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        get(this, ApiUrls.ARTICLE_USER_RELATED_INFO, params, listener);
    }

    /**
     * Collecting and uncollecting send the same single parameter and differ only in their path.
     */
    public void addFavorite(String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        get(this, ApiUrls.ADD_FAVORITE, params, listener);
    }

    public void cancelFavorite(String articleId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        get(this, ApiUrls.CANCEL_FAVORITE, params, listener);
    }

    /**
     * The publishing account is identified by a numeric id, sent as text; adding and cancelling
     * differ only in their path.
     */
    public void addAttention(long publicId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("publicId", String.valueOf(publicId));
        get(this, ApiUrls.ADD_ATTENTION, params, listener);
    }

    public void cancelAttention(long publicId, NetworkManager.NetworkListener<ArticleCommonResult> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("publicId", String.valueOf(publicId));
        get(this, ApiUrls.CANCEL_ATTENTION, params, listener);
    }

    /** parentId: the comment replied to, -1 for a comment on the article. */
    public void sendComment(String articleId, long parentId, String content, long targetUserId,
                            NetworkManager.NetworkListener<SuccessBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        // commentUserType is fixed at 1 for every comment sent from here.
        params.put("commentUserType", "1");
        // The parent is sent under the name commentId.
        params.put("commentId", String.valueOf(parentId));
        params.put("content", content);
        params.put("targetUserId", String.valueOf(targetUserId));
        post(this, ApiUrls.ADD_ARTICLE_COMMENT, params, listener);
    }

    /** Likes, or takes back the like of, the object of this id and type (116 the article, 115 a comment). */
    public void addOrDelPraise(String id, int relatedObjType, NetworkManager.NetworkListener<AddOrDelPraiseLogBean> listener) {
        Map<String, String> params = new HashMap<>();
        // id arrives as text already, while relatedObjType is converted.
        params.put("id", id);
        params.put("relatedObjType", String.valueOf(relatedObjType));
        post(this, ApiUrls.ADD_OR_DEL_PRAISE, params, listener);
    }

    @Override
    public void cancel() {
        // Cancels every request tagged with this instance, which each get and post above passes as
        // its first argument.
        cancel(this);
    }

    @Override
    protected String host() {
        // This API supplies no host of its own.
        return null;
    }
}
