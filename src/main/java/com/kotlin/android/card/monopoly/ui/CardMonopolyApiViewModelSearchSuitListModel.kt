/*
 * Invoking this object constructs a new BaseUIModel<SearchSuitList>; two calls never yield the
 * same instance.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.SearchSuitList

internal object CardMonopolyApiViewModelSearchSuitListModel:()-> BaseUIModel<SearchSuitList>{
    override fun invoke(): BaseUIModel<SearchSuitList> = BaseUIModel()
}
