/*
 * Puts route tables into ARouter's Warehouse maps by reflection. load asks ARouter's dex scan for
 * the class names in the routes package. When the scan finds some, only group tables are
 * registered here; otherwise names come from the class path, and group, root, provider and
 * interceptor tables are all registered. Names are processed in sorted order, and each class that
 * fails to load or register is logged and skipped.
 */
package com.kotlin.android.router

import android.content.Context
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.facade.template.IInterceptorGroup
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.utils.ClassUtils
import android.util.Log
import java.io.File
import java.net.JarURLConnection

/**
 * 把路由表交给 ARouter（在 ARouter.init 之前调用）。
 *
 * 项目的路由表（com.alibaba.android.arouter.routes 下的 Group/Providers/Interceptors 表）没有 Root 表，
 * ARouter 扫描 dex 时只登记 Providers/Interceptors 表，分组表无从找到：这里按类名登记分组表。
 * dex 扫描不可用时（如 JVM 上运行），从类路径找出全部路由表，一并登记到 ARouter 的 Warehouse。
 */
internal object RouteTables {

    private const val ROUTES_PACKAGE = "com.alibaba.android.arouter.routes"
    /**
     * Group tables are named with this prefix; a class ARouter$$Group$$review registers as group
     * review.
     */
    private const val GROUP_PREFIX = "ARouter\$\$Group\$\$"

    fun load(context: Context) {
        // An exception or a null result from the scan both become an empty set, which makes load
        // read names from the class path.
        val scanned = runCatching { ClassUtils.getFileNameByPackageName(context, ROUTES_PACKAGE) }.getOrNull().orEmpty()
        // dex 扫描找到了路由表时，ARouter 自己登记 Providers/Interceptors/Root 表，这里只补分组表
        val onlyGroups = scanned.isNotEmpty()
        val names = if (onlyGroups) scanned else classpathNames(context.classLoader ?: javaClass.classLoader!!)
        // Sorting fixes the order. When two group tables yield the same group name, or two
        // interceptor tables the same priority, the one whose name sorts first is kept.
        names.sorted().forEach { name ->
            runCatching { register(Class.forName(name), onlyGroups) }.onFailure {
                Log.e("RouteTables", name, it)
            }
        }
    }

    private fun register(clazz: Class<*>, onlyGroups: Boolean) {
        when {
            IRouteGroup::class.java.isAssignableFrom(clazz) -> {
                // A group class without the prefix yields an empty name and is skipped.
                val group = clazz.simpleName.substringAfter(GROUP_PREFIX, "")
                if (group.isNotEmpty()) {
                    val groups = warehouse<String, Class<*>>("groupsIndex")
                    // An entry already present is kept, so this never replaces a group registered
                    // by ARouter or by an earlier table.
                    if (!groups.containsKey(group)) {
                        groups[group] = clazz
                    }
                }
            }
            // When the dex scan found tables, every other table type is left to ARouter.
            onlyGroups -> Unit
            IRouteRoot::class.java.isAssignableFrom(clazz) ->
                (newInstance(clazz) as IRouteRoot).loadInto(warehouse("groupsIndex"))
            IProviderGroup::class.java.isAssignableFrom(clazz) ->
                (newInstance(clazz) as IProviderGroup).loadInto(warehouse<String, RouteMeta>("providersIndex"))
            IInterceptorGroup::class.java.isAssignableFrom(clazz) -> {
                // Loading into a fresh map first lets an existing priority keep its interceptor
                // instead of being replaced.
                val loaded = HashMap<Int, Class<out IInterceptor>>()
                (newInstance(clazz) as IInterceptorGroup).loadInto(loaded)
                val interceptors = warehouse<Int, Class<out IInterceptor>>("interceptorsIndex")
                loaded.forEach { (priority, interceptor) ->
                    if (!interceptors.containsKey(priority)) {
                        interceptors[priority] = interceptor
                    }
                }
            }
        }
    }

    /**
     * Needs a public no-argument constructor; otherwise the exception is logged in load and the
     * table skipped.
     */
    private fun newInstance(clazz: Class<*>): Any = clazz.getConstructor().newInstance()

    /**
     * Reads a static map of ARouter's Warehouse by field name, hence the null receiver; a renamed
     * field throws and the table is skipped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <K, V> warehouse(name: String): MutableMap<K, V> {
        val field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name)
        field.isAccessible = true
        return field.get(null) as MutableMap<K, V>
    }

    /**
     * 类路径上（目录或 jar）路由表包下的类名
     */
    private fun classpathNames(loader: ClassLoader): Set<String> {
        val dir = ROUTES_PACKAGE.replace('.', '/')
        val names = HashSet<String>()
        loader.getResources(dir).toList().forEach { url ->
            when (url.protocol) {
                "file" -> File(url.toURI()).listFiles()?.forEach { file ->
                    if (file.name.endsWith(".class")) {
                        names += "$ROUTES_PACKAGE.${file.name.removeSuffix(".class")}"
                    }
                }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList().forEach { entry ->
                    val entryName = entry.name
                    // Keeps only direct children of the package: an entry such as
                    // routes/sub/A.class has another slash after the prefix and is left out.
                    if (entryName.startsWith("$dir/") && entryName.endsWith(".class") &&
                        entryName.indexOf('/', dir.length + 1) < 0
                    ) {
                        names += entryName.removeSuffix(".class").replace('/', '.')
                    }
                }
            }
        }
        return names
    }
}
