/*
 * Binds each PublishItem's icon, title and optional tag badge into a grid cell. A tap passes the
 * item's type code, not its position, to itemClick, which the caller maps to an action.
 */
package com.dravenix.bussiness.main.dialogs

import android.content.res.Resources
import android.util.TypedValue
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.setVisible
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.dravenix.databinding.PublishItemBinding

/**
 * description: 发布列表
 */
internal class PublishListAdapter(list: List<PublishItem>, val itemClick: (Int) -> Unit) : BindingAdapter<PublishItem, PublishItemBinding>(list) {
	override fun onBinding(binding: PublishItemBinding?, item: PublishItem, position: Int) {
		binding?.let {
			// 5个条目时第二排按钮增加56dp的padding
			if (itemCount == 5 && position > 2) {
				if (position == 3) {
					it.root.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, Resources.getSystem().displayMetrics).toInt(), it.root.paddingTop, it.root.paddingEnd, it.root.paddingBottom)
				} else {
					it.root.setPadding(it.root.paddingStart, it.root.paddingTop, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, Resources.getSystem().displayMetrics).toInt(), it.root.paddingBottom)
				}
			}

			it.icon.setImageResource(item.icon)
			it.title.text = item.name

			// A null or empty tag hides the badge. A tag such as "New" shows it.
			it.tag.setVisible(!item.tag.isNullOrEmpty())
			it.tag.text = item.tag

			it.root.click {
				itemClick.invoke(item.type)
			}
		}
	}
}
