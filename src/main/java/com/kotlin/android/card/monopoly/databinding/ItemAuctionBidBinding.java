/*
 * Declares the bid item binding: eighteen final view references for item_auction_bid, assigned
 * once in the constructor, plus a bindable AuctionBinder slot. The static bind and inflate
 * overloads supply DataBindingUtil's default component where none is given. They all end in the
 * library's bind or inflateInternal with R.layout.item_auction_bid, so the concrete subclass is
 * obtained through the library.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.adapter.AuctionBinder;
import com.kotlin.android.card.monopoly.widget.DesTextView;
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;

/**
 * 竞价
 */
public abstract class ItemAuctionBidBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFixPrice;

    @NonNull
    public final TextView btnPickCard;

    @NonNull
    public final TextView btnStartPrice;

    @NonNull
    public final CardImageView cardImageView;

    @NonNull
    public final ConstraintLayout ctlBidCard;

    @NonNull
    public final DesTextView desFixView;

    @NonNull
    public final DesTextView desNameView;

    @NonNull
    public final DesTextView desStartView;

    @NonNull
    public final FrameLayout flImageContainer;

    /**
     * Root view of the layout; the implementation fills it from slot 0 of the mapped array, which
     * holds the root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llHeaderInfo;

    @NonNull
    public final LinearLayout llPickCard;

    @NonNull
    public final LinearLayout llPriceArea;

    @NonNull
    public final SuitImageView suitImageView;

    @NonNull
    public final TextView tipsView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Stays null until setAuctionBinder runs; the implementation writes it directly.
     */
    @Bindable
    protected AuctionBinder auctionBinder;

    /**
     * Views arrive already located by the caller; this constructor only stores them, and
     * _localFieldCount tells the parent how many observables to track.
     */
    protected ItemAuctionBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView btnFixPrice,
                                    TextView btnPickCard,
                                    TextView btnStartPrice,
                                    CardImageView cardImageView,
                                    ConstraintLayout ctlBidCard,
                                    DesTextView desFixView,
                                    DesTextView desNameView,
                                    DesTextView desStartView,
                                    FrameLayout flImageContainer,
                                    LinearLayout rootLayout,
                                    View line,
                                    LinearLayout llHeaderInfo,
                                    LinearLayout llPickCard,
                                    LinearLayout llPriceArea,
                                    SuitImageView suitImageView,
                                    TextView tipsView,
                                    TextView tvName,
                                    TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFixPrice = btnFixPrice;
        this.btnPickCard = btnPickCard;
        this.btnStartPrice = btnStartPrice;
        this.cardImageView = cardImageView;
        this.ctlBidCard = ctlBidCard;
        this.desFixView = desFixView;
        this.desNameView = desNameView;
        this.desStartView = desStartView;
        this.flImageContainer = flImageContainer;
        this.rootLayout = rootLayout;
        this.line = line;
        this.llHeaderInfo = llHeaderInfo;
        this.llPickCard = llPickCard;
        this.llPriceArea = llPriceArea;
        this.suitImageView = suitImageView;
        this.tipsView = tipsView;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Implemented by the concrete binding, which also routes setVariable calls for the
     * auctionBinder id here.
     */
    public abstract void setAuctionBinder(@Nullable AuctionBinder AuctionBinder);

    @Nullable
    public AuctionBinder getAuctionBinder() {
        return auctionBinder;
    }

    public static ItemAuctionBidBinding bind(@NonNull View view) {
        // Delegates with the default component set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuctionBidBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and layout id to the library, which resolves the binding class through
        // its layout-id mapping.
        return (ItemAuctionBidBinding) bind(component, view, R.layout.item_auction_bid);
    }

    @NonNull
    public static ItemAuctionBidBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAuctionBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuctionBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here; inflateInternal inflates item_auction_bid and builds the
        // binding for it.
        return (ItemAuctionBidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_bid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAuctionBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent with attachToRoot false.
        return (ItemAuctionBidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auction_bid, null, false, component);
    }
}
