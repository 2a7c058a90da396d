/*
 * Fills one result row from a ViewBeanItemBinder through deferred data binding. setWorksItem
 * stores the item, raises dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the bits under the object lock, reads the item's bean, and writes its description and
 * image; on a full rebind it also attaches the root click listener. A click comes back through
 * onItemClick, which hands the clicked view to whatever item is current at that moment.
 * mDirtyFlags is the state shared between the setters and the binding pass, and it is only touched
 * inside synchronized(this).
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;
import com.kotlin.android.search.newcomponent.generated.callback.ClickCallback;
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder;


/**
 * Binds a ViewBeanItemBinder row: the bean's description and image, plus a root click forwarded
 * to the item. Flag 0x1 means a new worksItem. Flag 0x2 means a full rebind, which also sets the
 * click listener.
 */
public class ItemSearchResultWorksBindingImpl extends ItemSearchResultWorksBinding
    implements ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry no bound expression and land in slots 3 to 8 of the bindings
        // array. Slots 0 to 2 hold the root, image and description views that the constructor
        // reads and binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImgCard, 3);
        sViewsWithIds.put(R.id.mTitleTv, 4);
        sViewsWithIds.put(R.id.mAmountUnitTv, 5);
        sViewsWithIds.put(R.id.mPriceTv, 6);
        sViewsWithIds.put(R.id.mPriceTipTv, 7);
        sViewsWithIds.put(R.id.mBottomLineView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemSearchResultWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.descTv.setTag(null);
        this.imgView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets text, image and
        // listener even if no item was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone passes both the 0x3 and the 0x2
                // tests in executeBindings.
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
        // worksItem is the only variable accepted; any other id returns false and the value is
        // dropped.
        if (BR.worksItem == variableId) {
            setWorksItem((com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorksItem(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder WorksItem) {
        this.worksItem = WorksItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.worksItem);
        // requestRebind schedules executeBindings rather than running it here, so the views change
        // on the next binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item never mark this binding
        // dirty; only setWorksItem does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setWorksItem racing with this
        // pass raises a fresh bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.search.newcomponent.ui.result.adapter.ViewBeanItemBinder worksItem = this.worksItem;
        java.lang.String worksItemGetBeanGetImg = null;
        java.lang.String worksItemGetBeanGetDesc = null;
        com.kotlin.android.search.newcomponent.ui.result.bean.FundingViewBean worksItemGetBean = null;

        // 0x3 matches a new item or a full rebind. Example: after the first pass, setWorksItem
        // sets 0x1, so 0x1 & 0x3 is nonzero and text and image refresh, while 0x1 & 0x2 is zero
        // and the listener stays as it was.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null bean leaves both strings null, so the description is
                // cleared and the image loader receives null rather than the previous row's
                // values.
                if (worksItem != null) {
                    // read worksItem.getViewBean()
                    worksItemGetBean = worksItem.getViewBean();
                }


                if (worksItemGetBean != null) {
                    // read worksItem.getViewBean().getImg()
                    worksItemGetBeanGetImg = worksItemGetBean.getImg();
                    // read worksItem.getViewBean().getDesc()
                    worksItemGetBeanGetDesc = worksItemGetBean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, worksItemGetBeanGetDesc);
            // Runs under the same test as the text, so image and description always change
            // together.
            app.image.ImageBindingAdapter.loadImage(this.imgView, worksItemGetBeanGetImg, 80, 80, false, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full rebind: the callback reads this.worksItem at click time, so a new
            // item needs no new listener.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MultiTypeBinder worksItem = this.worksItem;
        // A click with no item set does nothing.
        if (worksItem != null) {
            worksItem.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): worksItem
        flag 1 (0x2L): null
    flag mapping end*/
}
