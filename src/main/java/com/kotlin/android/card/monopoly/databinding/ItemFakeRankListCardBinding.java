package com.kotlin.android.card.monopoly.databinding;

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

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.ui.ranking.binder.FakeRankListCardItemBinder;

/**
 * Binding for layout item_fake_rank_list_card. The card shows the first, second and third ranking
 * entries, each with image, name, score, badge and description views, filled from a
 * FakeRankListCardItemBinder.
 */
public abstract class ItemFakeRankListCardBinding extends ViewDataBinding {

    /**
     * Stays null until setBinder is called. Any observer is notified under BR.binder when it
     * changes.
     */
    @Bindable
    protected FakeRankListCardItemBinder mBinder;

    /**
     * The implementation attaches the card's only click listener to containerTop.
     */
    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ConstraintLayout containerRoot;

    @NonNull
    public final ConstraintLayout desc1Layout;

    @NonNull
    public final ConstraintLayout desc2Layout;

    @NonNull
    public final ConstraintLayout desc3Layout;

    @NonNull
    public final ConstraintLayout top1Layout;

    /**
     * containerBottom and containerTop get fixed backgrounds on a full rebind only.
     */
    @NonNull
    public final ConstraintLayout containerBottom;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatImageView imageThird;

    @NonNull
    public final AppCompatImageView rankBadge1;

    @NonNull
    public final AppCompatImageView rankBadge2;

    @NonNull
    public final AppCompatImageView rankBadge3;

    @NonNull
    public final AppCompatTextView tvAllGames;

    @NonNull
    public final AppCompatTextView tvScoreFirst;

    @NonNull
    public final AppCompatTextView tvDesc1End;

    @NonNull
    public final AppCompatTextView tvDesc1Pre;

    @NonNull
    public final AppCompatTextView tvScoreSecond;

    @NonNull
    public final AppCompatTextView tvDesc2End;

    @NonNull
    public final AppCompatTextView tvDesc2Pre;

    @NonNull
    public final AppCompatTextView tvScoreThird;

    @NonNull
    public final AppCompatTextView tvDesc3End;

    @NonNull
    public final AppCompatTextView tvDesc3Pre;

    @NonNull
    public final AppCompatTextView tvNameFirst;

    @NonNull
    public final AppCompatTextView tvNameSecond;

    @NonNull
    public final AppCompatTextView tvNameThird;

    @NonNull
    public final AppCompatTextView tvRankListName;

    @NonNull
    public final AppCompatTextView tvRankListTitle;

