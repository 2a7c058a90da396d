/*
 * Builds the live detail binding from a view tree. A static table gives each of twenty-two child
 * view ids a slot in the array that mapBindings fills. The constructor casts the slots into the
 * base-class fields, keeps the root ConstraintLayout from slot 0 in a private field, tags the
 * root, and marks the binding dirty. The layout has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package com.kotlin.android.live.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.R;

@SuppressWarnings("unused")
public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view id to slot. For example, R.id.mFragLiveDetailMovieRatingTv goes to slot 14,
        // which the constructor passes as the ninth view argument, movieRatingTv. Slot 0 is not
        // listed and holds the root.
        sViewsWithIds.put(R.id.mFragLiveDetailShadowView, 1);
        sViewsWithIds.put(R.id.mMultiStateView, 2);
        sViewsWithIds.put(R.id.mFragLiveDetailVideoTitleTv, 3);
        sViewsWithIds.put(R.id.mFragLiveDetailVideoRv, 4);
        sViewsWithIds.put(R.id.mFragLiveDetailIntroTitleTv, 5);
        sViewsWithIds.put(R.id.mFragLiveDetailStartTimeTv, 6);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieLayoutTitleTv, 7);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieLayoutCv, 8);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieImgCv, 9);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieImgIv, 10);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieNameTv, 11);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieRatingWantSeeLayout, 12);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieRatingTipTv, 13);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieRatingTv, 14);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieWantSeeSplitView, 15);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieWantSeeCountTv, 16);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieWantSeeCountTipTv, 17);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieLengthTypeTv, 18);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieReleaseTv, 19);
        sViewsWithIds.put(R.id.mFragLiveDetailMovieTicketTv, 20);
        sViewsWithIds.put(R.id.mFragLiveDetailNewsTitleTv, 21);
        sViewsWithIds.put(R.id.mFragLiveDetailNewsRv, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentLiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: twenty-two listed ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first,
        // introTitleTv, comes from slot 5, and the last, multiStateView, comes from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.kotlin.android.widget.textview.SpacingTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout. The base class has no field for it, so this class
        // keeps it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag, then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so hasPendingBindings returns true until the first executeBindings
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. This overwrites the all-ones initial value, leaving
                // mDirtyFlags at 1 after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId, keeps nothing, and always reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
