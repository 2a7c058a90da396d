/*
 * Lists the movies currently held in the shared FilmCart. The user can drop movies from that list,
 * confirm the selection or go on to FilmSearchActivity to add more. FilmCart.isSure records the
 * outcome: confirm sets it true, and both back paths set it false. Confirming also posts a
 * FilmListPageCloseEvent with page 0, and a close event with page 1 finishes this screen. The list
 * is rebuilt from the cart on first load and again on each restart.
 */
package com.kotlin.tablet.ui.add

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.getShapeDrawable
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createAdapter
import com.kotlin.android.widget.titlebar.TitleBarManager
import com.kotlin.android.widget.titlebar.back
import com.kotlin.tablet.R
import com.kotlin.tablet.adapter.FilmSelectedItem
import com.kotlin.tablet.databinding.FilmSelectedBinding
import com.kotlin.tablet.event.FilmListPageCloseEvent
import com.kotlin.tablet.view.RecyclerViewNoBugLinearLayoutManager
import eventbus.observeEvent
import eventbus.postEvent

@Route(path = "/tablet/FilmSelectedActivity")
class FilmSelectedActivity : BaseVMActivity<FilmSearchViewModel, FilmSelectedBinding>() {

    /**
     * Read from the key_film_list_id extra and forwarded to the search screen. It is 0 when the
     * extra is missing.
     */
    private var filmListId: Long = 0L

    private var selectedFrom: Int = 0

    private lateinit var mAdapter: MultiTypeAdapter

    /**
     * Only the delete button on a FilmSelectedItem row acts. It toggles that movie in FilmCart,
     * then removes the row from the adapter directly instead of rebuilding the whole list.
     */
    private fun handleClick(view: View, binder: MultiTypeBinder<*>) {
        when (binder) {
            is FilmSelectedItem -> {
                if (view.id == R.id.mDelBtn) {
                    FilmCart.instance.toggleMovie(binder.movie)
                    mAdapter.removeBinder(binder)
                }
            }
        }
    }

    private fun subscribeCloseEvent() {
        observeEvent(FilmListPageCloseEvent::class.java) {
            onPageClose(it)
        }
    }

    /**
     * Only page 1 finishes this screen. The page 0 event that this screen posts on confirm is
     * followed by its own explicit finish.
     */
    private fun onPageClose(event: FilmListPageCloseEvent) {
        if (event.page == 1) {
            finish()
        }
    }

    /**
     * FilmCart.movies is iterated as map entries, and each entry's value becomes one row.
     */
    private fun updateAdapter() {
        val selectedFilms = FilmCart.instance.movies
        val selectedItems = selectedFilms.map {
            FilmSelectedItem(it.value, true)
        }
        mAdapter.replaceBinders(selectedItems)
    }

    override fun initView() {}

    override fun beforeInit() {
        binding?.run {
            // mAdapter is lateinit, so it must be created here before updateAdapter or handleClick
            // touches it.
            mAdapter = mSearchRv.createAdapter(
                RecyclerViewNoBugLinearLayoutManager(this@FilmSelectedActivity)
            ).setItemClickListener { v, binder ->
                handleClick(v, binder)
            }

            // Marks the selection as accepted, tells listening screens to close with page 0, then
            // leaves.
            mConfirmBtn.click {
                FilmCart.isSure = true
                postEvent(FilmListPageCloseEvent(0))
                finish()
            }
        }
    }

    /**
     * Like the title-bar back action, this marks the selection as not confirmed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        FilmCart.isSure = false
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Plays the slide transition when an existing instance is brought forward with a new
        // intent.
        overridePendingTransition(R.anim.slide_right_int, R.anim.slide_left_out)
    }

    override fun onRestart() {
        super.onRestart()
        // The cart may have changed while this screen was stopped, for example while movies were
        // added on the search screen, so the rows are rebuilt from it.
        updateAdapter()
    }

    override fun startObserve() {
        subscribeCloseEvent()
    }

    override fun handleIntent(intent: Intent?) {
        // A null intent or a missing extra leaves both values at 0.
        filmListId = intent?.getLongExtra("key_film_list_id", 0L) ?: 0L
        selectedFrom = intent?.getIntExtra("key_to_selected_from", 0) ?: 0
    }

    override fun initCommonTitleView() {
        // The padding and corner values are converted from dp to pixels with the system display
        // density, so at density 2.0, 10dp becomes 20px.
        TitleBarManager.createTitleBar(this)
            .setTitle(getString(R.string.tablet_film_list_selected_film))
            .back {
                FilmCart.isSure = false
                finish()
            }.addItem(
                isRight = true,
                title = R.string.tablet_film_list_add,
                color = R.color.color_ffffff,
                paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt(),
                paddingTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().displayMetrics).toInt(),
                bgDrawable = getShapeDrawable(
                    solidColor = getColor(R.color.color_1da7dd),
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13F, Resources.getSystem().displayMetrics)
                )
            ) {
                startActivity(Intent(this@FilmSelectedActivity, FilmSearchActivity::class.java).apply {
                    // REORDER_TO_FRONT brings an existing FilmSearchActivity forward instead of
                    // stacking a new one, and it carries the same filmListId.
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    putExtra("key_film_list_id", filmListId)
                })
            }
    }

    override fun initData() {
        updateAdapter()
    }

    override fun initImmersiveBar() {
        ImmersiveBar.of(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .setLightStatusBar(true)
    }
}
