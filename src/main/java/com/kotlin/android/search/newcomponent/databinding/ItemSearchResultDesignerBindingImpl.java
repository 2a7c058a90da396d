/*
 * Fills the designer row from its SearchResultDesignerItemBinder and sends taps on the row back to
 * that binder. Setting the binder or calling invalidateAll raises bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, loads the view bean's head image
 * into headImage and attaches the click listener. A tap goes through the ClickCallback in
 * mCallback1 to onItemClick, which forwards it to whichever binder is set at the moment of the
 * tap.
 */
package com.kotlin.android.search.newcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.search.newcomponent.BR;
import com.kotlin.android.search.newcomponent.R;

public class ItemSearchResultDesignerBindingImpl extends ItemSearchResultDesignerBinding implements com.kotlin.android.search.newcomponent.generated.callback.ClickCallback.ItemClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImgCard, 2);
        sViewsWithIds.put(R.id.mNickNameTv, 3);
        sViewsWithIds.put(R.id.mDescTv, 4);
        sViewsWithIds.put(R.id.mBottomLineView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSearchResultDesignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, index 0 to 5, match the highest index in sViewsWithIds, which is 5 for the
        // bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultDesignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags of the views found by tag. setRootTag then records this binding on the
        // root view so the binding can be looked up from that view.
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.search.newcomponent.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 and 0x2 & 0x2 are both non-zero, so this value makes executeBindings
                // reload the image and reattach the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet handled a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.itemBinder is accepted, even though the field is named designerItemBinder. Other ids
     * return false so the caller knows the value was not applied, and a value of the wrong type
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBinder == variableId) {
            setDesignerItemBinder((com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultDesignerItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesignerItemBinder(@Nullable com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultDesignerItemBinder DesignerItemBinder) {
        this.designerItemBinder = DesignerItemBinder;
        synchronized(this) {
            // 0x1 on its own reloads the head image but leaves the click listener alone, because
            // 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so the views change later, not inside this
        // call.
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits a setter raises during binding remain
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultDesignerItemBinder designerItemBinder = this.designerItemBinder;
        java.lang.String designerItemBinderBeanHeadImage = null;
        com.kotlin.android.search.newcomponent.ui.result.bean.DesignerViewBean designerItemBinderBean = null;

        // A null binder or a null bean leaves the URL null. loadImage is still called with the
        // default user head drawable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (designerItemBinder != null) {
                    // read designerItemBinder.getViewBean()
                    designerItemBinderBean = designerItemBinder.getViewBean();
                }


                if (designerItemBinderBean != null) {
                    // read designerItemBinder.getViewBean().headImage
                    designerItemBinderBeanHeadImage = designerItemBinderBean.getHeadImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.image.ImageBindingAdapter.loadImage(this.headImage, designerItemBinderBeanHeadImage, 54, 54, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(headImage.getContext(), R.drawable.default_user_head), null);
        }
        // Only bit 0x2 reattaches the listener; mCallback1 is final, so one attach covers later
        // binder changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The binder is read at tap time, so a tap that comes after setDesignerItemBinder but
        // before the rebind still reaches the new binder. With no binder set, the tap does
        // nothing.
        com.kotlin.android.search.newcomponent.ui.result.adapter.SearchResultDesignerItemBinder designerItemBinder = this.designerItemBinder;

        boolean designerItemBinderNotNull = false;



        designerItemBinderNotNull = (designerItemBinder) != (null);
        if (designerItemBinderNotNull) {




            designerItemBinder.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): designerItemBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
