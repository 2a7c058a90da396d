/*
 * Keeps one item layout in step with a RelatedMovieBinder. setViewModel and invalidateAll mark
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the lock. A new view model (bit 0x1) only refreshes the name text. The cover's click listener
 * and the root's shape background are set only on a full refresh (bit 0x2), which the constructor
 * triggers once. Cover clicks come back through ClickCallback and go to the view model current at
 * click time.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.publish.component.BR;
import com.kotlin.android.publish.component.R;

/**
 * Binds a publish.binder.RelatedMovieBinder to the item root, the name text and a clickable cover.
 */
public class ItemVideoPublishRelatedMovieBindingImpl extends ItemVideoPublishRelatedMovieBinding implements com.kotlin.android.publish.component.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemVideoPublishRelatedMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array mapBindings fills: slot 0 is the root ConstraintLayout, slot 1 the
        // name text and slot 2 the cover image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoPublishRelatedMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags the three views were located by, now that the references are held.
        this.ivCover.setTag(null);
        this.tvName.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.kotlin.android.publish.component.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; 0x2 alone passes both the 0x3 and the 0x2
                // tests, so the full pass still covers a dropped 0x1.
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
        // Any id other than BR.binder returns false and leaves the binding unchanged.
        if (BR.binder == variableId) {
            setViewModel((publish.binder.RelatedMovieBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable publish.binder.RelatedMovieBinder ViewModel) {
        // Example: after this call the flags hold 0x1, so the next bind redraws the name but
        // leaves the background and listener alone.
        this.viewModel = ViewModel;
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
        // Snapshot and clear under the lock, so a setViewModel that arrives during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemName = null;
        com.kotlin.android.publish.component.bean.RelateMovieViewBean viewModelItem = null;
        publish.binder.RelatedMovieBinder viewModel1 = viewModel;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model or a null bean leaves the name null.
                if (viewModel1 != null) {
                    // read viewModel.getBean()
                    viewModelItem = viewModel1.getBean();
                }


                if (viewModelItem != null) {
                    // read viewModel.item.getName()
                    viewModelItemName = viewModelItem.getName();
                }
        }

        // Neither step depends on the view model, so they run only on a full refresh; the listener
        // reads the model at click time, so a new model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCover.setOnClickListener(mCallback);
            // The colour resource is resolved against layoutRoot and passed as the first colour
            // argument; every other argument is fixed.
            style.ViewStyler.setShapeBackground(this.layoutRoot, androidx.databinding.ViewDataBinding.getColorFromResource(layoutRoot, R.color.color_e9f6fc), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelItemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Read at click time; with no view model set, the click does nothing.
        publish.binder.RelatedMovieBinder viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
