package router

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider look-up under the name the older Java screens import (hands on to [ServiceLocator]).
 */
fun <T : IProvider> getProvider(clazz: Class<T>): T? = ServiceLocator.get(clazz)
