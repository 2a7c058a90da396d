/*
 * Holder filled part by part. Each add method sets one section, and the setters are private, so
 * only these methods write. Each single section is replaced by a later call to its method. Images
 * instead build up across addImages calls and are never cleared here.
 */
package detail

import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.ugc.detail.component.bean.MovieViewBean
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcImageViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcTitleViewBean
import com.kotlin.android.ugc.detail.component.bean.UgcWebViewBean

/**
 * UGC 详情：仓库按接口返回依次加入的各部分（标题、正文、影片、图集、所属家族、底部评论条）
 */
class DetailBean {

    var titleData: UgcTitleViewBean? = null
        private set

    var webData: UgcWebViewBean? = null
        private set

    var movieData: MovieViewBean? = null
        private set

    /**
     * Starts empty and is only appended to, so duplicates are kept.
     */
    val images: MutableList<UgcImageViewBean> = mutableListOf()

    var groupData: TopicFamilyViewBean? = null
        private set

    var commonBar: UgcCommonBarBean? = null
        private set

    fun addTitle(bean: UgcTitleViewBean) {
        titleData = bean
    }

    fun addWeb(bean: UgcWebViewBean) {
        webData = bean
    }

    fun addMovie(bean: MovieViewBean) {
        movieData = bean
    }

    fun addImages(list: MutableList<UgcImageViewBean>) {
        // Copies the elements in, so items added to the given list later do not appear here.
        images.addAll(list)
    }

    fun addGroup(bean: TopicFamilyViewBean) {
        groupData = bean
    }

    fun addCommon(bean: UgcCommonBarBean) {
        commonBar = bean
    }
}
