/*
 * Binds a film-comment post to its list row and sends taps on that row to other screens. onBind
 * fills in the like and comment counts, gives the content area a rounded grey background and loads
 * the movie poster. onClick picks a navigation target from the tapped view's id. It reaches those
 * targets through providers that ServiceLocator resolves lazily, and because every call goes
 * through ?., a provider that resolves to null makes its tap do nothing.
 */
package com.kotlin.android.community.post.component.item.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterFilmCommentBinding
import com.kotlin.android.community.post.component.item.bean.CommunityPostHotComment
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import router.ServiceLocator

/**
 * 影片评论
 */
class CommunityCenterFilmCommentBinder (
    val post: CommunityPostItem
) : ItemBinder<ItemCommunityCenterFilmCommentBinding>() {

    val item: CommunityPostItem get() = post

    var hotComment: CommunityPostHotComment? = null

    private val mFamilyProvider: ICommunityFamilyProvider? by lazy {
        ServiceLocator.get<ICommunityFamilyProvider>(ICommunityFamilyProvider::class.java)
    }

    /**
     * Looked up once, on first access, and reused for every later click; it stays null if
     * ServiceLocator returns no implementation.
     */
    private val mUgcProvider: IUgcProvider? by lazy {
        ServiceLocator.get<IUgcProvider>(IUgcProvider::class.java)
    }

    private val mTicketProvider : ITicketProvider? by lazy {
        ServiceLocator.get<ITicketProvider>(ITicketProvider::class.java)
    }
    private val mCommunityProvider : ICommunityPersonProvider? by lazy {
        ServiceLocator.get<ICommunityPersonProvider>(ICommunityPersonProvider::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.item_community_center_film_comment

    /**
     * Two binders count as the same content when their posts give equal hashCode values; a binder
     * of any other class never matches.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is CommunityCenterFilmCommentBinder && other.post.hashCode() == post.hashCode()
    }

    override fun onBind(binding: ItemCommunityCenterFilmCommentBinding, position: Int) {
        val commentCountTv = binding.root.findViewById<TextView>(R.id.mCommunityPostCommentCountTv)
        commentCountTv.text = formatCount(post.commentCount)
        // The string resource receives the formatted like count first and the comment count
        // second, so the resource's placeholders must keep that order.
        commentCountTv.text = String.format(getString(R.string.community_film_comment_count_des),formatCount(post.likeCount),formatCount(post.commentCount))

        // The 4dp radius is converted to pixels with the system display metrics, so at a density
        // of 2.0 the corner radius is 8px.
        binding.contentLayout.setShapeBackground(
            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics),
            colorRes = R.color.color_f2f2f2
        )

        // The poster is requested at 80×108dp in pixels, for example 240×324 at density 3.0; toInt
        // drops any fractional part.
        binding.cardIcon.loadImage(
            post.moviePic,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, Resources.getSystem().displayMetrics).toInt()
        )
    }

    /**
     * Taps on the root, on the title and on the comment count all open the post detail, and the
     * comment-count tap also passes 0L and true. Any id not listed falls back to the base class
     * handling.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.mCommunityPostRoot, R.id.titleView -> {
                mUgcProvider?.launchDetail(post.id, post.type)
            }

            R.id.mCommunityPostImgCardView, R.id.iv -> {
                mTicketProvider?.startMovieDetailsActivity(post.movieId)
            }

            R.id.mCommunityPostCommentCountTv -> {
                mUgcProvider?.launchDetail(post.id, post.type, 0L, true)
            }

            R.id.mCommunityPostUserNameTv, R.id.mCommunityPostUserProfileIv -> {
                mCommunityProvider?.startPerson(post.userId)
            }

            else -> super.onClick(view)
        }
    }
}
