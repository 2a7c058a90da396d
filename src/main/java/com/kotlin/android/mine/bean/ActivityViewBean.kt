package com.kotlin.android.mine.bean

import android.content.Context
import com.kotlin.android.app.data.entity.activity.ActivityList
import com.kotlin.android.mine.ui.activity.adapter.ActivityItemAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

/**
 * One activity of the activity lists (placard and name; [url] opens it).
 */
data class ActivityViewBean(
    var id: Long = 0L,
    var name: String = "",
    var placardUrl: String = "",
    var url: String = ""
) {
    companion object {

        /**
         * The list items of [activities]; [isMineHome] says the list is the Mine page's.
         */
        fun create(context: Context, activities: List<ActivityList.Activity>?, isMineHome: Boolean): List<ItemBinder<*>> {
            return activities.orEmpty().map { activity ->
                ActivityItemAdapter(
                    ActivityViewBean(
                        id = activity.id,
                        name = activity.name.orEmpty(),
                        placardUrl = activity.placardUrl.orEmpty(),
                        url = activity.url.orEmpty()
                    )
                )
            }
        }

        fun buildBinders(context: Context, activities: List<ActivityList.Activity>?, isMineHome: Boolean): List<ItemBinder<*>> =
            create(context, activities, isMineHome)
    }
}