    /**
     * The parameter order must match the order in which the implementation takes views from its
     * bindings array. Swapping two views of the same type still compiles but binds the wrong view.
     */
    protected ItemFakeRankListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerTop, ConstraintLayout containerRoot,
        ConstraintLayout desc1Layout, ConstraintLayout desc2Layout, ConstraintLayout desc3Layout,
        ConstraintLayout top1Layout, ConstraintLayout containerBottom,
        AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird,
        AppCompatImageView rankBadge1, AppCompatImageView rankBadge2, AppCompatImageView rankBadge3,
        AppCompatTextView tvAllGames, AppCompatTextView tvScoreFirst,
        AppCompatTextView tvDesc1End, AppCompatTextView tvDesc1Pre,
        AppCompatTextView tvScoreSecond, AppCompatTextView tvDesc2End,
        AppCompatTextView tvDesc2Pre, AppCompatTextView tvScoreThird,
        AppCompatTextView tvDesc3End, AppCompatTextView tvDesc3Pre, AppCompatTextView tvNameFirst,
        AppCompatTextView tvNameSecond, AppCompatTextView tvNameThird,
        AppCompatTextView tvRankListName, AppCompatTextView tvRankListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTop = containerTop;
        this.containerRoot = containerRoot;
        this.desc1Layout = desc1Layout;
        this.desc2Layout = desc2Layout;
        this.desc3Layout = desc3Layout;
        this.top1Layout = top1Layout;
        this.containerBottom = containerBottom;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.rankBadge1 = rankBadge1;
        this.rankBadge2 = rankBadge2;
        this.rankBadge3 = rankBadge3;
        this.tvAllGames = tvAllGames;
        this.tvScoreFirst = tvScoreFirst;
        this.tvDesc1End = tvDesc1End;
        this.tvDesc1Pre = tvDesc1Pre;
        this.tvScoreSecond = tvScoreSecond;
        this.tvDesc2End = tvDesc2End;
        this.tvDesc2Pre = tvDesc2Pre;
        this.tvScoreThird = tvScoreThird;
        this.tvDesc3End = tvDesc3End;
        this.tvDesc3Pre = tvDesc3Pre;
        this.tvNameFirst = tvNameFirst;
        this.tvNameSecond = tvNameSecond;
        this.tvNameThird = tvNameThird;
        this.tvRankListName = tvRankListName;
        this.tvRankListTitle = tvRankListTitle;
    }

    /**
     * The implementation stores the binder, marks it dirty and schedules a rebind. The views
     * change on the next executeBindings, not during this call.
     */
    public abstract void setBinder(@Nullable FakeRankListCardItemBinder binder);

    /**
     * Returns the last binder set, which may be null.
     */
    @Nullable
    public FakeRankListCardItemBinder getBinder() {
        return mBinder;
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>inflate</code> call will use the default {@link DataBindingComponent}.</p>
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param parentNullable The parent to be used to inflate the View.
     * @param attachToParent Whether the View should be attached to the parent during inflation.
     * @return The instance of ItemFakeRankListCardBinding for the inflated View.
     */
    @NonNull
    public static ItemFakeRankListCardBinding inflate(@NonNull LayoutInflater infalInflater, @Nullable
            ViewGroup parentNullable, boolean attachToParent) {
        // Uses the default DataBindingComponent; the deprecated four-argument overload does the
        // inflation.
        return inflate(infalInflater, parentNullable, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>inflate</code> call will use the default {@link DataBindingComponent}.</p>
     * @param inflateInflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemFakeRankListCardBinding for the inflated View.
     */
    @NonNull
    public static ItemFakeRankListCardBinding inflate(@NonNull LayoutInflater inflateInflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflateInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>bind</code> call will use the default {@link DataBindingComponent}.</p>
     * @param view The already inflated View.
     * @return The instance of ItemFakeRankListCardBinding that is associated with the View.
     */
    public static ItemFakeRankListCardBinding bind(@NonNull View view) {
        // For a view already inflated from item_fake_rank_list_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param parentNullable The parent to be used to inflate the View.
     * @param attachToParent Whether the View should be attached to the parent during inflation.
     * @param bindingComponent The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeRankListCardBinding for the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemFakeRankListCardBinding inflate(@NonNull LayoutInflater infalInflater, @Nullable
            ViewGroup parentNullable, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to this binding type.
        return (ItemFakeRankListCardBinding) ViewDataBinding.inflateInternal(infalInflater, R.layout.item_fake_rank_list_card, parentNullable, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param bindingComponentNullable The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeRankListCardBinding for the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemFakeRankListCardBinding inflate(@NonNull LayoutInflater infalInflater, @Nullable
            Object bindingComponentNullable) {
        // Null parent and attach false: the caller adds the root, whose layout params are not
        // resolved against a parent.
        return (ItemFakeRankListCardBinding) ViewDataBinding.inflateInternal(infalInflater, R.layout.item_fake_rank_list_card, null, false, bindingComponentNullable);
    }

    /**
     * Binds to an already inflated view and obtains the instance of a Bindable Object.
     *
     * @param view The already inflated View.
     * @param bindingComponentNullable The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeRankListCardBinding that is associated with the View.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFakeRankListCardBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponentNullable) {
        // Looks the binding up by the layout id of item_fake_rank_list_card.
        return (ItemFakeRankListCardBinding)bind(bindingComponentNullable, view, R.layout.item_fake_rank_list_card);
    }
}
