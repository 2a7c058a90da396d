/*
 * Declares ten views of the works item layout and the bindable PersonWorksBinder variable,
 * together with static helpers to inflate or bind item_community_person_works. Overloads lacking a
 * component use DataBindingUtil's default one and go through the deprecated overloads. Those pass
 * the layout id to ViewDataBinding and cast the result. A subclass provides setBinder and calls
 * the protected constructor with the view references.
 */
package com.kotlin.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.R;
import com.kotlin.android.community.ui.person.binder.PersonWorksBinder;

public abstract class ItemCommunityPersonWorksBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmount;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;

    @NonNull
    public final View lineView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReservationNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSupport;

    @NonNull
    public static ItemCommunityPersonWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityPersonWorksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public PersonWorksBinder getBinder() {
        return binder;
    }

    public abstract void setBinder(@Nullable PersonWorksBinder binder);

    @Bindable
    protected PersonWorksBinder binder;

    @Deprecated
    @NonNull
    public static ItemCommunityPersonWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommunityPersonWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_works, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityPersonWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCommunityPersonWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_person_works, null, false, component);
    }

    /**
     * Arguments are matched to fields by parameter name, not by field order; the order here
     * (amount, line, name, card, cover, content, reservation, status, price, support) is the order
     * a subclass must pass the views in.
     */
    protected ItemCommunityPersonWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView mAmountTv, View mLineView, androidx.appcompat.widget.AppCompatTextView mNameTv, androidx.cardview.widget.CardView mCardView, androidx.appcompat.widget.AppCompatImageView mCoverIv, androidx.constraintlayout.widget.ConstraintLayout mContentCl, androidx.appcompat.widget.AppCompatTextView mReservationNumberTv
            , androidx.appcompat.widget.AppCompatTextView mStatusTv, androidx.appcompat.widget.AppCompatTextView mPriceTv, androidx.appcompat.widget.AppCompatTextView mSupportTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = mAmountTv;
        this.tvName = mNameTv;
        this.cardView = mCardView;
        this.ivCover = mCoverIv;
        this.contentLayout = mContentCl;
        this.tvReservationNumber = mReservationNumberTv;
        this.tvStatus = mStatusTv;
        // tvPrice is declared at the end of the class, but as a final field it only needs this
        // single assignment in the constructor.
        this.tvPrice = mPriceTv;
        this.tvSupport = mSupportTv;
        this.lineView = mLineView;
    }

    public static ItemCommunityPersonWorksBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityPersonWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view belongs to, and the result is
        // cast to this type.
        return (ItemCommunityPersonWorksBinding) ViewDataBinding.bind(component, view, R.layout.item_community_person_works);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;

}
