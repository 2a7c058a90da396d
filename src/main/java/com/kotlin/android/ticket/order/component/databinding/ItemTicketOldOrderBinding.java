/*
 * Declares the binding for the item_ticket_old_order layout. It holds thirteen final view
 * references, set once in the constructor, and a bindable TicketOrderOldBinder that the concrete
 * subclass reads when it pushes values into those views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and bind wraps a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.ticket.order.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ticket.order.component.R;
import com.kotlin.android.ticket.order.component.binder.TicketOrderOldBinder;

public abstract class ItemTicketOldOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView dsTagTv;

    @NonNull
    public final View downLineView;

    @NonNull
    public final AppCompatImageView dsPlatformIv;

    @NonNull
    public final AppCompatTextView dsPlatformTv;

    @NonNull
    public final AppCompatTextView timeInfoTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView statusTv;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView payBtnTv;

    @NonNull
    public final AppCompatTextView payTipTv;

    @NonNull
    public final AppCompatTextView ticketNumTv;

    @NonNull
    public final AppCompatTextView totalPriceTv;

    @NonNull
    public final View upLineView;

    /**
     * Written only through the subclass's setBinder and null until then; getBinder returns it as
     * is.
     */
    @Bindable
    protected TicketOrderOldBinder mBinder;

    /**
     * The subclass casts each slot of its mapped bindings array into this exact parameter order,
     * so reordering either side puts views into the wrong fields.
     */
    protected ItemTicketOldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView dsTagTv,
                                        View downLineView, AppCompatImageView dsPlatformIv, AppCompatTextView dsPlatformTv, AppCompatTextView timeInfoTv,
                                        ConstraintLayout rootLayout, AppCompatTextView statusTv, AppCompatTextView titleTv, AppCompatTextView payBtnTv,
                                        AppCompatTextView payTipTv, AppCompatTextView ticketNumTv, AppCompatTextView totalPriceTv, View upLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dsTagTv = dsTagTv;
        this.downLineView = downLineView;
        this.dsPlatformIv = dsPlatformIv;
        this.dsPlatformTv = dsPlatformTv;
        this.timeInfoTv = timeInfoTv;
        this.rootLayout = rootLayout;
        this.statusTv = statusTv;
        this.titleTv = titleTv;
        this.payBtnTv = payBtnTv;
        this.payTipTv = payTipTv;
        this.ticketNumTv = ticketNumTv;
        this.totalPriceTv = totalPriceTv;
        this.upLineView = upLineView;
    }

    /**
     * The implementation stores the binder, marks it dirty and schedules a rebind instead of
     * writing the views at once.
     */
    public abstract void setBinder(@Nullable TicketOrderOldBinder binder);

    @Nullable
    public TicketOrderOldBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemTicketOldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTicketOldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies layout parameters for the inflated view; attachToRoot true
        // also adds the view to it.
        return ViewDataBinding.<ItemTicketOldOrderBinding>inflateInternal(inflater, R.layout.item_ticket_old_order, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemTicketOldOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTicketOldOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and its layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<ItemTicketOldOrderBinding>inflateInternal(inflater, R.layout.item_ticket_old_order,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from item_ticket_old_order instead of inflating a new one.
     */
    public static ItemTicketOldOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketOldOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout's resource id and casts the result to this type.
        return (ItemTicketOldOrderBinding) bind(component, view, R.layout.item_ticket_old_order);
    }
}
