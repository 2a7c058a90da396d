/*
 * Converts UserTag records into selectable UserTagViewBean objects and groups them into rows for a
 * tag picker. buildLineItems marks each tag as selected when its id appears in selectIds, then
 * wraps every run of up to LINE_COUNT beans in a PersonTagLineItemBinder that shares the same
 * click listener. createBeans does the same conversion without grouping and leaves every tag
 * unselected.
 */
package com.kotlin.android.community.ui.person.bean

import android.view.View
import com.kotlin.android.app.data.ProguardRule
import com.kotlin.android.app.data.entity.community.person.UserTag
import com.kotlin.android.community.ui.person.tag.adapter.PersonTagLineItemBinder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * 个人中心 标签列表bean
 *
 */
data class UserTagViewBean(

        var tagId: Long = 0L,   //标签id
        var tagName: String = "",   //标签名字
        var isSelect: Boolean = false //标签是否选中
) : ProguardRule {

    companion object {

        //每行标签数量
        private const val LINE_COUNT = 10


        private fun createBean(bean: UserTag): UserTagViewBean {
            return UserTagViewBean(
                    tagId = bean.tagId ?: 0L,
                    tagName = bean.tagName ?: "",
                    isSelect = false
            )
        }

        /**
         *  创建标签配置条目
         */
        fun buildLineItems(
                selectIds: List<Long>,
                list: List<UserTag>?,
                listener: (v: View, item: ItemBinder<*>) -> Unit
        ): List<ItemBinder<*>> {

            val itemBinders = mutableListOf<ItemBinder<*>>()
            // A null list gives an empty result, and so does an empty list, because the loop body
            // never runs.
            if (list != null) {
                val size = list.size
                var bindList = mutableListOf<UserTagViewBean>()
                var line = 1
                list.forEachIndexed { index, userTag ->
                    val bean = createBean(userTag)
                    // contains scans selectIds once for each tag, and duplicate ids in selectIds
                    // have no extra effect.
                    bean.isSelect = selectIds.contains(bean.tagId)

                    bindList.add(bean)
                    // A row closes at indexes 9, 19, 29 and so on, or at the last index; for 23
                    // tags the rows hold 10, 10 and 3 tags, and without the size - 1 check the
                    // final partial row would be dropped.
                    if(index == LINE_COUNT * line -1  || index == size - 1){
                        itemBinders.add(PersonTagLineItemBinder(bindList, listener))
                        // A new list is made here instead of calling clear() because the previous
                        // list object was just passed to the binder.
                        bindList = mutableListOf<UserTagViewBean>()
                        line ++
                    }
                }
            }
            return itemBinders
        }

        /**
         * Every bean keeps isSelect false, and a null list yields an empty list.
         */
        fun createBeans(
                list: List<UserTag>?
        ): List<UserTagViewBean> {
            val beans = mutableListOf<UserTagViewBean>()
            if (list != null) {
                list.forEach { userTag ->
                    val bean = createBean(userTag)
                    beans.add(bean)
                }
            }
            return beans
        }
    }
}
