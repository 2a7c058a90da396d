/*
 * Keeps the album screen's title bar in step with its view model. The title view is refreshed
 * whenever the view model is replaced, the title bar LiveData emits, or everything is invalidated.
 * Each of those paths sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears the bits under a lock, reads viewModel.getTitleBar(), registers that LiveData in
 * observed slot 0, and passes its current value to UgcBindingAdapters.setUgcTitleBarData. The
 * other views are only located and exposed.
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

public class ActivityUgcAlbumBindingImpl extends ActivityUgcAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 1, the title view, is absent because the layout tags
        // it for binding, and slot 0 is the root, which gives the 7-slot array used below.
        sViewsWithIds.put(R.id.barButton, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.albumRv, 5);
        sViewsWithIds.put(R.id.commentImgLayout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ActivityUgcAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUgcAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.kotlin.android.widget.recycler.ScrollRecyclerView) bindings[5]
            , (com.kotlin.android.comment.component.widget.PublishCommentView) bindings[2]
            , (com.kotlin.android.comment.component.widget.CommentImageLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // The root's and the bound title view's tags were only markers for mapping; both are
        // cleared now that the fields hold the views.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Because it lies inside the 0x7 mask, the first
                // executeBindings reads the whole view model chain even before any view model is
                // set.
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
        // Any other id returns false, so a caller setting variables generically can tell this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.android.ugc.detail.component.ui.album.UgcAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.ugc.detail.component.ui.album.UgcAlbumViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. notifyPropertyChanged then tells listeners on
            // BR.viewModel, and the rebind re-reads the title bar from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the title bar LiveData registered in executeBindings.
        // Any other slot number returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBean((androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBean(androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean> ViewModelTitleBar, int fieldId) {
        // A LiveData change arrives with BR._all. That sets 0x1 and returns true so the base class
        // schedules a rebind; other field ids change nothing.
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
        // Copying and clearing under the lock means a bit set while the bindings run is kept for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean> viewModelTitleBar = null;
        com.kotlin.android.ugc.detail.component.ui.album.UgcAlbumViewModel viewModel = this.viewModel;
        com.kotlin.android.ugc.detail.component.bean.UgcTitleBarBean viewModelTitleBarGetValue = null;

        // The 0x7 mask covers all three bits, so any cause re-reads the chain. For example, a
        // title bar emission sets 0x1; 0x1 & 0x7 is nonzero, so the latest value reaches the title
        // view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleBar
                    viewModelTitleBar = viewModel.getTitleBar();
                }
                // Registering even a null LiveData drops the observer on a previously registered
                // one, so a replaced view model's title bar no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelTitleBar);


                if (viewModelTitleBar != null) {
                    // read viewModel.titleBar.getValue()
                    viewModelTitleBarGetValue = viewModelTitleBar.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Without a view model, a LiveData or an emitted value, the adapter receives null.
            UgcBindingAdapters.setUgcTitleBarData(this.titleView, viewModelTitleBarGetValue);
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
