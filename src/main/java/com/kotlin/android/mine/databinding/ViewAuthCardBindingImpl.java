/*
 * Fills the auth card's text from an AuthenticatonCardViewBean. Construction maps three view
 * slots, stores the unnamed text view and calls invalidateAll. setData records the bean, sets
 * dirty bit 0 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and, if either bit was set, writes the string chosen by the bean's auth type into that
 * view.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

/**
 * Maps the views of view_auth_card: the card (data) shows the name of its authentication type.
 */
public class ViewAuthCardBindingImpl extends ViewAuthCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // authBtn goes into slot 2. Slot 0 is the root and slot 1 is the unnamed view that
        // mapBindings finds by its binding tag, hence the array size of 3.
        sViewsWithIds.put(R.id.authBtn, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewAuthCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAuthCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit. executeBindings' 0x3 mask covers it, so a full
                // pass runs even before any data is set.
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
        if (BR.data == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through
            // and later clears the text.
            setData((com.kotlin.android.mine.bean.AuthenticatonCardViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.kotlin.android.mine.bean.AuthenticatonCardViewBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps bit 1 if an invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and cleared under the lock, so a setData arriving during the
            // update sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.bean.AuthenticatonCardViewBean data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // the type names the page's tips use for the same codes
            long type = data == null ? 0L : data.getAuthType();
            // Example: auth type 10 picks R.string.mine_authen_designer. A null bean gives type 0,
            // and 0 or any code other than 2, 3, 4, 10 or 20 leaves nameRes at 0.
            int nameRes = type == 2L ? R.string.mine_authen_reviewer : type == 3L ? R.string.mine_authen_movier
                    : type == 4L ? R.string.mine_authen_movie_tv_orgnization : type == 10L ? R.string.mine_authen_designer
                    : type == 20L ? R.string.mine_authen_derivative_organization : 0;
            // When nameRes is 0 this passes null, which clears the text instead of leaving the
            // previous name in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                    nameRes == 0 ? null : this.mboundView1.getResources().getString(nameRes));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
