/*
 * Bottom bar over the shared FilmCart. It shows the selected-film count and enables confirm only
 * when that count is above zero. It does not watch the cart, so its owner must call notifyData
 * after changing the cart. Taps on the count and on confirm are sent to every added listener in
 * the order they were added.
 */
package com.kotlin.tablet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ViewFilmCartBinding
import com.kotlin.tablet.ui.add.FilmCart

/**
 * 片单管理-添加影片：底部的待选清单栏，显示已选影片数；点数目看已选影片，点确定提交
 */
class FilmCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ActionType {
        SELECTED_ACTION, SURE_ACTION
    }

    private val binding = ViewFilmCartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listeners are never removed, and each one receives every tap.
     */
    private val actionListeners = ArrayList<(ActionType) -> Unit>()

    init {
        binding.mSelectedTv.setOnClickListener { dispatch(ActionType.SELECTED_ACTION) }
        binding.mSureBtn.setOnClickListener { dispatch(ActionType.SURE_ACTION) }
        // Fills the count once at construction; later changes need notifyData.
        notifyData()
    }

    fun addActionListener(listener: (ActionType) -> Unit) {
        actionListeners.add(listener)
    }

    /**
     * 按待选清单刷新：已选数目；没有已选影片时不能确定
     */
    fun notifyData() {
        val count = FilmCart.instance.getMovieCount()
        binding.mSelectedTv.text = context.getString(R.string.tablet_film_list_film_num, count.toString())
        // For example, a count of 0 disables confirm.
        binding.mSureBtn.isEnabled = count > 0
    }

    private fun dispatch(type: ActionType) {
        actionListeners.forEach { it(type) }
    }
}
