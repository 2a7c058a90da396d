/*
 * Zero-argument factory: each call constructs a new BaseUIModel<CommonShare> for share data, with
 * nothing cached.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonShare

//分享数据
internal object CardMonopolyApiViewModelShareModel:()-> BaseUIModel<CommonShare>{
    override fun invoke(): BaseUIModel<CommonShare> = BaseUIModel()
}
