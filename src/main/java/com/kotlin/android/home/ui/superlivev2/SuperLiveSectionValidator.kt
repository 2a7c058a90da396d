/*
 * Decides whether each community-page section's data holds anything to show.
 */
package com.kotlin.android.home.ui.superlivev2

import com.kotlin.android.app.data.entity.common.RegionPublish
import com.kotlin.android.app.data.entity.home.FunctionBalls
import com.kotlin.android.app.data.entity.home.HomeRcmdContentList
import com.kotlin.android.app.data.entity.home.RcmdContent
import com.kotlin.android.app.data.entity.home.RcmdTrailerList

/**
 * 社区页各区块的数据是否可用：有内容才算
 */
object SuperLiveSectionValidator {

    /**
     * Valid when at least one region has items. A null region list gives null, which is not true.
     * For example, regions [empty, [a]] are valid.
     */
    fun isBannerValid(value: RegionPublish): Boolean =
        value.regionList?.any { !it.items.isNullOrEmpty() } == true

    fun isFunctionBallsValid(value: FunctionBalls): Boolean = !value.tabList.isNullOrEmpty()

    fun isRcmdValid(value: HomeRcmdContentList): Boolean = !value.items.isNullOrEmpty()

    fun isTrailersValid(value: RcmdTrailerList): Boolean = !value.items.isNullOrEmpty()

    /**
     * Either a title or a picture is enough.
     */
    fun isValid(value: RcmdContent): Boolean = !value.title.isNullOrEmpty() || !value.pic.isNullOrEmpty()
}
