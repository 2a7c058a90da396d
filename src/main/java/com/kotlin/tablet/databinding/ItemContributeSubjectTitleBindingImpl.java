package com.kotlin.tablet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;

/**
 * Binding for the title row. Only the history layout's click listener and background are set
 * during binding. The binder is read only when a click happens.
 */
public class ItemContributeSubjectTitleBindingImpl extends ItemContributeSubjectTitleBinding implements com.kotlin.tablet.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 2 and 3. With the root at 0 and the history layout at 1,
        // mapBindings needs size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCurrentSubjectTv, 2);
        sViewsWithIds.put(R.id.mHistorySubjectTv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemContributeSubjectTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContributeSubjectTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mHistorySubjectLayout.setTag(null);
        // The base class has no field for the root, so this class keeps its own reference to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.kotlin.tablet.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks. A setBinder, which sets 0x1, changes
                // no views; clicks pick up the new binder when they happen.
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
        if (BR.binder == variableId) {
            setBinder((com.kotlin.tablet.ui.contribute.binder.ContributeTitleBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.tablet.ui.contribute.binder.ContributeTitleBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listener and background depend only on constants, so they run only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mHistorySubjectLayout.setOnClickListener(mCallback3);
            shape.ViewStyler.applyBackground(this.mHistorySubjectLayout, androidx.databinding.ViewDataBinding.getColorFromResource(mHistorySubjectLayout, R.color.color_f3f3f4), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 11, 0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binder
        com.kotlin.tablet.ui.contribute.binder.ContributeTitleBinder binder = mBinder;
        // binder != null
        boolean binderJavaLangObjectNull = false;



        // mBinder is read once into a local. The click is dropped while the binder is null.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {


            binder.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
