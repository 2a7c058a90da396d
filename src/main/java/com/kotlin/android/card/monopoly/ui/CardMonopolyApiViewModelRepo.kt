/*
 * Function object that constructs a new CardMonopolyApiRepository each time it is invoked, taking
 * no arguments.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.card.monopoly.repository.CardMonopolyApiRepository

internal object CardMonopolyApiViewModelRepo: () -> CardMonopolyApiRepository {
    override fun invoke(): CardMonopolyApiRepository = CardMonopolyApiRepository()
}
