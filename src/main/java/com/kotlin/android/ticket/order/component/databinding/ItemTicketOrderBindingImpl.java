/*
 * Binds a TicketOrderBinder's bean to the ticket-order item. It writes the cinema and movie names,
 * seat, show time, total price, rating text, the order status and its color, and a movie image,
 * and it sets the visibility of the pay and go-to-rating buttons. setBinder and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears
 * those bits, reads the bean once and writes all the values. Four click listeners, attached only
 * on full invalidation, share one handler keyed by source id and forward each click to the binder
 * read at click time.
 */
package com.kotlin.android.ticket.order.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageBindingAdapter;

import com.kotlin.android.ticket.order.component.BR;
import com.kotlin.android.ticket.order.component.R;

public class ItemTicketOrderBindingImpl extends ItemTicketOrderBinding implements com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 14 are filled by view id and never written by executeBindings, unlike the
        // tag-cleared views in slots 0 to 10.
        sViewsWithIds.put(R.id.upLine, 11);
        sViewsWithIds.put(R.id.movieCV, 12);
        sViewsWithIds.put(R.id.downLine, 13);
        sViewsWithIds.put(R.id.remainTimeTv, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView moviePicIv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mPayClickCallback;
    /**
     * Each of the four listeners carries a source id for _internalCallbackOnClick: 1 root layout,
     * 2 cinema name, 3 go-to-rating, 4 pay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCinemaClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mGotoRatingClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;

    public ItemTicketOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14, from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTicketOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the super constructor's parameter order; for example, slot 1
        // becomes cinemaNameTv and slot 14 becomes remainTimeTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.cinemaNameTv.setTag(null);
        this.gotoRatingTv.setTag(null);
        // Slot 3, the movie image, is held only here because the base class has no field for it;
        // the image-loading call in executeBindings uses it.
        this.moviePicIv = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.moviePicIv.setTag(null);
        this.movieNameTv.setTag(null);
        this.rootLayout.setTag(null);
        this.statusTv.setTag(null);
        this.payTv.setTag(null);
        this.totalPriceTv.setTag(null);
        this.ratingTv.setTag(null);
        this.seatTv.setTag(null);
        this.showTimeTv.setTag(null);
        // Associates root with this binding so that later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mPayClickCallback = new com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener(this, 4);
        mCinemaClickCallback = new com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener(this, 2);
        mGotoRatingClickCallback = new com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener(this, 3);
        mRootClickCallback = new com.kotlin.android.ticket.order.component.generated.callback.ClickCallbackListener(this, 1);
        // Starts with the full-invalidation bit so the first pass writes every view and attaches
        // all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x2 alone satisfies every 0x3 check, so a binder bit set
                // earlier adds nothing.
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
        // Only BR.binder is handled; other ids return false, and a value that is not a
        // TicketOrderBinder fails the cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.ticket.order.component.binder.TicketOrderBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.ticket.order.component.binder.TicketOrderBinder Binder) {
        // Stores the binder, marks bit 0x1, notifies property observers, then schedules
        // executeBindings, which is where the views actually change.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setBinder during this pass leaves its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRatingFormat = null;
        int gotoRatingVisibility = 0;
        java.lang.String dataMoviePic = null;
        int statusColor = 0;
        int payVisibility = 0;
        com.kotlin.android.ticket.order.component.binder.TicketOrderBinder binder = mBinder;

        boolean hasBean = false;
        java.lang.String dataCinemaName = null;

        java.lang.String dataOrderStatusContent = null;
        java.lang.String dataTotalPriceFormat = null;
        java.lang.String dataMovieName = null;
        boolean dataShowGotoRatingBtn = false;
        boolean dataNoPay = false;
        java.lang.String dataSeatContent = null;
        java.lang.String dataShowTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.bean
                    com.kotlin.android.ticket.order.component.bean.TicketOrderItemViewBean binderBean = binder.getBean();


                    // A binder whose bean is null leaves hasBean false, as does a null binder, and
                    // then every value keeps its default.
                    hasBean = (binderBean != null);
                    if (hasBean) {
                        // read binder.bean.cinemaName
                        dataCinemaName = binderBean.getCinemaName();
                        // read binder.bean.showGotoRatingBtn
                        dataShowGotoRatingBtn = binderBean.isShowGotoRatingBtn();
                        // read binder.bean.ratingFormat
                        dataRatingFormat = binderBean.getRatingFormat();
                        // read binder.bean.showTime
                        dataShowTime = binderBean.getShowTime();
                        // read binder.bean.moviePic
                        dataMoviePic = binderBean.getMoviePic();
                        // read binder.bean.movieName
                        dataMovieName = binderBean.getMovieName();
                        // read binder.bean.totalPriceFormat
                        dataTotalPriceFormat = binderBean.getTotalPriceFormat();
                        // read binder.bean.orderStatusContent
                        dataOrderStatusContent = binderBean.getOrderStatusContent();
                        // read binder.bean.seatContent
                        dataSeatContent = binderBean.getSeatContent();
                        // read binder.bean.noPay
                        dataNoPay = binderBean.isNoPay();
                    }
                }


                // These branch bits go only into the local copy. noPay sets two bits because two
                // expressions depend on it: the status color and the pay visibility.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataShowGotoRatingBtn) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataNoPay) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    }
                }
                    // These run even without a bean. Example: with a null binder, dataNoPay is
                    // false, so statusTv takes color_8798af and both payTv and gotoRatingTv become
                    // GONE.
                    gotoRatingVisibility = ((dataShowGotoRatingBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dataNoPay ? @color/color_feb12a : @color/color_8798af
                    statusColor = dataNoPay ? androidx.databinding.ViewDataBinding.getColorFromResource(statusTv, R.color.color_feb12a) : androidx.databinding.ViewDataBinding.getColorFromResource(statusTv, R.color.color_8798af);
                    // payTv and the status color both follow dataNoPay, so the pay button is
                    // VISIBLE exactly when color_feb12a is used.
                    payVisibility = ((dataNoPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaNameTv, dataCinemaName);
            this.gotoRatingTv.setVisibility(gotoRatingVisibility);
            // Runs on every 0x3 pass, including when dataMoviePic is null, with the fixed
            // arguments 65, 97, false, null and null.
            ImageBindingAdapter.loadImage(this.moviePicIv, dataMoviePic, 65, 97, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieNameTv, dataMovieName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, dataOrderStatusContent);
            // statusColor is a resolved color int from getColorFromResource, not a raw resource
            // id.
            this.statusTv.setTextColor(statusColor);
            this.payTv.setVisibility(payVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTv, dataTotalPriceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTv, dataRatingFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatTv, dataSeatContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeTv, dataShowTime);
        }
        // Listeners are attached only on full invalidation; each reads mBinder when clicked, so
        // swapping the binder needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cinemaNameTv.setOnClickListener(this.mCinemaClickCallback);
            this.gotoRatingTv.setOnClickListener(this.mGotoRatingClickCallback);
            this.rootLayout.setOnClickListener(this.mRootClickCallback);
            this.payTv.setOnClickListener(this.mPayClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four sources call the same binder.onClick with the clicked view, so cinema, rating,
        // pay and root clicks are told apart by that view; a click with no binder set is dropped.
        switch(sourceId) {
            case 1: {

                com.kotlin.android.ticket.order.component.binder.TicketOrderBinder binder = mBinder;
                // binder != null

                if (binder != null) {




                    // callback: binder::onClick


                    binder.onClick(callbackArg_0);
                }
                break;
            }

            case 2: {

                com.kotlin.android.ticket.order.component.binder.TicketOrderBinder binder = mBinder;
                // binder != null

                if (binder != null) {




                    // callback: binder::onClick


                    binder.onClick(callbackArg_0);
                }
                break;
            }

            case 3: {

                com.kotlin.android.ticket.order.component.binder.TicketOrderBinder binder = mBinder;
                // binder != null

                if (binder != null) {




                    // callback: binder::onClick


                    binder.onClick(callbackArg_0);
                }
                break;
            }

            case 4: {

                com.kotlin.android.ticket.order.component.binder.TicketOrderBinder binder = mBinder;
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
        flag 2 (0x4L): !binder.bean.noPay
        flag 3 (0x8L): binder.bean.noPay
        flag 4 (0x10L): !binder.bean.noPay
        flag 5 (0x20L): binder.bean.noPay
        flag 6 (0x40L): !binder.bean.showGotoRatingBtn
        flag 7 (0x80L): binder.bean.showGotoRatingBtn
    flag mapping end*/
}
