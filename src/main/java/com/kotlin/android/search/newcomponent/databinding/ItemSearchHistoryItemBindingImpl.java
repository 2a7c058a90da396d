/*
 * Binds a HistoryItemBinder to the search-history item. The text view shows the binder's item
 * string, gets a shaped background colour and sends clicks back to the binder. All pending work is
 * kept in mDirtyFlags, a bit set guarded by the instance lock. setBinder raises bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes the set, clears it and applies only the parts
 * whose bits were raised. The constructor maps the views, creates the click callback and calls
 * invalidateAll, so the first pass installs the listener and the background.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.adapter.binder.HistoryItemBinder;
import com.kotlin.android.search.newcomponent.generated.callback.ClickCallback;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;
import ui.binding.ColorBindingKt;

public class ItemSearchHistoryItemBindingImpl extends ItemSearchHistoryItemBinding implements ClickCallback.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 = binder, 0x2 = static bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor with id 1 and given to the text view during the static pass.
     * Every click on that view ends in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback91;

    public ItemSearchHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from the inflated tree: the root at index 0 and the history text at
        // index 1. No included layouts or extra ids are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.historyText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending binder bit is dropped. The text is still
                // refreshed, because executeBindings tests mask 0x3, which includes the static
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the initial -1, which stands
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the binder variable id is handled. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.binder == variableId) {
            setBinder((HistoryItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable HistoryItemBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            // ORing keeps a static bit that is already pending. A binder set right after
            // construction therefore gets the text, listener and background in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new binder at once, while the view updates wait for the pass
        // that requestRebind schedules.
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setBinder that runs during the
            // pass raises a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String binderItem = null;
        HistoryItemBinder binder = this.binder;

        // Mask 0x3 matches either bit, so the text is re-read after setBinder (0x1) or after a
        // full invalidate (0x2). With a null binder, binderItem stays null and the text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (binder != null) {
                    // read binder.getItem()
                    binderItem = binder.getItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.historyText, binderItem);
        }
        // The listener and background depend on no variable, so they are applied only when the
        // static bit is set, that is, after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.historyText.setOnClickListener(mCallback91);
            ColorBindingKt.setBgShapeColor(this.historyText, ViewDataBinding.getColorFromResource(historyText, R.color.color_f2f3f6), 12);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // Read once into a local so that the null check and the call act on the same reference.
        MultiTypeBinder binder = this.binder;

        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {
            // Hands the clicked view to the binder. The callback id argument is not used.
            binder.dispatchAttach(callbackArg_1);
        }
    }
}
