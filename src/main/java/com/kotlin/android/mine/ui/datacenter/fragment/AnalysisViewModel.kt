package com.kotlin.android.mine.ui.datacenter.fragment

/**
 * 分析 viewModel
 */
class AnalysisViewModel : EarthViewModel()
