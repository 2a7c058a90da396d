package com.kotlin.android.community.post.component.item.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.CommunityVideoBinding
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import router.ServiceLocator

class CommunityCenterVideoBinder (
    val post: CommunityPostItem
) : ItemBinder<CommunityVideoBinding>() {

    /**
     * Resolved lazily on first use and may be null, in which case the tap does nothing.
     */
    private val mUgcProvider: IUgcProvider? by lazy {
        ServiceLocator.get<IUgcProvider>(IUgcProvider::class.java)
    }

    private val mCommunityProvider : ICommunityPersonProvider? by lazy {
        ServiceLocator.get<ICommunityPersonProvider>(ICommunityPersonProvider::class.java)
    }

    override fun getLayoutId(): Int = R.layout.item_community_center_video

    override fun isSameItem(other: ItemBinder<*>): Boolean {
        // Binders match only when both are this type and their posts have equal hash codes.
        return other is CommunityCenterVideoBinder && other.post.hashCode() == post.hashCode()
    }

    override fun bind(binding: CommunityVideoBinding, position: Int) {
        binding.commentCountTv.text = formatCount(post.commentCount)
        binding.likeCountTv.text = formatCount(post.likeCount)

        // Only the first image is shown; the URL is null when imgs is null or empty. At density 2
        // the 327×143dp size is 654×286 px.
        binding.iv.loadImage(
            post.imgs?.getOrNull(0)?.pic,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 327f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 143f, Resources.getSystem().displayMetrics).toInt()
        )

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mCommunityPostRoot -> {
                // The post type is always passed as 5L, whatever post.type holds.
                ServiceLocator.getProvider(IUgcProvider::class.java) {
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
