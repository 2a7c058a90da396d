/*
 * Binds the film selection layout, keeping typed references to its views and styling the submit
 * button. The only work done in a binding pass comes from invalidateAll's bit 0x2, which sets a
 * shape background on submitButton using the color_ff1cacde color resource. setViewModel stores
 * the reference but sets no dirty bit, so executeBindings never reads the view model.
 */
package com.kotlin.tablet.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

public class ActivityFilmListFilmSelectedBindingImpl extends ActivityFilmListFilmSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take positions 2 to 4 in the bindings array; position 1 (submitButton)
        // and position 0 (the root layout) are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.mMultiStateView, 2);
        sViewsWithIds.put(R.id.mSearchRv, 3);
        sViewsWithIds.put(R.id.mSureLay, 4);
    }
    /**
     * The ConstraintLayout at position 0 of the bindings array; it is kept only so its binding tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFilmListFilmSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the highest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFilmListFilmSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tags used during mapping; the root view gets its own tag through
        // setRootTag.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass styles the submit
        // button.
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
            // Only the viewModel id is accepted; any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((com.kotlin.tablet.ui.add.FilmSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.tablet.ui.add.FilmSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a later invalidateAll call sets 0x2
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, from invalidateAll, triggers styling; bit 0x1 is never set by this class.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resolves the color resource through the button's own context, so it follows that
            // view's resources.
            Integer integer = ViewDataBinding.getColorFromResource(this.submitButton, R.color.color_ff1cacde);
            ViewStyler.setShapeBackground(this.submitButton, integer, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0,
                    0, 21, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
