package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * Suspend helper that loads the function ball section.
 */
internal suspend fun SuperLiveCommunityViewModel.loadFunctionBallDeferred(): ItemBinder<*>? {
    // Only forwards to fetchFunctionBallSection, so a null result always comes from there.
    return fetchFunctionBallSection()
}
