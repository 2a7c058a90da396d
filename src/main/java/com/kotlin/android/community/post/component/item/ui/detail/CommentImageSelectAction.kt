/*
 * Takes the images picked for a comment and logs the whole list. Only the first image goes into
 * the activity's image layout; an empty list or a null layout changes nothing.
 */
package com.kotlin.android.community.post.component.item.ui.detail

import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.ktx.ext.log.Logger

private class CommentImageSelectAction(
    private val activity: PostDetailActivity
) : (ArrayList<PhotoInfo>) -> Unit {
    override fun invoke(imageList: ArrayList<PhotoInfo>) {
        Logger.log(imageList)
        if (imageList.isNotEmpty()) {
            activity.getImageLayout()?.setPhotoInfo(imageList[0])
        }
    }
}
