/*
 * Binds one row of item_film_list_add: three views come from a lookup by id, the mAddBtn view
 * forwards clicks to the row's binder, and its selected state follows isAdd. setIsAdd and
 * invalidateAll set dirty bits under the object's lock and request a rebind; executeBindings
 * clears the bits and writes isAdd to the button.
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
 * Maps the views of item_film_list_add; the variables are kept for the code that reads them back.
 */
public class ItemFilmListAddBindingImpl extends ItemFilmListAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views take slots 1 to 3 of the array mapBindings fills for 4 entries, and the
        // constructor casts them from those same slots, so ids and slot numbers must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvYear, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ItemFilmListAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilmListAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        // mBinder is read at click time, so a binder set later through setVariable still receives
        // the click, while a click before any binder is set does nothing.
        root.findViewById(R.id.mAddBtn).setOnClickListener(v -> { if (mBinder != null) mBinder.onClick(v); });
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
        // An unknown variable id returns false; the binder is stored without a rebind because no
        // view shows it.
        if (BR.isAdd == variableId) {
            setIsAdd((java.lang.Boolean) variable);
        }
        else if (BR.binder == variableId) {
            mBinder = (com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?>) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAdd(@Nullable java.lang.Boolean isAdd) {
        this.mIsAdd = isAdd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every pass rewrites the button state whatever bit was set; a null or false isAdd leaves
        // it unselected, since only Boolean.TRUE matches.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // 已加入待选清单的影片，添加按钮为选中态
        getRoot().findViewById(R.id.mAddBtn).setSelected(Boolean.TRUE.equals(mIsAdd));
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /** the row's binder; taps on the row's click views go to its onClick */
    @Nullable
    private com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder<?> mBinder;
}
