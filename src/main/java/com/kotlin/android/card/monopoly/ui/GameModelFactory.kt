/*
 * Creates a separate BaseUIModel holding RecordList data on every invoke, with no shared instance.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.RecordList

object GameModelFactory : Function0<BaseUIModel<RecordList>> {
    override fun invoke(): BaseUIModel<RecordList> {
        return BaseUIModel()
    }
}
