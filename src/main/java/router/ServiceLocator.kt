/*
 * Every lookup here, under any of its names, ends in get, which asks RouterManager for the
 * provider of the given interface and may return null; the block-taking names all go through
 * withService.
 */
package router

import com.alibaba.android.arouter.facade.template.IProvider
import com.kotlin.android.router.RouterManager

/**
 * 按接口查找 provider（交给 [RouterManager.getProvider]）；找不到时为 null，with/use 不执行
 */
object ServiceLocator {

    fun <T : IProvider> get(clazz: Class<T>): T? = RouterManager.instance.getProvider(clazz)

    fun <T : IProvider> getProvider(clazz: Class<T>): T? = get(clazz)

    fun <T : IProvider> getService(clazz: Class<T>): T? = get(clazz)

    fun <T : IProvider> findService(clazz: Class<T>): T? = get(clazz)

    fun <T : IProvider> findProvider(clazz: Class<T>): T? = get(clazz)

    /**
     * Runs block with the provider as receiver only when one is found; otherwise nothing happens
     * and the caller gets no signal, since the result is Unit.
     */
    fun <T : IProvider> withService(clazz: Class<T>, block: T.() -> Unit) {
        get(clazz)?.block()
    }

    fun <T : IProvider> withProvider(clazz: Class<T>, block: T.() -> Unit) = withService(clazz, block)

    fun <T : IProvider> use(clazz: Class<T>, block: T.() -> Unit) = withService(clazz, block)

    fun <T : IProvider> useService(clazz: Class<T>, block: T.() -> Unit) = withService(clazz, block)

    fun <T : IProvider> getProvider(clazz: Class<T>, block: T.() -> Unit) = withService(clazz, block)
}
