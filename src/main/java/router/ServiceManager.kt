/*
 * Forwards to ServiceLocator.getService, so it is null exactly when that lookup finds nothing.
 */
package router

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 按接口查找 provider（[ServiceLocator] 的另一个名字）；找不到时为 null
 */
object ServiceManager {

    fun <T : IProvider> getService(clazz: Class<T>): T? = ServiceLocator.getService(clazz)
}
