/*
 * Singleton function object; each invocation constructs and returns a new
 * BaseUIModel<SignatureList> instance.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.SignatureList

//签名列表数据
internal object CardMonopolyApiViewModelSignatureListModel:()-> BaseUIModel<SignatureList>{
    override fun invoke(): BaseUIModel<SignatureList> = BaseUIModel()
}
