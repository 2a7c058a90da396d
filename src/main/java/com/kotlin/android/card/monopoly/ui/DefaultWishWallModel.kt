/*
 * Supplies an empty `BaseUIModel<WishWall>` as a factory function, a fresh instance per call.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.monopoly.WishWall

internal object DefaultWishWallModel : () -> BaseUIModel<WishWall> {
    override fun invoke(): BaseUIModel<WishWall> = BaseUIModel()
}
