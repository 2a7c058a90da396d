/*
 * Holds the drafts screen's content-creator request state and builds its tab list. The activity
 * calls getQueryArticleUser to fetch through the repository into articleUser, and it observes
 * articleUserLiveData, which is that model's uiState. It then calls addTabItems with its hideAudio
 * flag to get one drafts fragment per content type.
 */
package com.kotlin.android.mine.ui.drafts

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.community.content.ArticleUser
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.R
import com.kotlin.android.mine.repoistory.ContentsRepository
import com.kotlin.android.mine.ui.drafts.fragment.MyDraftsFragment
import com.kotlin.android.widget.tablayout.FragPagerItems

class MyDraftsViewModel : BaseViewModel() {

    /**
     * Created only when first used, on the first query.
     */
    private val repo: ContentsRepository by lazy { ContentsRepository() }

    /**
     * 内容创作者
     */
    val articleUserLiveData: MutableLiveData<out BaseUIModel<ArticleUser>>
    /**
     * Must stay above the init block: property initializers and init blocks run in textual order,
     * so init would otherwise read this property before it is set.
     */
    private val articleUser = BaseUIModel<ArticleUser>()

    init {
        articleUserLiveData = articleUser.uiState
    }

    fun getQueryArticleUser() {
        // The shared call helper runs the repository query and reports into articleUser, and the
        // activity sees the outcome through articleUserLiveData.
        call(articleUser) { repo.getQueryArticleUser() }
    }

    private fun createTypeBundle(
        type: Long
    ): Bundle {
        return Bundle().apply {
            // Each tab's fragment receives its content type as a Long under this key.
            putLong("content_type", type)
        }
    }

    /**
     * Tabs are added in a fixed order with type codes article 4, long comment 3, post 2, video 5,
     * audio 6 only when hideAudio is false, and journal 1. For example, with hideAudio true there
     * are five tabs and journal is fifth. The method appends to the creator it is given and
     * returns that creator, so callers must pass a fresh one to avoid duplicate tabs.
     */
    fun addTabItems(creator: FragPagerItems, hideAudio : Boolean): FragPagerItems {
        creator.add(
            title = R.string.mine_collection_article,
            clazz = MyDraftsFragment::class.java,
            params = createTypeBundle(4L)
        )
        creator.add(
            title = R.string.mine_content_tab_long_comment,
            clazz = MyDraftsFragment::class.java,
            params = createTypeBundle(3L)
        )
        creator.add(
            title = R.string.mine_collection_post,
            clazz = MyDraftsFragment::class.java,
            params = createTypeBundle(2L)
        )
        creator.add(
            title = R.string.mine_content_tab_video,
            clazz = MyDraftsFragment::class.java,
            params = createTypeBundle(5L)
        )
        if (!hideAudio) {
            creator.add(
                title = R.string.mine_content_tab_audio,
                clazz = MyDraftsFragment::class.java,
                params = createTypeBundle(6L)
            )
        }
        creator.add(
            title = R.string.mine_content_tab_journal,
            clazz = MyDraftsFragment::class.java,
            params = createTypeBundle(1L)
        )
        return creator
    }

}
