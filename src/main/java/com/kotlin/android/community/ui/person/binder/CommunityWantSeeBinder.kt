/*
 * Binds one "want to see" movie row and routes its taps. onBind decides whether the scoreTv action
 * button is shown and, if so, sets its gradient and label from bean.type, bean.hasTicket,
 * bean.playState and bean.hasScored(). onClick repeats the same branches, so the button only opens
 * a screen in the states where onBind gave it a label. Taps on the comment and description views
 * open UGC detail pages, and taps on the row root open the movie detail page, all through router
 * providers. Any other view id falls back to the base class.
 */
package com.kotlin.android.community.ui.person.binder

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.R
import com.kotlin.android.community.databinding.ItemCommunityWantseeBinding
import com.kotlin.android.community.ui.person.bean.WantSeeViewBean
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import routing.getProvider

/**
 * “想看的电影” item
 */
class CommunityWantSeeBinder(val bean: WantSeeViewBean) : MultiTypeBinder<ItemCommunityWantseeBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_community_wantsee

    override fun onBind(binding: ItemCommunityWantseeBinding, position: Int) {
        super.onBind(binding, position)
        // Only types 0 and 1 are handled; for any other type, scoreTv keeps whatever visibility,
        // text and background it already had.
        when (bean.type) {
            0L -> {
                // Without a ticket the button is hidden. With a ticket it is made visible, but
                // only playState 1 or 3 set its style and text, so any other playState shows it
                // with its earlier content.
                if (bean.hasTicket) {
                    binding.scoreTv.setVisible()
                    if (bean.playState == 1L) {
                        // The corner radius is 13dp converted with the system display metrics, for
                        // example 13 × 3.0 = 39px at density 3.0.
                        binding.scoreTv.setGradientBackgroundWithDefaults(
                            startColorResId = R.color.color_20a0da,
                            endColorResId = R.color.color_1bafe0,
                            orientation = GradientDrawable.Orientation.BL_TR,
                            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics)
                        )
                        binding.scoreTv.text = getString(R.string.comm_movie_btn_ticket)
                    } else if (bean.playState == 3L) {
                        // playState 3 gets the green gradient and the presale label, while
                        // playState 1 above gets the blue gradient and the ticket label.
                        binding.scoreTv.setGradientBackgroundWithDefaults(
                            startColorResId = R.color.color_afd956,
                            endColorResId = R.color.color_c0dc4d,
                            orientation = GradientDrawable.Orientation.BL_TR,
                            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics)
                        )
                        binding.scoreTv.text = getString(R.string.comm_movie_btn_presell)
                    }
                } else {
                    binding.scoreTv.setGone()
                }

            }
            1L -> {
                // Type 1 shows the blue score button only while the movie has not been scored, and
                // hides it once it has.
                if (bean.hasScored()) {
                    binding.scoreTv.setGone()
                } else {
                    binding.scoreTv.setVisible()
                    binding.scoreTv.setGradientBackgroundWithDefaults(
                        startColorResId = R.color.color_20a0da,
                        endColorResId = R.color.color_1bafe0,
                        orientation = GradientDrawable.Orientation.BL_TR,
                        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics)
                    )
                    binding.scoreTv.text = getString(R.string.score)
                }
            }
        }
    }

    /**
     * Compares beans with ==, so the result is true only when the beans are equal.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CommunityWantSeeBinder && other.bean == this.bean

    override fun onClick(view: View) {
        if (view.id == R.id.scoreTv) {
            when (bean.type) {
                0L -> {
                    if (bean.hasTicket) {
                        // Both playState 1 and 3 open the showtime screen, matching the two states
                        // where onBind labels the button; a null provider makes the tap do
                        // nothing.
                        when (bean.playState) {
                            1L,
                            3L -> {
                                getProvider(ITicketProvider::class.java)?.startMovieShowtimeActivity(bean.movieId)
                            }
                        }
                    }

                }
                1L -> {
                    // This mirrors onBind, so the editor only opens while the button is shown for
                    // an unscored movie.
                    if (!bean.hasScored()) {
                        getProvider(IPublishProvider::class.java) {
                            startEditorActivity(
                                3L,
                                movieId = bean.movieId,
                                movieName = bean.movieName
                            )
                        }
                    }
                }
            }

        } else if (view.id == R.id.tv_film_comment) {
            getProvider(IUgcProvider::class.java) {
                // If the long interactive object is null, content id 0 is passed to launchDetail.
                launchDetail(bean.longInteractiveObj?.contentId ?: 0, 3L)
            }
        } else if (view.id == R.id.tv_film_des) {
            getProvider(IUgcProvider::class.java) {
                // If the short interactive object is null, content id 0 is passed to launchDetail
                // in the same way.
                launchDetail(bean.shortInteractiveObj?.contentId ?: 0, 3L)
            }
        } else if (view.id == R.id.wantSeeRootView) {
            // A tap on the root view opens the movie detail page for bean.movieId.
            getProvider(ITicketProvider::class.java) {
                startMovieDetailsActivity(bean.movieId)
            }
        } else {
            // Taps on any other view id go to the base binder's click handling.
            super.onClick(view)
        }
    }

}
