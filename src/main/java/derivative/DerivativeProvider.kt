/*
 * ARouter service that opens derivative screens by route path through RouterManager.
 * openDerivative and startDerivativeHome reach the same home route, while startDerivativeList
 * opens the family route. No extras are passed.
 */
package derivative

import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.router.provider.derivative.IDerivativeProvider
import com.kotlin.android.router.RouterManager

/**
 * 衍生品（创作社）模块的路由服务
 */
@Route(path = "/derivative/provider")
class DerivativeProvider : IDerivativeProvider {

    override fun openDerivative() {
        startDerivativeHome()
    }

    override fun startDerivativeHome() {
        RouterManager.instance.navigation("/derivative/DerivativeHomeActivity")
    }

    override fun startDerivativeList() {
        RouterManager.instance.navigation("/derivative/DerivativeFamilyActivity")
    }
}
