/*
 * Maps a FakeSuitUsers entity to LimitSuitUsers by delegating to FakeSuitUsers.convertData, whose
 * result may be null.
 */
package com.kotlin.android.card.monopoly.repository

import com.kotlin.android.app.data.entity.monopoly.FakeSuitUsers
import com.kotlin.android.app.data.entity.monopoly.LimitSuitUsers

/**
 * [FakeSuitUsers] 转 [LimitSuitUsers]
 */
internal object FakeSuitUsersConverter : (FakeSuitUsers) -> LimitSuitUsers? {
    override fun invoke(it: FakeSuitUsers) = FakeSuitUsers.convertData(it)
}
