/*
 * Binds one community post to an audio-style list row. onBind writes the formatted comment and
 * like counts and loads the first image as a cover. onClick sends taps to the post detail or the
 * author's page through looked-up providers. isContentSame lets the list skip rebinding an
 * unchanged post; the post is fixed at construction, so every call reads the same item.
 */
package com.kotlin.android.community.post.component.item.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.ugc.IUgcProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ItemCommunityCenterAudioBinding
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.mtime.ktx.formatCount
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import provider.getProvider

class CommunityCenterAudioBinder(val post: CommunityPostItem) :
    ItemBinder<ItemCommunityCenterAudioBinding>() {

    val item: CommunityPostItem get() = post

    private val mUgcProvider by lazy {
        getProvider(IUgcProvider::class.java)
    }

    private val mCommunityProvider by lazy {
        getProvider(ICommunityPersonProvider::class.java)
    }


    override fun onBind(binding: ItemCommunityCenterAudioBinding, position: Int) {
        val commentCount = post.commentCount
        binding.tvAction.text = commentCount.formatCount()

        binding.tvLike.text = post.likeCount.formatCount()

        // A post with no images, or a null list, passes a null source; both sides are 73 dp
        // converted with the system display metrics, e.g. 219 px at density 3.0.
        binding.ivCover.loadImage(
            source = post.imgs?.getOrNull(0)?.imageUrl,
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73f, Resources.getSystem().displayMetrics).toInt(),
            height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73f, Resources.getSystem().displayMetrics).toInt()
        )
    }

    /**
     * Taps outside the root, the author name and the avatar fall through to the base handler.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.mCommunityPostRoot -> {
                getProvider(IUgcProvider::class.java) {
                    launchDetail(post.id, 6L, 0L, false)
                }
            }

            R.id.mCommunityPostUserNameTv, R.id.mCommunityPostUserProfileIv -> {
                // The ?. call skips opening the page when no person provider is found.
                mCommunityProvider?.startPerson(post.userId)
            }

            else -> super.onClick(view)
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_community_center_audio

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // Another binder counts as the same content only when it is this type and its post's hash
        // code matches.
        return other is CommunityCenterAudioBinder && other.post.hashCode() == post.hashCode()
    }
}
