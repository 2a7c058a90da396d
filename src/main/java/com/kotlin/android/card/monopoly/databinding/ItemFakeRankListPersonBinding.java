/*
 * Holds typed references to the views of the item_fake_rank_list_person layout: eight
 * ConstraintLayouts, five CardViews, eight image views and eighteen text views. It also holds a
 * bindable FakeRankListPersonItemBinder slot named mViewBean. Callers get an instance from inflate
 * or bind, both of which go through ViewDataBinding with this layout id and, unless one is given,
 * the default binding component. Writing mViewBean and turning its data into view content are left
 * to the subclass that implements setViewBean.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

/**
 * Abstract because setViewBean has no body here. Instances come from the inflate and bind
 * factories below, whose results are cast to this type.
 */
public abstract class ItemFakeRankListPersonBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor. Nothing in this class ties a
     * person layout to the card, image or text view with the same number, so matching by number is
     * a layout matter, not a rule kept here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout4;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout6;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout7;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personLayout8;

    /**
     * There are only five CardView fields against eight person layouts. Code that walks the groups
     * by the same index must stop at 5 for cards.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView1;

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;

    @NonNull
    public final androidx.cardview.widget.CardView cardView3;

    @NonNull
    public final androidx.cardview.widget.CardView cardView4;

    @NonNull
    public final androidx.cardview.widget.CardView cardView5;

    /**
     * The eight image views are AppCompat types. Any image loading or tinting for them is done
     * outside this class, which only stores them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView8;

    /**
     * textView1 to textView18 are assigned strictly by constructor position. If the views are
     * passed out of order, the wrong field gets each view with no error as long as the types
     * match.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView7;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView8;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView9;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView11;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView14;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView16;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView17;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView18;

    @Bindable
    protected com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder mViewBean;
    /**
     * Called only by subclasses, which pass views already located and cast, plus the local field
     * count that ViewDataBinding uses for observable fields.
     */
    protected ItemFakeRankListPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout personLayout1, androidx.constraintlayout.widget.ConstraintLayout personLayout2, androidx.constraintlayout.widget.ConstraintLayout personLayout3, androidx.constraintlayout.widget.ConstraintLayout personLayout4, androidx.constraintlayout.widget.ConstraintLayout personLayout5, androidx.constraintlayout.widget.ConstraintLayout personLayout6, androidx.constraintlayout.widget.ConstraintLayout personLayout7, androidx.constraintlayout.widget.ConstraintLayout personLayout8, androidx.cardview.widget.CardView cardView1, androidx.cardview.widget.CardView cardView2, androidx.cardview.widget.CardView cardView3, androidx.cardview.widget.CardView cardView4, androidx.cardview.widget.CardView cardView5, androidx.appcompat.widget.AppCompatImageView imageView1, androidx.appcompat.widget.AppCompatImageView imageView2, androidx.appcompat.widget.AppCompatImageView imageView3, androidx.appcompat.widget.AppCompatImageView imageView4, androidx.appcompat.widget.AppCompatImageView imageView5, androidx.appcompat.widget.AppCompatImageView imageView6, androidx.appcompat.widget.AppCompatImageView imageView7, androidx.appcompat.widget.AppCompatImageView imageView8, androidx.appcompat.widget.AppCompatTextView textView1, androidx.appcompat.widget.AppCompatTextView textView2, androidx.appcompat.widget.AppCompatTextView textView3, androidx.appcompat.widget.AppCompatTextView textView4, androidx.appcompat.widget.AppCompatTextView textView5, androidx.appcompat.widget.AppCompatTextView textView6, androidx.appcompat.widget.AppCompatTextView textView7, androidx.appcompat.widget.AppCompatTextView textView8, androidx.appcompat.widget.AppCompatTextView textView9, androidx.appcompat.widget.AppCompatTextView textView10, androidx.appcompat.widget.AppCompatTextView textView11, androidx.appcompat.widget.AppCompatTextView textView12, androidx.appcompat.widget.AppCompatTextView textView13, androidx.appcompat.widget.AppCompatTextView textView14, androidx.appcompat.widget.AppCompatTextView textView15, androidx.appcompat.widget.AppCompatTextView textView16, androidx.appcompat.widget.AppCompatTextView textView17, androidx.appcompat.widget.AppCompatTextView textView18
    ) {
        // The super call must run first. It registers the root view and the component with
        // ViewDataBinding before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.personLayout1 = personLayout1;
        this.personLayout2 = personLayout2;
        this.personLayout3 = personLayout3;
        this.personLayout4 = personLayout4;
        this.personLayout5 = personLayout5;
        this.personLayout6 = personLayout6;
        this.personLayout7 = personLayout7;
        this.personLayout8 = personLayout8;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }
    public abstract void setViewBean(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder ViewBean);

    @Nullable
    public com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListPersonItemBinder getViewBean() {
        // Returns the stored field as is, with no rebind.
        return mViewBean;
    }

    @NonNull
    public static ItemFakeRankListPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated root is
        // added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFakeRankListPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking the component as an Object. It delegates to inflateInternal
        // with this layout id, and the cast assumes that id maps to this binding type.
        return (ItemFakeRankListPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fake_rank_list_person, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFakeRankListPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For inflation with no parent, such as building a view before it is placed in a list.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFakeRankListPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null as root and false for attachToRoot, so the new view has no parent.
        return (ItemFakeRankListPersonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fake_rank_list_person, null, false, component);
    }
    public static ItemFakeRankListPersonBinding bind(@NonNull android.view.View view) {
        // Binds an existing view from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFakeRankListPersonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Deprecated variant with an explicit component; ViewDataBinding.bind looks up the binding
        // for this layout id and the result is cast.
        return (ItemFakeRankListPersonBinding)ViewDataBinding.bind(component, view, R.layout.item_fake_rank_list_person);
    }
}
