/*
 * Routes the live module's provider calls to live pages through RouterManager. The live id is
 * passed as a Long under class_live_id.
 */
package live

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.live.ILiveProvider
import com.kotlin.android.router.RouterManager

/**
 * 直播模块对外入口：列表与详情页
 */
@Route(path = "/live/provider")
class LiveProvider : ILiveProvider {

    /**
     * 打开直播详情
     */
    override fun followLive(objectId: Long) {
        // Delegates to startLiveReplay, so this opens the same detail page with the same key.
        startLiveReplay(objectId)
    }

    /**
     * 直播分享海报（详情页分享面板的“海报”项）
     */
    override fun enterLiveRoom(chatId: Long) {
        // LiveSharePosterActivity reads the live id under the detail's key
        RouterManager.instance.navigate("/live/LiveSharePosterActivity", Bundle().apply { putLong("class_live_id", chatId) })
    }

    /**
     * 推流由直播端完成，客户端无操作
     */
    override fun startLive() {
    }

    /**
     * Empty, like startLive, so calling it does nothing.
     */
    override fun stopLive() {
    }

    override fun startLiveList() {
        RouterManager.instance.navigate("/live/LiveListActivity")
    }

    override fun startLiveReplay(liveId: Long) {
        // The key is written out as a literal, so it must match what the detail activity reads.
        val bundle = Bundle().apply {
            // LiveDetailActivity.EXTRA_LIVE_ID
            putLong("class_live_id", liveId)
        }
        RouterManager.instance.navigate("/live/LiveDetailActivity", bundle)
    }
}
