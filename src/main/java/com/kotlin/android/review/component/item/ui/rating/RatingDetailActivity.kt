/*
 * Shows the rating breakdown of one movie. handleIntent reads the movie id, initView wires the
 * back button and both lists, and initData asks RatingDetailViewModel to load that id. Each state
 * the view model publishes goes to updateViewState for the multi-state view, and a success value
 * fills the poster, totals and lists through show. When the multi-state view switches to error or
 * no network, the same id is loaded again.
 */
package com.kotlin.android.review.component.item.ui.rating

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.multistate.updateViewState
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.review.component.R
import com.kotlin.android.review.component.databinding.ActRatingDetailBinding
import com.kotlin.android.review.component.item.adapter.RatingRatiosAdapter
import com.kotlin.android.review.component.item.adapter.RatingSubRatingAdapter
import com.kotlin.android.review.component.item.bean.RatingDetailBean
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * 评分详情：影片海报、总评分与评分人数、各分数段占比、分项评分（[KEY_MOVIE_ID] 影片）。
 *
 * 布局的视图：imageViewSecond 海报，imageView 返回，summaryTextView 总评分，titleTextView 评分人数，
 * ratingRecyclerView 分数段占比，labelTextView 分项评分人数，ratioRecyclerView 分项评分。
 */
@Route(path = "/review/RatingDetailActivity")
class RatingDetailActivity : BaseVMActivity<RatingDetailViewModel, ActRatingDetailBinding>(),
    MultiStateView.MultiStateListener {

    /**
     * Stays 0 when the intent carries no id, and every load, retries included, uses whatever value
     * is here.
     */
    private var movieId: Long = 0L
    private val ratiosAdapter = RatingRatiosAdapter()
    private val subRatingAdapter = RatingSubRatingAdapter()

    override fun initVM(): RatingDetailViewModel = viewModels<RatingDetailViewModel>().value

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A null intent and a missing extra both give 0.
        movieId = intent?.getLongExtra(KEY_MOVIE_ID, 0L) ?: 0L
    }

    override fun initView() {
        // Without a binding nothing is wired, so the lists get no adapters.
        val binding = binding ?: return
        binding.imageView.setImageResource(R.drawable.ic_title_bar_36_back)
        binding.imageView.setOnClickListener { finish() }
        binding.scoreTextView.setText(R.string.review_rating_detail_score)
        binding.countTextView.setText(R.string.review_rating_detail_sub_score)
        binding.ratingRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.ratingRecyclerView.adapter = ratiosAdapter
        binding.ratioRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.ratioRecyclerView.adapter = subRatingAdapter
        binding.multiStateView.setMultiStateListener(this)
    }

    override fun initData() {
        viewModel?.loadData(movieId)
    }

    override fun startObserve() {
        viewModel?.uiState?.observe(this) { model ->
            updateViewState(binding?.multiStateView, model)
            // Only a success value updates the views; any other state leaves the last shown
            // content in place.
            model.success?.let { show(it) }
        }
    }

    private fun show(detail: RatingDetailBean) {
        val binding = binding ?: return
        binding.imageViewSecond.loadImage(detail.img)
        binding.summaryTextView.text = detail.overallRating.toString()
        binding.titleTextView.text = detail.ratingCountShow
        binding.labelTextView.text = detail.subItemRatingCountShow
        ratiosAdapter.setItems(detail.ratingCountRatios)
        subRatingAdapter.setItems(detail.movieSubItemRatings)
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Only these two states reload; any other state change is ignored.
        if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
            viewModel?.loadData(movieId)
        }
    }

    companion object {
        /**
         * Callers must put the movie id as a Long under this key; an Int extra is read by
         * getLongExtra as the default 0.
         */
        const val KEY_MOVIE_ID = "movie_id"
    }
}
