/*
 * Binds a battle-vote panel whose FrameLayout root holds two clickable texts, percent texts and a
 * vote count, all driven by one CommunityPostBinder variable. setBinder and invalidateAll only set
 * dirty bits and request a rebind. executeBindings later takes a snapshot of those bits, then
 * shows the root only when the binder's item reports a PK type. Bit 0x1 means the binder changed.
 * Bit 0x2 means a full refresh, which also installs click listeners and gradient backgrounds.
 * Clicks reach handleClick through two ClickCallback objects and are forwarded to the binder's
 * onClick.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.ColorBindingKt;

import com.kotlin.android.community.post.component.BR;
import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem;

/**
 * Implements ClickHandler itself, so both ClickCallback instances call back into handleClick on
 * this object.
 */
public class ViewCommunityPostBattlePanelBindingImpl extends ViewCommunityPostBattlePanelBinding implements com.kotlin.android.community.post.component.generated.callback.ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 through 10 of the bindings array. Slot 0 is the root, and
        // slots 1 and 2 are the two texts that get click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCommunityPostPkBtnLayout, 3);
        sViewsWithIds.put(R.id.mCommunityPostPkPercentLayout, 4);
        sViewsWithIds.put(R.id.mCommunityPostPkBattlePercentView, 5);
        sViewsWithIds.put(R.id.mCommunityPostPkPositivePercentTv, 6);
        sViewsWithIds.put(R.id.mCommunityPostPkPositiveOpinionTv, 7);
        sViewsWithIds.put(R.id.mCommunityPostPkNegativePercentTv, 8);
        sViewsWithIds.put(R.id.mCommunityPostPkNegativeOpinionTv, 9);
        sViewsWithIds.put(R.id.mCommunityPostPkVoteNumberTv, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit set of pending work, read and written under the object lock. Its all-ones start value is
     * overwritten with 0x2 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCommunityPostBattlePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per view index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewCommunityPostBattlePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.community.post.component.item.widget.BattlePercentView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on the views found by slot once they are stored.
        this.joinCountTv.setTag(null);
        this.positiveDesTv.setTag(null);
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Source id 1 goes to positiveDesTv and id 2 to joinCountTv, matching the two cases in
        // handleClick.
        mCallback1 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 2);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. The 0x3 mask in executeBindings still
                // covers it, so visibility is recomputed on a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or both, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder id is accepted. Other ids return false. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder Binder) {
        // The field is written outside the lock and only the flag inside it; executeBindings reads
        // mBinder after its own locked snapshot.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        // Only bit 0x1 is set here, so the next pass updates visibility but skips the listener and
        // gradient block.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setBinder call during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder binder = this.mBinder;
        int binderShowPkVote = 0;
        CommunityPostItem binderItem = null;
        boolean binderPkType = false;

        // If the binder is null or its item is null, binderPkType stays false. For example,
        // setBinder(null) followed by a rebind leaves the root GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (binder != null) {
                    binderItem = binder.getItem();
                }
                if (binderItem != null) {
                    binderPkType = binderItem.isPkType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderPkType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the panel is only shown for PK posts
            binderShowPkVote = binderPkType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only on a full refresh, so listeners and backgrounds are set once and not on every
        // binder change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.joinCountTv.setOnClickListener(mCallback2);
            // Gradient from color_fec52c to color_feb12a, with the fixed value 15 passed as the
            // last argument.
            ColorBindingKt.setBgGradientColors(this.joinCountTv, androidx.databinding.ViewDataBinding.getColorFromResource(this.joinCountTv, R.color.color_fec52c), androidx.databinding.ViewDataBinding.getColorFromResource(this.joinCountTv, R.color.color_feb12a), 15);
            this.positiveDesTv.setOnClickListener(mCallback1);
            ColorBindingKt.setBgGradientColors(this.positiveDesTv, androidx.databinding.ViewDataBinding.getColorFromResource(this.positiveDesTv, R.color.color_36c096), androidx.databinding.ViewDataBinding.getColorFromResource(this.positiveDesTv, R.color.color_52c884), 15);
        }
        // Uses the same mask as the read step, so binderShowPkVote is always computed before it is
        // applied here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout2.setVisibility(binderShowPkVote);
        }
    }

    /**
     * Reads mBinder once into a local so the null check and the call use the same value. A null
     * binder drops the click, and a source id other than 1 or 2 does nothing.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kotlin.android.community.post.component.item.adapter.CommunityPostBinder binder = this.mBinder;
        // binder != null
        boolean binderJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {
                    binder.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {
                    binder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
