/*
 * Collects the list rows of the derivative family page. Factory turns a RegionPublish, a top
 * groups result and a recommend list into MultiTypeBinder rows. The add methods store these rows
 * in the fields, and each call replaces the earlier value. A field stays null until its add method
 * runs.
 */
package model

import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.derivative.DerivativeRecommendList
import com.kotlin.android.app.data.entity.derivative.DerivativeTopGroupsResult
import com.kotlin.android.community.family.component.ui.find.binder.FindFamilyRecommendItemBinder
import com.kotlin.android.derivative.ui.family.binder.FamilyBannerBinder
import com.kotlin.android.derivative.ui.family.binder.FamilyTopGroupBinder
import com.kotlin.android.derivative.ui.home.bean.BannerItem
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 衍生品家族页的内容：顶部 banner [headerBinder]、置顶家族 [titleBinder] 与各分类的推荐家族行 [recommendBinders]
 */
class FamilyData {

    var headerBinder: MultiTypeBinder<*>? = null
    var titleBinder: MultiTypeBinder<*>? = null
    var recommendBinders: List<MultiTypeBinder<*>>? = null

    /**
     * Accepts null, since fromRegionPublish returns null when itemsOf gives nothing, and a null
     * here clears an earlier header.
     */
    fun addRegion(binder: MultiTypeBinder<*>?) {
        headerBinder = binder
    }

    fun addTopGroups(binder: MultiTypeBinder<*>) {
        titleBinder = binder
    }

    fun addRecommend(binders: List<MultiTypeBinder<*>>) {
        recommendBinders = binders
    }

    /**
     * Stateless builders. fromRecommend flattens every group's rcmdGroupList into one list, so
     * groups of 2 and 3 families give 5 rows, and a null list counts as empty.
     */
    object Factory {

        /**
         * 运营位第一个有图的区域做 banner；没有图时为空
         */
        fun fromRegionPublish(publish: RegionPublish): MultiTypeBinder<*>? =
            BannerItem.itemsOf(publish)?.let { FamilyBannerBinder(it) }

        fun fromTopGroups(result: DerivativeTopGroupsResult): MultiTypeBinder<*> = FamilyTopGroupBinder(result)

        /**
         * 各分类的推荐家族依次成行，加入按钮交给 [joinClick]（加入状态、家族 id、本行）
         */
        fun fromRecommend(
            list: DerivativeRecommendList,
            joinClick: ((Long, Long, MultiTypeBinder<*>) -> Unit)?
        ): List<MultiTypeBinder<*>> = list.groupList.orEmpty()
            .flatMap { it.rcmdGroupList.orEmpty() }
            .map { FindFamilyRecommendItemBinder(it) { type, id, binder -> joinClick?.invoke(type, id, binder) } }
    }
}
