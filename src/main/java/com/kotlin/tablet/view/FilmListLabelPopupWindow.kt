/*
 * Shows every category as a flex-wrapped list in a popup; tapping one flips its selection, closes
 * the popup and reports the tapped index. initView runs from init and sets the content, size, dim
 * background and adapter. The data setter then builds one item binder per category.
 * showBelowAnchor limits the height to the screen space below the anchor before showing.
 */
package com.kotlin.tablet.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.google.android.flexbox.FlexboxLayoutManager
import com.kotlin.android.app.data.entity.filmlist.Category
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.core.getInflater
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.tablet.adapter.CategoryLabelBinder as FilmListLabelBinder
import com.kotlin.tablet.databinding.FilmListLabelPopupBinding

/**
 * 电影列表筛选全部标签Dialog
 */
class FilmListLabelPopupWindow constructor(val context: Context) : PopupWindow(context) {

    private var binding: FilmListLabelPopupBinding? = null

    /**
     * This is assigned only inside initView once the binding has inflated, and the data setter
     * depends on it.
     */
    private lateinit var mListAdapter: MultiTypeAdapter

    //返回选择的item
    var onLabelSelected:((categoryId:Long?,position:Int)-> Unit)? = null

    var data: MutableList<Category>? = null
        set(value) {
            field = value
            // This replaces all items, so setting a new list rebuilds the whole grid.
            mListAdapter.replaceBinders(buildItems(value))
        }

    init {
        binding = context.getInflater()?.let { FilmListLabelPopupBinding.inflate(it) }
        initView()
    }

    /**
     * Each binder gets the whole list, so three categories give three binders sharing one list,
     * and a null list gives none.
     */
    private fun buildItems(list:MutableList<Category>?):List<ItemBinder<*>>{
        val listItems = mutableListOf<ItemBinder<*>>()
        list?.forEach {
            val item = FilmListLabelBinder(list)
            listItems.add(item)
        }
        return listItems
    }

    private fun onLabelClicked(binder: ItemBinder<*>){
        // This stays null when the tapped label was already selected, so deselecting reports a
        // null categoryId.
        var select:Category? = null
        // This remains 0 if the binder is not a FilmListLabelBinder.
        var pos = 0
        (binder as? FilmListLabelBinder)?.let {
            it.categories?.forEachIndexed { index, category ->
                if (it.getPosition()==index){
                    // 只有变为选中时才回传类型id
                    if (!category.isSelect) {
                        select = category
                    }
                    // With A, B and C where B is selected, tapping C clears B, sets C, selects C
                    // and sets pos to 2; tapping C again clears it and reports null with 2.
                    category.isSelect = !category.isSelect
                    pos = index
                }else{
                    category.isSelect = false
                }
                    // Every index is refreshed, not only the two that changed.
                    it.refreshItem(index)
                    it.refresh() //刷新
                }
        }

        dismiss()
        onLabelSelected?.invoke(select?.categoryId,pos)
    }

    fun initView() {
        binding?:return
        binding!!.apply {
            contentView = root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isOutsideTouchable = true
            isFocusable = true
            // The background is a half-transparent dark backdrop across the full-size popup.
            setBackgroundDrawable(ColorDrawable(0x55000000))
            mListAdapter = mLabelAllRv.createMultiTypeAdapter(
                    FlexboxLayoutManager(context)
            ).setOnItemClick { _, binder ->
                onLabelClicked(binder)
            }
            mCloseView.onClick {
                dismiss()
            }
        }
    }

    fun showBelowAnchor(anchor: View, xOffset: Int = 0, yOffset: Int = 0) {
        // With a 2000 px screen and an anchor whose visible bottom is at 300, the height becomes
        // 1700, overriding MATCH_PARENT.
        Rect()
            .also(anchor::getGlobalVisibleRect)
            .also { rectF -> this.height = anchor.resources.displayMetrics.heightPixels - rectF.bottom }
        showAsDropDown(anchor,xOffset,yOffset)
    }
}
