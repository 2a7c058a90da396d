/*
 * Binds the detail screen's title bar LiveData to two title views and picks which one shows. The
 * album title view shows when the current bean reports an album title; the regular title view
 * shows otherwise. Replacing the view model, an emission from the title bar LiveData and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then takes the bits,
 * re-reads viewModel, getTitleBar(), getValue() and isAlbumTitle() in turn, keeps the LiveData
 * observed in slot 0 and pushes the same bean to both views. The other views are only located and
 * handed to the base class.
 */
package com.kotlin.android.ugc.detail.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ugc.detail.component.BR;
import com.kotlin.android.ugc.detail.component.R;

import app.binding.UgcBindingAdapters;

public class ActivityUgcDetailBindingImpl extends ActivityUgcDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 9. Slot 0 is the root RelativeLayout, and slots 1 and 2, the two
        // title views, are found through their binding tags, which gives a 10-slot array.
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.articleRv, 5);
        sViewsWithIds.put(R.id.barButton, 6);
        sViewsWithIds.put(R.id.commentImgLayout, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.closeIv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityUgcDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUgcDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: albumTitleView comes
        // from slot 2 and titleView from slot 1.
        super(bindingComponent, root, 1
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView) bindings[2]
            , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[5]
            , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView) bindings[1]
            , (com.kk.taurus.playerbase.widget.BaseVideoView) bindings[8]
            );
        // The two title views and the root lose their mapping tags here, and setRootTag then
        // records this binding on the root for later bind calls.
        this.albumTitleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit inside the 0x7 mask, so the first pass evaluates the
                // chain even with no view model. During construction it replaces the all-ones
                // start value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling a generic caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.ugc.detail.component.ui.detail.UgcDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.ugc.detail.component.ui.detail.UgcDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 records the new view model. The rebind then reads its title bar and moves the
            // LiveData registration to that title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the title bar LiveData registered in executeBindings; no other slot is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBean((androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBean(androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean> ViewModelTitleBar, int fieldId) {
        // LiveData emissions arrive with BR._all. Setting 0x1 and returning true makes the base
        // class schedule a rebind.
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
        // The read-and-clear uses the same lock as the setters, so a bit set during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean> viewModelTitleBar = null;
        com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean viewModelTitleBarGetValue = null;
        com.kotlin.android.ugc.detail.component.ui.detail.UgcDetailViewModel viewModel = this.viewModel;
        boolean viewModelTitleBarGetValueIsAlbumTitle = false;
        boolean viewModelTitleBarGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleBar
                    viewModelTitleBar = viewModel.getTitleBar();
                }
                // Passing null here drops the observer on the previous title bar, so an old view
                // model's emissions stop triggering rebinds.
                updateLiveDataRegistration(0, viewModelTitleBar);


                if (viewModelTitleBar != null) {
                    // read viewModel.titleBar.getValue()
                    viewModelTitleBarGetValue = viewModelTitleBar.getValue();
                }


                // A missing view model, LiveData or value leaves isAlbumTitle false, so the
                // regular title view is the one shown.
                if (viewModelTitleBarGetValue != null) {
                    // read viewModel.titleBar.getValue().isAlbumTitle()
                    viewModelTitleBarGetValueIsAlbumTitle = viewModelTitleBarGetValue.isAlbumTitle();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleBarGetValueIsAlbumTitle) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read !viewModel.titleBar.getValue().isAlbumTitle()
                viewModelTitleBarGet = !viewModelTitleBarGetValueIsAlbumTitle;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views get the same bean, including the hidden one. For example, a bean whose
            // isAlbumTitle() is true leaves albumTitleView VISIBLE and titleView GONE. A null bean
            // gives the reverse and passes null to both adapter calls.
            UgcBindingAdapters.setUgcTitleBarData(this.albumTitleView, viewModelTitleBarGetValue);
            this.albumTitleView.setVisibility((viewModelTitleBarGetValueIsAlbumTitle) ? View.VISIBLE : View.GONE);
            UgcBindingAdapters.setUgcTitleBarData(this.titleView, viewModelTitleBarGetValue);
            this.titleView.setVisibility((viewModelTitleBarGet) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
