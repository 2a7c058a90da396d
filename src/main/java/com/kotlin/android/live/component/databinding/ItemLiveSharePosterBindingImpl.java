/*
 * Shows one share-poster item through Android data binding: a LiveSharePosterBinder's bean
 * supplies the platform drawable for the image view and the platform name for the text view.
 * setBinder stores the binder, sets a dirty bit and asks for a rebind; executeBindings later takes
 * and clears the flags under the lock, then updates the views. Clicks on the root layout go
 * through a ViewClickDispatcher to onViewClick, which hands the clicked view to whatever binder is
 * set at that moment.
 */
package com.kotlin.android.live.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.BR;

public class ItemLiveSharePosterBindingImpl extends ItemLiveSharePosterBinding implements com.kotlin.android.live.component.generated.callback.ViewClickDispatcher.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: binder changed, 0x2: full rebind (also sets the click listener)
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLiveSharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 views into an array, and the private constructor
        // casts them in order: index 0 root layout, 1 poster image, 2 share text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.posterImage.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        mCallback1 = new com.kotlin.android.live.component.generated.callback.ViewClickDispatcher(this, 1);
        // Schedules the first full rebind, which attaches the click listener and applies the
        // initial image and text, even before any binder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x2 alone already passes the
                // 0x3 mask that refreshes the image and text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setBinder or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.binder belongs to this layout; any other id returns false and changes nothing.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.live.component.ui.adapter.LiveSharePosterBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.live.component.ui.adapter.LiveSharePosterBinder Binder) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new binder.
        this.binder = Binder;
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
            // Copying and clearing under the lock means a setBinder that arrives during binding
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.live.component.ui.adapter.LiveSharePosterBinder binder = this.binder;
        java.lang.String binderBeanPlatformName = null;
        android.graphics.drawable.Drawable binderBeanPlatformDrawable = null;
        com.kotlin.android.live.component.viewbean.LiveSharePosterItemViewBean binderBean = null;

        // Either bit rereads the bean. With a null binder or bean, the name and drawable stay null
        // and the views are cleared; for example, setBinder(null) sets 0x1 and leads to
        // setImageDrawable(null) and setText(null).
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.bean
                    binderBean = binder.getBean();
                }


                if (binderBean != null) {
                    // read binder.bean.platformName
                    binderBeanPlatformName = binderBean.getPlatformName();
                    // read binder.bean.platformDrawable
                    binderBeanPlatformDrawable = binderBean.getPlatformDrawable();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full rebind. The listener does not depend on the binder because the
            // callback reads binder at click time.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.posterImage, binderBeanPlatformDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, binderBeanPlatformName);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // binder != null
        boolean binderJavaLangObjectNull = false;
        com.kotlin.android.live.component.ui.adapter.LiveSharePosterBinder binder = this.binder;



        // sourceId is not checked because mCallback1 is the only callback. A click with no binder
        // set does nothing.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {




            binder.dispatchAttach(callbackArg_0);
        }
    }

}
