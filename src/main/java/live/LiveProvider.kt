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
        startLiveReplay(objectId)
    }

    /**
     * 进入（切换到）另一个直播间
     */
    override fun enterLiveRoom(chatId: Long) {
        startLiveReplay(chatId)
    }

    /**
     * 推流由直播端完成，客户端无操作
     */
    override fun startLive() {
    }

    override fun stopLive() {
    }

    override fun startLiveList() {
        RouterManager.instance.navigate("/live/LiveListActivity")
    }

    override fun startLiveReplay(liveId: Long) {
        val bundle = Bundle().apply {
            // LiveDetailActivity.EXTRA_LIVE_ID
            putLong("class_live_id", liveId)
        }
        RouterManager.instance.navigate("/live/LiveDetailActivity", bundle)
    }
}
