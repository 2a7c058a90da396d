/*
 * Builds an item factory's view binding and view holder reflectively from the type arguments that
 * the factory subclass gives its generic superclass. createViewHolder expects the binding produced
 * by inflateViewBinding.
 */
package view.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.android.bind.holder.ItemBinder
import com.kotlin.android.bind.view.ItemViewFactory
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class given as the factory's second type argument
 * through its generated static inflate method.
 */
@Suppress("UNCHECKED_CAST")
fun <T, VB : ViewBinding, VH : ItemBinder<T, VB>>
        ItemViewFactory<T, VB, VH>.inflateViewBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup? = null
): VB {
    // This needs a subclass with concrete type arguments, because a type variable at index 1 or 2
    // fails the Class cast.
    val type = javaClass.genericSuperclass
    val parameterizedType = type as ParameterizedType
    val bindingClass: Class<VB> = parameterizedType.actualTypeArguments[1] as Class<VB>

    // With false for attachToParent, the root is not added to parent, and the caller owns
    // attaching it.
    return bindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, layoutInflater, parent, false) as VB
}

@Suppress("UNCHECKED_CAST")
fun <T, VB : ViewBinding, VH : ItemBinder<T, VB>> ItemViewFactory<T, VB, VH>.createViewHolder(
    binding: VB
): VH {

    val type = javaClass.genericSuperclass
    val parameterizedType = type as ParameterizedType
    val bindingClass: Class<VB> = parameterizedType.actualTypeArguments[1] as Class<VB>
    val holderClass: Class<VH> = parameterizedType.actualTypeArguments[2] as Class<VH>

    // A holder class without a public constructor taking the exact binding type throws
    // NoSuchMethodException.
    return holderClass.getConstructor(bindingClass).newInstance(binding)
}
