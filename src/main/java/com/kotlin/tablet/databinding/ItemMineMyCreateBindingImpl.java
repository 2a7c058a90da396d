package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import status.TextStatusAdapter;

/**
 * Binding for a created film list item. There is a single click listener on the root, and it
 * forwards to the binder.
 */
public class ItemMineMyCreateBindingImpl extends ItemMineMyCreateBinding implements com.kotlin.tablet.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views fill slots 4 to 6 of the 7-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMoviePicIv, 4);
        sViewsWithIds.put(R.id.mMovieBgIv, 5);
        sViewsWithIds.put(R.id.mModifyTv, 6);
    }

    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    public ItemMineMyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 3 hold the bound views and 4 to 6 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMineMyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.modifyTv.setTag(null);
        this.rootLayout.setTag(null);
        this.stausTv.setTag(null);
        this.videoTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind, including attaching the root click listener.
                mDirtyFlags = 0x2L;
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
        if (BR.binder == variableId) {
            setBinder((com.kotlin.tablet.ui.mine.binder.MyCreateBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.tablet.ui.mine.binder.MyCreateBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            // 0x1 rebinds the data views only. The root listener is attached only under 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.app.data.entity.filmlist.MyCreate binderCreate = null;
        java.lang.Long binderCreateApprovalStatus = null;
        java.lang.String binderCreateApprovalStatusStr = null;
        com.kotlin.tablet.ui.mine.binder.MyCreateBinder binder = this.mBinder;
        java.lang.String binderCreateTitle = null;
        long binderCreateApprovalStatusJavaLangObjectNullSafeUnboxBinderCreateApprovalStatus = 0;
        long binderCreateNumMovieL = 0;
        boolean binderCreateApprovedJavaLangStringStatusTvVISIBLEStatusTvGONE = false;
        java.lang.String stringUtilsTextViewCountText = null;
        int binderCreateApprovedVISIBLEGONE = 0;
        long binderCreateNumReadL = 0;
        boolean binderCreateApproved = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.create
                    binderCreate = binder.getCreate();
                }


                if (binderCreate != null) {
                    // read binder.create.approvalStatus
                    binderCreateApprovalStatus = binderCreate.getApprovalStatus();
                    // read binder.create.approved
                    binderCreateApproved = binderCreate.isApproved();
                    // read binder.create.numReadL
                    binderCreateNumReadL = binderCreate.getNumReadL();
                    // read binder.create.title
                    binderCreateTitle = binderCreate.getTitle();
                    // read binder.create.numMovieL
                    binderCreateNumMovieL = binderCreate.getNumMovieL();
                    // read binder.create.approvalStatusStr
                    binderCreateApprovalStatusStr = binderCreate.getApprovalStatusStr();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(binderCreateApproved) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(binder.create.approvalStatus)
                binderCreateApprovalStatusJavaLangObjectNullSafeUnboxBinderCreateApprovalStatus = androidx.databinding.ViewDataBinding.safeUnbox(binderCreateApprovalStatus);
                // read binder.create.approved ? View.GONE : View.VISIBLE
                binderCreateApprovedVISIBLEGONE = binderCreateApproved ? android.view.View.GONE : android.view.View.VISIBLE;
                // watch count text from numReadL and numMovieL
                stringUtilsTextViewCountText = this.videoTv.getResources().getString(R.string.tablet_film_list_watch_num, binderCreateNumReadL, binderCreateNumMovieL);
                // read (binder.create.approvalStatusStr) == (null)
                binderCreateApprovedJavaLangStringStatusTvVISIBLEStatusTvGONE = (binderCreateApprovalStatusStr) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(binderCreateApprovedJavaLangStringStatusTvVISIBLEStatusTvGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifyTv, binderCreateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stausTv, binderCreateApprovedJavaLangStringStatusTvVISIBLEStatusTvGONE ? "" : binderCreateApprovalStatusStr);
            // Runs after the status text is set and before its visibility is applied. A missing
            // approvalStatus reaches it as 0.
            TextStatusAdapter.bindStatus(this.stausTv, binderCreateApprovalStatusJavaLangObjectNullSafeUnboxBinderCreateApprovalStatus);
            this.stausTv.setVisibility(binderCreateApprovedVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTv, stringUtilsTextViewCountText);
        }
        // Listener attachment depends only on the full-rebind bit, which the constructor sets.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binder
        com.kotlin.tablet.ui.mine.binder.MyCreateBinder binder = this.mBinder;
        // binder != null
        boolean binderJavaLangObjectNull = false;



        // Without a binder, the click is dropped. The source id is not consulted.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {



            binder.onClick(callbackArg_0);
        }
    }
}
