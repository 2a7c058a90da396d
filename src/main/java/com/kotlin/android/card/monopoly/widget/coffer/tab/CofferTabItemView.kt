/*
 * Shows one tab of the strong-box strip, and clicks on it become a TabItemInfo sent to action. The
 * current state decides which of the icon, lock, indicator and open-now button are visible. A tab
 * can only be selected in NORMAL or SELECT and only opened in CURRENT_LOCK. The event carries the
 * tab's adapter index and its on-screen bounds, so the receiver can find the position and scroll
 * to it.
 */
package com.kotlin.android.card.monopoly.widget.coffer.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.card.monopoly.databinding.ItemCofferTabBinding

/**
 * 保险箱的一个标签：位置编号 [label]，状态 [state]（常态、选中、锁定、当前可解锁）。
 * 点击已开通的标签发出 [ActionType.SELECT]，点击当前可解锁标签的“立即开通”发出 [ActionType.OPEN]。
 */
class CofferTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        NORMAL,
        SELECT,
        LOCK,
        CURRENT_LOCK
    }

    enum class ActionType {
        SELECT,
        OPEN
    }

    /**
     * 标签事件：[index] 为标签在列表中的位置，[left]/[right] 为标签在屏幕上的左右边界，
     * [scrollOffset] 为标签宽度（列表滚动一格的距离）
     */
    data class TabItemInfo(
        val type: ActionType,
        val index: Int,
        val left: Int,
        val right: Int,
        val scrollOffset: Int
    )

    private val binding = ItemCofferTabBinding.inflate(LayoutInflater.from(context), this, true)

    var action: ((TabItemInfo) -> Unit)? = null

    var label: String = ""
        set(value) {
            field = value
            binding.labelView.text = value
        }

    /**
     * Defaults to LOCK, and init applies it, so a fresh tab shows the lock before any state is
     * set.
     */
    var state: State = State.LOCK
        set(value) {
            field = value
            updateState()
        }

    init {
        updateState()
        setOnClickListener {
            if (state == State.NORMAL || state == State.SELECT) {
                dispatch(ActionType.SELECT)
            }
        }
        binding.openNowView.setOnClickListener {
            if (state == State.CURRENT_LOCK) {
                dispatch(ActionType.OPEN)
            }
        }
    }

    private fun updateState() {
        val locked = state == State.LOCK || state == State.CURRENT_LOCK
        binding.iconView.visibility = if (locked) View.GONE else View.VISIBLE
        binding.lockView.visibility = if (locked) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the indicator's space reserved while the tab is not
        // selected.
        binding.indicatorView.visibility = if (state == State.SELECT) View.VISIBLE else View.INVISIBLE
        binding.openNowView.visibility = if (state == State.CURRENT_LOCK) View.VISIBLE else View.GONE
        isSelected = state == State.SELECT
    }

    private fun dispatch(type: ActionType) {
        // The index comes from the parent RecyclerView; a tab that is not directly inside a
        // RecyclerView, or not yet bound, gives NO_POSITION and nothing is sent.
        val index = (parent as? RecyclerView)?.getChildAdapterPosition(this) ?: RecyclerView.NO_POSITION
        if (index == RecyclerView.NO_POSITION) {
            return
        }
        val location = IntArray(2)
        // Screen coordinates: a left of 100 and a width of 80 give a right of 180 and a
        // scrollOffset of 80.
        getLocationOnScreen(location)
        action?.invoke(
            TabItemInfo(
                type = type,
                index = index,
                left = location[0],
                right = location[0] + width,
                scrollOffset = width
            )
        )
    }
}
