package com.kotlin.android.ugc.detail.component.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.kk.taurus.playerbase.assist.g_2
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.ugc.detail.component.checkExactOrToast
import com.kotlin.android.ugc.detail.component.databinding.ActivityUgcDetailBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import android.view.View

class UgcDetailActivity : BaseVMActivity<UgcDetailViewModel, ActivityUgcDetailBinding>() {

    /**
     * 用于播放器的[g_2]
     */
    class PlayerAssist : g_2() {

    }

    object CommentBinderFilter : (MultiTypeBinder<*>) -> Boolean {
        override fun invoke(p1: MultiTypeBinder<*>): Boolean {
            // Only comment and reply binders match. Every other list item returns false.
            return p1 is CommentBinder || p1 is CommentReplyBinder
        }
    }

    class CommentImageHandler(private val activity: UgcDetailActivity) : (ArrayList<PhotoInfo>) -> Unit {
        override fun invoke(selected: ArrayList<PhotoInfo>) {
            Logger.log(selected)
            if (selected.isNotEmpty()) {
                // Only the first selected photo is shown. An empty selection or a null
                // contentBinder leaves the image layout unchanged.
                activity.contentBinder?.commentImgLayout?.setPhotoInfo(selected[0])
            }
        }
    }

    class ListActionHandler(private val receiver: UgcDetailActivity) : (View, MultiTypeBinder<*>) -> Unit {
        override fun invoke(p1: View, p2: MultiTypeBinder<*>) {
            receiver.handleListAction(p1, p2)
        }
    }


    class ToggleStatusAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView,
        private val barType: BarButtonItem.Type
    ) : () -> Unit {
        override fun invoke() {
            // Status is read when the action runs, not when it is built, so each call sees the
            // bar's current selection.
            val status = view.getSelectedStatusByType(barType)
            activity.onBarItemSelected(status, view)
        }
    }

    class ExactCheckAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView
    ) : () -> Unit {
        override fun invoke() {
            activity.mCheckTarget.checkExactOrToast {
                // When mPostId is 2, editing opens only after joining has succeeded. If the user
                // has not joined, a join starts instead and the editor stays closed. If the bean
                // is null or in neither state, nothing happens.
                if (activity.mPostId == 2L) {
                    val topicFamilyViewBean = activity.mTopicFamilyViewBean
                    if (topicFamilyViewBean != null && topicFamilyViewBean.isJoinSuccess()) {
                        view.setEditStyle()
                    } else {
                        val bean = activity.mTopicFamilyViewBean
                        if (bean != null && bean.isUnJoinFamily()) {
                            activity.joinFamily()
                        }
                    }
                } else {
                    view.setEditStyle()
                }
            }
        }
    }

    class BarToggledAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView,
        private val barType: BarButtonItem.Type
    ) : () -> Unit {
        override fun invoke() {
            val status = view.getSelectedStatusByType(barType)
            activity.onBarToggled(status)
        }
    }

    class BarSwitchedAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView,
        private val barType: BarButtonItem.Type
    ) : () -> Unit {
        override fun invoke() {
            val status = view.getSelectedStatusByType(barType)
            activity.onBarSwitched(status)
        }
    }

    class ShowMoreAction(private val activity: UgcDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showMoreAction()
        }
    }

    class ShareAction(private val activity: UgcDetailActivity) : (IPublishProvider) -> Unit {
        override fun invoke(provider: IPublishProvider) {
            provider.openEditor(
                activity.mPostId,
                activity.mActionSource,
                activity.mCommunityDetailBtnShow?.recId ?: 0L,
            )
        }
    }


    class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // The factory is read on each call rather than captured at construction.
            return activity.defaultViewModelProviderFactory
        }
    }

    class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // A supplied producer always wins. The activity's default extras are used only when no
            // producer was passed.
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
}
