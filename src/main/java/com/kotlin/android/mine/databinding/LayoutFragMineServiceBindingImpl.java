/*
 * Connects the service section layout to LayoutFragMineServiceBinding and styles its contents.
 * Slots 1 to 7 of the bindings array are the seven text views that receive icons, and slots 8 to
 * 12 come from the static id table. The constructor hands these slots to the superclass and then
 * calls invalidateAll. invalidateAll sets a single dirty bit, and executeBindings clears that bit
 * under the lock and then loads a top icon into each of the seven text views and a round
 * background onto the root.
 */
package com.kotlin.android.mine.databinding;

import style.ViewStyler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.R;
import com.kotlin.android.mine.bindingadapter.MineBindingAdapterKt;

public class LayoutFragMineServiceBindingImpl extends LayoutFragMineServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to find views by tag or by the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five views without binding expressions are found by id; the seven icon text
        // views in slots 1 to 7 are found through their binding tags instead.
        sViewsWithIds.put(R.id.serviceBlankView, 8);
        sViewsWithIds.put(R.id.serviceSecondLineGroup, 9);
        sViewsWithIds.put(R.id.serviceExpandTv, 10);
        sViewsWithIds.put(R.id.serviceExpandIv, 11);
        sViewsWithIds.put(R.id.serviceExpandGroup, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFragMineServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 to 12, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFragMineServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; aboutUsTv is slot 7, memberCenterTv
        // slot 1, beanTv slot 2, identifyTv slot 3, topListTv slot 4, feedBackTv slot 5 and
        // licenseTv slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags mapBindings used to locate these views, so that they no longer
        // hold binding markers once they are bound.
        this.aboutUsTv.setTag(null);
        this.feedBackTv.setTag(null);
        this.identifyTv.setTag(null);
        this.licenseTv.setTag(null);
        // The root is read from slot 0 only after the superclass fields are set, and its tag is
        // cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.beanTv.setTag(null);
        this.memberCenterTv.setTag(null);
        this.topListTv.setTag(null);
        // Records this binding on the root so that DataBindingUtil can return it later for the
        // same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings reads, so assigning it rather than
                // combining it is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, an outside change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the flag in one locked step keeps a concurrent
            // invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // All seven icon calls pass "6", 50 and 48 unchanged; only the second number
                    // and the drawable differ from view to view, here 13 with the about-us icon.
                    MineBindingAdapterKt.loadDrawableTopIcon(
                        this.aboutUsTv,
                        "6",
                        13,
                        50,
                        48,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.aboutUsTv.getContext(), R.drawable.ic_mine_about_us));
                    // Drawables are loaded through AppCompatResources with each view's own
                    // context, so vector icons resolve against that view's theme.
                    MineBindingAdapterKt.loadDrawableTopIcon(
                        this.feedBackTv,
                        "6",
                        11,
                        50,
                        48,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.feedBackTv.getContext(), R.drawable.ic_mine_feed_back));
                    MineBindingAdapterKt.loadDrawableTopIcon(
                        this.identifyTv,
                        "6",
                        9,
                        50,
                        48,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.identifyTv.getContext(), R.drawable.ic_mine_identify));
                    MineBindingAdapterKt.loadDrawableTopIcon(
                        this.licenseTv,
                        "6",
                        12,
                        50,
                        48,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.licenseTv.getContext(), R.drawable.ic_mine_license));
                    MineBindingAdapterKt.loadDrawableTopIcon(
                        this.beanTv,
                        "6",
                        8,
                        50,
                        48,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.beanTv.getContext(), R.drawable.ic_mine_bean));
                    MineBindingAdapterKt.loadDrawableTopIcon(
                        this.memberCenterTv,
                        "6",
                        7,
                        50,
                        48,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.memberCenterTv.getContext(), R.drawable.ic_mine_member_center));
                    // topListTv takes the number 10 and the top list icon.
                    MineBindingAdapterKt.loadDrawableTopIcon(
                        this.topListTv,
                        "6",
                        10,
                        50,
                        48,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(this.topListTv.getContext(), R.drawable.ic_mine_toplist));
                    // Same root background call as the order section, using the color resource
                    // resolved against the root view.
                    ViewStyler.applyRoundBackground(
                        this.mboundView0,
                        5,
                        5,
                        0.05f,
                        getColorFromResource(this.mboundView0, R.color.color_f3f4f6),
                        android.graphics.Color.TRANSPARENT);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
