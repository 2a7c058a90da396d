/*
 * Holds the views of item_fake_rank_list_person_designer as public final fields, plus one bindable
 * presenter value, and offers static inflate and bind entry points that all resolve against that
 * layout id. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in the base class bind; the non-deprecated ones only fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: its constructor takes views that
 * were already found, setPresenter is left to a subclass, and getPresenter reads the shared
 * mPresenter field.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;

/**
 * Binding for item_fake_rank_list_person_designer; ItemFakeRankListPersonDesignerBindingImpl sets its views from the variables.
 */
public abstract class ItemFakeRankListPersonDesignerBinding extends ViewDataBinding {
    /**
     * Eight ConstraintLayout containers. Like every view field here, they are assigned once in the
     * constructor and, being final, never replaced, so a caller can hold them for the life of the
     * binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRankList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDes1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDes2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDes3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFourth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWhite;
    /**
     * Five CardViews, one for each slot from First to Fifth, matching the five image views
     * imageFirst to imageFifth below.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardFirst;
    @NonNull
    public final androidx.cardview.widget.CardView cardSecond;
    @NonNull
    public final androidx.cardview.widget.CardView cardThird;
    @NonNull
    public final androidx.cardview.widget.CardView cardFourth;
    @NonNull
    public final androidx.cardview.widget.CardView cardFifth;
    /**
     * Only the first three slots have ivRank image views. The fourth and fifth slots have the text
     * views tvRank4 and tvRank5 and no ivRank view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRank1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRank2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRank3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFifth;
    /**
     * mItemToplistGameAllTv, tvRankListName and tvRankListTitle belong to no numbered slot.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mItemToplistGameAllTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNameFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNameSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNameThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRank4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRank5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRankListName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRankListTitle;
    /**
     * Each of the first three slots has one name view and one Des view, pairing textNameFirst with
     * tvTop1Des and so on.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop1Des;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop2Des;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop3Des;
    /**
     * The fourth slot has seven text views: name, comment, praise and works views plus three
     * Count…Des views. The fifth slot below matches it field for field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCommentFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop4CountCommentDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop4CountPriseDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop4CountWorksDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNameFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPraiseFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWorksFourth;
    /**
     * Fifth-slot text views, the same seven kinds as the fourth slot and in the same order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCommentFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop5CountCommentDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop5CountPriseDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop5CountWorksDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNameFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPraiseFifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWorksFifth;
    @Bindable
    protected com.kotlin.android.card.monopoly.ui.ranking.binder.DesignerRankBinder mPresenter;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding; _localFieldCount is
     * the number of observable fields the base class reserves listeners for. The views arrive
     * already resolved from _root, so this constructor does no lookups and checks none of its
     * arguments.
     */
    protected ItemFakeRankListPersonDesignerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRankList
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.constraintlayout.widget.ConstraintLayout clDes1
        , androidx.constraintlayout.widget.ConstraintLayout clDes2
        , androidx.constraintlayout.widget.ConstraintLayout clDes3
        , androidx.constraintlayout.widget.ConstraintLayout layoutFourth
        , androidx.constraintlayout.widget.ConstraintLayout clTop1
        , androidx.constraintlayout.widget.ConstraintLayout layoutWhite
        , androidx.cardview.widget.CardView cardFirst
        , androidx.cardview.widget.CardView cardSecond
        , androidx.cardview.widget.CardView cardThird
        , androidx.cardview.widget.CardView cardFourth
        , androidx.cardview.widget.CardView cardFifth
        , androidx.appcompat.widget.AppCompatImageView ivRank1
        , androidx.appcompat.widget.AppCompatImageView ivRank2
        , androidx.appcompat.widget.AppCompatImageView ivRank3
        , androidx.appcompat.widget.AppCompatImageView imageFirst
        , androidx.appcompat.widget.AppCompatImageView imageSecond
        , androidx.appcompat.widget.AppCompatImageView imageThird
        , androidx.appcompat.widget.AppCompatImageView imageFourth
        , androidx.appcompat.widget.AppCompatImageView imageFifth
        , androidx.appcompat.widget.AppCompatTextView mItemToplistGameAllTv
        , androidx.appcompat.widget.AppCompatTextView textNameFirst
        , androidx.appcompat.widget.AppCompatTextView textNameSecond
        , androidx.appcompat.widget.AppCompatTextView textNameThird
        , androidx.appcompat.widget.AppCompatTextView tvRank4
        , androidx.appcompat.widget.AppCompatTextView tvRank5
        , androidx.appcompat.widget.AppCompatTextView tvRankListName
        , androidx.appcompat.widget.AppCompatTextView tvRankListTitle
        , androidx.appcompat.widget.AppCompatTextView tvTop1Des
        , androidx.appcompat.widget.AppCompatTextView tvTop2Des
        , androidx.appcompat.widget.AppCompatTextView tvTop3Des
        , androidx.appcompat.widget.AppCompatTextView textCommentFourth
        , androidx.appcompat.widget.AppCompatTextView tvTop4CountCommentDes
        , androidx.appcompat.widget.AppCompatTextView tvTop4CountPriseDes
        , androidx.appcompat.widget.AppCompatTextView tvTop4CountWorksDes
        , androidx.appcompat.widget.AppCompatTextView textNameFourth
        , androidx.appcompat.widget.AppCompatTextView textPraiseFourth
        , androidx.appcompat.widget.AppCompatTextView textWorksFourth
        , androidx.appcompat.widget.AppCompatTextView textCommentFifth
        , androidx.appcompat.widget.AppCompatTextView tvTop5CountCommentDes
        , androidx.appcompat.widget.AppCompatTextView tvTop5CountPriseDes
        , androidx.appcompat.widget.AppCompatTextView tvTop5CountWorksDes
        , androidx.appcompat.widget.AppCompatTextView textNameFifth
        , androidx.appcompat.widget.AppCompatTextView textPraiseFifth
        , androidx.appcompat.widget.AppCompatTextView textWorksFifth
    ) {
        // Java requires super to come first; it ties the binding to _root before the view fields
        // are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRankList = layoutRankList;
        this.layoutRoot = layoutRoot;
        this.clDes1 = clDes1;
        this.clDes2 = clDes2;
        this.clDes3 = clDes3;
        this.layoutFourth = layoutFourth;
        this.clTop1 = clTop1;
        this.layoutWhite = layoutWhite;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.ivRank1 = ivRank1;
        this.ivRank2 = ivRank2;
        this.ivRank3 = ivRank3;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.mItemToplistGameAllTv = mItemToplistGameAllTv;
        this.textNameFirst = textNameFirst;
        this.textNameSecond = textNameSecond;
        this.textNameThird = textNameThird;
        this.tvRank4 = tvRank4;
        this.tvRank5 = tvRank5;
        this.tvRankListName = tvRankListName;
        this.tvRankListTitle = tvRankListTitle;
        this.tvTop1Des = tvTop1Des;
        this.tvTop2Des = tvTop2Des;
        this.tvTop3Des = tvTop3Des;
        this.textCommentFourth = textCommentFourth;
        this.tvTop4CountCommentDes = tvTop4CountCommentDes;
        this.tvTop4CountPriseDes = tvTop4CountPriseDes;
        this.tvTop4CountWorksDes = tvTop4CountWorksDes;
        this.textNameFourth = textNameFourth;
        this.textPraiseFourth = textPraiseFourth;
        this.textWorksFourth = textWorksFourth;
        this.textCommentFifth = textCommentFifth;
        this.tvTop5CountCommentDes = tvTop5CountCommentDes;
        this.tvTop5CountPriseDes = tvTop5CountPriseDes;
        this.tvTop5CountWorksDes = tvTop5CountWorksDes;
        this.textNameFifth = textNameFifth;
        this.textPraiseFifth = textPraiseFifth;
        this.textWorksFifth = textWorksFifth;
    }

    /**
     * Abstract, so the concrete subclass decides how a presenter reaches mPresenter and the views;
     * callers depend only on this signature.
     */
    public abstract void setPresenter(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.DesignerRankBinder presenter);

    /**
     * Returns mPresenter as it stands, so the result is null whenever no presenter has been
     * stored.
     */
    @Nullable
    public com.kotlin.android.card.monopoly.ui.ranking.binder.DesignerRankBinder getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null unless one was set
     * with DataBindingUtil.setDefaultComponent, and then passes through the deprecated
     * four-argument overload, which does the work.
     */
    @NonNull
    public static ItemFakeRankListPersonDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Although deprecated for outside callers, this overload is called by the non-deprecated
     * three-argument one. inflateInternal inflates R.layout.item_fake_rank_list_person_designer
     * under root according to attachToRoot, and returns the binding typed to this class; component
     * is passed on to that binding.
     */
    @NonNull
    @Deprecated
    public static ItemFakeRankListPersonDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFakeRankListPersonDesignerBinding>inflateInternal(inflater, R.layout.item_fake_rank_list_person_designer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the deprecated two-argument overload and
     * the default component.
     */
    @NonNull
    public static ItemFakeRankListPersonDesignerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the inflated view has no parent and its root-level layout
     * attributes get no LayoutParams from a container.
     */
    @NonNull
    @Deprecated
    public static ItemFakeRankListPersonDesignerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFakeRankListPersonDesignerBinding>inflateInternal(inflater, R.layout.item_fake_rank_list_person_designer, null, false, component);
    }

    /**
     * view must be the root of an inflated item_fake_rank_list_person_designer. Like the inflate
     * overloads, this uses the default component.
     */
    public static ItemFakeRankListPersonDesignerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base class bind returns a ViewDataBinding for the given layout id, and the cast narrows
     * it to this type.
     */
    @Deprecated
    public static ItemFakeRankListPersonDesignerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFakeRankListPersonDesignerBinding)bind(component, view, R.layout.item_fake_rank_list_person_designer);
    }
}
