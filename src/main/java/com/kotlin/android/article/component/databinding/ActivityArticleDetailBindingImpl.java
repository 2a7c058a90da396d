/*
 * Keeps the top and bottom title bars of the article detail screen in step with the title bar data
 * held in the view model. The constructor locates the views once, and from then on changes are
 * tracked as bits in mDirtyFlags. Setting the view model, a change in the observed LiveData, or a
 * full invalidation each sets a bit and requests a rebind. executeBindings snapshots and clears
 * those bits under the instance lock, reads viewModel.titleBarData.value, and re-registers the
 * LiveData for observation. It then pushes the bean and opposite visibilities to the two title
 * views.
 */
package com.kotlin.android.article.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.article.component.BR;
import com.kotlin.android.article.component.R;

import app.binding.UgcBindingAdapters;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-bearing view its slot in the bindings array that mapBindings fills; slots 0 to
     * 2 (root, top and bottom title) are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.articleRv, 5);
        sViewsWithIds.put(R.id.barButton, 6);
        sViewsWithIds.put(R.id.commentImgLayout, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.closeIv, 9);
        sViewsWithIds.put(R.id.linkView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the title bar LiveData is observed, under local id 0.
        super(bindingComponent, root, 1
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView) bindings[2]
            , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[5]
            , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[7]
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcLinkView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView) bindings[1]
            , (com.kk.taurus.playerbase.widget.BaseVideoView) bindings[8]
            );
        // The tags used to find these views while mapping have served their purpose and are
        // cleared.
        this.bottomTitleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topTitleView.setTag(null);
        setRootTag(root);
        // Sets the full rebind bit so that the first pass fills the title views even before a view
        // model is set; with a null model, the top title shows and the bottom one hides.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 alone satisfies the 0x7
                // mask that covers every update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due; no included layouts exist here to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.article.component.item.ui.detail.ArticleDetailViewModel) variable);
        }
        else {
            // Ids other than viewModel are reported with false so the caller can tell this layout
            // lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.article.component.item.ui.detail.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags at 0 after a pass become 0x2, which falls inside the 0x7 mask and
            // reruns both title bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that executeBindings registers the title bar LiveData
                // under.
                return onChangeViewModelTitleBarData((androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleBarData(androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean> ViewModelTitleBarData, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind
        // with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.article.component.item.ui.detail.ArticleDetailViewModel viewModel = mViewModel;
        int viewModelTitleBarItemAlbumGoneViewGone = 0;
        androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean> viewModelTitleBarData = null;
        int viewModelTitleBarItemAlbumVisibleVi = 0;
        com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean viewModelTitleBarItem = null;
        boolean viewModelTitleBarItemIsAlbumTitle = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleBarData
                    viewModelTitleBarData = viewModel.getTitleBarData();
                }
                // Registration is redone on each pass, so a replaced LiveData instance is observed
                // instead of the old one, and a null stops observation of slot 0.
                updateLiveDataRegistration(0, viewModelTitleBarData);


                if (viewModelTitleBarData != null) {
                    // read viewModel.titleBarData.value
                    viewModelTitleBarItem = viewModelTitleBarData.getValue();
                }


                // A null view model, LiveData or value leaves isAlbumTitle false.
                if (viewModelTitleBarItem != null) {
                    // read viewModel.titleBarData.value.isAlbumTitle
                    viewModelTitleBarItemIsAlbumTitle = viewModelTitleBarItem.isAlbumTitle();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleBarItemIsAlbumTitle) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read viewModel.titleBarData.value.isAlbumTitle ? View.VISIBLE : View.GONE
                viewModelTitleBarItemAlbumVisibleVi = ((viewModelTitleBarItemIsAlbumTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.titleBarData.value.isAlbumTitle ? View.GONE : View.VISIBLE
                viewModelTitleBarItemAlbumGoneViewGone = ((viewModelTitleBarItemIsAlbumTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isAlbumTitle true shows the bottom title and hides the top one; false,
        // including any null in the chain, does the reverse. Both views receive the same bean,
        // which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
            UgcBindingAdapters.setUgcTitleBarData(this.bottomTitleView, viewModelTitleBarItem);
            this.bottomTitleView.setVisibility(viewModelTitleBarItemAlbumVisibleVi);
            UgcBindingAdapters.setUgcTitleBarData(this.topTitleView, viewModelTitleBarItem);
            this.topTitleView.setVisibility(viewModelTitleBarItemAlbumGoneViewGone);
        }
    }
    // dirty flags: 0x1 viewModel.titleBarData, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
