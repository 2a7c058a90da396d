/*
 * Fetches one page of a person's filmography by passing all four arguments to
 * apiMTime.getPersonFilmography inside the base repository's request wrapper. A null page size is
 * passed through unchanged.
 */
package com.kotlin.android.person.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.person.PersonFilmographyList

class PersonRepository : BaseRepository() {

    suspend fun getPersonMovies(
        personId: Long,
        pageIndex: Long,
        pageSize: Long? = null,
        orderId: Long
    ): ApiResult<PersonFilmographyList> {
        return request { apiMTime.getPersonFilmography(personId, pageIndex, pageSize, orderId) }
    }
}
