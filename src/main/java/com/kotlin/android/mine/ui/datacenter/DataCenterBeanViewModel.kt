/*
 * Builds the data-center pager's tabs by adding an earth fragment and then an analysis fragment,
 * each titled by a string resource, to a FragPagerItems supplied by the caller.
 */
package com.kotlin.android.mine.ui.datacenter

import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.R
import com.kotlin.android.mine.ui.datacenter.fragment.AnalysisFragment
import com.kotlin.android.mine.ui.datacenter.fragment.EarthFragment
import com.kotlin.android.widget.tablayout.FragPagerItems

class DataCenterViewModel : BaseViewModel() {

    /**
     * Adds to the creator passed in and returns that same object rather than building a new one.
     */
    fun createPagerItems(creator: FragPagerItems): FragPagerItems {
        creator.add(i = R.string.mine_data_center_earth, clazz = EarthFragment::class.java)
        creator.add(i = R.string.mine_data_center_analysis, clazz = AnalysisFragment::class.java)
        return creator
    }
}
