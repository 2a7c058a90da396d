/*
 * Copies the suit type into the suit info and returns the same object, changed in place.
 */
package com.kotlin.android.card.monopoly.repository

import com.kotlin.android.app.data.entity.monopoly.SuitCards

/**
 * 将 [SuitCards] 的套装类型写入其套装信息
 */
internal object SuitCardsTypeApplier : (SuitCards) -> SuitCards? {
    override fun invoke(it: SuitCards): SuitCards? {
        // The assignment is skipped when suitInfo is null.
        it.suitInfo?.suitType = it.suitType
        return it
    }
}
