/*
 * ARouter service that opens the daily recommendation screen by route path through RouterManager,
 * passing no extras.
 */
package daily

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.daily.IDailyProvider
import com.kotlin.android.router.RouterManager

/**
 * 每日推荐模块的路由服务
 */
@Route(path = "/daily/provider")
class DailyProvider : IDailyProvider {

    /**
     * 每日推荐页
     */
    override fun showDailyTask() {
        RouterManager.instance.navigation("/daily/RecommendActivity")
    }
}
