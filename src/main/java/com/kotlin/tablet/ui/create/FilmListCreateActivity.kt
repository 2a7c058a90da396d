/*
 * Creates a new film list or edits an existing one, depending on intent extras. Chosen films live
 * in the FilmCart singleton, which the add-film screen also writes. In create mode the cart is
 * emptied and seeded with the optional starting film. In edit mode the view model fetches the
 * list's fields and movies, and an observer refills the cart from them. Saving sends the form and
 * the cart's ids to the view model. Create and edit results arrive through separate observed
 * states, and a successful create clears the cart and opens the new list.
 */
package com.kotlin.tablet.ui.create

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.app.router.provider.tablet.ITabletProvider
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.ktx.ext.immersive.statusBarColor
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgress
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.router.RouterManager
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ActivityFilmListCreateBinding
import com.kotlin.tablet.ui.add.FilmCart
import com.kotlin.tablet.ui.add.FilmSearchActivity

/**
 * 创建/编辑片单：名称、简介、是否公开与包含的影片（影片在添加影片页选入 [FilmCart]）
 */
@Route(path = "/tablet/FilmListCreateActivity")
class FilmListCreateActivity : BaseVMActivity<FilmListCreateViewModel, ActivityFilmListCreateBinding>() {

    private var isEdit = false
    /**
     * Stays 0 when creating. It is passed unchanged to the search screen and to save.
     */
    private var filmListId = 0L
    private var createFilm: Movie? = null

    override fun handleIntent(intent: Intent?) {
        // A missing intent or extra gives create mode, with id 0 from the next line.
        isEdit = intent?.getBooleanExtra("key_film_list_edit", false) ?: false
        filmListId = intent?.getLongExtra("key_film_list_id", 0L) ?: 0L
        // The safe cast leaves createFilm null when the extra is missing or not a Movie, so the
        // cart then starts empty.
        createFilm = intent?.getSerializableExtra("key_film_list_movie") as? Movie
    }

    override fun initTheme() {
        ImmersiveBar.of(this).statusBarColor(getColor(R.color.color_ffffff)).statusBarDarkFont(true)
    }

    override fun initCommonTitleView() {
        TitleBarManager.forActivity(this)
            .setTitle(titleRes = if (isEdit) R.string.tablet_film_list_edit else R.string.tablet_film_list_create)
            .back { finish() }
    }

    override fun initView() {
        // 新建时从空的影片车开始，从影片入口创建时带入该影片
        if (!isEdit) {
            // The cart is shared across screens, so films picked in an earlier session must be
            // dropped before a new list starts.
            FilmCart.instance.clear()
            createFilm?.let { FilmCart.instance.toggleMovie(it) }
        }
        binding?.apply {
            addFilmLay.onClick {
                startActivity(Intent(this@FilmListCreateActivity, FilmSearchActivity::class.java)
                    .putExtra("key_film_list_id", filmListId))
            }
            confirmButton.onClick { save() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the search screen shows the count after films
        // were added or removed there.
        showMovieCount()
    }

    private fun showMovieCount() {
        binding?.containsNumTv?.text = getString(R.string.tablet_film_list_film_num, FilmCart.instance.getMovieCount().toString())
    }

    private fun save() {
        val binding = binding ?: return
        // Null text becomes an empty string and spaces are trimmed, so a whitespace-only title is
        // refused by the check below.
        val title = binding.filmListTitleEt.text?.toString()?.trim().orEmpty()
        if (title.isEmpty()) {
            showToast(R.string.tablet_film_list_title_empty)
            return
        }
        // isPrivate is the inverse of the "open" checkbox. Cover fields are always sent empty from
        // this screen.
        viewModel?.save(
            filmListId = filmListId,
            isEdit = isEdit,
            title = title,
            synopsis = binding.filmListContentEt.text?.toString()?.trim().orEmpty(),
            coverUrl = "",
            coverFieldId = "",
            isPrivate = !binding.openFilmListCb.isChecked,
            movieIds = FilmCart.instance.getMovieIds()
        )
    }

    override fun initData() {
        if (isEdit) {
            // Edit mode only. The two results fill the form and the cart through filmListInfoState
            // and modifyMoviesUiState.
            viewModel?.reqFilmListInfo(filmListId)
            viewModel?.getModifyMovies(filmListId)
        }
    }

    override fun startObserve() {
        viewModel?.createUiState?.observe(this) {
            showProgress(it.showLoading)
            it.success?.let { result -> onCreated(result) }
            (it.error ?: it.netError)?.let { msg -> showToast(msg) }
        }
        viewModel?.editUiState?.observe(this) {
            showProgress(it.showLoading)
            it.success?.let { result ->
                if (result.bizCode == 0L) finish() else showToast(result.bizMsg)
            }
            (it.error ?: it.netError)?.let { msg -> showToast(msg) }
        }
        viewModel?.filmListInfoState?.observe(this) {
            it.success?.let { info ->
                binding?.filmListTitleEt?.setText(info.title)
                binding?.filmListContentEt?.setText(info.synopsis)
                // Only privacyStatus 1 unchecks "open". For example, 0 or 2 both show the list as
                // public.
                binding?.openFilmListCb?.isChecked = info.privacyStatus != 1L
            }
        }
        viewModel?.modifyMoviesUiState?.observe(this) {
            it.success?.let { info ->
                FilmCart.instance.clear()
                // Each movie is rebuilt as a Movie carrying only its id. A null movies list leaves
                // the cart empty.
                info.movies?.forEach { movy -> FilmCart.instance.toggleMovie(Movie(movieId = movy.movieId)) }
                // Called directly because onResume may have shown the count before this result
                // arrived.
                showMovieCount()
            }
        }
    }

    private fun onCreated(result: FilmListCreateResult) {
        // A non-zero bizCode shows the server message and keeps the screen and the cart as they
        // are.
        if (result.bizCode != 0L) {
            showToast(result.bizMsg)
            return
        }
        FilmCart.instance.clear()
        // Without returned info, a minimal info holding only the new id is built so the details
        // page can still open.
        val info = result.filmListInfo ?: FilmListCreateResult.SimpleFilmListInfo(filmListId = result.filmListId)
        RouterManager.instance.getProvider(ITabletProvider::class.java)?.openFilmListInfo(info)
        finish()
    }
}
