/*
 * Holds typed, non-null references to eleven views of the act_digital_collectibles_real_name_auth
 * layout: a ConstraintLayout, three AppCompatEditText fields, a LinearLayoutCompat, four
 * AppCompatTextView views and two plain View instances. The inflate overloads inflate that layout,
 * and the bind overloads wrap a view that already holds it. Overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones take it explicitly. A concrete
 * subclass supplies every view to the constructor.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;

public abstract class ActDigitalCollectiblesRealNameAuthBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final AppCompatEditText etIdNumber;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatEditText etPhoneNumber;

    @NonNull
    public final LinearLayoutCompat llTips;

    @NonNull
    public final AppCompatTextView tvIdNumber;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    @NonNull
    public final AppCompatTextView tvSubmit;

    @NonNull
    public final View viewSplit1;

    @NonNull
    public final View viewSplit2;

    /**
     * Stores each view exactly as given by the subclass; _localFieldCount tells the superclass how
     * many observable fields to track.
     */
    protected ActDigitalCollectiblesRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clName, AppCompatEditText etIdNumber, AppCompatEditText etName,
            AppCompatEditText etPhoneNumber, LinearLayoutCompat llTips, AppCompatTextView tvIdNumber,
            AppCompatTextView tvName, AppCompatTextView tvPhoneNumber, AppCompatTextView tvSubmit, View viewSplit1,
            View viewSplit2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clName = clName;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.llTips = llTips;
        this.tvIdNumber = tvIdNumber;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSubmit = tvSubmit;
        this.viewSplit1 = viewSplit1;
        this.viewSplit2 = viewSplit2;
    }

    /**
     * Inflates without a parent, so the new view is not attached and no parent layout parameters
     * apply.
     */
    @NonNull
    public static ActDigitalCollectiblesRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActDigitalCollectiblesRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding that the given
        // component creates for it.
        return ViewDataBinding.<ActDigitalCollectiblesRealNameAuthBinding>inflateInternal(inflater, R.layout.act_digital_collectibles_real_name_auth,
            null, false, component);
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActDigitalCollectiblesRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActDigitalCollectiblesRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActDigitalCollectiblesRealNameAuthBinding>inflateInternal(inflater, R.layout.act_digital_collectibles_real_name_auth,
            root, attachToRoot, component);
    }

    /**
     * Wraps an existing view of this layout using the default component.
     */
    public static ActDigitalCollectiblesRealNameAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDigitalCollectiblesRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the view and layout id is cast to this type.
        return (ActDigitalCollectiblesRealNameAuthBinding)bind(component, view, R.layout.act_digital_collectibles_real_name_auth);
    }
}
