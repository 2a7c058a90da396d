/*
 * Extends FrameLayout, treating its layout children as content and keeping one extra child per
 * non-content state in a SparseArray keyed by state. Setting viewState calls applyState, which
 * creates the state's view through getView if needed and shows only that state view. It also hides
 * the content children and saves their visibility, so returning to content restores it. The
 * default views come from the error, no-network and empty layouts. The empty view keeps its
 * binding in its tag so setEmptyResource can update it later.
 */
package com.kotlin.android.widget.multistate

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.kotlin.android.widget.databinding.LayoutStateEmptyBinding
import com.kotlin.android.widget.databinding.LayoutStateErrorBinding
import com.kotlin.android.widget.databinding.LayoutStateNoNetBinding

/**
 * 多状态容器：布局中的子 View 是内容，[viewState] 为内容以外的状态时隐藏内容、显示该状态的视图
 * （加载失败、空数据、无网络，默认视图在首次使用时创建，也可用 [setViewForState] 替换）。
 * 失败和无网络视图上的“重试”交给 [MultiStateListener.onMultiStateChanged]，参数为当前状态。
 */
class MultiStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val VIEW_STATE_CONTENT = 0
        const val VIEW_STATE_ERROR = 1
        const val VIEW_STATE_EMPTY = 2
        const val VIEW_STATE_NO_NET = 3
    }

    /**
     * The IntDef has source retention, so lint checks annotated arguments but nothing rejects
     * other ints at run time.
     */
    @IntDef(VIEW_STATE_CONTENT, VIEW_STATE_ERROR, VIEW_STATE_EMPTY, VIEW_STATE_NO_NET)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewState

    /**
     * 状态视图上的重试
     */
    interface MultiStateListener {
        /**
         * Both callbacks have empty default bodies, so a listener overrides only what it needs.
         */
        fun onMultiStateChanged(@ViewState viewState: Int) {}

        /** 点了状态视图上的重试（与 [onMultiStateChanged] 同时收到） */
        fun onMultiStateClick(@ViewState viewState: Int) {}
    }

    /**
     * Holds one view per state. State views are also children of this layout, and isStateView
     * tells them apart from content.
     */
    private val stateViews = SparseArray<View>()
    private var listener: MultiStateListener? = null

    @DrawableRes
    private var emptyImageRes = 0

    @StringRes
    private var emptyTextRes = 0

    @ViewState
    var viewState: Int = VIEW_STATE_CONTENT
        /**
         * Renaming the property setter on the JVM keeps it from clashing with setViewState(Int)
         * below, which has the same signature.
         */
        @JvmName("updateViewState")
        set(value) {
            field = value
            // Every assignment reapplies the state, even when the value is unchanged.
            applyState()
        }

    fun setViewState(@ViewState state: Int) {
        viewState = state
    }

    fun setMultiStateListener(listener: MultiStateListener?) {
        this.listener = listener
    }

    /**
     * 空数据视图的图片与文案，0 表示保持布局默认
     */
    fun setEmptyResource(@DrawableRes imageRes: Int = 0, @StringRes textRes: Int = 0) {
        emptyImageRes = imageRes
        // Only an empty view that already exists is updated now; otherwise getView applies these
        // values when it first creates that view.
        emptyTextRes = textRes
        (stateViews[VIEW_STATE_EMPTY]?.tag as? LayoutStateEmptyBinding)?.let { applyEmpty(it) }
    }

    /**
     * 用 [view] 作为 [state] 的视图；[switchToState] 为 true 时同时切到该状态
     */
    fun setViewForState(view: View, @ViewState state: Int, switchToState: Boolean = false) {
        // A previous view for the state is removed from the layout before it is replaced.
        stateViews[state]?.let { removeView(it) }
        stateViews.put(state, view)
        // The view is added hidden, and applyState then shows it only if it belongs to the current
        // state.
        view.visibility = View.GONE
        addView(view)
        if (switchToState) {
            viewState = state
        } else {
            applyState()
        }
    }

    /**
     * [state] 的视图（内容状态为 null），不存在时创建默认视图
     */
    fun getView(@ViewState state: Int): View? {
        if (state == VIEW_STATE_CONTENT) {
            return null
        }
        // Cached views are returned as they are, so each default view is inflated at most once per
        // state unless it is replaced.
        stateViews[state]?.let { return it }
        val inflater = LayoutInflater.from(context)
        val view = when (state) {
            // The view is inflated with attachToParent false and added below, so every state view
            // joins the layout the same way.
            VIEW_STATE_ERROR -> LayoutStateErrorBinding.inflate(inflater, this, false).let { binding ->
                binding.retryErrorTv.setOnClickListener { listener?.run { onMultiStateChanged(VIEW_STATE_ERROR); onMultiStateClick(VIEW_STATE_ERROR) } }
                binding.root
            }
            VIEW_STATE_NO_NET -> LayoutStateNoNetBinding.inflate(inflater, this, false).let { binding ->
                binding.retryNetTv.setOnClickListener { listener?.run { onMultiStateChanged(VIEW_STATE_NO_NET); onMultiStateClick(VIEW_STATE_NO_NET) } }
                binding.root
            }
            // Storing the binding in the root's tag lets setEmptyResource find these views again.
            // A replacement from setViewForState has no such tag and is skipped there.
            VIEW_STATE_EMPTY -> LayoutStateEmptyBinding.inflate(inflater, this, false).let { binding ->
                binding.root.tag = binding
                applyEmpty(binding)
                binding.root
            }
            else -> return null
        }
        stateViews.put(state, view)
        view.visibility = View.GONE
        addView(view)
        return view
    }

    private fun applyEmpty(binding: LayoutStateEmptyBinding) {
        if (emptyImageRes != 0) {
            binding.emptyIv.setImageResource(emptyImageRes)
        }
        if (emptyTextRes != 0) {
            binding.emptyTv.setText(emptyTextRes)
        }
    }

    /**
     * Compares the child by identity against every stored state view, so the cost grows with the
     * number of stored states.
     */
    private fun isStateView(child: View): Boolean {
        for (i in 0 until stateViews.size()) {
            if (stateViews.valueAt(i) === child) {
                return true
            }
        }
        return false
    }

    /**
     * 内容子 View 被隐藏前的可见性，回到内容状态时恢复
     */
    private val contentVisibility = HashMap<View, Int>()

    private fun applyState() {
        // The view is created first, so the loop below already sees a newly inflated state view
        // among the children. The content state yields null, so every state view is hidden.
        val current = getView(viewState)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (isStateView(child)) {
                child.visibility = if (child === current) View.VISIBLE else View.GONE
            } else if (viewState == VIEW_STATE_CONTENT) {
                // Only children hidden by a state switch are restored; children that were never
                // recorded keep their current visibility.
                contentVisibility.remove(child)?.let { child.visibility = it }
            } else {
                // The first hide records the visibility, and later switches between non-content
                // states don't overwrite it with GONE. For example, a child that was INVISIBLE is
                // INVISIBLE again after going through error, then empty, then content.
                if (!contentVisibility.containsKey(child)) {
                    contentVisibility[child] = child.visibility
                }
                child.visibility = View.GONE
            }
        }
    }
}
