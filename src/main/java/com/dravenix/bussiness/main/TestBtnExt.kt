/*
 * Holds a fixed menu of debug actions, each a title paired with a click handler that receives a
 * view. showActionDialog lists the titles in an AlertDialog, and onActionSelected uses the chosen
 * index to pick from the same list, so titles and handlers stay matched by position.
 */
package com.dravenix.bussiness.main

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.growingio.android.sdk.autotrack.inject.DialogInjector
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.ktx.ext.core.setGone
import dialog.ListDialog
import provider.ServiceLocator

object TestBtnExt {
    private data class ItemData(
        val title: String,
        val click: (v: View) -> Unit,
    )

    private val actions = listOf(
        ItemData("影城地图页") {
            /**
             * If no IMainProvider is registered, the safe call skips the navigation.
             */
            val p = ServiceLocator.get(IMainProvider::class.java)
            p?.openCinemaNavigation(
                it.context,
                116.397477,
                39.908692,
                "290",
                "北京万达影城望京店北京万达影城望京店北京万达影城望京店",
                "北京市朝阳区北京市朝阳区北京市朝阳区北京市朝阳区阜通东大街109号新荟城5层101",
                "测试标题"
            )
        },
        ItemData("隐藏测试按钮") {
            it.setGone()
        },
        ItemData("测试公共选择框") {
            ListDialog.show(
                it,
                listOf("喜欢", "不喜欢")
            ) {
            }
        }
    )

    fun bindGroup(group: ViewGroup?) {
    }

    private fun showActionDialog(v: View) {
        AlertDialog.Builder(v.context)
            .setItems(
                actions.map {
                    it.title
                }.toTypedArray()
            ) { di, i ->
                onActionSelected(v, di, i)
            }
            .show()
    }

    private fun onActionSelected(
        v: View,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // Reports the click to GrowingIO before dismissing, then runs the action with the original
        // view, not the dialog, so a handler like setGone acts on the view that opened the menu.
        DialogInjector.dialogOnClick(null, dialogInterface, i)
        dialogInterface.dismiss()
        actions[i].click(v)

    }
}
