package com.kotlin.android.chart

/**
 * One point of a line chart as its popup shows it: the series name with the point's x and y values.
 */
class LineChart(
    var descName: String? = null,
    var xData: String? = null,
    var yData: String? = null
)
