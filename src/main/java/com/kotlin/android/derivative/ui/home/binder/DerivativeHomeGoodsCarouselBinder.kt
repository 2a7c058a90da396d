/*
 * Shows a horizontal goods carousel inside a row of a multi-type list. It looks endless because
 * the adapter reports Int.MAX_VALUE items and maps each position back with a modulo, and it starts
 * near the middle so it can scroll both ways. The carousel snaps to the center, scales each item
 * by its distance from the center, and advances one item every AUTO_SCROLL_DELAY_MS while nobody
 * touches it. onBind sets up the layout manager, snap helper and listeners once per RecyclerView.
 * Later binds only swap the data. The listeners read the binder stored in the view's R.id.card
 * tag, because they outlive the binder that created them. Each binder keeps its own pending
 * runnable and touching flag, which onAttached and onDetached start and stop.
 */
package com.kotlin.android.derivative.ui.home.binder

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsCarouselBinding
import com.kotlin.android.derivative.databinding.ItemDerivativeHomeGoodsCarouselItemBinding
import com.kotlin.android.derivative.ui.home.bean.GoodsItem
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import router.getProvider
import kotlin.math.abs
import kotlin.math.max

/**
 * Holds the goods for one carousel row and drives its auto-scroll.
 */
class DerivativeHomeGoodsCarouselBinder(datas: List<GoodsItem>) : ItemBinder<ItemDerivativeHomeGoodsCarouselBinding>() {
    val goodsList: List<GoodsItem> = datas

    override fun getLayoutRes(): Int = R.layout.item_derivative_home_goods_carousel

