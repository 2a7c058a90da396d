/*
 * Wires a RecyclerView to a MultiTypeAdapter and gives the adapter short helper names.
 * setupRecyclerView settles the layout manager, creates the adapter, sets it on the list and hooks
 * window detach to the adapter's onDetachedFromRecyclerView; the other RecyclerView functions only
 * forward to it. The adapter helpers forward to replaceBinders, addBinders, removeBinder and
 * setItemClickListener. inflateBinding and inflateBinder build data bindings, the second by
 * reflection from the binder class's type argument, and createErrorView gives a plain text view
 * for when such a binding can't be made.
 */
package com.kotlin.android.widget.adapter.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding创建失败异常展示布局视图
 * */
internal fun createErrorView(context: Context): View = TextView(context).apply { text = "ViewBinding inflate error!!" }

/**
 * 给RecyclerView设置layoutManager和adapter
 * */
fun RecyclerView.setupRecyclerView(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter {
    // The layout manager is replaced only when one is passed. Otherwise the RecyclerView keeps its
    // current one, if it has one.
    layoutManager?.let {
        this.layoutManager = it
    }
    // A list without a layout manager shows nothing: it gets a vertical one.
    if (this.layoutManager == null) {
        this.layoutManager = LinearLayoutManager(context)
    }
    // A new adapter is made on every call, so calling this again on the same list replaces the
    // adapter and adds one more detach listener.
    return MultiTypeAdapter().also {
        adapter = it

        // This reads the layoutManager parameter, which shadows the property, so a null argument
        // also passes the check and the change duration is set to zero.
        if (layoutManager !is StaggeredGridLayoutManager) {
            // 将recyclerView的change动画时长改为0
            itemAnimator?.changeDuration = 0
        }

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Only detach is handled: leaving the window tells the adapter it left this list,
                // while attaching again calls nothing.
                it.onDetachedFromRecyclerView(this@setupRecyclerView)
            }
        })
    }
}


/**
 * 以下名字都是 [setupRecyclerView]
 */
fun RecyclerView.createMultiTypeAdapter(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter =
    setupRecyclerView(layoutManager)

fun RecyclerView.createAdapter(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter =
    setupRecyclerView(layoutManager)

fun RecyclerView.setupAdapter(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter =
    setupRecyclerView(layoutManager)

fun RecyclerView.setup(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter =
    setupRecyclerView(layoutManager)

fun RecyclerView.setupMultiType(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter =
    setupRecyclerView(layoutManager)

fun RecyclerView.bind(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter =
    setupRecyclerView(layoutManager)

/** [MultiTypeAdapter.replaceBinders] under the name the pages write. */
fun MultiTypeAdapter.notifyAdapterChanged(binders: List<MultiTypeBinder<*>>?) = replaceBinders(binders)

/**
 * Same as notifyAdapterChanged: the adapter's binders are replaced by the given list.
 */
fun MultiTypeAdapter.notifyAdapterDataSetChanged(binders: List<MultiTypeBinder<*>>?) = replaceBinders(binders)

/** [MultiTypeAdapter.setItemClickListener] under the name the pages write. */
fun MultiTypeAdapter.doOnMultiViewClick(listener: (View, MultiTypeBinder<*>) -> Unit) = setItemClickListener(listener)

/** [MultiTypeAdapter.setItemClickListener] under another name the pages write. */
fun MultiTypeAdapter.setOnClickListener(listener: (View, MultiTypeBinder<*>) -> Unit) = setItemClickListener(listener)

/** [MultiTypeAdapter.addBinders] (one more page) under the name the pages write. */
fun MultiTypeAdapter.notifyAdapterAdded(binders: List<MultiTypeBinder<*>>) = addBinders(binders)

/** [MultiTypeAdapter.removeBinder] under the name the pages write. */
fun MultiTypeAdapter.notifyAdapterRemoved(binder: MultiTypeBinder<*>) = removeBinder(binder)

/**
 * 基于ViewGroup扩展DataBinding的inflate拓展函数
 * */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(
    layoutRes: Int,
    source: Any? = null
): T {
    // The group is passed as parent so the root gets matching layout params, but attachToRoot is
    // false, so the caller adds the view itself.
    return DataBindingUtil.inflate<T>(
        LayoutInflater.from(this.context),
        layoutRes,
        this,
        false
    )
}

/**
 * 创建binding
 * */
@Throws(NoSuchMethodException::class)
fun <VB : ViewDataBinding> MultiTypeBinder<VB>.inflateBinder(
    parent: ViewGroup? = null,
    attachToParent: Boolean = false
): VB? {
    // 这段代码只需要取得VB的实际类型即可
    val genericSuperclass = javaClass.getGenericSuperclass() as? ParameterizedType
    // Only the direct superclass is read, so a binder extending another binder subclass without
    // type arguments gets null, as does one whose first type argument is not a plain class.
    return if (genericSuperclass != null) {
        // getMethod runs outside the try, so a binding class without a static
        // inflate(LayoutInflater, ViewGroup, boolean) throws NoSuchMethodException to the caller,
        // as the annotation declares.
        var clazz = genericSuperclass.actualTypeArguments[0] as? Class<*>
        // 通过VB的静态inflate方法创建binding
        var method = clazz?.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Any throwable raised while invoking inflate is printed, logged with the class and
        // message, and becomes null instead of a crash.
        try {
            (method?.invoke(null, LayoutInflater.from(parent?.context), parent, attachToParent) as? VB)?.let {
                // The new binding gets an always-resumed owner, so its observed values update even
                // before bind() chooses an owner.
                it.lifecycleOwner = MultiTypeBinder.AlwaysActiveLifecycleOwner()
                it
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            val message = e.message
            Logger.log("clazz=$clazz, e=$message")
            null
        }
    } else {
        null
    }
}


/**
 * 设置全局配置[MultiTypeAdapter]
 * */
fun MultiTypeAdapter.applyConfig(block: MultiTypeAdapter.() -> Unit): MultiTypeAdapter {
    // Runs the block with the adapter as receiver and returns that same adapter, so configuration
    // can be chained right after setup.
    block()
    return this
}

/** [setupRecyclerView] under the name the tag rows write. */
fun RecyclerView.attachAdapter(layoutManager: RecyclerView.LayoutManager? = null): MultiTypeAdapter =
    setupRecyclerView(layoutManager)

/** [MultiTypeAdapter.setItemClickListener] under the name the tag rows write. */
fun MultiTypeAdapter.setOnBinderClickListener(listener: (View, MultiTypeBinder<*>) -> Unit) = setItemClickListener(listener)

/** [MultiTypeAdapter.replaceBinders] under the name the tag rows write. */
fun MultiTypeAdapter.setItems(binders: List<MultiTypeBinder<*>>) = replaceBinders(binders)
