/*
 * A RecyclerView adapter that shows a list of image beans through data binding, one row per bean.
 * Rows are bound in onBindViewHolder, which hands each bean and its position to the ViewHolder. A
 * click on a row's image passes every bean's picture to the main provider's image browser, opening
 * at that row. updateData replaces the list's contents and redraws all rows. The title and content
 * lookups read the same list.
 */
package com.kotlin.android.ugc.detail.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ugc.detail.component.BR
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailTitleImageBinding
import app.routing.getProvider

class UgcImageAdapter (
    var context: Context,
    var list: MutableList<UgcImageViewBean> = mutableListOf()
) : RecyclerView.Adapter<UgcImageAdapter.ViewHolder>(){

    /**
     * Looked up once for each adapter; if it is null, image clicks do nothing.
     */
    private val mainProvider: IMainProvider? = getProvider(IMainProvider::class.java)

    override fun getItemCount(): Int = list.size

    /**
     * Any out-of-range position returns an empty string instead of throwing, including every
     * position on an empty list.
     */
    fun getContentAt(position: Int): String {
        return if (position in list.indices) {
            list[position].ugcContent
        } else {
            ""
        }
    }

    fun getTitleAt(position: Int): String {
        return if (position in list.indices) {
            list[position].title
        } else {
            ""
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemUgcDetailTitleImageBinding.inflate(LayoutInflater.from(context),parent,false)
        )
    }

    /**
     * Clears and refills the held list in place, then rebinds every row.
     */
    fun updateData(list: List<UgcImageViewBean>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(val binding: ItemUgcDetailTitleImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: UgcImageViewBean, position: Int) {
            binding.setVariable(BR.bean, bean)
            // The root view's context must be a LifecycleOwner, or this cast throws
            // ClassCastException.
            binding.lifecycleOwner = binding.root.context as LifecycleOwner
            // Clicking an image opens the browser with all pictures, starting at this one
            binding.imageView?.setOnThrottleClickListener {
                // The picture list is built at click time from the current list, while position is
                // the one captured at bind time; for example, the third row opens the browser at
                // index 2.
                val imgList = arrayListOf<String>()
                imgList.addAll(list.map { it.ugcPic })
                mainProvider?.showImageBrowser(imgList, position)
            }
        }
    }
}
