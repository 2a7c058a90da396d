/*
 * Declares the binding for the item_ticket_order layout. It holds fourteen final view references,
 * set once in the constructor, and a bindable TicketOrderBinder that the concrete subclass turns
 * into view content. The movie image has no field here; only the subclass keeps it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps an
 * existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.kotlin.android.ticket.order.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.ticket.order.component.R;
import com.kotlin.android.ticket.order.component.binder.TicketOrderBinder;

public abstract class ItemTicketOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cinemaNameTv;

    @NonNull
    public final View downLineView;

    @NonNull
    public final AppCompatTextView gotoRatingTv;

    /**
     * Located only by view id; the subclass never writes to it, and the same holds for the two
     * line views and remainTimeTv.
     */
    @NonNull
    public final CardView movieCardView;

    @NonNull
    public final AppCompatTextView movieNameTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView statusTv;

    @NonNull
    public final AppCompatTextView payTv;

    @NonNull
    public final AppCompatTextView totalPriceTv;

    @NonNull
    public final AppCompatTextView ratingTv;

    @NonNull
    public final AppCompatTextView remainTimeTv;

    @NonNull
    public final AppCompatTextView seatTv;

    @NonNull
    public final AppCompatTextView showTimeTv;

    @NonNull
    public final View upLineView;

    /**
     * Null until the subclass's setBinder runs; getBinder returns it unchanged.
     */
    @Bindable
    protected TicketOrderBinder mBinder;

    /**
     * The parameters must stay in the order in which the subclass passes its cast bindings slots,
     * or views land in the wrong fields; _localFieldCount goes straight to the base class.
     */
    protected ItemTicketOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cinemaNameTv,
                                     View downLineView, AppCompatTextView gotoRatingTv, CardView movieCardView, AppCompatTextView movieNameTv,
                                     ConstraintLayout rootLayout, AppCompatTextView statusTv, AppCompatTextView payTv, AppCompatTextView totalPriceTv,
                                     AppCompatTextView ratingTv, AppCompatTextView remainTimeTv, AppCompatTextView seatTv, AppCompatTextView showTimeTv,
                                     View upLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cinemaNameTv = cinemaNameTv;
        this.downLineView = downLineView;
        this.gotoRatingTv = gotoRatingTv;
        this.movieCardView = movieCardView;
        this.movieNameTv = movieNameTv;
        this.rootLayout = rootLayout;
        this.statusTv = statusTv;
        this.payTv = payTv;
        this.totalPriceTv = totalPriceTv;
        this.ratingTv = ratingTv;
        this.remainTimeTv = remainTimeTv;
        this.seatTv = seatTv;
        this.showTimeTv = showTimeTv;
        this.upLineView = upLineView;
    }

    /**
     * Implemented to store the binder and schedule a rebind; the views update on the next
     * executeBindings, not during this call.
     */
    public abstract void setBinder(@Nullable TicketOrderBinder binder);

    @Nullable
    public TicketOrderBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies layout parameters for the inflated view; attachToRoot true
        // also adds the view to it.
        return ViewDataBinding.<ItemTicketOrderBinding>inflateInternal(inflater, R.layout.item_ticket_order, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemTicketOrderBinding>inflateInternal(inflater, R.layout.item_ticket_order,
                null, false, component);
    }

    /**
     * For a view already inflated from item_ticket_order.
     */
    public static ItemTicketOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by this layout's resource id and casts it to this type.
        return (ItemTicketOrderBinding) bind(component, view, R.layout.item_ticket_order);
    }
}
