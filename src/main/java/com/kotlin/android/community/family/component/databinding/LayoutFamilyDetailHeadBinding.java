/*
 * Declares the views of the family detail header and its one bindable variable, a FamilyDetail, as
 * an abstract data binding. Callers obtain an instance through inflate or bind, which resolve the
 * layout id and return the concrete binding. They then hand it a detail through setDetail, which
 * the concrete class uses to write the views. The view fields are fixed at construction and never
 * reassigned.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;

/**
 * Binding for layout_family_detail_head; LayoutFamilyDetailHeadBindingImpl sets its views from the variables.
 */
public abstract class LayoutFamilyDetailHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView creatorTv;
    @NonNull
    public final android.widget.TextView desTv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView postNumberTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberRv;
    @NonNull
    public final android.widget.TextView mFamilyDetailHeadFamilyUserNumberAllTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout memberCl;
    @NonNull
    public final android.widget.TextView memberNumberTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mFamilyDetailHeadImgAndInfoCl;
    @NonNull
    public final androidx.cardview.widget.CardView mFamilyDetailHeadImgCardView;
    @NonNull
    public final android.widget.ImageView imgIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mFamilyDetailHeadInfoCl;
    @NonNull
    public final android.widget.ImageView bgIv;

    @Bindable
    protected com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail detail;

    /**
     * Returns null until setDetail has been called with a value.
     */
    @Nullable
    public com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail getDetail() {
        return detail;
    }

    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind of the
     * header views.
     */
    public abstract void setDetail(@Nullable com.kotlin.android.community.family.component.ui.details.bean.FamilyDetail detail);

    /**
     * The concrete binding passes in every view it found in the layout, together with the count of
     * fields it observes.
     */
    protected LayoutFamilyDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView creatorTv
        , android.widget.TextView desTv
        , android.widget.TextView nameTv
        , android.widget.TextView postNumberTv
        , androidx.recyclerview.widget.RecyclerView memberRv
        , android.widget.TextView mFamilyDetailHeadFamilyUserNumberAllTv
        , androidx.constraintlayout.widget.ConstraintLayout memberCl
        , android.widget.TextView memberNumberTv
        , androidx.constraintlayout.widget.ConstraintLayout mFamilyDetailHeadImgAndInfoCl
        , androidx.cardview.widget.CardView mFamilyDetailHeadImgCardView
        , android.widget.ImageView imgIv
        , androidx.constraintlayout.widget.ConstraintLayout mFamilyDetailHeadInfoCl
        , android.widget.ImageView bgIv
    ) {
        // Hands the component, root and observed-field count to ViewDataBinding before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.creatorTv = creatorTv;
        this.desTv = desTv;
        this.nameTv = nameTv;
        this.postNumberTv = postNumberTv;
        this.memberRv = memberRv;
        this.mFamilyDetailHeadFamilyUserNumberAllTv = mFamilyDetailHeadFamilyUserNumberAllTv;
        this.memberCl = memberCl;
        this.memberNumberTv = memberNumberTv;
        this.mFamilyDetailHeadImgAndInfoCl = mFamilyDetailHeadImgAndInfoCl;
        this.mFamilyDetailHeadImgCardView = mFamilyDetailHeadImgCardView;
        this.imgIv = imgIv;
        this.mFamilyDetailHeadInfoCl = mFamilyDetailHeadInfoCl;
        this.bgIv = bgIv;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated header
     * is added to root.
     */
    @NonNull
    public static LayoutFamilyDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFamilyDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_family_detail_head and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<LayoutFamilyDetailHeadBinding>inflateInternal(inflater, R.layout.layout_family_detail_head, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the header's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static LayoutFamilyDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFamilyDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached.
        return ViewDataBinding.<LayoutFamilyDetailHeadBinding>inflateInternal(inflater, R.layout.layout_family_detail_head, null, false, component);
    }

    /**
     * Binds an already inflated header view using the default component.
     */
    public static LayoutFamilyDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFamilyDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the data binding framework for the binding of this layout id on the given view and
        // casts the result to this type.
        return (LayoutFamilyDetailHeadBinding)bind(component, view, R.layout.layout_family_detail_head);
    }
}
