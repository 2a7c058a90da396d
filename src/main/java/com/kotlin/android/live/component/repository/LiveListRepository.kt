/*
 * Fetches live-stream data through mTimeLiveApi and turns each response into values the UI can use
 * directly. Each method passes request a conversion lambda plus the API call. The appointment
 * method wraps the result together with a caller-supplied value, while the two list methods turn a
 * LiveInfoList into a flat list of MultiTypeBinder rows.
 */
package com.kotlin.android.live.component.repository

import com.kotlin.android.api.ApiResult
import com.kotlin.android.app.api.base.BaseRepository
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.app.data.entity.live.LiveAppointResult
import com.kotlin.android.app.data.entity.live.LiveInfoList
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListTitleBinder
import com.kotlin.android.live.component.viewbean.LiveListInfoBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class LiveListRepository : BaseRepository() {

    /**
     * 直播预约
     * @param liveId
     * @param extend 扩展参数，会原样返回给UI层
     */
    suspend fun <T> getLiveAppoint(
        liveId: Long,
        extend: T
    ): ApiResult<CommonResultExtend<LiveAppointResult, T>> {
        return request({
            // Because T is generic, any value can be carried alongside the appointment result
            // without the repository inspecting it.
            CommonResultExtend(it, extend)
        }) {
            mTimeLiveApi.liveAppoint(liveId)
        }
    }

    /**
     * 获取直播列表
     * @return 返回MultiTypeBinder，已经处理成带有 Header 的数据
     */
    suspend fun getLiveList(): ApiResult<List<MultiTypeBinder<*>>> {
        // Groups are added in a fixed order: living, then previews, then ended. Each non-empty
        // group adds one title binder followed by one item binder per entry. For example, 2
        // livings, no previews and 3 vods give title, 2 items, title, 3 items, which is 7 rows.
        return request({
            val data = arrayListOf<MultiTypeBinder<*>>()
            // 正在直播
            if (!it.livings.isNullOrEmpty()) {
                // The let gives a non-null local copy of the nullable property, so forEach can run
                // without further null checks.
                it.livings?.let { livings ->
                    data.add(
                        LiveListTitleBinder(
                            R.drawable.ic_live_list_title_bg1,
                            R.string.live_component_live_list_title_living
                        )
                    )
                    livings.forEach { liveInfo ->
                        data.add(LiveListItemBinder(LiveListInfoBean.from(liveInfo)))
                    }
                }
            }
            // 正在预告
            if (!it.livePreviews.isNullOrEmpty()) {
                it.livePreviews?.let { livePreviews ->
                    data.add(
                        LiveListTitleBinder(
                            R.drawable.ic_live_list_title_bg2,
                            R.string.live_component_live_list_title_preview
                        )
                    )
                    livePreviews.forEach { liveInfo ->
                        data.add(LiveListItemBinder(LiveListInfoBean.from(liveInfo)))
                    }
                }
            }
            // 直播结束
            if (!it.wonderVods.isNullOrEmpty()) {
                it.wonderVods?.let { wonderVods ->
                    data.add(
                        LiveListTitleBinder(
                            R.drawable.ic_live_list_title_bg3,
                            R.string.live_component_live_list_title_end
                        )
                    )
                    wonderVods.forEach { liveInfo ->
                        data.add(LiveListItemBinder(LiveListInfoBean.from(liveInfo)))
                    }
                }
            }
            // If all three groups are null or empty, no headers are added and the returned list is
            // empty.
            data
        }) {
            mTimeLiveApi.liveList()
        }
    }

    /**
     * 获取直播往期回顾
     */
    suspend fun getLiveWonderVodList(
        pageNo: Long,
        pageSize: Long
    ): ApiResult<List<MultiTypeBinder<*>>> {
        // Only wonderVods is read and no title binder is added, so each page yields item rows
        // alone. Null wonderVods yields an empty list.
        return request({ result: LiveInfoList ->
            val liveList = arrayListOf<MultiTypeBinder<*>>()
            result.wonderVods?.forEach {
                liveList.add(LiveListItemBinder(LiveListInfoBean.from(it)))
            }
            liveList
        }) {
            // pageNo and pageSize are passed to the API unchanged.
            mTimeLiveApi.liveWonderVodList(pageNo, pageSize)
        }
    }
}
