/*
 * Handles a want-to-see request result: it shows or hides the progress dialog from showLoading,
 * and on success updates the MovieBinder carried in extend.
 */
package com.kotlin.android.ugc.detail.component.observe

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.ugc.detail.component.binder.MovieBinder

open class WantToSeeObserve(var activity: FragmentActivity) : Observer<BaseUIModel<CommonResultExtend<CommonResult, Any>>> {
    override fun onChanged(t: BaseUIModel<CommonResultExtend<CommonResult, Any>>) {
        activity.toggleProgress(t.showLoading)
        t.success?.let {
            val bean: MovieBinder = it.extend as? MovieBinder ?: return
            val result = it.result
            // Only status 1 changes the movie: movieStatus becomes 4 when isWanna is set and 3
            // otherwise, then notifyChanged redraws the item.
            if (result.status == 1L) {
                bean.movieBean.movieStatus = if (bean.movieBean.isWanna) 4L else 3L
                bean.notifyChanged()
            }
        }

    }
}
