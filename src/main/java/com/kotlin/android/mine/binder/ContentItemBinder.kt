/*
 * Binds one row of published content: its status text and color, like and comment counts, group
 * and movie names, and which sub-layouts show, chosen by contentType. When isSelf is true, the row
 * hides the status and counts and attaches click listeners. Every listener ends in publishContent,
 * which opens an editor through the IPublishProvider returned by getProvider. The private
 * extension properties at the end give the binding's positional view names the names used here.
 */
package com.kotlin.android.mine.binder

import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.mine.R
import com.kotlin.android.mine.bean.ContentItemViewBean
import com.kotlin.android.mine.databinding.ItemContentsBinding
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.mtime.ktx.formatString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import routing.getProvider

class ContentItemBinder(
    var bean: ContentItemViewBean,
    val contentType: Long,
    private val isSelf: Boolean // 是否是我的发布页面(true是)
) :
    MultiTypeBinder<ItemContentsBinding>() {

    /** [bean] under the name the drafts page reads. */
    val itemModel: ContentItemViewBean get() = bean

    /**
     * Only bean is compared; contentType and isSelf are constructor values and are not part of
     * content equality.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ContentItemBinder && other.bean == bean
    }

    override fun getLayoutRes(): Int = R.layout.item_contents

    override fun onBind(binding: ItemContentsBinding, position: Int) {
        super.onBind(binding, position)
        // 状态
        binding.statusTv.setText(bean.showCreatorContentStatus)
        //设置收到的点赞以及评论
        val praiseUpCount = bean.praiseUpCount ?: 0L
        // Null counts show as 0.
        val commentCount = bean.commentCount ?: 0L
        // With 3 likes and 5 comments this gives "<praise label> 3  ·  <comment label> 5". Both
        // labels come from string resources.
        val praiseAndComment = String.format("%s %d  ·  %s %d",
            getString(R.string.mine_message_praise), praiseUpCount,
            getString(R.string.mine_comment_tip), commentCount)

        binding.praiseCommentTv.setText(praiseAndComment)
        // The counts are set visible on every bind because the isSelf branch and the 21/22, 13/23
        // status branches below may hide them again for the same row.
        binding.praiseCommentTv.visibility = View.VISIBLE

        // 圈子
        binding.groupNameTv.setText(
                formatString(
                R.string.mine_content_group_name,
                "${bean.item.group?.name}"
                )
        )
        // 标题
        binding.movieNameTv.text = bean.item.fcMovie?.name.orEmpty()

        //设置编辑按钮为竖着的mini
        binding.moreIv.setImageDrawable(getDrawable(R.drawable.ic_ver_more))

        //根据不同 contentType 展示不同 布局
        if(contentType == 4L || contentType == 2L || contentType == 1L){
            // Types 4, 2 and 1 share the review layout, and only type 2 shows the group name.
            binding.reviewLayout.visibility = View.VISIBLE
            binding.shortCommentLayout.visibility = View.GONE
            binding.doubanLayout.visibility = View.GONE
            binding.buyerShowLayout.visibility = View.GONE
            binding.articleLayout.visibility = View.GONE
            // groupNameTv and groupLayout both resolve to textFirst, so these two lines set the
            // same view to the same value.
            binding.groupNameTv.visibility = if (contentType == 2L) View.VISIBLE else View.GONE
            binding.groupLayout.visibility = if (contentType == 2L) View.VISIBLE else View.GONE

        }else if(contentType == 3L){
            // Type 3 shows only the short-comment layout. This branch and the type 6 and 7
            // branches do not set textFirst's visibility.
            binding.reviewLayout.visibility = View.GONE
            binding.shortCommentLayout.visibility = View.VISIBLE
            binding.doubanLayout.visibility = View.GONE
            binding.buyerShowLayout.visibility = View.GONE
            binding.articleLayout.visibility = View.GONE
        }else if(contentType == 5L){
            // Type 5 shows the review layout together with the article view and the group row.
            binding.reviewLayout.visibility = View.VISIBLE
            binding.shortCommentLayout.visibility = View.GONE
            binding.doubanLayout.visibility = View.GONE
            binding.buyerShowLayout.visibility = View.GONE
            binding.articleLayout.visibility = View.VISIBLE
            binding.groupLayout.visibility = View.VISIBLE
        }else if(contentType == 6L){
            binding.reviewLayout.visibility = View.GONE
            binding.shortCommentLayout.visibility = View.GONE
            binding.doubanLayout.visibility = View.VISIBLE
            binding.buyerShowLayout.visibility = View.GONE
            binding.articleLayout.visibility = View.GONE
        }else if(contentType == 7L){
            binding.reviewLayout.visibility = View.GONE
            binding.shortCommentLayout.visibility = View.GONE
            binding.doubanLayout.visibility = View.GONE
            binding.buyerShowLayout.visibility = View.VISIBLE
            binding.articleLayout.visibility = View.GONE
        }

        // 如果是me进来看自己发布的, 则需要添加点击跳转事件 -> 跳转到发布编辑器界面
        if (isSelf) {
            // On the user's own page the status and counts stay hidden even when the status
            // branches below set their text and color.
            binding.statusTv.visibility = View.GONE
            binding.praiseCommentTv.visibility = View.GONE

            // Type 6 rows get no listeners here.
            if(contentType != 6L){
                // All four handlers report the click to ViewClickInjector and then call
                // publishContent, so each area opens the same editor.
                binding.reviewLayout.setOnClickListener { onContentClick(it) }
                binding.shortCommentLayout.setOnClickListener { onPublishClick(it) }
                binding.doubanLayout.setOnClickListener { onEditClick(it) }
                binding.actionLayout.setOnClickListener { onActionClick(it) }
            }
        }

        // 状态赋值并修改颜色
        when(bean.creatorContentStatus) {
            // Statuses 11 and 12 keep the status text bound above and only change its color.
            11L,12L -> {
                binding.statusTv.setTextColor(getColor(R.color.color_feb12a))
            }
            // Statuses 21 and 22 replace the status text with the wait-for-review tip and hide the
            // counts.
            21L,22L-> {
                binding.statusTv.setTextColor(getColor(R.color.color_feb12a))
                binding.statusTv.text = getString(R.string.mine_creator_content_status_change_wait_and_review_tip)
                binding.praiseCommentTv.visibility = View.GONE
            }
            // 修改不通过
            13L,23L -> {
                binding.statusTv.setTextColor(getColor(R.color.color_ff5a36))
                binding.statusTv.text = when (bean.creatorContentStatus) {
                    13L -> {
                        // A null or blank reviewFailMsg makes isBlank() == false fail, so status
                        // 13 falls back to showCreatorContentStatus. For example, a message of
                        // only spaces counts as blank.
                        if (bean.item.creatorAuthority?.reviewFailMsg?.isBlank() == false) {
                            bean.item.creatorAuthority?.reviewFailMsg
                        } else {
                            bean.showCreatorContentStatus
                        }
                    }
                    23L -> {
                        // Status 23 always goes through the fail-tip format string, filled with
                        // reviewFailMsg or, when that is null or blank, the default review-fail
                        // string.
                        formatString(
                            R.string.mine_content_status_fail_tip,
                            if (bean.item.creatorAuthority?.reviewFailMsg?.isBlank() == false) {
                                bean.item.creatorAuthority?.reviewFailMsg.toString()
                            } else {
                                getString(R.string.mine_creator_content_status_review_fail)
                            }
                        )
                    }
                    else -> {
                        bean.showCreatorContentStatus
                    }
                }
                binding.praiseCommentTv.visibility = View.GONE
            }
            else -> {
                // Any other status, including null, gets the neutral text color.
                binding.statusTv.setTextColor(getColor(R.color.color_cbd0d7))
            }
        }
    }

    private fun onContentClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        publishContent()
    }

    private fun onPublishClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        publishContent()
    }

    private fun onEditClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        publishContent()
    }

    private fun onActionClick(view: View) {
        ViewClickInjector.viewOnClick(null, view)
        publishContent()
    }

    /**
     * Type 5 never opens an editor, and type 4 opens one only when isSelf is false.
     */
    private fun publishContent() {
        // 跳转到编辑器
        when(contentType) {
            5L -> {
                return
            }
            4L -> {
                if (isSelf) {
                    return
                }
            }
        }

        // Type 7 opens the card editor with the content id and recId and no movie data.
        if(contentType == 7L){
            getProvider(IPublishProvider::class.java)
                ?.startEditorCardActivity(contentType, bean.id, bean.item.recId)
        }else{
            val fcMovieName = bean.item.fcMovie?.name
            val fcMovieNameEn = bean.item.fcMovie?.nameEn

            // The title is the movie name, falling back to nameEn when the name is null or empty,
            // and it can be null when both are missing.
            val title = if(fcMovieName.isNullOrEmpty()){
                fcMovieNameEn
            }else{
                fcMovieName
            }

            // isLongComment is true only for type 3. If getProvider returns null, the safe call
            // skips the editor and the click does nothing.
            getProvider(IPublishProvider::class.java)
                ?.startEditorActivity(
                    contentType, bean.id,
                    bean.item.recId,
                    bean.item.fcMovie?.id,
                    title, isLongComment = contentType == 3L
                )
        }
    }
}

/*
 * The row's views under this binder's names (the checked-in binding names them by place: state, like/comment count,
 * group name, long-review name, the more icon; the article/post, long-review, audio and card covers; the bottom shadow;
 * the second clickable row).
 */
private val ItemContentsBinding.statusTv get() = textSixth
private val ItemContentsBinding.praiseCommentTv get() = textSecond
private val ItemContentsBinding.groupNameTv get() = textFirst
/**
 * This is the same view as groupNameTv, so any visibility set through either name applies to both.
 */
private val ItemContentsBinding.groupLayout get() = textFirst
private val ItemContentsBinding.movieNameTv get() = textThird
private val ItemContentsBinding.moreIv get() = imageSixth
private val ItemContentsBinding.reviewLayout get() = secondLayout
private val ItemContentsBinding.shortCommentLayout get() = thirdLayout
private val ItemContentsBinding.doubanLayout get() = firstLayout
private val ItemContentsBinding.buyerShowLayout get() = fourthLayout
private val ItemContentsBinding.articleLayout get() = imageThird
private val ItemContentsBinding.actionLayout get() = linearSecond
