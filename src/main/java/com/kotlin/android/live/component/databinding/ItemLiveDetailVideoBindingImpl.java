/*
 * Concrete binding for item_live_detail_video. It finds the views, tracks pending work in a
 * two-bit mDirtyFlags, and writes binder data to the views in executeBindings. The constructor
 * calls mapBindings with seven slots: 0–2 hold the root layout, cover and title, and 3–6 the
 * id-only views listed in sViewsWithIds. invalidateAll sets bit 0x2 and setBinder ORs in 0x1.
 * executeBindings takes the flags under lock and clears them, loads the cover and title when
 * either bit is set, and attaches the root click listener only when 0x2 is set. A root click
 * reaches onViewClick through ViewClickDispatcher id 1 and is forwarded to binder.dispatchAttach.
 */
package com.kotlin.android.live.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindingAdapter;

import com.kotlin.android.live.component.BR;
import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.generated.callback.ViewClickDispatcher;

public class ItemLiveDetailVideoBindingImpl extends ItemLiveDetailVideoBinding implements ViewClickDispatcher.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that have no binding expression to their bindings-array slot; slots
        // 3–6 follow the 0–2 used by views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItemLiveDetailVideoCv, 3);
        sViewsWithIds.put(R.id.mItemLiveDetailVideoBorderView, 4);
        sViewsWithIds.put(R.id.mItemLiveDetailVideoPlayIconIv, 5);
        sViewsWithIds.put(R.id.mItemLiveDetailVideoLengthTv, 6);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLiveDetailVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count; it must cover every index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLiveDetailVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings read to locate these views.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so a later bind(view) call can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickDispatcher(this, 1);
        // Schedules the first binding pass so the listener and any binder data are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x2 lies inside the 0x3 data mask, so a full
                // invalidation refreshes the data as well as the listener.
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
        // BR.binder is the only variable here; any other id returns false so the caller knows it
        // was not handled.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.live.component.ui.adapter.LiveVideoBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.live.component.ui.adapter.LiveVideoBinder Binder) {
        // The field is set before the flag so the pass triggered below reads the new binder.
        this.binder = Binder;
        synchronized(this) {
            // Bit 0x1 refreshes the image and title but not the click listener.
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
            // Reading and clearing under the same lock means a setBinder during this pass sets a
            // bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        // Read once into a local so the whole pass uses one binder, even if setBinder runs
        // concurrently.
        com.kotlin.android.live.component.ui.adapter.LiveVideoBinder binder = this.binder;
        java.lang.String imageInBinderVideoImg = null;
        com.kotlin.android.app.data.entity.live.LiveDetail.Video videoInBinder = null;

        // Example: after only setBinder, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the data is
        // read; 0x1 & 0x2 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binder != null) {
                    // read binder.video
                    videoInBinder = binder.getVideo();
                }

                // If the binder or its video is null, img and title stay null, and those nulls are
                // what is passed to loadImage and setText below.
                if (videoInBinder != null) {
                    // read binder.video.img
                    imageInBinderVideoImg = videoInBinder.getImg();
                    // read binder.video.title
                    title = videoInBinder.getTitle();
                }
        }
        // Set only on full invalidation, because mCallback1 never changes after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, imageInBinderVideoImg, 167, 108, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int mediaPosition, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kotlin.android.live.component.ui.adapter.LiveVideoBinder binder = this.binder;
        // binder != null
        boolean binderJavaLangObjectNull = false;

        // The binder was copied to a local above, so this null check and the call below use the
        // same object.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {
            binder.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
