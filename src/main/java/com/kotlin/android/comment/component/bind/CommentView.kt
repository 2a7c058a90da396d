/*
 * A RecyclerView with one shared header object kept at position 0, followed by comment rows.
 * Setting title edits the header in place and refreshes row 0. Setting data rebuilds the whole
 * item list. Clicks from both binders are forwarded to actionTitle or actionItem.
 */
package com.kotlin.android.comment.component.bind

import action.Action
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.comment.CommentTitle
import com.kotlin.android.bind.adapter.MultiTypeAdapter
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.bind.binder.CommentItemBinder
import com.kotlin.android.comment.component.bind.binder.CommentTitleBinder

/**
 * 评论列表：第一行是标题（总数、最新/最热），其后每行一条评论
 */
class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 标题行中子控件的点击
     */
    var actionTitle: ((Action<CommentTitleBinder.Holder>) -> Unit)? = null

    /**
     * 评论行中子控件的点击
     */
    var actionItem: ((Action<CommentItemBinder.Holder>) -> Unit)? = null

    /**
     * true 按最新排序，false 按最热
     */
    var isNew: Boolean = false

    private val titleItem = CommentTitle()

    /**
     * 评论总数，显示在标题行
     */
    var title: Long = 0L
        set(value) {
            field = value
            // isNew is copied only here, so set isNew before title for the header to show the new
            // sort.
            titleItem.countDesc = value.toString()
            titleItem.isNew = isNew
            mAdapter.notifyItemChanged(0)
        }

    /**
     * 评论，整表替换
     */
    var data: List<CommentViewBean> = emptyList()
        set(value) {
            field = value
            // The capacity is one more than the number of comments, to make room for the header. A
            // fresh list is built on each assignment.
            mAdapter.items = ArrayList<Any>(value.size + 1).apply {
                add(titleItem)
                addAll(value)
            }
            mAdapter.notifyDataSetChanged()
        }

    private val mAdapter = MultiTypeAdapter(listOf(titleItem)).apply {
        // These lambdas read actionTitle and actionItem when they run, so the callbacks can be
        // assigned after construction.
        register(CommentTitle::class.java, CommentTitleBinder().withClick { actionTitle?.invoke(it) })
        register(CommentViewBean::class.java, CommentItemBinder().withClick { actionItem?.invoke(it) })
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
    }

    /**
     * 移除 [position] 行（标题行为 0，不移除）
     */
    fun notifyItemRemoved(position: Int) {
        // Position 0 is the header, and any index past the end is ignored. data still holds the
        // last assigned list, so assigning data again brings a removed row back.
        if (position <= 0 || position >= mAdapter.items.size) {
            return
        }
        mAdapter.items.removeAt(position)
        mAdapter.notifyItemRemoved(position)
    }
}
