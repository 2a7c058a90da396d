package com.kotlin.android.ugc.detail.component.binder

import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.bean.LinkMovieViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcLinkMovieBinding
import com.kotlin.android.router.RouterReset
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A movie linked from an article or post: its row is bound through the merged mapper and shows the
 * name, the release line and, for a movie on sale, the buy button, whose word takes the button's
 * tap; a scoreless movie hides the score, and a scored one shows its score in bold; a tap on the
 * row's content opens the movie's details.
 */
@RunWith(RobolectricTestRunner::class)
class UgcLinkMovieBinderTest {

    @Test
    fun aLinkedMovieOnSaleShowsNameReleaseAndTheBuyButton() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val binding = DataBindingUtil.inflate<ItemUgcLinkMovieBinding>(
            LayoutInflater.from(context), R.layout.item_ugc_link_movie, null, false
        )
        val movie = CommunityContent.RoMovie(
            movieId = 3L, movieStatus = 2L, name = "Harbor",
            releaseDate = "2026-05-01", releaseArea = "中国"
        )
        binding.binder = UgcLinkMovieBinder(LinkMovieViewBean.create(movie))
        binding.executePendingBindings()

        assertEquals("Harbor", binding.nameTv.text.toString())
        assertEquals("2026-05-01中国上映", binding.typeTv.text.toString())
        assertEquals(context.getString(R.string.ugc_movie_buy_ticket), binding.titleTv.text.toString())
        assertEquals(View.INVISIBLE, binding.descTv.visibility)
        // a tap on the button's word lands on the movie button, the id the binder and the detail page tell it by
        var target: View = binding.titleTv
        while (!target.hasOnClickListeners()) target = target.parent as View
        assertEquals(R.id.movieBtnFl, target.id)
    }

    @Test
    fun aTapOnTheMoviesNameOpensItsDetails() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        RouterReset.reinit(context)
        val binding = DataBindingUtil.inflate<ItemUgcLinkMovieBinding>(
            LayoutInflater.from(context), R.layout.item_ugc_link_movie, null, false
        )
        binding.binder = UgcLinkMovieBinder(LinkMovieViewBean.create(CommunityContent.RoMovie(movieId = 6L, name = "Pier")))
        binding.executePendingBindings()

        // the tap lands on the first view above the name that takes clicks: the row's content
        var target: View = binding.nameTv
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        var started: android.content.Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            started = shadowOf(context).nextStartedActivity
        }
        assertEquals("com.dravenix.bussiness.ticket.movie.details.MovieDetailsActivity", started?.component?.className)
        assertEquals(6L, started!!.getLongExtra("movie_id", 0L))
    }

    @Test
    fun aScoredMovieShowsItsScoreInBold() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val binding = DataBindingUtil.inflate<ItemUgcLinkMovieBinding>(
            LayoutInflater.from(context), R.layout.item_ugc_link_movie, null, false
        )
        UgcLinkMovieBinder(LinkMovieViewBean.create(CommunityContent.RoMovie(movieId = 4L, name = "Dock", score = "8.1")))
            .bind(binding, 0)

        val desc = binding.descTv.text as Spanned
        val bold = desc.getSpans(0, desc.length, StyleSpan::class.java).single()
        assertEquals("8.1", desc.subSequence(desc.getSpanStart(bold), desc.getSpanEnd(bold)).toString())
    }
}
