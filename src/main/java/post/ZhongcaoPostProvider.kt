/*
 * Opens the zhongcao post detail page, passing the id as a Long under the activity's own
 * EXTRA_POST_ID.
 */
package post

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.zhongcao_post.IZhongcaoPostProvider
import com.kotlin.android.community.post.component.item.ui.zhongcao.ZhongcaoPostDetailActivity
import com.kotlin.android.router.RouterManager

/**
 * 种草帖子：打开帖子详情页（帖子 id 经 [ZhongcaoPostDetailActivity.EXTRA_POST_ID] 传入）。
 */
@Route(path = "/zhongcaoPost/provider")
class ZhongcaoPostProvider : IZhongcaoPostProvider {

    override fun openZhongcaoPost(companyId: Long) {
        val bundle = Bundle()
        // Using the activity's constant keeps the writer's key and the reader's key the same.
        // companyId is sent as the post id.
        bundle.putLong(ZhongcaoPostDetailActivity.EXTRA_POST_ID, companyId)
        RouterManager.instance.startActivity("/zhongcaoPost/ZhongcaoPostDetailActivity", bundle)
    }
}
