/*
 * Shows or hides the second line of services on the mine screen and updates the toggle's label and
 * icon to match.
 */
package com.kotlin.android.mine.ui.home

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.mine.MineR
import com.kotlin.android.mine.databinding.FragmentMineBinding

internal class ServiceExpandToggle(
    private val binding: FragmentMineBinding,
    private val fragment: MineVMFragment
) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        // The group's current visibility is the only state kept: visible means expanded, so a
        // click collapses it.
        val expanded = binding.serviceSecondLineGroup.visibility == View.VISIBLE
        binding.serviceSecondLineGroup.setVisible(!expanded)
        // The label and the icon use the state from before the click, so after the group is hidden
        // they offer expand, and after it is shown they offer collapse.
        binding.serviceToggleText.text = fragment.getString(
            if (expanded) MineR.string.mine_service_expand else MineR.string.mine_service_collapse
        )
        binding.serviceToggleIcon.setImageResource(
            if (expanded) MineR.drawable.ic_mine_service_expand else MineR.drawable.ic_mine_service_collapse
        )
    }
}
