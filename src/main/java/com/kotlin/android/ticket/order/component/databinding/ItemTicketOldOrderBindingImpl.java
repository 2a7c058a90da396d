/*
 * Fills the old-order item's views from the bean held by a TicketOrderOldBinder and routes its
 * clicks back to that binder. setBinder and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads the bean once, and writes
 * the texts, the status color and three visibilities. Click listeners are attached only on a full
 * invalidation and look up mBinder when clicked, so they keep working after the binder is swapped.
 * mDirtyFlags is shared between the setters and executeBindings, and access to it is synchronized
 * on this.
 */
package com.kotlin.android.ticket.order.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.ticket.order.component.BR;
import com.kotlin.android.ticket.order.component.R;

public class ItemTicketOldOrderBindingImpl extends ItemTicketOldOrderBinding implements com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 are filled by view id and never written by executeBindings; the views in
        // slots 0 to 7 are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dsPlatFormatIv, 8);
        sViewsWithIds.put(R.id.dsPlatFormatTv, 9);
        sViewsWithIds.put(R.id.upLine, 10);
        sViewsWithIds.put(R.id.downLine, 11);
        sViewsWithIds.put(R.id.totalPriceTv, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPayBtnClickCallback;
    /**
     * Both listeners forward to _internalCallbackOnClick with their own source id: 1 for the root
     * layout, 2 for the pay button.
     */
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;

    public ItemTicketOldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 13 slots, indices 0 to 12,
        // which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTicketOldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to place these views, leaving them free once
        // binding is set up.
        this.dsTagTv.setTag(null);
        this.timeInfoTv.setTag(null);
        this.rootLayout.setTag(null);
        this.statusTv.setTag(null);
        this.titleTv.setTag(null);
        this.payBtnTv.setTag(null);
        this.payTipTv.setTag(null);
        this.ticketNumTv.setTag(null);
        setRootTag(root);
        // listeners
        mPayBtnClickCallback = new com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener(this, 2);
        mRootClickCallback = new com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings writes every view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the field's initial -1; a binder
                // bit set earlier adds nothing, because 0x2 alone passes every 0x3 test in
                // executeBindings.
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
        // Only BR.binder is accepted; any other id returns false and changes nothing, and a value
        // of another type fails the cast with a ClassCastException.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder Binder) {
        // Stores the binder, marks bit 0x1 under the lock, notifies observers of the binder
        // property, then schedules executeBindings; the views change only when that runs.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (local field count 0),
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setBinder during the rest of this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketNum = null;
        com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder binder = mBinder;
        int dsTagVisibility = 0;
        java.lang.String buttonText = null;
        java.lang.String description = null;
        java.lang.String timeInfo = null;
        int orderStatusColor = 0;
        java.lang.String statu = null;
        int payBtnVisibility = 0;
        int payTipVisibility = 0;
        boolean dsWithGoods = false;
        boolean notPay = false;
        boolean isNotPay = false;

        // 0x3 covers a new binder (0x1) and full invalidation (0x2). Example: setBinder alone
        // gives 0x1, so the values are rewritten here but the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                com.kotlin.android.ticket.order.component.bean.TicketOrderOldItemViewBean binderBean = null;

                if (binder != null) {
                    // read binder.bean
                    binderBean = binder.getBean();
                }

                // With a null binder or a null bean, every value keeps its default: texts null,
                // status color 0, and all three flags false, so the tag, pay button and pay tip
                // become GONE.
                if (binderBean != null) {
                    // read binder.bean.totalTicketNum
                    ticketNum = binderBean.getTotalTicketNum();
                    // read binder.bean.dsWithGoods
                    dsWithGoods = binderBean.getDsWithGoods();
                    // read binder.bean.payBtnContent
                    buttonText = binderBean.getPayBtnContent();
                    // read binder.bean.orderStatusColor
                    orderStatusColor = binderBean.getOrderStatusColor();
                    // read binder.bean.orderTitle
                    description = binderBean.getOrderTitle();
                    // read binder.bean.orderTimeInfo
                    timeInfo = binderBean.getOrderTimeInfo();
                    // read binder.bean.orderStatusContent
                    statu = binderBean.getOrderStatusContent();
                    // read binder.bean.notPay
                    notPay = binderBean.notPay();
                    // read binder.bean.isNotPay
                    isNotPay = binderBean.isNotPay();
                }

                // These bits record which branch each condition took and go only into the local
                // copy; mDirtyFlags itself is not changed by them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dsWithGoods) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(notPay) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isNotPay) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Each view is VISIBLE only when its flag is true and GONE otherwise, so a hidden
                // view takes no space in the layout.
                dsTagVisibility = dsWithGoods ? android.view.View.VISIBLE : android.view.View.GONE;
                payBtnVisibility = notPay ? android.view.View.VISIBLE : android.view.View.GONE;
                payTipVisibility = isNotPay ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        if ((dirtyFlags & 0x3L) != 0) {

            this.dsTagTv.setVisibility(dsTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInfoTv, timeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, statu);
            // setTextColor takes a packed color int; with no bean this is 0, which is a fully
            // transparent color.
            this.statusTv.setTextColor(orderStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBtnTv, buttonText);
            this.payBtnTv.setVisibility(payBtnVisibility);
            this.payTipTv.setVisibility(payTipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumTv, ticketNum);
        }
        // Listeners are attached only on full invalidation; they read mBinder at click time, so a
        // new binder needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.mRootClickCallback);
            this.payBtnTv.setOnClickListener(this.mPayBtnClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call the same binder.onClick with the clicked view, so that view is what
        // separates a root-layout click from a pay-button click; with no binder set, the click is
        // ignored.
        switch(sourceId) {
            case 1: {

                com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder binder = mBinder;
                // binder != null

                if (binder != null) {




                    // callback: binder::onClick


                    binder.onClick(callbackArg_0);
                }
                break;
            }

            case 2: {

                com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder binder = mBinder;
                // binder != null

                if (binder != null) {




                    // callback: binder::onClick


                    binder.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): binder
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): !binder.bean.dsWithGoods
        flag 3 (0x8L): binder.bean.dsWithGoods
        flag 4 (0x10L): !binder.bean.notPay
        flag 5 (0x20L): binder.bean.notPay
        flag 6 (0x40L): !binder.bean.isNotPay
        flag 7 (0x80L): binder.bean.isNotPay
    flag mapping end*/
}
