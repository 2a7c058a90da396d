/*
 * Looks up ARouter IProvider services through RouterManager, either returning the provider or
 * running a block on it.
 */
@file:JvmName("RouterKt")

package app.routing

import com.alibaba.android.arouter.facade.template.IProvider
import com.kotlin.android.router.RouterManager

fun <T : IProvider> getProvider(clazz: Class<T>): T? {
    return RouterManager.getInstance()
            .navProvider(clazz)
}

/**
 * The block runs only when navProvider returns a provider; otherwise nothing happens.
 */
fun <T : IProvider> withProvider(clazz: Class<T>, jump: T.() -> Unit) {
    RouterManager.getInstance()
            .navProvider(clazz)?.let { provider ->
                provider.jump()
            }
}
