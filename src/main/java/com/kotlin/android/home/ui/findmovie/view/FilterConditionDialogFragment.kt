/*
 * Shows a dialog pinned to the top of the screen with a four-column grid of filter options, and
 * reports the chosen option through a callback. setData can run before or after the view exists.
 * It always stores the bean, list and callback, but it only pushes the list to the adapter once
 * onViewCreated has built it. A click on a FilterConditionBinder writes its value into the
 * SearchBean that was passed in, hands that same instance to action, and closes the dialog.
 */
package com.kotlin.android.home.ui.findmovie.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.home.R
import com.kotlin.android.home.ui.findmovie.bean.SearchBean
import com.kotlin.android.ktx.ext.immersive.ImmersiveBar
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.dravenix.base.dialog.BaseDialogFragment

class FilterConditionDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance() = FilterConditionDialogFragment()
    }

    var action: ((SearchBean) -> Unit)? = null

    var searchBean = SearchBean()
    var list: List<MultiTypeBinder<*>>? = arrayListOf()

    var adapter: MultiTypeAdapter? = null

    fun setData(
        searchBean: SearchBean,
        list: List<MultiTypeBinder<*>>?,
        action: ((SearchBean) -> Unit)?
    ) {
        this.searchBean = searchBean
        this.list = list
        this.action = action
        // This is null until onViewCreated runs; in that case onViewCreated picks up the stored
        // list instead.
        adapter?.replaceBinders(this.list)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_filter_condition_contain_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBar.immersive(this)
            .setStatusBarColor(getColor(R.color.color_ffffff))
            .statusBarDarkFont(true)
    }

    override fun onStart() {
        super.onStart()
        // This runs once the dialog window exists, so its attributes can be changed here: the
        // dialog is anchored to the top and sized to its content.
        val dialog = dialog!!
        val window = dialog.window ?: return
        val param = window.attributes
        param.gravity = Gravity.TOP
        param.width = WindowManager.LayoutParams.WRAP_CONTENT
        param.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = param
    }

    override fun bindView(v: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        adapter = rv.setupRecyclerView(GridLayoutManager(requireContext(), 4)).also {
            it.setOnItemClick(::onBinderClick)
            it.replaceBinders(
                list,
            )
        }
    }

    // Writes the clicked condition into the field selected by searchBean.type
    private fun onBinderClick(v: View, b: MultiTypeBinder<*>) {
        if (b !is FilterConditionBinder) return
        when (searchBean.type) {
            0 -> searchBean.genreTypes =
                b.content.value ?: 0L
            1 -> searchBean.area =
                b.content.value ?: 0L
            2 -> searchBean.sortType =
                b.content.value ?: 0L
            // Type 3 stores a range string, so from 2010 and to 2019 give "2010:2019", and a
            // missing bound becomes 0. Any other type changes no field but still calls action and
            // dismisses.
            3 -> searchBean.year =
                "${b.content.from ?: 0L}:${b.content.to ?: 0L}"
        }
        action?.invoke(searchBean)
        dismiss()
    }

    fun onReset() {
    }
}
