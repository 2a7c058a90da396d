/*
 * Inflates the works row binding on the application context, binds a funding entry through
 * ViewBeanItemBinder at position 0 and checks that the title view shows the entry's title.
 */
package com.kotlin.android.search.newcomponent.databinding

import android.view.LayoutInflater
import android.widget.TextView
import com.kotlin.android.app.data.entity.search.Funding
import com.kotlin.android.core.CoreApp
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder
import com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A works row of the search results shows the work's title in its title view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreApp::class)
class ItemSearchResultWorksBindingImplTest {

    @Test
    fun theRowShowsTheTitleInItsTitleView() {
        val binding = ItemSearchResultWorksBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val funding = Funding(id = "5", title = "Spring Tour", desc = "A trip", type = 2L)
        // The Funding and its view bean carry equal values, so the checked title holds whichever
        // of the two the binder reads.
        ViewBeanItemBinder("", funding, FundingViewBean(id = "5", title = "Spring Tour", desc = "A trip", type = 2L))
            .bind(binding, 0)
        assertEquals("Spring Tour", binding.root.findViewById<TextView>(R.id.mTitleTv).text.toString())
    }
}
