/*
 * Fills a goods item from a GoodsBinder's bean: name and description text, description visibility
 * from hiddenDes, and the picture loaded into ivGoodsImg, with one click listener on tvAction.
 * setBinder and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and writes only what they cover. A tap on tvAction reaches
 * onViewClick, which hands the view to the current binder.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class ItemMemberGoodsBindingImpl extends ItemMemberGoodsBinding implements com.kotlin.android.mine.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get fixed slots: cvGoodsImg is 5 and tvNeedNum is 6, and neither has
        // a binding expression here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsImgCV, 5);
        sViewsWithIds.put(R.id.mNeedNumTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivGoodsImg;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener listener;

    public ItemMemberGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the image view, 2 to 4 the bound text views
        // (tvGoodsName, tvDes, tvAction), and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.tvAction.setTag(null);
        this.tvDes.setTag(null);
        this.tvGoodsName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // ivGoodsImg is held privately because the base class exposes no field for it.
        this.ivGoodsImg = (android.widget.ImageView) bindings[1];
        this.ivGoodsImg.setTag(null);
        setRootTag(root);
        // listeners
        listener = new com.kotlin.android.mine.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 checks in executeBindings include it, so
                // the first pass sets all views and the listener.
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
        // Only BR.binder is accepted; other ids return false, and a value that is not a
        // GoodsBinder fails the cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.mine.binder.GoodsBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.mine.binder.GoodsBinder binder) {
        this.binder = binder;
        synchronized(this) {
            // Marks the binder change with 0x1, notifies property listeners, then schedules the
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.mine.binder.GoodsBinder binder = this.binder;
        int tvDesAndroidVisibility = 0;
        java.lang.String bindersBeanPic = null;
        java.lang.String bindersBeanDes = null;
        boolean bindersBeanHiddenDes = false;
        com.kotlin.android.mine.bean.GoodsViewBean bindersBean = null;
        java.lang.String bindersBeanName = null;

        // A null binder or bean leaves hiddenDes false and the strings null, so tvDes stays
        // VISIBLE with null text and loadImage receives a null picture.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.bean
                    bindersBean = binder.getBean();
                }


                if (bindersBean != null) {
                    // read binder.bean.pic
                    bindersBeanPic = bindersBean.getPic();
                    // read binder.bean.name
                    bindersBeanName = bindersBean.getName();
                    // read binder.bean.hiddenDes
                    bindersBeanHiddenDes = bindersBean.isHiddenDes();
                    // read binder.bean.des
                    bindersBeanDes = bindersBean.getDes();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindersBeanHiddenDes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read binder.bean.hiddenDes ? View.GONE : View.VISIBLE
                tvDesAndroidVisibility = ((bindersBeanHiddenDes) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is set only on a full refresh, because it does not depend on the binder.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAction.setOnClickListener(listener);
        }
        // Example: hiddenDes true makes tvDes GONE and false makes it VISIBLE; its text is set
        // either way.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, bindersBeanDes);
            this.tvDes.setVisibility(tvDesAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, bindersBeanName);
            app.image.ImageBindingAdapter.loadImage(this.ivGoodsImg, bindersBeanPic, 108, 108, false, null, null);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder
        com.kotlin.android.mine.binder.GoodsBinder binder = this.binder;



        // The local copy makes the null check and the dispatchAttach call use one reference. With
        // no binder, the click does nothing.
        binderJavaLangObjectNull = (binder) != (null);




        if (binderJavaLangObjectNull) {



            binder.dispatchAttach(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): null
        flag 2 (0x4L): binder.bean.hiddenDes ? View.GONE : View.VISIBLE
        flag 3 (0x8L): binder.bean.hiddenDes ? View.GONE : View.VISIBLE
    flag mapping end*/
}
