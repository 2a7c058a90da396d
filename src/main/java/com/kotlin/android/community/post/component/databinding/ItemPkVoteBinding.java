package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.R;

/**
 * Abstract data binding for the PK vote item. The concrete class fills these view fields and
 * reacts to the PkVoteBinder set as viewModel.
 */
public abstract class ItemPkVoteBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.kotlin.android.community.post.component.item.adapter.PkVoteBinder mViewModel;

    /**
     * Views are passed by position, and most share one type. Swapping two arguments would still
     * compile but bind the wrong view, so this order must match the implementing constructor.
     */
    protected ItemPkVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView joinCountTv
        , androidx.appcompat.widget.AppCompatTextView negativeDesTv
        , androidx.appcompat.widget.AppCompatTextView negativePercentTv
        , androidx.appcompat.widget.AppCompatTextView negativeTitleTv
        , com.kotlin.android.community.post.component.item.widget.BattlePercentView percentView
        , androidx.appcompat.widget.AppCompatTextView positiveDesTv
        , androidx.appcompat.widget.AppCompatTextView positiveTitleTv
        , androidx.appcompat.widget.AppCompatTextView positiveTv
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
    ) {
        // _localFieldCount is the number of observable fields the subclass watches. The
        // implementation shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.joinCountTv = joinCountTv;
        this.negativeDesTv = negativeDesTv;
        this.negativePercentTv = negativePercentTv;
        this.negativeTitleTv = negativeTitleTv;
        this.percentView = percentView;
        this.positiveDesTv = positiveDesTv;
        this.positiveTitleTv = positiveTitleTv;
        this.positiveTv = positiveTv;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    /**
     * The implementation registers this setter under the BR.binder id, so setVariable(BR.binder,
     * ...) reaches it.
     */
    public abstract void setViewModel(@Nullable com.kotlin.android.community.post.component.item.adapter.PkVoteBinder viewModel);

    @Nullable
    public com.kotlin.android.community.post.component.item.adapter.PkVoteBinder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView joinCountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView negativeDesTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView negativePercentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView negativeTitleTv;
    @NonNull
    public final com.kotlin.android.community.post.component.item.widget.BattlePercentView percentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView positiveDesTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView positiveTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView positiveTv;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    /**
     * Binds the layout for a ItemPkVoteBinding to the provided View.
     * @param view The view that contains the children to be bound.
     */
    public static ItemPkVoteBinding bind(@NonNull View view) {
        // Uses whatever component was installed with DataBindingUtil.setDefaultComponent, or null
        // if none was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout for a ItemPkVoteBinding to the provided View.
     * @param view The view that contains the children to be bound.
     * @param component The bindingComponent into which the binding should be performed.
     */
    @Deprecated
    public static ItemPkVoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding class. The view must come from item_pk_vote for this
        // cast to hold.
        return (ItemPkVoteBinding)bind(component, view, R.layout.item_pk_vote);
    }

    /**
     * Inflates a view that is bound to a ItemPkVoteBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group into which the view will be inflated
     * @param attachToRoot Whether the view should be attached to the root
     */
    @NonNull
    public static ItemPkVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a ItemPkVoteBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     */
    @NonNull
    public static ItemPkVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a ItemPkVoteBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The bindingComponent into which the binding should be performed
     */
    @Deprecated
    @NonNull
    public static ItemPkVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container.
        return (ItemPkVoteBinding)inflateInternal(inflater, R.layout.item_pk_vote, null, false, component);
    }

    /**
     * Inflates a view that is bound to a ItemPkVoteBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The view group into which the view will be inflated
     * @param attachToRoot Whether the view should be attached to the root
     * @param component The bindingComponent into which the binding should be performed
     */
    @Deprecated
    @NonNull
    public static ItemPkVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPkVoteBinding)inflateInternal(inflater, R.layout.item_pk_vote, root, attachToRoot, component);
    }
}
