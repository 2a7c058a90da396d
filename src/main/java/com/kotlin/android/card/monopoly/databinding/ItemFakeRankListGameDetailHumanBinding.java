package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListDetailHumanItemBinder;
import com.kotlin.android.widget.textview.SpacingTextView;

/**
 * Binding for layout item_fake_rank_list_game_detail_human. It holds an icon, a CardView, an
 * avatar, a name, a count and a SpacingTextView description, filled from a
 * FakeRankListDetailHumanItemBinder.
 */
public abstract class ItemFakeRankListGameDetailHumanBinding extends ViewDataBinding {

    /**
     * Null until setBinder is called.
     */
    @Bindable
    protected FakeRankListDetailHumanItemBinder mBinder;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final SpacingTextView tvDesc;

    /**
     * The parameter order must match the order in which the implementation passes views. ivIcon
     * and ivAvatar are both ImageView, and tvName and tvCount are both TextView, so a swap
     * compiles but binds the wrong view.
     */
    protected ItemFakeRankListGameDetailHumanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivIcon, CardView cardView, ImageView ivAvatar,
        TextView tvName, TextView tvCount, SpacingTextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.cardView = cardView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
    }

    /**
     * Abstract: the concrete binding decides how a new binder reaches the views.
     */
    public abstract void setBinder(@Nullable FakeRankListDetailHumanItemBinder binder);

    /**
     * Returns the last binder set, or null before any.
     */
    @Nullable
    public FakeRankListDetailHumanItemBinder getBinder() {
        return mBinder;
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>inflate</code> call will use the default {@link DataBindingComponent}.</p>
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param parentNullable The parent to be used to inflate the View.
     * @param attachToParent Whether the View should be attached to the parent during inflation.
     * @return The instance of ItemFakeRankListGameDetailHumanBinding for the inflated View.
     */
    @NonNull
    public static ItemFakeRankListGameDetailHumanBinding inflate(@NonNull LayoutInflater
            infalInflater, @Nullable ViewGroup parentNullable, boolean attachToParent) {
        // Uses the default DataBindingComponent; the deprecated four-argument overload does the
        // inflation.
        return inflate(infalInflater, parentNullable, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>inflate</code> call will use the default {@link DataBindingComponent}.</p>
     * @param inflateInflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemFakeRankListGameDetailHumanBinding for the inflated View.
     */
    @NonNull
    public static ItemFakeRankListGameDetailHumanBinding inflate(
            @NonNull LayoutInflater inflateInflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflateInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>bind</code> call will use the default {@link DataBindingComponent}.</p>
     * @param view The already inflated View.
     * @return The instance of ItemFakeRankListGameDetailHumanBinding that is associated with the
     *     View.
     */
    public static ItemFakeRankListGameDetailHumanBinding bind(@NonNull View view) {
        // For a view already inflated from item_fake_rank_list_game_detail_human.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param parentNullable The parent to be used to inflate the View.
     * @param attachToParent Whether the View should be attached to the parent during inflation.
     * @param bindingComponent The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeRankListGameDetailHumanBinding for the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemFakeRankListGameDetailHumanBinding inflate(@NonNull LayoutInflater
            infalInflater, @Nullable ViewGroup parentNullable, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to this binding type; otherwise
        // ClassCastException.
        return (ItemFakeRankListGameDetailHumanBinding) ViewDataBinding.inflateInternal(infalInflater, R.layout.item_fake_rank_list_game_detail_human, parentNullable, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param bindingComponentNullable The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeRankListGameDetailHumanBinding for the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemFakeRankListGameDetailHumanBinding inflate(@NonNull LayoutInflater
            infalInflater, @Nullable Object bindingComponentNullable) {
        // Null parent and attach false: the caller adds the root, whose layout params are not
        // resolved against a parent.
        return (ItemFakeRankListGameDetailHumanBinding) ViewDataBinding.inflateInternal(infalInflater, R.layout.item_fake_rank_list_game_detail_human, null, false, bindingComponentNullable);
    }

    /**
     * Binds to an already inflated view and obtains the instance of a Bindable Object.
     *
     * @param view The already inflated View.
     * @param bindingComponentNullable The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeRankListGameDetailHumanBinding that is associated with the
     *     View.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFakeRankListGameDetailHumanBinding bind(@NonNull View view,
                                                              @Nullable Object bindingComponentNullable) {
        // Looks the binding up by the layout id of item_fake_rank_list_game_detail_human.
        return (ItemFakeRankListGameDetailHumanBinding)bind(bindingComponentNullable, view, R.layout.item_fake_rank_list_game_detail_human);
    }
}
