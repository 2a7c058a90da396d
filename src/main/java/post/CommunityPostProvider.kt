/*
 * Opens the post detail page through RouterManager. The text id, type, extra id and comment flag
 * go into the Bundle under the ugc detail keys.
 */
package post

import android.os.Bundle
import androidx.collection.arrayMapOf
import app.routing.putParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.community_post.ICommunityPostProvider
import com.kotlin.android.router.RouterManager

/**
 * 帖子：打开帖子详情页（与 ugc 详情页读同样的四个键）。
 */
@Route(path = "/post/provider")
class CommunityPostProvider : ICommunityPostProvider {

    override fun publishPost(textId: Long, type: Long, extraId: Long, flag: Boolean) {
        val bundle = Bundle()
        // Each parameter is paired with a key, e.g. textId with ugc_detail_content_id, and the
        // detail page reads these keys.
        bundle.putParams(arrayMapOf(
                "ugc_detail_type" to type,
                "ugc_detail_content_id" to textId,
                "ugc_detail_rec_id" to extraId,
                "ugc_detail_need_to_comment" to flag))
        RouterManager.instance.navigate("/post/PostDetailActivity", bundle)
    }
}
