/*
 * Loads find-family data by wrapping the apiMTime.findFamily call in the base repository's
 * request, which returns an ApiResult.
 */
package com.kotlin.android.community.family.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.family.FindFamily

class FamilyRepository : BaseRepository() {

    suspend fun loadFindData(): ApiResult<FindFamily> {
        return request {
            apiMTime.findFamily()
        }
    }
}
