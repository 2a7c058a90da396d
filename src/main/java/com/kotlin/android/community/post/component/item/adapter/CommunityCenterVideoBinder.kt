/*
 * Binds a video post to its list row and sends taps to the post detail or to the author's page.
 * onBind writes the comment and like counts and loads the post's first image as the cover. onClick
 * switches on the tapped view's id.
 */
package com.kotlin.android.community.post.component.item.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterVideoBinding
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import router.ServiceLocator

class CommunityCenterVideoBinder (
    val post: CommunityPostItem
) : ItemBinder<ItemCommunityCenterVideoBinding>() {

    val item: CommunityPostItem get() = post

    private val mUgcProvider: IUgcProvider? by lazy {
        ServiceLocator.get<IUgcProvider>(IUgcProvider::class.java)
    }

    private val mCommunityProvider : ICommunityPersonProvider? by lazy {
        ServiceLocator.get<ICommunityPersonProvider>(ICommunityPersonProvider::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.item_community_center_video

    /**
     * A match needs the same binder class and equal post hashCode values, as in the film-comment
     * binder.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is CommunityCenterVideoBinder && other.post.hashCode() == post.hashCode()
    }

    override fun onBind(binding: ItemCommunityCenterVideoBinding, position: Int) {
        binding.actionTv.text = formatCount(post.commentCount)
        binding.likeTv.text = formatCount(post.likeCount)

        // The cover URL is null when imgs is null or empty; it is requested at 327×143dp, for
        // example 654×286px at density 2.0.
        binding.videoCover.loadImage(
            post.imgs?.getOrNull(0)?.imageUrl,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 327f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 143f, Resources.getSystem().displayMetrics).toInt()
        )

    }

    /**
     * A root tap resolves the UGC provider through withService on each click and passes the fixed
     * type 5L rather than post.type, with 0L and false as the other arguments. Name or avatar taps
     * use the lazily cached person provider.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.mCommunityPostRoot -> {
                ServiceLocator.withService(IUgcProvider::class.java) {
                    launchDetail(post.id, 5L, 0L, false)
                }
            }

            R.id.mCommunityPostUserNameTv, R.id.mCommunityPostUserProfileIv -> {
                mCommunityProvider?.startPerson(post.userId)
            }

            else -> super.onClick(view)
        }
    }
}
