/*
 * Shows a bottom dialog that lists linked items (titles, movies, actors) in a recycler view, with
 * a header title that follows the first visible row. Callers hand over the list with setBinderList
 * and a movie tap callback with setOnMovieClickListener, before or after the view exists. The list
 * is kept in binders and given to the adapter either at once, if the adapter exists, or when
 * initRecyclerView creates it. onCreateView sets the dialog window to full width at the bottom,
 * and onViewCreated sizes the content to the screen height minus the status bar and a 60dp gap.
 */
package com.kotlin.android.ugc.detail.component.ui.link

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ugc.detail.component.R
import com.kotlin.android.ugc.detail.component.binder.UgcLinkActorBinder
import com.kotlin.android.ugc.detail.component.binder.UgcLinkMovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcLinkTitleBinder
import com.kotlin.android.ugc.detail.component.databinding.UgcLinkFragmentBinding
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class UgcLinkFragment : DialogFragment() {

    /**
     * Null until onCreateView runs, and every use is null-safe, so calls made earlier only touch
     * binders.
     */
    private var binding: UgcLinkFragmentBinding? = null
    private var adapter: MultiTypeAdapter? = null
    /**
     * Outlives the view; the scroll listener reads rows by adapter position, so this list's order
     * must match the adapter's.
     */
    private val binders: MutableList<MultiTypeBinder<*>> = mutableListOf()
    private var movieClickListener: ((MultiTypeBinder<*>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style has to be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no dialog, this block is skipped and only the layout is inflated.
        dialog?.apply {
            // 去掉标题，必须在 dialog.setContentView 之前
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            //设置宽度为屏宽、位置靠近屏幕底部
            val window = window
            val lp: WindowManager.LayoutParams
            if (window == null)
                // Returns from apply only, so the binding below is still inflated.
                return@apply

            // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            lp = window.attributes

            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            //设置窗口显示于底部(默认是居中的)
            lp.gravity = Gravity.BOTTOM
            lp.windowAnimations = R.style.BottomDialogAnimation
        }

        binding = UgcLinkFragmentBinding.inflate(inflater, container, false).apply {
            // Applies a white background with 4dp corners, which is 12 px at density 3.
            root.setShapeBackground(
                android.R.color.white,
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
                direction = 3
            )
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeBtn?.onClick {
            dismiss()
        }
        binding?.container?.setShapeBackground(
            android.R.color.white,
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
            direction = 3
        )

        initRecyclerView()

        binding?.contentView?.layoutParams?.let {
            // Reads the status bar height from the platform's public dimen resource first.
            var statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen","android"))
            // 系统资源取不到时，通过反射读取状态栏高度
            if (statusBarHeight <= 0) {
                // If reading it by reflection fails in any way, the height falls back to 0, so
                // nothing is subtracted for the status bar.
                statusBarHeight = try {
                    val dimenClass = Class.forName("com.android.internal.R\$dimen")
                    val instance = dimenClass.newInstance()
                    val resId = dimenClass.getField("status_bar_height").get(instance).toString().toInt()
                    Resources.getSystem().getDimensionPixelSize(resId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
            // Example: with a 2340 px screen, an 80 px status bar and density 3 (60dp is 180 px),
            // the height is 2340 - 80 - 180 = 2080 px.
            it.height = Resources.getSystem().displayMetrics.heightPixels -
                    statusBarHeight -
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics).toInt()
            // The params are assigned again so the view lays itself out with the new height.
            binding?.contentView?.layoutParams = it
        }
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.also {
            // The adapter exists only once the recycler view exists; a list set before that is
            // given to it below.
            adapter = it.createMultiTypeAdapter(LinearLayoutManager(it.context))
        }
        adapter?.setItemClickListener(::handleWannaSee)
        // Shows a list stored before the view existed, and the first row sets the initial title.
        adapter?.replaceBinders(binders)
        if (binders.isNotEmpty()) {
            updateTitle(binders[0])
        }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A layout manager that isn't linear falls back to position 0, and NO_POSITION
                // (-1) fails the indices check, so no update is made.
                val firstVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                if (firstVisibleItemPosition in binders.indices) {
                    binders[firstVisibleItemPosition].run {
                        updateTitle(this)
                    }
                }
            }
        })
    }

    private fun updateTitle(binder: MultiTypeBinder<*>) {
        // A title row shows its own text, movie and actor rows show fixed section names, and any
        // other row shows the recommend label.
        binding?.titleTv?.text = when(binder) {
            is UgcLinkTitleBinder -> binder.title
            is UgcLinkMovieBinder -> getString(R.string.ugc_detail_movie)
            is UgcLinkActorBinder -> getString(R.string.ugc_detail_actor)
            else -> getString(R.string.ugc_detail_recommend)
        }
    }

    private fun handleWannaSee(view: View, data: MultiTypeBinder<*>) {
        // Only a tap on movieBtnFl in a movie row reaches the callback; every other click is
        // ignored.
        if (view.id == R.id.movieBtnFl) {
            if (data is UgcLinkMovieBinder) {
                movieClickListener?.invoke(data)
            }
        }
    }

    /**
     * Replaces the contents in place; before the view exists the list is only stored, and an empty
     * list leaves the title as it was.
     */
    fun setBinderList(binderList: List<MultiTypeBinder<*>>) {
        binders.clear()
        binders.addAll(binderList)
        adapter?.replaceBinders(binders)
        if (binders.isNotEmpty()) {
            updateTitle(binderList[0])
        }
    }

    /**
     * Passing null clears the callback, so movie taps then do nothing.
     */
    fun setOnMovieClickListener(listener: ((MultiTypeBinder<*>) -> Unit)?) {
        movieClickListener = listener
    }

    fun getOnMovieClickListener(): ((MultiTypeBinder<*>) -> Unit)? = movieClickListener
}
