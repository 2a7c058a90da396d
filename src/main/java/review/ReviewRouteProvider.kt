/*
 * Registers a router service at "/review/provider" that turns each call on the review provider
 * interface into navigation to a review screen. Each method packs its arguments into a new Bundle
 * under fixed string keys through putParams, then passes that Bundle and a route path to
 * RouterManager. init does nothing, so no setup call is needed before the other methods.
 */
package review

import android.content.Context
import android.os.Bundle
import androidx.collection.arrayMapOf
import routing.putParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.review.IReviewProvider
import com.kotlin.android.router.RouterManager

@Route(path = "/review/provider")
class ReviewRouteProvider : IReviewProvider {

    override fun init(context: Context?) {

    }

    /**
     * Passes the movie ID as a Long, while reportReview and sendReviewComment put it under the
     * same "movie_id" key as a String.
     */
    override fun refreshReview(movieId: Long) {
        val data = Bundle().putParams(
            arrayMapOf(
                "movie_id" to movieId
            )
        )

        RouterManager.instance.navigate("/review/RatingDetailActivity", data)
    }

    override fun reportReview(movieId: String, title: String) {
        val data = Bundle().putParams(
            arrayMapOf(
                "movie_id" to movieId,
                "movie_title" to title
            )
        )

        RouterManager.instance.navigate("/review/MovieShortCommentListActivity", data)
    }

    /**
     * Sends the same two keys as reportReview and differs only in the destination route.
     */
    override fun sendReviewComment(movieId: String, title: String) {
        val data = Bundle().putParams(
            arrayMapOf(
                "movie_id" to movieId,
                "movie_title" to title
            )
        )

        RouterManager.instance.navigate("/review/MovieReviewListActivity", data)
    }

    /**
     * All four arguments reach the detail screen unchanged under "ugc_detail_"-prefixed keys.
     */
    override fun startReviewDetail(contentId: Long, type: Long, recId: Long, needToComment: Boolean) {
        val data = Bundle().putParams(
            arrayMapOf(
                "ugc_detail_content_id" to contentId,
                "ugc_detail_type" to type,
                "ugc_detail_rec_id" to recId,
                "ugc_detail_need_to_comment" to needToComment
            )
        )

        RouterManager.instance.navigate("/review/ReviewDetailActivity", data)
    }

    /**
     * Both flags travel as Booleans beside the content ID.
     */
    override fun startReviewShare(reviewContentId: Long, isPublished: Boolean, isShowEditBtn: Boolean) {
        val data = Bundle().putParams(
            arrayMapOf(
                "review_content_id" to reviewContentId,
                "review_is_published" to isPublished,
                "review_is_show_edit_btn" to isShowEditBtn
            )
        )

        RouterManager.instance.navigate("/review/ReviewShareActivity", data)
    }
}
