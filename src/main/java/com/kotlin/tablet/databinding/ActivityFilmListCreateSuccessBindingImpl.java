package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import style.ViewStyler;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

/**
 * Binds the create-success screen to its view model. Only the title and synopsis of viewModel.data
 * reach views; the two button backgrounds do not depend on any variable and are painted only on a
 * full invalidate.
 */
public class ActivityFilmListCreateSuccessBindingImpl extends ActivityFilmListCreateSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to their slots, 5 to 10. Slots 0 to 4 are
        // the tagged views taken in the constructor, so together they fill the 11 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mFilmListCoverBgIv, 5);
        sViewsWithIds.put(R.id.mCreateSuccessIv, 6);
        sViewsWithIds.put(R.id.mCreateOverTextTv, 7);
        sViewsWithIds.put(R.id.mCreateOverContentTv, 8);
        sViewsWithIds.put(R.id.mFilmListRightGuide, 9);
        sViewsWithIds.put(R.id.mFilmListLeftGuide, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView synopsisText;

    public ActivityFilmListCreateSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest slot plus one (10 + 1 = 11). A smaller count would put
        // bindings[10] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFilmListCreateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData, viewModel.data, registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Button) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.textLabel.setTag(null);
        this.secondaryButton.setTag(null);
        // rootLayout is slot 0. Its inflation tag is cleared before setRootTag(root), so the
        // binding's own root tag is not wiped afterwards.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.synopsisText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.synopsisText.setTag(null);
        setRootTag(root);
        // Starts with only the static flag set, so the first executeBindings paints the
        // backgrounds and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because both 0x7 tests in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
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
            if (BR.viewModel == variableId) {
                setViewModel((com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass re-read viewModel.data and move the LiveData observer to
            // the new view model's data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered by updateLiveDataRegistration(0, ...). Any
                // other field id is ignored.
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult.SimpleFilmListInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult.SimpleFilmListInfo> ViewModelData, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flag set by another thread during
            // this pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.tablet.ui.success.FilmListCreateSuccessViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult.SimpleFilmListInfo> viewModelData = null;
        com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult.SimpleFilmListInfo viewModelDataA = null;
        java.lang.String viewModelDataASynopsis = null;
        java.lang.String viewModelDataATitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Runs even when viewModelData is null, so the LiveData of a replaced or cleared
                // view model stops being observed.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.value
                    viewModelDataA = viewModelData.getValue();
                }


                // With no view model, no data or no value, title and synopsis stay null and both
                // text views show empty text.
                if (viewModelDataA != null) {
                    // read viewModel.data.value.title
                    viewModelDataATitle = viewModelDataA.getTitle();
                    // read viewModel.data.value.synopsis
                    viewModelDataASynopsis = viewModelDataA.getSynopsis();
                }
        }
        // Taken only after invalidateAll, never for a variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            Integer integer = ViewDataBinding.getColorFromResource(this.primaryButton, R.color.color_d8d8d8);
            ViewStyler.setShapeBackground(this.primaryButton, null, null, integer, null, null, null, null, null, null, null, null, null, null, null, null, 1,
                    0, 0, 18, 0, null);
            Integer integer1 = ViewDataBinding.getColorFromResource(this.secondaryButton, R.color.color_1cacde);
            ViewStyler.setShapeBackground(this.secondaryButton, integer1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 18, 0, null);
        }
        // Uses the same 0x7 mask as the read block, so the texts are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, viewModelDataATitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsisText, viewModelDataASynopsis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
