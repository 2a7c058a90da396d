/*
 * Displays one card cover image with a dashed placeholder and a delete overlay. Setting content
 * turns its first cover into photo, and the photo setter loads the image and shows or hides the
 * overlay, while image turns photo back into an Image. A tap on the cover reports Action.ADD
 * through action, and a tap on the overlay clears photo and restores the dashed placeholder. Both
 * taps pass through checkOptionEnable first.
 */
package com.kotlin.android.publish.component.widget.article.label

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.app.data.entity.community.record.Image
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.mtime.ktx.R
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.publish.component.databinding.ViewEdtiorAddCardCoverBinding

/**
 * 添加图片卡
 */
class AddCardCoverView : LinearLayout {

	/**
	 * Assigned in initView, which every constructor calls, so it is set before any property setter
	 * can use it.
	 */
	private var mBinding: ViewEdtiorAddCardCoverBinding? = null

	/**
	 * Host callback; the shown code only ever sends Action.ADD.
	 */
	var action: ((action: Action) -> Unit)? = null

	/**
	 * A null value is stored but leaves photo unchanged; otherwise photo is replaced, becoming
	 * null when covers is null or empty, and a missing format falls back to "jpg".
	 */
	var content: CommunityContent? = null
		set(value) {
			field = value
			value ?: return
			val image = value.covers?.firstOrNull()
			photo = if (image == null) null else PhotoInfo(
				fileID = image.imageId,
				url = image.imageUrl,
				imageFormat = image.imageFormat ?: "jpg"
			)
		}

	/**
	 * A non-null value shows the delete overlay, loads uri in preference to url, and drops the
	 * dashed background. A null value only hides the overlay; the delete click handler is what
	 * clears the drawable and restores the border.
	 */
	var photo: PhotoInfo? = null
		set(value) {
			field = value
			showDelView(value != null)
			if (value == null) return
			mBinding?.coverView?.loadImage(value.uri ?: value.url, 0, 0, false)
			mBinding?.coverView?.background = null
		}

	/**
	 * Builds a new Image from photo on every read, so it is null whenever photo is null.
	 */
	val image: Image?
		get() {
			return photo?.run { Image(fileID, url, imageFormat, null, false) }
		}


	/**
	 * When false, both taps are refused and a hint toast is shown instead.
	 */
	var optionEnable: Boolean = true

	constructor(context: Context?) : super(context) {
		initView()
	}

	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
		initView()
	}

	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		initView()
	}

	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
			: super(context, attrs, defStyleAttr, defStyleRes) {
		initView()
	}

	/**
	 * Returns the flag; when it is false, it first shows a short toast on a rounded black
	 * background.
	 */
	private fun checkOptionEnable(): Boolean {
		if (!optionEnable) {
			context?.run {
				val hint = "不可编辑"
				if (hint.isEmpty()) return@run
				val toast = Toast(applicationContext)
				toast.view = (LayoutInflater.from(applicationContext)
					.inflate(R.layout.view_toast, null) as TextView).apply {
					ViewBackgroundBuilder.setRoundedBackgroundRes(this, R.color.color_000000, 6)
					text = hint
				}
				toast.duration = Toast.LENGTH_SHORT
				toast.show()
			}
		}
		return optionEnable
	}

	/**
	 * Lays the view out vertically at full width and adds the inflated layout as its child.
	 */
	private fun initView() {
		orientation = VERTICAL
		layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		mBinding = ViewEdtiorAddCardCoverBinding.inflate(LayoutInflater.from(context)).apply {
			addView(root)

			delCoverView.apply {
				setGradientBackgroundWithDefaults(
					startColorResId = com.kotlin.android.publish.component.R.color.color_80000000,
					cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
					direction = 6
				)
				// Hidden until a photo is set.
				visibility = View.GONE
				// Clearing photo hides this overlay; the cover then gets the same dashed border as
				// in the initial setup and loses its image.
				setOnClickListener {
					if (checkOptionEnable()) {
						photo = null
						coverView.apply {
							setGradientBackgroundWithDefaults(
								strokeColorResId = com.kotlin.android.publish.component.R.color.color_e1e3ea,
								strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
								dashWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
								dashGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
								cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics)
							)
							setImageDrawable(null)
						}
					}
				}
			}


			coverView.apply {
				// Dashed border with a 1dp stroke, 4dp dashes and gaps, and 4dp corners, converted
				// from dp with system display metrics.
				setGradientBackgroundWithDefaults(
					strokeColorResId = com.kotlin.android.publish.component.R.color.color_e1e3ea,
					strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
					dashWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
					dashGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
					cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics)
				)
				// The view picks no image itself; it only reports ADD to the host.
				setOnClickListener {
					if (checkOptionEnable()) {
						action?.invoke(Action.ADD)
					}
				}
			}
		}
	}

	/**
	 * Uses GONE rather than INVISIBLE, so a hidden overlay takes no layout space.
	 */
	private fun showDelView(show: Boolean) {
		mBinding?.delCoverView?.run {
			visibility = if (show) View.VISIBLE else View.GONE
		}
	}

	enum class Action {
		ADD, DElELT
	}
}
