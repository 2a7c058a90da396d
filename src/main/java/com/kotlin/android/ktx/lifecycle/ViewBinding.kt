package com.kotlin.android.ktx.lifecycle

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/***
 * Description : KotlinViewBinding
 */

/**
 * 布局视图绑定资源 - 默认 View Activity.viewBinding
 *
 * Activity 扩展委托延迟属性
 */
inline fun <reified VB : ViewBinding> Activity.activityViewBinding(): Lazy<VB> = ViewBindingLazy(VB::class, layoutInflater)

/**
 * 布局视图绑定资源 - 默认 View ViewGroup.viewBinding
 *
 * ViewGroup 扩展委托延迟属性
 */
inline fun <reified VB : ViewBinding> ViewGroup.viewGroupViewBinding(attachToParent: Boolean = false): Lazy<VB> = ViewBindingLazy(VB::class, LayoutInflater.from(context), this, attachToParent)

/**
 * 布局视图绑定资源 - 默认 View Fragment.viewBinding
 *
 * Fragment 扩展委托延迟属性（默认View）
 */
inline fun <reified VB : ViewBinding> Fragment.fragmentViewBinding(parent: ViewGroup? = null, attachToParent: Boolean = false): Lazy<VB> = ViewBindingLazy(VB::class, layoutInflater, parent, attachToParent)
