/*
 * Supplies the tab list for MyContentsActivity and loads the article user whose result decides
 * whether the audio tab exists. addTabs fills the given FragPagerItems with ContentsFragment
 * pages, each given its type in a "content_type" bundle. queryArticleUser passes uiState to call
 * together with the repository request. liveUiState exposes that same model's LiveData to the
 * activity.
 */
package com.kotlin.android.mine.ui.content

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.api.base.call
import com.kotlin.android.app.data.entity.community.content.ArticleUser
import com.kotlin.android.core.BaseViewModel
import com.kotlin.android.mine.R as MineR
import com.kotlin.android.mine.repoistory.ContentsRepository
import com.kotlin.android.mine.ui.content.fragment.ContentsFragment
import com.kotlin.android.widget.tablayout.FragPagerItems
import router.BundleHelper

class MyContentsViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is created on the first query rather than with the view model.
     */
    private val repository: ContentsRepository by lazy {
        ContentsRepository()
    }

    private val uiState: BaseUIModel<ArticleUser> = BaseUIModel()
    /**
     * Points at uiState's own LiveData, so anything emitted through uiState reaches observers of
     * this field.
     */
    val liveUiState: MutableLiveData<out BaseUIModel<ArticleUser>> = uiState.uiState

    /**
     * Uses the same key the activity reads from its intent, so each fragment receives the content
     * type it lists.
     */
    private fun buildArgs(type: Long) = BundleHelper.putLong(Bundle(), "content_type", type)

    /**
     * Adds tabs in the order 4, 3, 2, 5, 6, 1, skipping 6 when hideAudio is true. That gives five
     * tabs, or six when audio is shown. It mutates and returns the creator passed in.
     */
    fun addTabs(creator: FragPagerItems, hideAudio: Boolean): FragPagerItems {
        creator.add(
            i = MineR.string.mine_collection_article,
            clazz = ContentsFragment::class.java,
            args = buildArgs(4))
        creator.add(
            i = MineR.string.mine_content_tab_long_comment,
            clazz = ContentsFragment::class.java,
            args = buildArgs(3))
        creator.add(
            i = MineR.string.mine_collection_post,
            clazz = ContentsFragment::class.java,
            args = buildArgs(2))
        creator.add(
            i = MineR.string.mine_content_tab_video,
            clazz = ContentsFragment::class.java,
            args = buildArgs(5))
        if (!hideAudio) {
            creator.add(
                i = MineR.string.mine_content_tab_audio,
                clazz = ContentsFragment::class.java,
                args = buildArgs(6))
        }
        creator.add(
            i = MineR.string.mine_content_tab_journal,
            clazz = ContentsFragment::class.java,
            args = buildArgs(1))
        return creator
    }

    fun queryArticleUser() {
        call(uiState) {
            repository.getQueryArticleUser()
        }
    }


}
