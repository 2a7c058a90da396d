/*
 * Keeps one text view in step with a SelectableClassBinder held in mItem. setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes and
 * clears those bits under the object's lock and does only the work they call for. Bit 0x1 marks a
 * new item and bit 0x2 a full refresh: either one reloads the name and colours, but only 0x2
 * attaches the click listener. Clicks come back through ClickCallback to _internalCallbackOnClick,
 * which passes them to whichever item is current.
 */
package com.kotlin.android.publish.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.publish.component.BR;
import com.kotlin.android.publish.component.R;

/**
 * Binds a publish.binder.SelectableClassBinder to one text view. The view shows the bean's name and colours
 * that depend on selection, and forwards clicks to the model.
 */
public class ItemVideoPublishClassBindingImpl extends ItemVideoPublishClassBinding implements com.kotlin.android.publish.component.generated.callback.ClickCallback.Listener {

    /**
     * Both tables are null, meaning no included layouts and no id-only views, so mapBindings
     * collects just the one bound view.
     */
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

    /**
     * The 1 sizes the array that mapBindings fills; slot 0 is the text view handed to the base
     * constructor below.
     */
    public ItemVideoPublishClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVideoPublishClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tag the view was located by, once the view reference is held.
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.kotlin.android.publish.component.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, so a pending 0x1 is dropped; 0x2 alone still passes both the 0x3
     * and the 0x2 tests in executeBindings, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setItem or invalidateAll until the executeBindings pass that clears the flags.
     */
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
        // The layout variable id BR.binder feeds setItem. Any other id returns false and
        // changes nothing.
        if (BR.binder == variableId) {
            setItem((publish.binder.SelectableClassBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable publish.binder.SelectableClassBinder Item) {
        // The field is written before the dirty bit is set, so the bind that the bit triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then only schedules the rebind; views change on the
        // next executeBindings, not in this call.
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
        // Reading and zeroing under the lock means a setItem arriving mid-pass sets a fresh bit
        // and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.kotlin.android.publish.component.bean.RelateMovieViewBean item = null;
        int viewTextColor = 0;
        int colorF2F3F6 = 0;
        boolean itemIsSelected = false;
        publish.binder.SelectableClassBinder item1 = this.mItem;

        // Example: after setItem alone the flags are 0x1, so 0x1 & 0x3 is nonzero and name and
        // colours are recomputed, while 0x1 & 0x2 is zero and the listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or bean leaves itemName null and itemIsSelected false, which gives
                // the unselected colours.
                if (item1 != null) {
                    // read item.getBean()
                    item = item1.getBean();
                }


                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemIsSelected ? @color/white : @color/color_8798af
                viewTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(textView, itemIsSelected ? R.color.white : R.color.color_8798af);
                // read itemIsSelected ? @color/color_20a0da : @color/color_f2f3f6
                colorF2F3F6 = androidx.databinding.ViewDataBinding.getColorFromResource(textView, itemIsSelected ? R.color.color_20a0da : R.color.color_f2f3f6);
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only after invalidateAll. The callback reads this.mItem at
            // click time, so swapping items needs no new listener.
            this.textView.setOnClickListener(mCallback);
        }

        // Example: a selected bean shows R.color.white text on R.color.color_20a0da; an unselected
        // or absent one shows R.color.color_8798af on R.color.color_f2f3f6.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
            this.textView.setTextColor(viewTextColor);
            // The resolved colour fills the first colour slot; every other argument is fixed.
            style.ViewStyler.setShapeBackground(this.textView, colorF2F3F6, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read at click time, so a click while no item is set does nothing.
        publish.binder.SelectableClassBinder item = this.mItem;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
