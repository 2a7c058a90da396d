/*
 * Builds a full-width publish menu anchored to the bottom of the screen. The item list depends on
 * the current user, is shown in a grid, and each tap is dispatched by the item's type code. Every
 * branch wraps its publish action and dismiss in UserSession.checkLogin. Analytics events are sent
 * outside that callback.
 */
package com.dravenix.bussiness.main.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.app.router.provider.youzan.IYouZanProvider
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.publish.component.ui.selectedvideo.showVideoListDialog
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.UserSession
import com.dravenix.R
import com.dravenix.databinding.DialogMainPublishBinding
import provider.ServiceLocator
import statistics.StatisticsManager

/**
 * description: 底部发布弹窗
 */
class MainPublishDialog(ctx: Context) : Dialog(ctx, R.style.bottom_out_dialog) {
	/**
	 * Type 1 casts this to FragmentActivity; any other Context skips the video list but still
	 * dismisses.
	 */
	var hostContext: Context = ctx
	private val publishProvider by lazy {ServiceLocator.get(IPublishProvider::class.java)}

	init {
		val binding = DialogMainPublishBinding.inflate(layoutInflater)
		setContentView(binding.root)
		initView(binding)

		window?.let {
			it.setGravity(Gravity.BOTTOM)
			// Width comes from the whole screen's metrics, so the sheet spans the full display
			// width.
			it.attributes.width = Resources.getSystem().displayMetrics.widthPixels
		}
	}

	private fun initView(binding: DialogMainPublishBinding) {
		val list = arrayListOf(
			PublishItem(R.drawable.ic_main_publish_journal, "日志", "", 3),
			PublishItem(R.drawable.ic_main_publish_zhong_cao, "种草", "New", 2)
		)
		var spanCount = 2

		val user = UserManager.instance.getUser()

		// Either auth type adds a third item and a third column, so the column count always equals
		// the item count: two in two, or three in three.
		if (user?.ecommerceAuthType == "10" ||
            user?.ecommerceAuthType == "20"
		) {
			list.add(PublishItem(R.drawable.ic_main_publish_zhong_chou, "众筹", "", 4))
			spanCount = 3
		}

		binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
		binding.recyclerView.adapter = PublishListAdapter(list) { type ->
			when (type) {
                3 -> {
					UserSession.checkLogin {
						publishProvider?.startEditorActivity(1L)
						dismiss()
					}
					StatisticsManager.trackEvent("Time_APP_tabClick", mapOf("Time_APP_buttonName_var" to "发布-日志"))
				}

				0 -> {
					UserSession.checkLogin {
						publishProvider?.startEditorActivity(4L)
						dismiss()
					}
					StatisticsManager.trackEvent("Time_APP_tabClick", mapOf("Time_APP_buttonName_var" to "发布-文章"))
				}

                2 -> {
					UserSession.checkLogin {
						publishProvider?.startEditorActivity(2L)
						dismiss()
					}
					StatisticsManager.trackEvent("Time_APP_tabClick", mapOf("Time_APP_buttonName_var" to "发布-种草"))
				}

                1 -> {
					UserSession.checkLogin {
						(hostContext as? FragmentActivity)?.showVideoListDialog()
						dismiss()
					}
					StatisticsManager.trackEvent("Time_APP_tabClick", mapOf("Time_APP_buttonName_var" to "发布-视频"))
				}

                4 -> {
					UserSession.checkLogin {
						// Opens the crowdfunding management page through IYouZanProvider; unlike
						// the other branches, this one records no analytics event.
						ServiceLocator.useService(IYouZanProvider::class.java) {
							openYouZanUrl("/goods/crowdfunding/manage/create")
						}
						dismiss()
					}
				}
			}
		}

		binding.closeButton.click {
			dismiss()
		}
	}
}
