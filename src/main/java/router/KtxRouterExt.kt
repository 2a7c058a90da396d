package router

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider look-up under the name the older Java screens import (hands on to [ServiceLocator]).
 */
fun <T : IProvider> getProvider(clazz: Class<T>): T? = ServiceLocator.get(clazz)

/**
 * Runs [block] on the provider when one is registered (hands on to [ServiceLocator]).
 */
fun <T : IProvider> getProvider(clazz: Class<T>, block: T.() -> Unit) = ServiceLocator.withService(clazz, block)
