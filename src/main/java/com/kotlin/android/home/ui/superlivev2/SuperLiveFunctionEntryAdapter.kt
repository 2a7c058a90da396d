/*
 * Binds function-entry items into cells of equal width that show an icon and a title. A click
 * either opens the super-live dialog or resets the home page, and then sends a Functionball_click
 * event with the title, the target page and the position of the item.
 */
package com.kotlin.android.home.ui.superlivev2

import android.app.Activity
import android.content.res.Resources
import com.kotlin.android.app.router.provider.home.IHomeProvider
import com.kotlin.android.home.databinding.FunctionEntryBinding
import com.kotlin.android.ktx.ext.click.clickDelay
import com.kotlin.android.statistics.sensors.SensorsManager
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.kotlin.android.widget.dialog.superlive.openSuperLiveDialog
import org.json.JSONObject
import router.ServiceLocator

internal class SuperLiveFunctionEntryAdapter(items: List<FunctionEntryItem>) :
    BindingAdapter<FunctionEntryItem, FunctionEntryBinding>(items) {

    /**
     * Uses the full display width from system resources, not the width of the parent. For example,
     * a 1080 px wide screen gives 270 px per cell, so four cells fill a row.
     */
    private val itemWidth = Resources.getSystem().displayMetrics.widthPixels / 4

    override fun onBinding(
        binding: FunctionEntryBinding?,
        item: FunctionEntryItem,
        position: Int
    ) {
        binding?.let {
            val root = it.root
            val rootParams = root.layoutParams
            rootParams.width = itemWidth
            root.layoutParams = rootParams

            it.icon.apply {
                setImageResource(item.iconRes)
            }

            it.title.apply {
                setText(item.titleRes)
            }

            // Clicks go through clickDelay, so repeated taps in quick succession are limited to
            // one action each.
            root.clickDelay { val view = this
                val context = view.context
                // The dialog needs an Activity. If the view's context is not one, the as? cast
                // gives null and the click only sends the tracking event.
                if (item.requiresDialog) {
                    (context as? Activity)?.openSuperLiveDialog()
                } else {
                    ServiceLocator.get(IHomeProvider::class.java)?.resetHome()
                }
                
                // 点击埋点
                SensorsManager
                    .track("Functionball_click", JSONObject().apply {
                        put("title", context.getString(item.titleRes))
                        if (!item.requiresDialog) {
                            // targetPage is only sent for entries without a dialog, and it falls
                            // back to findMovie when the item has none.
                            put("targetPage", item.targetPage ?: "findMovie")
                        }
                        put("contentRank", position)
                    })
            }
        }
    }
}
