/*
 * Binds the tag item, whose root view is tagTv itself. Each rebind shows the binder's tag name,
 * and a full invalidation also attaches a click listener that forwards to the binder. setBinder
 * marks bit 1 and invalidateAll sets bit 2. executeBindings takes and clears those bits under the
 * lock and acts on the ones it finds.
 */
package com.kotlin.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.generated.callback.ClickCallback;
import com.kotlin.android.community.ui.person.binder.PersonTagBinder;

public class ItemCommunityPersonTagBindingImpl extends ItemCommunityPersonTagBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCommunityPersonTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPersonTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tagTv.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass attaches it rather than null; this
        // binding is its listener with source id 1.
        mCallback1 = new com.kotlin.android.community.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
            setBinder((com.kotlin.android.community.ui.person.binder.PersonTagBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.community.ui.person.binder.PersonTagBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // After setBinder alone the flags are 1, so the text is refreshed (1 & 0x3 is
            // non-zero) but the listener is not re-attached (1 & 0x2 is zero).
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
            // Swapping the flags under the lock lets a concurrent setter mark bits for the
            // following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // binder
        com.kotlin.android.community.ui.person.binder.PersonTagBinder binder = this.binder;
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder != null ? binder.getTagName() : null
        java.lang.String binderTagName = null;

        // binderTagName stays null when no binder is set, so null is what setText receives in that
        // case.
        if ((dirtyFlags & 0x3L) != 0) {
            binderJavaLangObjectNull = (binder) != (null);
            if (binderJavaLangObjectNull) {


                binderTagName = binder.getTagName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, binderTagName);
        }
        // Bit 2 is set only by invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tagTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no binder is ignored; sourceId is not checked.
        PersonTagBinder binder = this.binder;
        if (binder != null) {
            binder.onClick(callbackArg_0);
        }

    }
}
