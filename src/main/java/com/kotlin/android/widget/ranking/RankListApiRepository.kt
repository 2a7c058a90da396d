/*
 * Fetches the game top list via the inherited request wrapper, returning an ApiResult the view
 * model checks.
 */
package com.kotlin.android.widget.ranking

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.toplist.IndexAppGameTopList

class RankListApiRepository : BaseRepository() {

    suspend fun getIndexGameTopList(): ApiResult<IndexAppGameTopList> = request { getApiMTime().getIndexGameTopList() }
}
