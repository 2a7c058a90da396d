/*
 * Router-registered provider that opens detail screens by content type. launchDetail passes types
 * 1 to 4 to providers looked up with getProvider, and opens the media detail screen here for types
 * 5 and 6. The start methods put contentId, type, recId and the comment flag into a Bundle under
 * fixed keys and navigate by route path. openUgcTopic passes only the album id.
 */
package com.kotlin.android.ugc.detail.component.provider

import android.content.Context
import android.os.Bundle
import androidx.collection.arrayMapOf
import com.kotlin.android.router.ext.getProvider
import app.routing.putParams
import app.routing.putValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.article.IArticleProvider
import com.kotlin.android.app.router.provider.community_post.ICommunityPostProvider
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/ugcDetail/provider")
class UgcDetailProvider : IUgcProvider {

    /**
     * Nothing to initialise; the provider holds no state.
     */
    override fun init(context: Context?) {}

    /**
     * Any type outside 1 to 6 is silently ignored. Type 1 goes through the IUgcProvider found by
     * getProvider, not through a direct call on this instance.
     */
    override fun launchDetail(contentId: Long, type: Long, recId: Long, needToComment: Boolean) {
        if (type == 1L) {
            getProvider(IUgcProvider::class.java) { startUgcDetail(contentId , type, recId, needToComment) }
        } else if (type == 2L) {
            getProvider(ICommunityPostProvider::class.java) { publishPost(contentId, type, recId, needToComment) }
        } else if (type == 3L) {
            getProvider(IReviewProvider::class.java) { startReviewDetail(contentId, type, recId, needToComment) }
        } else if (type == 4L) {
            getProvider(IArticleProvider::class.java) { startArticleActivity(contentId, type, recId, needToComment) }
        } else if (type == 5L || type == 6L) {
            startUgcMediaDetail(contentId, type, recId, needToComment)
        }
    }

    override fun startUgcMediaDetail(contentId: Long, type: Long, recId: Long, comment: Boolean) {
        val bundle = Bundle()
        bundle.putParams(arrayMapOf(
                "ugc_detail_type" to type,
                "ugc_detail_content_id" to contentId,
                "ugc_detail_rec_id" to recId,
                "ugc_detail_need_to_comment" to comment))
        // Uses the same four keys as startUgcDetail; only the route differs, so both target
        // screens must read the same keys.
        RouterManager.instance.navigate("/ugcDetail/UgcMediaDetailActivity", bundle)
    }

    override fun startUgcDetail(contentId: Long, type: Long, recId: Long, comment: Boolean) {
        val bundle = Bundle()
        bundle.putParams(arrayMapOf(
                "ugc_detail_type" to type,
                "ugc_detail_content_id" to contentId,
                "ugc_detail_rec_id" to recId,
                "ugc_detail_need_to_comment" to comment))
        RouterManager.instance.navigate("/ugcDetail/UgcDetailActivity", bundle)
    }

    override fun openUgcTopic(albumId: Long) {
        val bundle = Bundle()
        bundle.putValue("key_album_id", albumId)
        RouterManager.instance.navigate("/ugcDetail/UgcAlbumActivity", bundle)
    }


}