    override fun onBind(binding: ItemDerivativeHomeGoodsCarouselBinding, position: Int) {
        super.onBind(binding, position)

        val layoutParams = binding.root.layoutParams
        // In a staggered grid, the carousel spans every column.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }

        val recyclerView = binding.recyclerView
        // The R.id.card tag holds the binder last bound to this RecyclerView. When another binder
        // takes over, the old binder's runnable is removed so two loops never run at once, and the
        // new binder starts its own loop if the view is already attached.
        val previous = recyclerView.getTag(R.id.card) as? DerivativeHomeGoodsCarouselBinder
        recyclerView.setTag(R.id.card, this)
        if (previous != null && previous !== this) {
            previous.cancelAutoScroll(recyclerView)
            if (recyclerView.isAttachedToWindow) scheduleAutoScroll(recyclerView)
        }
        val adapter = recyclerView.adapter
        // A recycled row keeps its adapter and listeners, so only the items are replaced.
        // Replacing them also clears the positioned flag, so centerOnMiddle recenters the new
        // data.
        if (adapter is CarouselAdapter) {
            adapter.replaceItems(goodsList)
        } else {
            val context = recyclerView.context
            recyclerView.layoutManager = CarouselLayoutManager(context)
            recyclerView.adapter = CarouselAdapter(goodsList)
            // LinearSnapHelper installs itself as the onFlingListener and throws
            // IllegalStateException if one is already set.
            if (recyclerView.onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(recyclerView)
            }

            val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // The listener belongs to whichever binder first set up this view, so touch
                    // state goes to the binder now in the tag.
                    with(currentBinder(rv)) {
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> {
                                touchStartX = e.rawX
                                touchStartY = e.rawY
                                touching = true
                                cancelAutoScroll(rv)
                                // Leave the gesture to the parent until a horizontal move claims
                                // it; it is released on up or cancel.
                                rv.parent?.requestDisallowInterceptTouchEvent(false)
                            }

                            MotionEvent.ACTION_MOVE -> {
                                val deltaX = abs(e.rawX - touchStartX)
                                val deltaY = abs(e.rawY - touchStartY)
                                // With a slop of 8px, a move of dx 20 and dy 5 claims the gesture
                                // for the carousel, while dx 20 and dy 30 leaves it to the parent
                                // for vertical scrolling.
                                if (deltaX > touchSlop && deltaX > deltaY) {
                                    // 横向滑动优先交给轮播
                                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                                }
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                touching = false
                                rv.parent?.requestDisallowInterceptTouchEvent(false)
                                scheduleAutoScroll(rv)
                            }
                        }
                    }
                    // Returning false never steals events, so RecyclerView still scrolls by itself
                    // and this listener only watches.
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // 不需要处理
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    // 不需要处理
                }
            })

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    with(currentBinder(recyclerView)) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                // Covers drags that the touch listener did not see begin, so
                                // auto-scroll stays paused.
                                touching = true
                                cancelAutoScroll(recyclerView)
                            }

                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Runs after a drag, fling, snap or auto step ends. It sets the
                                // final scales and restarts the timer.
                                touching = false
                                applyItemScales(recyclerView)
                                scheduleAutoScroll(recyclerView)
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Rescales on every scroll frame so the size changes smoothly.
                    applyItemScales(recyclerView)
                }
            })
        }

        // Posted because the width is 0 until layout, and the padding is derived from the measured
        // width.
        recyclerView.post {
            setupCarouselPadding(recyclerView)
        }
    }

    override fun onAttached(binding: ItemDerivativeHomeGoodsCarouselBinding, position: Int) {
        super.onAttached(binding, position)
        val recyclerView = binding.recyclerView
        scheduleAutoScroll(recyclerView)
    }

    override fun onDetached(binding: ItemDerivativeHomeGoodsCarouselBinding, position: Int) {
        super.onDetached(binding, position)
        val recyclerView = binding.recyclerView
        cancelAutoScroll(recyclerView)
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // True for any other carousel binder, whatever goods it holds.
        return other is DerivativeHomeGoodsCarouselBinder
    }

    private fun setupCarouselPadding(recyclerView: RecyclerView) {
        // 首尾留白让居中 item 能贴在视觉中线
        val sidePadding = max((recyclerView.width - ITEM_WIDTH_PX) / 2, 0)
        // For a width of 1080px and a 525px item (175dp at density 3), each side gets (1080 - 525)
        // / 2 = 277px. Views narrower than one item get 0.
        recyclerView.setPadding(
            sidePadding,
            recyclerView.paddingTop,
            sidePadding,
            recyclerView.paddingBottom
        )
        // The padding must be set first, because the offset-0 centering and the scale math both
        // measure from it.
        centerOnMiddle(recyclerView)
        applyItemScales(recyclerView)
    }

    private fun applyItemScales(recyclerView: RecyclerView) {
        // The center of the content area between the paddings.
        val centerX = recyclerView.paddingLeft +
            (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / 2f
        val itemWidth = ITEM_WIDTH_PX.toFloat()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenter = (child.left + child.right) / 2f
            // With a 525px item, a child 262.5px off center gives a ratio of 0.5 and a scale of 1
            // - 0.5 × 0.1 = 0.95. A child one item or more away stays at 0.9.
            val distanceRatio = minOf(abs(childCenter - centerX) / itemWidth, 1f)
            val scale = CENTER_ITEM_SCALE - distanceRatio * (CENTER_ITEM_SCALE - SIDE_ITEM_SCALE)

            // Scales the inner card, or the whole child if there is no card. Layout bounds stay
            // the same, so the center math is unaffected.
            val target = child.findViewById<View>(R.id.card) ?: child
            target.scaleX = scale
            target.scaleY = scale
        }
    }

    private fun scheduleAutoScroll(recyclerView: RecyclerView) {
        // Cancelling first keeps at most one pending runnable per binder. Nothing is posted for
        // one item or fewer, or while touching.
        cancelAutoScroll(recyclerView)
        val adapter = recyclerView.adapter as? CarouselAdapter ?: return
        if (adapter.getRealItemCount() <= 1) return
        if (touching) return

        pendingScrollTask = Runnable {
            autoScrollStep(recyclerView)
        }.also { recyclerView.postDelayed(it, AUTO_SCROLL_DELAY_MS) }
    }

    private fun autoScrollStep(recyclerView: RecyclerView) {
        // While busy, it skips the step but still reschedules, so the loop keeps running until it
        // is cancelled.
        if (!touching && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            val center = findCenteredPosition(recyclerView) ?: return
            // Moves to the next item through CarouselLayoutManager's fixed-duration scroller.
            recyclerView.smoothScrollToPosition(center + 1)
        }
        scheduleAutoScroll(recyclerView)
    }

    private fun centerOnMiddle(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter as? CarouselAdapter ?: return
        // Skipped once positioned, so rebinding the same data does not jump back to the start.
        if (adapter.getRealItemCount() <= 1 || adapter.isPositioned()) return
        // 从中间位置开始，两侧都能循环滚动
        val base = Int.MAX_VALUE / 2
        // base is 1073741823. With 4 items, 1073741823 % 4 = 3, so the start is 1073741820. That
        // is a multiple of 4, so the first goods item shows.
        val startPosition = base - base % adapter.getRealItemCount()
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // The offset counts from after the side padding, so an offset of 0 puts the start item
        // at the center.
        layoutManager?.scrollToPositionWithOffset(startPosition, 0)
        // The flag stays set until replaceItems clears it.
        adapter.markAsPositioned(true)
    }

    /**
     * Returns the adapter position of the child whose center is nearest the content center; on a
     * tie, the first child wins. Returns null with no layout manager or no children.
     */
    private fun findCenteredPosition(recyclerView: RecyclerView): Int? {
        val layoutManager = recyclerView.layoutManager ?: return null
        val centerX = recyclerView.paddingLeft +
            (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / 2f
        var closestDistance = Float.MAX_VALUE
        var closestChild: View? = null
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childCenter = (child.left + child.right) / 2f
            val distance = abs(childCenter - centerX)
            if (distance < closestDistance) {
                closestDistance = distance
                closestChild = child
            }
        }
        val targetChild = closestChild ?: return null
        return layoutManager.getPosition(targetChild)
    }

    private fun currentBinder(recyclerView: RecyclerView): DerivativeHomeGoodsCarouselBinder =
        recyclerView.getTag(R.id.card) as? DerivativeHomeGoodsCarouselBinder ?: this

    private fun cancelAutoScroll(recyclerView: RecyclerView) {
        // Removes the posted step and forgets it, so a later schedule starts a fresh loop.
        pendingScrollTask?.let { recyclerView.removeCallbacks(it) }
        pendingScrollTask = null
    }

    private class CarouselViewHolder(private val binding: ItemDerivativeHomeGoodsCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsItem) {
            binding.item = item
            // The listener is replaced on each bind, so a reused holder opens the current item's
            // url.
            binding.root.click {
                getProvider(IYouZanProvider::class.java) {
                    openYouZanUrl(item.url)
                }
            }
            // Applies the new item at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    private class CarouselAdapter(datas: List<GoodsItem>) : RecyclerView.Adapter<CarouselViewHolder>() {
        /**
         * A copy owned by the adapter, so replaceItems can clear and refill it.
         */
        private val items: MutableList<GoodsItem> = datas.toMutableList()
        private var positioned = false

        override fun getItemCount(): Int {
            val realCount = getRealItemCount()
            // For 0 or 1 item it reports the real count, so the carousel neither loops nor
            // auto-scrolls.
            return if (realCount > 1) Int.MAX_VALUE else realCount
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            val binding = ItemDerivativeHomeGoodsCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return CarouselViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            val realPosition = if (getRealItemCount() > 0) {
                // With 4 items, position 1073741825 maps to items[1].
                position % getRealItemCount()
            } else {
                position
            }
            holder.bind(items[realPosition])
        }

        fun replaceItems(newItems: List<GoodsItem>?) {
            // A null list clears the items. The carousel then reports 0 items and stops
            // auto-scrolling at the next schedule.
            positioned = false
            items.clear()
            if (newItems != null) {
                items.addAll(newItems)
            }
            notifyDataSetChanged()
        }

        fun getRealItemCount(): Int = items.size

        fun isPositioned(): Boolean = positioned

        fun markAsPositioned(positioned: Boolean) {
            this.positioned = positioned
        }
    }

    private class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
        private class CarouselSmoothScroller(context: Context) : LinearSmoothScroller(context) {
            /**
             * Every smooth scroll takes SCROLL_DURATION_MS, whatever the distance.
             */
            override fun calculateTimeForScrolling(dx: Int): Int = SCROLL_DURATION_MS.toInt()
        }

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            // Sends smoothScrollToPosition through the fixed-duration scroller.
            val scroller = CarouselSmoothScroller(recyclerView.context).apply {
                targetPosition = position
            }
            startSmoothScroll(scroller)
        }
    }

    private companion object {
        const val SCROLL_DURATION_MS = 900L
        const val AUTO_SCROLL_DELAY_MS = 3300L
        const val SIDE_ITEM_SCALE = 0.9f
        const val CENTER_ITEM_SCALE = 1f
        /**
         * 175dp in pixels, using the system display metrics. It is used for the side padding and
         * the scale falloff.
         */
        private val ITEM_WIDTH_PX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            175f,
            Resources.getSystem().displayMetrics,
        ).toInt()

        val carouselItemWidth: Int
            get() = ITEM_WIDTH_PX
    }

    /**
     * The step currently posted on the RecyclerView, or null when none is pending.
     */
    private var pendingScrollTask: Runnable? = null

    /**
     * While true, scheduleAutoScroll posts nothing and autoScrollStep does not move.
     */
    private var touching: Boolean = false

    /**
     * Raw coordinates of the ACTION_DOWN, used for the slop and direction test.
     */
    private var touchStartX = 0f

    private var touchStartY = 0f
}
