/*
 * Concrete binding for the message center layout. It maps five views, keeps the ConstraintLayout
 * root for itself, and passes the other four to the abstract parent. On each rebind with the dirty
 * bit set, it styles the placeholder view with two color resources through ViewStyler. Flags are
 * read and cleared under a lock.
 */
package com.kotlin.android.message.databinding;

import style.ViewStyler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.android.message.R;
import com.kotlin.android.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageActivityMessageCenterBindingImpl extends MessageActivityMessageCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4; slot 0 is the root and slot 1 the placeholder, both found by
        // their binding tags.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_message_center, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public MessageActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, placeholder and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in a different order from the slots, so each argument names
        // its slot: refresh 3, list 4, title bar 2, placeholder 1.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TitleBar) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tagged views drop their inflation tags once mapped.
        this.placeholderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing inside the lock means an invalidateAll that arrives during the
            // styling below sets a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bit is 0x1, which invalidateAll sets and the initial all-ones value contains,
        // so styling runs on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // day and night background colors of the placeholder view
            ViewStyler.applyStyle(this.placeholderView,
                    getColorFromResource(this.placeholderView, R.color.color_fbffea),
                    getColorFromResource(this.placeholderView, R.color.color_ffffff),
                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                    0, 0, 0, 0, 0,
                    null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
