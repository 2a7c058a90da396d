/*
 * Builds an item delegate's view binding and view holder by reading the binding and holder classes
 * from the delegate's generic superclass and calling them by reflection. Call
 * inflateItemViewBinding first and pass its result to createItemViewHolder.
 */
package view.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.recycler.ViewBindingItemDelegate
import com.kotlin.android.bind.holder.ItemViewBindingHolder
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class given as the delegate's second type argument
 * through its generated static inflate method.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any, VB : ViewBinding, VH : ItemViewBindingHolder<T, VB>>
        ViewBindingItemDelegate<T, VB, VH>.inflateItemViewBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup? = null
): VB {
    // Index 1 is VB and index 2 is VH, following the type parameter order. A subclass that leaves
    // them as type variables fails the Class cast.
    val type = javaClass.genericSuperclass
    val parameterizedType = type as ParameterizedType
    val bindingClass: Class<VB> = parameterizedType.actualTypeArguments[1] as Class<VB>

    // attachToParent is false, so parent only supplies layout params and may be null.
    return bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, layoutInflater, parent, false) as VB
}

@Suppress("UNCHECKED_CAST")
fun <T : Any, VB : ViewBinding, VH : ItemViewBindingHolder<T, VB>> ViewBindingItemDelegate<T, VB, VH>.createItemViewHolder(
    binding: VB
): VH {

    val type = javaClass.genericSuperclass
    val parameterizedType = type as ParameterizedType
    val bindingClass: Class<VB> = parameterizedType.actualTypeArguments[1] as Class<VB>
    val holderClass: Class<VH> = parameterizedType.actualTypeArguments[2] as Class<VH>

    // getConstructor finds only a public constructor whose single parameter type is exactly the
    // binding class.
    return holderClass.getConstructor(bindingClass).newInstance(binding)
}
