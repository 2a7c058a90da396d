/*
 * Binds a medal entry: executeBindings reads medalInfo from the MedalBinder, loads its logo URL
 * into icon and puts its name into nameTv. On the first pass it also sets one click listener on
 * root. Setting the binder marks bit 0x1 and requests a rebind. A click reaches
 * _internalCallbackOnClick and goes to the binder held at that moment.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;

public class ItemMedalBindingImpl extends ItemMedalBinding implements com.kotlin.android.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No untagged views with ids here, so all three slots come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a binder change and 0x2 a full rebind; invalidateAll in the constructor
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags used to locate the views are cleared once the slots have been read.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.kotlin.android.mine.generated.callback.OnClickListener(this, 1);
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
        // Any id other than binder returns false.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.mine.binder.MedalBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.mine.binder.MedalBinder Binder) {
        // The field is written first and the bit second, so the pass that sees 0x1 reads the new
        // binder.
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
            // Snapshot and reset under the lock; a setter that runs during this pass sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String NameTvGetMedalInfoMedalName = null;
        com.kotlin.android.mine.binder.MedalBinder Binder = mBinder;
        java.lang.String imageGetMedalInfoAppLogoUrl = null;
        com.kotlin.android.app.data.entity.community.medal.MedalData.MedalInfos binderMedalInfo = null;

        // A null binder or a null medalInfo leaves both values null, and those nulls are then
        // pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Binder != null) {
                // read Binder.medalInfo
                binderMedalInfo = Binder.getMedalInfo();
            }


            if (binderMedalInfo != null) {
                // read Binder.medalInfo.appLogoUrl
                imageGetMedalInfoAppLogoUrl = binderMedalInfo.getAppLogoUrl();
                // read Binder.medalInfo.medalName
                NameTvGetMedalInfoMedalName = binderMedalInfo.getMedalName();
            }
        }
        // The click listener does not depend on the binder, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No placeholder drawable is passed here, unlike the content and task rows, which each
            // pass one.
            image.ImageLoader.loadImage(this.icon, imageGetMedalInfoAppLogoUrl, (int)74, (int)79, (boolean)false, (android.graphics.drawable.Drawable) null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, NameTvGetMedalInfoMedalName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Binder != null
        boolean BinderJavaLangObjectNull = false;
        // Read at click time so the click goes to the current binder; nothing happens when it is
        // null.
        com.kotlin.android.mine.binder.MedalBinder Binder = mBinder;



        BinderJavaLangObjectNull = (Binder) != (null);
        if (BinderJavaLangObjectNull) {


            Binder.onClick(callbackArg_0);
        }
    }
}
