/*
 * Declares the trade item binding: fourteen final view references for item_auction_buy, assigned
 * once in the constructor, plus a bindable AuctionBuyBinder. The static bind and inflate overloads
 * supply DataBindingUtil's default component where none is given. They end in the library's bind
 * or inflateInternal, which hand back the concrete binding for this layout. Unlike the bid binding
 * it has no pick-card views or bid-card container.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.AuctionBuyBinder;
import com.kotlin.android.card.monopoly.widget.DesTextView;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;

/**
 * 交易
 */
public abstract class ItemAuctionBuyBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFixPrice;

    @NonNull
    public final TextView btnStartPrice;

    @NonNull
    public final CardImageView cardImageView;

    @NonNull
    public final DesTextView desFixView;

    @NonNull
    public final DesTextView desNameView;

    @NonNull
    public final DesTextView desStartView;

    @NonNull
    public final FrameLayout flImageContainer;

    /**
     * Root of the layout, taken from slot 0 of the mapped array by the implementation.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llHeaderInfo;

    @NonNull
    public final LinearLayout llPriceArea;

    @NonNull
    public final SuitImageView suitImageView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Null until setAuctionBuyBinder stores a value.
     */
    @Bindable
    protected AuctionBuyBinder auctionBuyBinder;

    /**
     * Only stores the views it is given; the implementation passes 0 for _localFieldCount, so no
     * observables are tracked.
     */
    protected ItemAuctionBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView btnFixPrice,
                                    TextView btnStartPrice,
                                    CardImageView cardImageView,
                                    DesTextView desFixView,
                                    DesTextView desNameView,
                                    DesTextView desStartView,
                                    FrameLayout flImageContainer,
                                    LinearLayout rootLayout,
                                    View line,
                                    LinearLayout llHeaderInfo,
                                    LinearLayout llPriceArea,
                                    SuitImageView suitImageView,
                                    TextView tvName,
                                    TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFixPrice = btnFixPrice;
        this.btnStartPrice = btnStartPrice;
        this.cardImageView = cardImageView;
        this.desFixView = desFixView;
        this.desNameView = desNameView;
        this.desStartView = desStartView;
        this.flImageContainer = flImageContainer;
        this.rootLayout = rootLayout;
        this.line = line;
        this.llHeaderInfo = llHeaderInfo;
        this.llPriceArea = llPriceArea;
        this.suitImageView = suitImageView;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * The implementation also receives values through setVariable with the auctionBuyBinder id.
     */
    public abstract void setAuctionBuyBinder(@Nullable AuctionBuyBinder AuctionBuyBinder);

    @Nullable
    public AuctionBuyBinder getAuctionBuyBinder() {
        return auctionBuyBinder;
    }

    public static ItemAuctionBuyBinding bind(@NonNull View view) {
        // Delegates with the default component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuctionBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id item_auction_buy.
        return (ItemAuctionBuyBinding) bind(component, view, R.layout.item_auction_buy);
    }

    @NonNull
    public static ItemAuctionBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuctionBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuctionBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with item_auction_buy, which inflates the
        // layout and returns its binding.
        return (ItemAuctionBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_buy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAuctionBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null parent with attachToRoot false.
        return (ItemAuctionBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_buy, null, false, component);
    }
}
