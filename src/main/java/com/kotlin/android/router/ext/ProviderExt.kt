package com.kotlin.android.router.ext

import com.alibaba.android.arouter.facade.template.IProvider
import com.kotlin.android.router.RouterManager

/**
 * 找到 [clazz] 的 provider 时执行 [block]
 */
fun <T : IProvider> getProvider(clazz: Class<T>, block: T.() -> Unit) {
    RouterManager.instance.getProvider(clazz)?.block()
}
