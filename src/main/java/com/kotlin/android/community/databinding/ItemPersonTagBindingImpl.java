/*
 * Implements the person-tag binding with a 64-bit dirty mask in which bit 0x1 means the binder
 * changed and bit 0x2 means a full invalidation. setTagBinder and invalidateAll set bits under a
 * lock and request a rebind; executeBindings later takes and clears the mask, copies the binder's
 * viewBean tagName into tagText, and on a full pass installs the click listener. A click on
 * tagText reaches onViewClicked through ViewClickCallback, which forwards the clicked view to the
 * binder's dispatchAttach.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.ui.person.tag.adapter.PersonTagItemBinder;

public class ItemPersonTagBindingImpl extends ItemPersonTagBinding implements com.kotlin.android.community.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemPersonTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot and no includes or extra id map, so bindings[0] is the
        // only view handed to the parent constructor as tagText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPersonTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.kotlin.android.community.generated.callback.ViewClickCallback(this, 1);
        // Forces the first binding pass to set both the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but executeBindings tests the text against 0x3, so 0x2 &
                // 0x3 = 0x2 is nonzero and the text is refreshed too.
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
        // Only BR.binder is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.binder == variableId) {
            setTagBinder((PersonTagItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagBinder(@Nullable PersonTagItemBinder TagBinder) {
        this.mTagBinder = TagBinder;
        synchronized(this) {
            // OR keeps a pending 0x2 from being lost when the binder changes before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (count 0), so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it under the lock means setters that run during binding
            // leave fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanTagName = null;
        com.kotlin.android.community.ui.person.bean.UserTagViewBean viewBean = null;
        com.kotlin.android.community.ui.person.tag.adapter.PersonTagItemBinder tagBinder = mTagBinder;

        // Example: after only setTagBinder the mask is 0x1, so the text is recomputed but the
        // listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null binder or null viewBean leaves viewBeanTagName null, and null is then
                // passed to setText.
                if (tagBinder != null) {
                    // read tagBinder.viewBean
                    viewBean = tagBinder.getViewBean();
                }
            if (viewBean != null) {
                // read viewBean.tagName
                viewBeanTagName = viewBean.getTagName();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.tagText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewBeanTagName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // tagBinder
        com.kotlin.android.community.ui.person.tag.adapter.PersonTagItemBinder tagBinder = mTagBinder;
        // tagBinder != null
        boolean tagBinderJavaLangObjectNull = false;



        tagBinderJavaLangObjectNull = (tagBinder) != (null);
        // A click with no binder set does nothing.
        if (tagBinderJavaLangObjectNull) {


            tagBinder.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
