package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterArticleView
import java.util.ArrayList

/**
 * 提交封面图片到服务器成功后，回调
 */
internal fun CoverPhotoSuccessHandler(
    footerView: EditorFooterArticleView
): (ArrayList<PhotoInfo>) -> Unit = { uploadedPhotoList ->
    footerView.addCover(uploadedPhotoList.toList())
}
