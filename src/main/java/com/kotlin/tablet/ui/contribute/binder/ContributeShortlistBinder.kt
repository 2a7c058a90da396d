/*
 * Binds one shortlisted talent row: it styles the rank badge from the item's serial number and
 * makes the whole row open that user's person page through the community person provider found by
 * the service locator. The layout comes from getLayoutRes, and onBind runs bindSerialNumber before
 * wiring the click.
 */
package com.kotlin.tablet.ui.contribute.binder

import com.kotlin.android.app.data.entity.filmlist.TalentStatistics
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeShortlistedBinding
import router.ServiceLocator

class ContributeShortlistBinder(val data: TalentStatistics) :
    ItemBinder<ItemContributeShortlistedBinding>() {

    override fun onBind(binding: ItemContributeShortlistedBinding, position: Int) {
        super.onBind(binding, position)
        //绑定排名样式
        bindSerialNumber(binding)

        //整体
        binding.root.click {
            // A missing userId makes the tap do nothing; otherwise it is converted to Long for the
            // provider.
            val intentId = data.userId?.toLong() ?: return@click
            ServiceLocator.get(ICommunityPersonProvider::class.java)?.startPerson(intentId)

        }
    }

    private fun bindSerialNumber(binding: ItemContributeShortlistedBinding) {
        // Without a serial number nothing on the badge is changed.
        val serialNumber = data.serialNumber ?: return
        // 前3图片，后面数字
        when (val number = serialNumber.toLong()) {
            1L -> {
                binding.tvSerialNumber.background = getDrawable(R.drawable.ic_shortlist_num1)
            }
            2L -> {
                binding.tvSerialNumber.background = getDrawable(R.drawable.ic_shortlist_num2)
            }
            3L -> {
                binding.tvSerialNumber.background = getDrawable(R.drawable.ic_shortlist_num3)
            }
            else -> {
                binding.tvSerialNumber.text = number.toInt().toString()
            }
        }
    }

    /**
     * Any other ContributeShortlistBinder counts as the same content; the data is not compared.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is ContributeShortlistBinder
    }

    override fun getLayoutRes(): Int = R.layout.item_contribute_shortlisted
}
