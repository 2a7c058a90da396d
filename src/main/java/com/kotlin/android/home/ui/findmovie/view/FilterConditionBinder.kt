/*
 * Wraps one filter-condition entry as a multi-type list item, supplying the layout it inflates and
 * the rule for comparing it with other items.
 */
package com.kotlin.android.home.ui.findmovie.view

import android.view.View
import com.kotlin.android.app.data.entity.search.ConditionResult
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemFilmFilterConditionLayoutBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class FilterConditionBinder(bean: ConditionResult.Content) :
    MultiTypeBinder<ItemFilmFilterConditionLayoutBinding>() {
    /**
     * Declared as a var, so the held entry can be replaced after the binder is built.
     */
    var content = bean

    override fun onBind(binding: ItemFilmFilterConditionLayoutBinding, position: Int) {

    }

    override fun getLayoutRes(): Int = R.layout.item_film_filter_condition_layout

    override fun dispatchAttach(view: View) {
        super.dispatchAttach(view)
    }

    /**
     * Any two FilterConditionBinder instances count as the same content, whatever entries they
     * hold.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is FilterConditionBinder
    }

}
