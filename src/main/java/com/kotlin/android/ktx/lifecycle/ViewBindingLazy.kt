package com.kotlin.android.ktx.lifecycle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Description : 委托初始化
 */
class ViewBindingLazy<VB : ViewBinding>(
		private val viewBindingClass: KClass<VB>,
		private val layoutInflater: LayoutInflater,
		private val parent: ViewGroup? = null,
		private val attachToParent: Boolean? = null
) : Lazy<VB> {

	private var binding: VB? = null

	override val value: VB
		get() {
			if (binding == null) {
				if (attachToParent == null) {
					// View - java.lang.Class类的反射 T : ViewBinding -> ActivityViewBinding
					binding = viewBindingClass.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
							.invoke(null, layoutInflater) as VB
				} else {
					binding = viewBindingClass.java.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
							.invoke(null, layoutInflater, parent, attachToParent) as VB
				}
			}
			return binding!!
		}

	override fun isInitialized(): Boolean = binding != null
}
