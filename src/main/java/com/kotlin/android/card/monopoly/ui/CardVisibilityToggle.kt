/*
 * Switches the main screen between the card view and the coffer view based on an integer type.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.card.monopoly.databinding.ActMainBinding
import com.kotlin.android.ktx.ext.core.setGone
import com.kotlin.android.ktx.ext.core.setVisible

private class CardVisibilityToggle(
    private val binding: ActMainBinding,
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Type 0 shows the cards and hides the coffer, and type 1 does the reverse. Any other
        // value leaves both views unchanged.
        when (type) {
            0 -> {
                binding.cardView.setVisible()
                binding.cofferView.setGone()
            }

            1 -> {
                binding.cardView.setGone()
                binding.cofferView.setVisible()
            }

            else -> Unit
        }
    }
}
