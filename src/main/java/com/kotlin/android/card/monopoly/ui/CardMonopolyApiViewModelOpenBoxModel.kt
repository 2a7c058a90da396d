/*
 * Singleton factory implementing () -> BaseUIModel<OpenBox>; every invocation constructs a
 * separate model through the no-argument constructor.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.OpenBox

/**
 *@description
 *打开宝箱
 */
internal object CardMonopolyApiViewModelOpenBoxModel: () -> BaseUIModel<OpenBox> {
    override fun invoke(): BaseUIModel<OpenBox> = BaseUIModel()
}
