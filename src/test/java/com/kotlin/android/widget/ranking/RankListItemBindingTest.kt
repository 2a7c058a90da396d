package com.kotlin.android.widget.ranking

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.kotlin.android.app.data.entity.toplist.GameTopList
import com.kotlin.android.widget.R
import com.kotlin.android.widget.databinding.ItemRankListBinding
import com.kotlin.android.widget.ranking.binder.RankListItemBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A ranking card of the widget module: its layout is bound through the app's merged mapper, and
 * the card shows the list's name, with an empty subtitle when the list has no description.
 */
@RunWith(RobolectricTestRunner::class)
class RankListItemBindingTest {

    @Test
    fun rankingCardIsBoundThroughTheMergedMapperAndShowsTheList() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val binding = DataBindingUtil.inflate<ItemRankListBinding>(
            LayoutInflater.from(context), R.layout.item_rank_list, null, false
        )
        assertNotNull(binding.topInfo)

        binding.rankListItemBinder = RankListItemBinder(context, GameTopList(rankType = 3L, rankName = "富豪榜"))
        binding.executePendingBindings()

        assertEquals("富豪榜", binding.infoText.text.toString())
        assertEquals("", binding.subtitleText.text.toString())
    }
}
