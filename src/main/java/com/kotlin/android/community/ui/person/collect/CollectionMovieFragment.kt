/*
 * Shows the collected-movie tab and lets the user toggle want-to-see on an item. A click on the
 * want-to-see view sends the request through the shared PersonCenterViewModel with the clicked
 * binder attached as extend. The wantToSeeState observer uses that extend to update the same item
 * once the call succeeds, then shows the returned status message as a toast.
 */
package com.kotlin.android.community.ui.person.collect

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.FragmentCollectionBinding
import com.kotlin.android.community.ui.person.binder.MovieCollectionBinder as CollectionMovieBinder
import com.kotlin.android.community.ui.person.center.BaseContentFragment
import com.kotlin.android.community.ui.person.center.PersonCenterViewModel
import com.kotlin.android.mtime.ktx.MtimeResourceIds
import com.kotlin.android.mtime.ktx.ext.ShapeExt
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.multistate.MultiStateView

class CollectionMovieFragment : BaseContentFragment<PersonCenterViewModel, FragmentCollectionBinding>(),
    MultiStateView.MultiStateListener {

    override fun loadData(isRefresh: Boolean) {
        mViewModel?.loadCollectionMovie(isRefresh)
    }

    override fun onBinderClick(view: View, binder: ItemBinder<*>) {
        super.onBinderClick(view, binder)
        when (view.id) {
            R.id.tv_want_see -> {
                if (binder is CollectionMovieBinder) {
                    // The binder travels along as extend so the result can be matched back to this
                    // row; 1L is passed as given as the second argument.
                    mViewModel?.getMovieWantToSee(binder.bean.movieId, 1L, extend = binder)
                }
            }
        }
    }

    override fun loadContent() {
        mViewModel?.collectionMovieModel?.uiState?.observe(this) {
            it.observerMethod()
        }
        mViewModel?.wantToSeeState?.observe(this) { model ->
            model.success?.let { success ->
                val isSuccess = success.result.isSuccess()
                // Failed results and models without success do nothing here: no toggle and no
                // toast.
                if (isSuccess) {
                    when (val extend = success.extend) {
                        is CollectionMovieBinder -> {
                            extend.toggleShowing()
                        }
                    }
                    val msg = success.result.statusMsg
                    // The toast appears only when statusMsg is non-empty and the fragment still
                    // has a context; it uses an inflated text view with a black shape background
                    // and a corner value of 6.
                    if (!msg.isNullOrEmpty()) {
                        context?.let {
                            val toast = Toast(it.applicationContext)
                            val view = LayoutInflater.from(it.applicationContext).inflate(
                                MtimeResourceIds.LayoutIds.view_toast,
                                null
                            ) as TextView
                            ShapeExt.setShapeBackground(view, MtimeResourceIds.ColorIds.color_000000, 6)
                            view.text = msg
                            toast.apply {
                                this.view = view
                                duration = Toast.LENGTH_SHORT
                            }.show()
                        }
                    }
                }
            }
        }
    }
}
