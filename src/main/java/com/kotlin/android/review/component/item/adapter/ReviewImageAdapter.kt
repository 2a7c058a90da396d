/*
 * Shows a list of pictures, each with a check mark, and keeps one choice as an id plus an image
 * string. A tap on a row or a call to selectImage stores the id and string. The check mark shows
 * on the row whose non-null id equals the stored id, and getSelectedImage returns the stored
 * string. replaceImages swaps the whole list contents and redraws every row.
 */
package com.kotlin.android.review.component.item.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.image.MovieImage
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.review.component.R

class ReviewImageAdapter(
    var context: Context,
    var list: MutableList<MovieImage.ImageInfo> = mutableListOf()
) : RecyclerView.Adapter<ReviewImageAdapter.ReviewImageHolder>() {

    /**
     * Starts at 0, and 0 is also stored when the chosen bean's id is null.
     */
    private var selectedId: Long = 0
    private var selectedImage: String? = ""

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getSelectedImage(): String {
        return selectedImage ?: ""
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ReviewImageHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageHolder {
        return ReviewImageHolder(
            inflater.inflate(
                R.layout.item_review_pic, parent, false
            )
        )
    }

    inner class ReviewImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        var rootView: View = view

        fun bindData(bean: MovieImage.ImageInfo, position: Int) {
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).run {
                leftMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, if (position == 0) 15f else 5f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                rightMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, if (position == list.size - 1) 15f else 5f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }

            // Loaded at 108dp square, sized with the system display metrics; a null image becomes
            // an empty string.
            itemView.findViewById<ImageView>(R.id.picIv).loadImage(
                bean.image ?: "",
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 108f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 108f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
            // A null id never shows the mark, even while selectedId holds 0.
            itemView.findViewById<View>(R.id.selectBtn).setVisibleOrGone(
                bean.id.let { it != null && selectedId == it }
            )

            itemView.setOnThrottleClickListener {
                selectedId = bean.id ?: 0
                selectedImage = bean.image ?: ""
                // Redraws every row so the mark leaves the old choice and appears on the new one.
                notifyDataSetChanged()
            }
        }
    }

    fun replaceImages(list: List<MovieImage.ImageInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun selectImage(bean: MovieImage.ImageInfo) {
        // Only updates the stored choice; the rows show it the next time they are bound.
        selectedId = bean.id ?: 0
        selectedImage = bean.image ?: ""
    }

}
