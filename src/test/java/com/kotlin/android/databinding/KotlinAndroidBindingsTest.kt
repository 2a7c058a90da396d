package com.kotlin.android.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kotlin.android.R
import com.kotlin.android.chart.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The com.kotlin.android module's layouts are bound through the app's merged data binding mapper: the rank
 * problem dialog gets its binding, and the chart popup shows the point it is given.
 */
@RunWith(RobolectricTestRunner::class)
class KotlinAndroidBindingsTest {

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false)

    @Test
    fun theRankProblemDialogAndTheChartPopupAreBound() {
        val dialog = inflate<DialogRankProblemBinding>(R.layout.dialog_rank_problem)
        assertTrue(dialog is DialogRankProblemBindingImpl)

        val popup = inflate<PopupEverywhereBinding>(R.layout.popup_everywhere)
        popup.chart = LineChart(descName = "Box office", xData = "2024-05-01", yData = "1200")
        popup.executePendingBindings()
        assertEquals("2024-05-01", popup.xDataText.text.toString())
        assertEquals("Box office：1200", popup.yDataText.text.toString())
    }
}
