/*
 * Shows category labels in a tab view and passes each label pick to selectAction. The init block
 * inflates the binding, adds it and wires the tab's callbacks. A tap on the tab's expand control
 * opens FilmListLabelPopupWindow below mTopView with the same data. A pick made there selects the
 * label at that position in the tab view and reports an empty string as the second argument.
 */
package com.kotlin.tablet.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.filmlist.Category
import com.kotlin.android.ktx.ext.core.getInflater
import com.kotlin.tablet.databinding.FilmListLabelLayoutBinding

/**
 * 电影列表顶部Labels筛选布局
 */
class FilmListLabelLayout@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Stays null when getInflater yields null, and initView and showAllLabels then return early.
     */
    private var mBinding: FilmListLabelLayoutBinding? = null

    //点击筛选-- 类型id, 电影列表名
    var selectAction:((categoryId:Long?,pl:String?)->Unit)?= null

    //设置顶部Label数据典籍
    var data: MutableList<Category>? = null
        set(value) {
            field = value
            // Only the tab view gets the list here; the popup reads this property each time it is
            // opened.
            mBinding?.mTabView?.setData(value)

        }

    init {
        mBinding = context.getInflater()?.let { FilmListLabelLayoutBinding.inflate(it) }
        addView(mBinding?.root)
        initView()
    }

    private fun initView() {
        mBinding?:return
        mBinding?.mTabView?.apply {
            expandClickListener = {
                showAllLabels()
            }
            labelSelectedListener = { categoryId, plId ->
                selectAction?.invoke(categoryId,plId)
            }
        }
    }

    /**
     * 展示全部label
     */
    private fun showAllLabels() {
        mBinding?:return
        FilmListLabelPopupWindow(context).apply {
            onLabelSelected = { categoryId, position ->
                mBinding?.mTabView?.selectLabel(position)
                selectAction?.invoke(categoryId,"")
            }
            // The data must be set before showing, and it works only because the popup's init has
            // already created its adapter.
            data = this@FilmListLabelLayout.data
            showBelowAnchor(mBinding!!.mTopView)
        }
    }
}
