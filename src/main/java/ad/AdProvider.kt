package ad

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.router.provider.IBaseProvider

/**
 * 广告模块服务（路由表 /ad/provider）。Nothing in the program asks it for anything and it offers
 * nothing: it shows no ad. The app's ads go through ThreeAdManager.
 */
@Route(path = "/ad/provider")
class AdProvider : IBaseProvider
