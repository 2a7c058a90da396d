package com.kotlin.android.ktx.lifecycle

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/***
 * Description : KotlinViewModelKTX
 */

/**
 * 默认 ViewModel Activity.viewModels
 *
 * Activity 委托延迟属性
 */
@MainThread
inline fun <reified VM : ViewModel> activityViewModels(activity: ComponentActivity): Lazy<VM> =
	ViewModelLazy(VM::class, { activity.viewModelStore }, { activity.defaultViewModelProviderFactory })

/**
 * 默认 ViewModel Fragment.viewModels
 *
 * Fragment 委托延迟属性
 */
@MainThread
inline fun <reified VM : ViewModel> fragmentViewModels(fragment: Fragment): Lazy<VM> =
	ViewModelLazy(VM::class, { fragment.viewModelStore }, { fragment.defaultViewModelProviderFactory })
