/*
 * Binds the film list creation success screen, showing the title and synopsis of the result held
 * by the view model's data LiveData in titleTv and synopsisTv. setViewModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under the object's
 * lock, re-registers the LiveData observer in local slot 0 and copies the current value into the
 * two text views. When that LiveData emits, onFieldChange marks bit 0x2, so the next pass reads
 * the new value.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

/**
 * Maps the views of activity_film_list_create_success; the variables are kept for the code that reads them back.
 */
public class ActivityFilmListCreateSuccessBindingImpl extends ActivityFilmListCreateSuccessBinding  {

    /**
     * No included layouts are used, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are positions in the array mapBindings returns, and the private constructor
        // casts positions 1 to 5 to the image and text views in this order.
        sViewsWithIds.put(R.id.coverIv, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.editBtn, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.synopsisTv, 5);
    }

    public ActivityFilmListCreateSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array so it can hold the highest index, 5, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFilmListCreateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings fills slot 0 with the view model's
        // LiveData through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        // The field starts with every bit set, and this call replaces that with 0x2 so the first
        // executeBindings pass still binds both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: executeBindings tests the mask 0x3,
                // and 0x2 alone falls inside it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still due; the lock matches the one taken when
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model reference changed, so the next pass fetches its
            // LiveData again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change from it sets 0x2 and returns true so
        // a rebind is scheduled, and any other slot is ignored.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult.SimpleFilmListInfo> viewModelData = null;
        com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult.SimpleFilmListInfo info = null;
        // Mask 0x3 covers a new view model (0x1) as well as an invalidate or LiveData change
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getDataLiveData();
            }
            // Registering on every pass moves the observer onto the current view model's LiveData,
            // or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelData);
            if (viewModelData != null) {
                info = viewModelData.getValue();
            }
            // A null view model, a null LiveData or a null value all leave info null, so both
            // views get null text rather than keeping stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, info != null ? info.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsisTv, info != null ? info.getSynopsis() : null);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this before any pass
     * reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
