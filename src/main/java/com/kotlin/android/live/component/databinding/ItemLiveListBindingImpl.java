/*
 * Concrete binding for item_live_list. It maps nine view slots and turns a LiveListItemBinder's
 * itemData into image, text, colour, drawable and visibility changes. Only two bits of mDirtyFlags
 * are set from outside: invalidateAll sets 0x2 and setBinder ORs in 0x1. executeBindings copies
 * and clears the flags under lock, then computes every value from the title, liveStatus, startTime
 * and image when either bit is set. The click listeners are attached only when 0x2 is set. Clicks
 * on the root (dispatcher id 1) and on titleText (id 2) both come back through onViewClick, which
 * forwards the view to binder.onClick.
 */
package com.kotlin.android.live.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.ColorBindingKt;

import app.image.ImageBindingAdapter;

import com.kotlin.android.live.component.BR;
import com.kotlin.android.live.component.R;
import com.kotlin.android.live.component.generated.callback.ViewClickDispatcher;
import com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder;
import com.kotlin.android.live.component.viewbean.LiveListInfoBean;

public class ItemLiveListBindingImpl extends ItemLiveListBinding implements ViewClickDispatcher.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 and 8 are the views without expressions; slots 0–6 are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImgCardView, 7);
        sViewsWithIds.put(R.id.mLiveNumberTv, 8);
    }

    // views
    @NonNull
    private final FrameLayout liveStatusFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0–8, the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        // The status frame has no public field; it is held privately from slot 2 because only this
        // class writes to it.
        this.liveStatusFrame = (FrameLayout) bindings[2];
        this.liveStatusFrame.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickDispatcher(this, 2);
        mCallback1 = new ViewClickDispatcher(this, 1);
        // Queues the first pass, which sets both listeners and fills the views from whatever
        // binder is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; since 0x2 is inside the 0x3 mask, the data is refreshed too.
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
        // Only BR.binder is recognised; any other id returns false.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.live.component.ui.fragment.list.adapter.LiveListItemBinder Binder) {
        // Stored before the flag is raised so the queued pass sees this binder.
        this.binder = Binder;
        synchronized(this) {
            // Bit 0x1 re-fills the views but leaves the listeners as they are.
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
            // Taking and clearing the flags under one lock means a concurrent setBinder marks the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveListItemBinder binder = this.binder;
        java.lang.String binderItemDataTitle = null;
        java.lang.String binderItemDataImage = null;
        java.lang.String timeTextLiveListTimeFormat = null;
        Drawable statusTextDrawableRight = null;
        int liveStatusFrameColor = 0;
        // These zero defaults are only used when the 0x3 block below assigns them, so the views
        // never receive them as-is.
        int subtitleTextVisibility = 0;
        int liveStatusFrameVisibility = 0;
        int livingViewsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                LiveListInfoBean binderItemData = null;
                // Stays 0 when the binder or itemData is null, so neither status test below is
                // true and the view takes the "other status" look.
                long binderItemDataLiveStatus = 0;
                java.lang.String binderItemDataStartTime = null;

                if (binder != null) {
                    // read binder.itemData
                    binderItemData = binder.getItemData();
                }

                if (binderItemData != null) {
                    // read binder.itemData.title
                    binderItemDataTitle = binderItemData.getTitle();
                    // read binder.itemData.liveStatus
                    binderItemDataLiveStatus = binderItemData.getLiveStatus();
                    // read binder.itemData.startTime
                    binderItemDataStartTime = binderItemData.getStartTime();
                    // read binder.itemData.image
                    binderItemDataImage = binderItemData.getImage();
                }

                // read TextUtils.isEmpty(binder.itemData.title)
                boolean binderItemDataTitleIsEmpty = TextUtils.isEmpty(binderItemDataTitle);
            // read binder.itemData.liveStatus == 2
            boolean binderItemLiveStatus2 = binderItemDataLiveStatus == 2L;
            // read binder.itemData.liveStatus == 1
            boolean binderItemLiveStatus1 = binderItemDataLiveStatus == 1L;
            // Fills the format resource with startTime as its argument. It is computed on every
            // data pass, even when timeText ends up hidden.
            timeTextLiveListTimeFormat = timeText.getResources().getString(R.string.live_component_live_list_time_format, binderItemDataStartTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(binderItemDataTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderItemLiveStatus2) {
                        dirtyFlags |= 0x220L;
                }
                else {
                        dirtyFlags |= 0x110L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderItemLiveStatus1) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }

            // Example: title "" gives GONE; title "Live" gives VISIBLE for subtitleText.
            subtitleTextVisibility = ((binderItemDataTitleIsEmpty)?(android.view.View.GONE):(android.view.View.VISIBLE));
            // liveStatus 2 picks color_ff5a36 and any other value picks color_8798af; the drawable
            // on the next line follows the same test.
            liveStatusFrameColor = ((binderItemLiveStatus2)?(getColorFromResource(liveStatusFrame, R.color.color_ff5a36)):(getColorFromResource(liveStatusFrame, R.color.color_8798af)));
            statusTextDrawableRight = ((binderItemLiveStatus2)?(AppCompatResources.getDrawable(statusText.getContext(), R.drawable.ic_live)):(AppCompatResources.getDrawable(statusText.getContext(), R.drawable.ic_live_replay)));
            // Example: liveStatus 1 shows titleText and timeText and hides the status frame.
            // liveStatus 2 hides those two texts and shows the frame in the ff5a36 colour with
            // ic_live. Any other value, such as 0, also shows the frame, but with the 8798af
            // colour and ic_live_replay.
            livingViewsVisibility = ((binderItemLiveStatus1)?(android.view.View.VISIBLE):(android.view.View.GONE));
            liveStatusFrameVisibility = ((binderItemLiveStatus1)?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
        // Each value is written every time 0x3 is set, whether or not it changed since the last
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, binderItemDataImage, 345, 195, false, null, null);
            this.titleText.setVisibility(livingViewsVisibility);
            TextViewBindingAdapter.setDrawableRight(this.statusText, statusTextDrawableRight);
            TextViewBindingAdapter.setText(this.timeText, timeTextLiveListTimeFormat);
            this.timeText.setVisibility(livingViewsVisibility);
            // subtitleText, not titleText, shows itemData.title; titleText only has its visibility
            // set from liveStatus.
            TextViewBindingAdapter.setText(this.subtitleText, binderItemDataTitle);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            this.liveStatusFrame.setVisibility(liveStatusFrameVisibility);
            ColorBindingKt.setBgShapeColor(this.liveStatusFrame, liveStatusFrameColor, 2);
        }
        // Both listeners are fixed objects, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int mediaPosition, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(mediaPosition) {
            // Both cases call the binder's onClick with the clicked view, so root and titleText clicks
            // reach the binder the same way.
            case 2: {
                    // Copied to a local so the null check and the call use the same binder.
                    LiveListItemBinder binder = this.binder;
                    // binder != null
                    boolean binderJavaLangObjectNull = false;

                    binderJavaLangObjectNull = (binder) != (null);
                    if (binderJavaLangObjectNull) {
                        binder.onClick(callbackArg_0);
                    }
                return;
            }
            case 1: {
                    // Same pattern as case 2, with a separate local for the root-click path.
                    LiveListItemBinder binder1 = this.binder;
                    // binder != null
                    boolean binderJavaLangObjectNull1 = false;

                    binderJavaLangObjectNull1 = (binder1) != (null);
                    if (binderJavaLangObjectNull1) {
                        binder1.onClick(callbackArg_0);
                    }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
        0x4L / 0x8L: TextUtils.isEmpty(binder.itemData.title) false / true
        0x110L / 0x220L: binder.itemData.liveStatus == 2 false / true
        0x440L / 0x880L: binder.itemData.liveStatus == 1 false / true
    flag mapping end*/
}
