/*
 * Fills the add-to-tablet item from its binder. executeBindings reads the binder's bean for the
 * tablet name, image and count, writes them to two text views and an image loader, and attaches
 * one click listener to the root. Two dirty bits drive this: 0x1, set by setBinder, reruns the
 * data part, while 0x2, set by invalidateAll, also reattaches the listener, and the mask 0x3
 * matches either. A root click reaches _internalCallbackOnClick, which reads the binder again and
 * passes the bean's tablet id to onTabletClick.
 */
package com.kotlin.tablet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.BR;
import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.add.dialog.ItemAddToTabletBinder;
import app.image.ImageBindingAdapter;

public class ItemAddToTabletBindingImpl extends ItemAddToTabletBinding implements com.kotlin.tablet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the background image and the checkbox are found by id, into slots 4 and 5; the
        // root, cover, name and count views fill slots 0 to 3 from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tablet_img_bg, 4);
        sViewsWithIds.put(R.id.cb_tablet, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAddToTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddToTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root.setTag(null);
        this.ivTabletCover.setTag(null);
        // The count text view has no public field, so it is kept here as mboundView3.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTabletName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.tablet.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first pass attaches the click listener and, because 0x3 covers
        // that bit, also refreshes the text and image views.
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
        // Only the binder's variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.g == variableId) {
            setBinder((ItemAddToTabletBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable ItemAddToTabletBinder Binder) {
        // Stores the binder before flagging it, so the next executeBindings reads the new value.
        this.binder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binder property, then schedules the rebind that consumes flag
        // 0x1.
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String binderTabletName = null;
        String binderTabletImg = null;
        String binderTabletCount = null;
        com.kotlin.tablet.ui.add.dialog.AddToTabletViewBean binderTablet = null;

        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single binder even if setBinder runs
        // meanwhile.
        com.kotlin.tablet.ui.add.dialog.ItemAddToTabletBinder binder = this.binder;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null binder or a null bean, the name, image and count stay null and the
                // views are bound with those nulls.
                if (binder != null) {
                    // read binder.getBean()
                    binderTablet = binder.getBean();
                }


                if (binderTablet != null) {
                    // read binder.getBean().tabletName
                    binderTabletName = binderTablet.getTabletName();
                    // read binder.getBean().img
                    binderTabletImg = binderTablet.getImg();
                    // read binder.getBean().tabletCount
                    binderTabletCount = binderTablet.getTabletCount();
                }
        }
        // Only invalidateAll sets 0x2, so setBinder alone never reattaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the bean's image string to ImageBindingAdapter.loadImage along with fixed
            // numeric arguments and a drawable resolved from the cover view's context on every
            // pass.
            ImageBindingAdapter.loadImage(this.ivTabletCover, binderTabletImg, 60, 80, false, AppCompatResources.getDrawable(this.ivTabletCover.getContext(), R.drawable.icon_film_list_bg_v), 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, binderTabletCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabletName, binderTabletName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binder
        com.kotlin.tablet.ui.add.dialog.ItemAddToTabletBinder binder = this.binder;
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder.getBean() != null
        boolean binderTabletJavaLangObjectNull = false;


        // A click does nothing when the binder or its bean is null; otherwise the boxed Long
        // tablet id is passed unchecked to onTabletClick.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {


            com.kotlin.tablet.ui.add.dialog.AddToTabletViewBean binderTablet = binder.getBean();
            binderTabletJavaLangObjectNull = (binderTablet) != (null);
            if (binderTabletJavaLangObjectNull) {


                // read binder.getBean().tabletId
                java.lang.Long binderTabletId = binderTablet.getTabletId();

                binder.onTabletClick(binderTabletId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
    flag mapping end*/
}
