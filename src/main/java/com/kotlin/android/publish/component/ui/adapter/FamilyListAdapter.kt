/*
 * Shows groups as rows, each with an 80dp image and the group name, and passes a tapped group to
 * an optional callback. The adapter keeps its own list, which setGroups replaces in one step. It
 * hands the click callback to each ViewHolder it creates, and bind attaches that callback to the
 * row.
 */
package com.kotlin.android.publish.component.ui.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.community.group.MyGroupList
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.publish.component.R

class FamilyListAdapter constructor(
    val onItemClick: ((MyGroupList.Group) -> Unit)? = null
) : RecyclerView.Adapter<FamilyListAdapter.ViewHolder>() {

    private val groups = ArrayList<MyGroupList.Group>()

    class ViewHolder(
        view: View,
        val clickAction: ((MyGroupList.Group) -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {

        // The 80dp size is converted to pixels with the system display metrics rather than the
        // view's context, and the result is passed to loadImage as the target size.
        private val imageWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt()

        private val imageHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt()

        private var iconView: ImageView = itemView.findViewById(R.id.iconView)
        private var titleView: TextView = itemView.findViewById(R.id.titleView)

        fun bind(data: MyGroupList.Group) {
            iconView.loadImage(data.groupImg, imageWidth, imageHeight)
            titleView.text = data.groupName
            // The listener is set again on every bind, so a recycled row reports the group it now
            // shows, not the one it showed before.
            itemView.setOnClickListener {
                clickAction?.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with no parent, so layout params on the item layout's root are not
        // resolved against the RecyclerView.
        val view = View.inflate(parent.context, R.layout.item_family_list, null)
        return ViewHolder(view, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position leaves the holder as it was instead of throwing.
        if (position < 0 || position >= groups.size) {
            return
        }
        holder.bind(groups[position])
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * The items are copied into the internal list, so later changes to the passed list are not
     * seen until the next call. notifyDataSetChanged then redraws every row.
     */
    fun setGroups(data: ArrayList<MyGroupList.Group>) {
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }
}
