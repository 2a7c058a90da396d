package com.kotlin.android.ugc.detail.component.ui

import com.kk.taurus.playerbase.assist.g_2

/**
 * Nested subclass of g_2 that declares no members, so it adds no behaviour.
 */
abstract class BaseUgcDetailActivity {

    class UgcDetailPlayerAssist : g_2()
}
