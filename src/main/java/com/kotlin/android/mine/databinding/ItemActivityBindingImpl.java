/*
 * Concrete binding for the activity item: it puts the adapter bean's name into nameTv, loads its
 * placard URL into imgView and routes clicks on clickTv to the adapter. Setting the adapter marks
 * bit 0x1 dirty and requests a rebind. executeBindings then copies and clears the flags under the
 * lock and updates only the views whose bits are set. Clicks pass through a ClickCallback built
 * with id 1, which calls back into onViewClick here.
 */
package com.kotlin.android.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class ItemActivityBindingImpl extends ItemActivityBinding implements com.kotlin.android.mine.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions get fixed slots 4 to 6, while the root and the three
        // bound views take slots 0 to 3, hence seven slots in mapBindings.
        sViewsWithIds.put(R.id.activityNumBgView, 4);
        sViewsWithIds.put(R.id.activityNumTv, 5);
        sViewsWithIds.put(R.id.activityImgCard, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the three views that carry expressions and on the root.
        this.clickTv.setTag(null);
        this.imgView.setTag(null);
        this.nameTv.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 1);
        // Marks the whole binding dirty with 0x2, so the first pass both attaches mCallback4 and
        // fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything and 0x1 is the adapter bit set by setAdapter;
                // executeBindings tests 0x3 for the adapter-driven views and 0x2 alone for the
                // listener.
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
        if (BR.adapter == variableId) {
            setAdapter((com.kotlin.android.mine.ui.activity.adapter.ActivityItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.kotlin.android.mine.ui.activity.adapter.ActivityItemAdapter Adapter) {
        this.mAdapter = Adapter;
        // Example: after the first full pass the flags are 0; setting a new adapter gives 0x1, so
        // the next pass reloads the image and name but does not attach the click listener again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's adapter property, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(BR.adapter);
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterBeanPlacardUrl = null;
        java.lang.String adapterBeanName = null;
        com.kotlin.android.mine.ui.activity.adapter.ActivityItemAdapter adapter = mAdapter;
        com.kotlin.android.mine.bean.ActivityViewBean adapterBean = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null adapter or a null bean leaves both strings null, and they are passed on
                // to the view adapters below as null.
                if (adapter != null) {
                    adapterBean = adapter.getBean();
                }

                if (adapterBean != null) {
                    adapterBeanPlacardUrl = adapterBean.getPlacardUrl();
                    adapterBeanName = adapterBean.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickTv.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, so a full invalidation also refreshes the image and the
            // name.
            app.image.ImageBindingAdapter.loadImage(this.imgView, adapterBeanPlacardUrl, 51, 51, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, adapterBeanName);
        }
    }

    // callback 1: forwards the click to the adapter
    @Override
    public final void onViewClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.kotlin.android.mine.ui.activity.adapter.ActivityItemAdapter adapter = mAdapter;
        // With no adapter set, the click is dropped without effect.
        boolean adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {
            adapter.onClick(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
