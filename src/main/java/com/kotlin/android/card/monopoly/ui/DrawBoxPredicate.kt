/*
 * Returns false for every DrawBox, whatever its contents.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.data.entity.monopoly.DrawBox

object DrawBoxPredicate : Function1<DrawBox, Boolean> {
    override fun invoke(it: DrawBox): Boolean {
        return false
    }
}
