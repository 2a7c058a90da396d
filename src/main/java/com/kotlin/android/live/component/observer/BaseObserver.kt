/*
 * Turns each BaseUIModel emission into UI work on the given activity. It matches the progress
 * indicator to showLoading and hands success data to action. It sends network and general error
 * messages to the optional callbacks, or, when a callback is absent, to a short custom-styled
 * toast. Each field is checked on its own, so one model carrying data and errors runs every
 * matching branch.
 */
package com.kotlin.android.live.component.observer

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.core.CoreApp
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress

class BaseObserver<T>(
    private val activity: FragmentActivity,
    private val netErrorAction: ((message: String) -> Unit)? = null,
    private val errorAction: ((message: String) -> Unit)? = null,
    private val action: (data: T) -> Unit
) : Observer<BaseUIModel<T>> {
    override fun onChanged(t: BaseUIModel<T>) {
        // Runs on every emission, so the progress indicator follows showLoading even when no other
        // field is set.
        activity.toggleProgress(t.showLoading)
        t.success?.let {
            action(it)
        }
        if (netErrorAction != null) {
            t.netError?.let {
                netErrorAction.invoke(it.toString())
            }
        } else {
            t.netError?.let {
                CoreApp.instance?.apply {
                    // A null CoreApp instance or an empty message shows nothing; otherwise the
                    // toast uses a view inflated without a parent and given a rounded black
                    // background.
                    if (it.isNotEmpty()) {
                        val view =
                            LayoutInflater.from(applicationContext).inflate(R.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setRoundedBackgroundRes(
                            view, R.color.color_000000, 6
                        )
                        view.text = it
                        val toast = Toast(applicationContext)
                        toast.setView(view)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
        if (errorAction != null) {
            t.error?.let {
                errorAction.invoke(it.toString())
            }
        } else {
            t.error?.let {
                CoreApp.instance?.apply {
                    if (it.isNotEmpty()) {
                        val view =
                            LayoutInflater.from(applicationContext).inflate(R.layout.view_toast, null) as TextView
                        ViewBackgroundBuilder.setRoundedBackgroundRes(
                            view, R.color.color_000000, 6
                        )
                        view.text = it
                        val toast = Toast(applicationContext)
                        toast.setView(view)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.show()
                    }
                }
            }
        }
        // An empty result also reaches errorAction, with the error text or an empty string,
        // separately from the error branch above; when errorAction is null nothing happens here.
        t.apply {
            if (this.isEmpty) {
                errorAction?.invoke(t.error ?: "")
            }
        }
    }
}
