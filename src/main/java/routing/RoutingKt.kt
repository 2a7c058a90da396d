/*
 * Forwarding helpers: the lookup and the Bundle extensions call app.routing and return its result,
 * while the block form of getProvider calls com.kotlin.android.router.ext instead.
 */
package routing

import android.os.Bundle
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.template.IProvider
import app.routing.putParams as appPutParams
import app.routing.putValue as appPutValue

/**
 * 路由辅助：同 [app.routing] 中的同名函数
 */
fun <T : IProvider> getProvider(clazz: Class<T>): T? = app.routing.getProvider(clazz)

fun Bundle.putParams(params: ArrayMap<String, Any?>): Bundle = appPutParams(params)

fun Bundle.putValue(key: String, value: Any?): Bundle = appPutValue(key, value)

fun <T : IProvider> getProvider(clazz: Class<T>, block: T.() -> Unit) =
    com.kotlin.android.router.ext.getProvider(clazz, block)
