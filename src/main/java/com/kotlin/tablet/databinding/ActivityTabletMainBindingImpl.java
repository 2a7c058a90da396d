/*
 * Binds the tablet main screen layout to a FilmListEntity: the constructor maps the inflated view
 * tree into a ten-slot array, passes the id-listed views to the parent binding, and keeps the root
 * and the category text view itself. Changes are tracked in mDirtyFlags, where bit 0x1 marks a new
 * entity and bit 0x2 marks a full invalidation. setFilmListEntity and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears them under the same lock. It then
 * writes the entity's current category name into the category view, the only view that receives
 * bound data.
 */
package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.R;
import com.kotlin.tablet.BR;

public class ActivityTabletMainBindingImpl extends ActivityTabletMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot its view takes in the bindings array; slot 0 is the root and
        // slot 1 is the category view, which has no id entry here and is found by its binding tag
        // instead.
        sViewsWithIds.put(R.id.mLabelLayout, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_collection, 4);
        sViewsWithIds.put(R.id.mMultiStateView, 5);
        sViewsWithIds.put(R.id.mRefreshLayout, 6);
        sViewsWithIds.put(R.id.mTabletRecycleView, 7);
        sViewsWithIds.put(R.id.mTvCreate, 8);
        sViewsWithIds.put(R.id.tv_create, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView categoryView;

    public ActivityTabletMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTabletMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.tablet.view.FilmListLabelLayout) bindings[2]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and category view tags are cleared once mapped, so the view tree no longer
        // carries the binding markers.
        this.rootLayout.setTag(null);
        this.categoryView = (android.widget.TextView) bindings[1];
        this.categoryView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings pass
        // sets the category text even if no entity was ever supplied, in which case the text is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new entity or a full invalidation, means executeBindings
            // still has work to do; that method is what clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the filmListEntity variable id is accepted; any other id returns false and changes
        // nothing, and an object of the wrong type under that id fails the cast with
        // ClassCastException.
        if (BR.filmListEntity == variableId) {
            setFilmListEntity((com.kotlin.android.app.data.entity.filmlist.FilmListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilmListEntity(@Nullable com.kotlin.android.app.data.entity.filmlist.FilmListEntity FilmListEntity) {
        // The field is written before the flag is set, so executeBindings, which reads
        // mFilmListEntity after taking the flags, sees the new entity.
        this.mFilmListEntity = FilmListEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filmListEntity);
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
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.app.data.entity.filmlist.FilmListEntity filmListEntity = this.mFilmListEntity;
        java.lang.String filmListEntityCurrCategoryName = null;

        // Mask 0x3 covers both bits: flags of 0x2 after construction or 0x1 after
        // setFilmListEntity both pass this test, and a null entity yields null text.
        if ((dirtyFlags & 0x3L) != 0) {
            filmListEntityCurrCategoryName = (filmListEntity) != null ? filmListEntity.getCurrCategoryName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, filmListEntityCurrCategoryName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filmListEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
