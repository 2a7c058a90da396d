/*
 * Writes a MyCreate record's title and a formatted movie count into two text views, taking the
 * record from the binder. setBinder sets dirty bit 0x1 and invalidateAll sets bit 0x2. Both fall
 * under the 0x3 mask, so either one triggers the same refresh in executeBindings. There is no
 * click listener or observed field, and the cover image and contribute text are only exposed as
 * fields and never written here.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

public class ItemContributeMyCreateBindingImpl extends ItemContributeMyCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cover and contribute views are found by id into slots 3 and 4; the title and count
        // come from binding tags in slots 1 and 2, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCreateCoverIv, 3);
        sViewsWithIds.put(R.id.mContributeCreateTv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemContributeMyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemContributeMyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.tvTitle.setTag(null);
        this.tvFilmNum.setTag(null);
        // The root layout has no public field and is kept privately.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass fills the title and count even before any binder
        // is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binder unchanged.
        if (BR.g == variableId) {
            setBinder((com.kotlin.tablet.adapter.ContributeMyCreateBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.tablet.adapter.ContributeMyCreateBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules the pass that consumes bit 0x1.
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.kotlin.android.app.data.entity.filmlist.MyCreate binderMyCreate = null;
        java.lang.Object binderMyCreateNumMovie = null;
        java.lang.String binderMyCreateTitle = null;
        java.lang.String tvFilmNumAndroidStringTabletFilmListFilmNumBinderMyCreateNumMovie = null;

        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setBinder call during this
            // pass sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.tablet.adapter.ContributeMyCreateBinder binder = this.binder;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null binder or a null MyCreate leaves the title and the movie count null.
                if (binder != null) {
                    // read binder.getMyCreate()
                    binderMyCreate = binder.getMyCreate();
                }


                if (binderMyCreate != null) {
                    // read binder.getMyCreate().numMovie
                    binderMyCreateNumMovie = binderMyCreate.getNumMovie();
                    // read binder.getMyCreate().title
                    binderMyCreateTitle = binderMyCreate.getTitle();
                }


                // read @string/tablet_film_list_film_num
                tvFilmNumAndroidStringTabletFilmListFilmNumBinderMyCreateNumMovie = tvFilmNum.getResources().getString(R.string.tablet_film_list_film_num, binderMyCreateNumMovie);
        }
        // Both text views are written on every pass with either flag set, including when the title
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, binderMyCreateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmNum, tvFilmNumAndroidStringTabletFilmListFilmNumBinderMyCreateNumMovie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
