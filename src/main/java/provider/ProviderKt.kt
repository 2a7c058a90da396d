package provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.kotlin.android.user.requireLogin

/**
 * 按接口找 provider（[router.ServiceLocator]），找不到时为 null
 */
fun <T : IProvider> getProvider(clazz: Class<T>): T? = router.ServiceLocator.get(clazz)

/**
 * 找到 provider 时对它执行 [block]
 */
fun <T : IProvider> getProvider(clazz: Class<T>, block: T.() -> Unit) = router.ServiceLocator.withService(clazz, block)

/**
 * 已登录时执行 [block]，未登录时打开登录页
 */
inline fun showLoginActivity(block: () -> Unit) = requireLogin(block)

/**
 * 找到 provider 时把它交给 [block]
 */
fun <T : IProvider> withProvider(clazz: Class<T>, block: (T) -> Unit) = router.ServiceLocator.withService(clazz) { block(this) }
