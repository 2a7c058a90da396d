package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.fake.FakeListItemView;

/**
 * Binding for layout item_fake_mall, exposing its single FakeListItemView. Instances come from
 * inflate or bind, which cast to this type.
 */
public abstract class ItemFakeMallBinding extends ViewDataBinding {

    @NonNull
    public final FakeListItemView itemFake;

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>inflate</code> call will use the default {@link DataBindingComponent}.</p>
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param parentNullable The parent to be used to inflate the View.
     * @param attachToParent Whether the View should be attached to the parent during inflation.
     * @return The instance of ItemFakeMallBinding for the inflated View.
     */
    @NonNull
    public static ItemFakeMallBinding inflate(@NonNull LayoutInflater infalInflater, @Nullable
            ViewGroup parentNullable, boolean attachToParent) {
        // Passes the default DataBindingComponent to the four-argument overload, which does the
        // actual inflation.
        return inflate(infalInflater, parentNullable, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>inflate</code> call will use the default {@link DataBindingComponent}.</p>
     * @param inflateInflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemFakeMallBinding for the inflated View.
     */
    @NonNull
    public static ItemFakeMallBinding inflate(@NonNull LayoutInflater inflateInflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflateInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated view and obtains the instance of a Bindable Object.
     *
     * <p>This <code>bind</code> call will use the default {@link DataBindingComponent}.</p>
     * @param view The already inflated View.
     * @return The instance of ItemFakeMallBinding that is associated with the View.
     */
    public static ItemFakeMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param parentNullable The parent to be used to inflate the View.
     * @param attachToParent Whether the View should be attached to the parent during inflation.
     * @param bindingComponent The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeMallBinding for the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemFakeMallBinding inflate(@NonNull LayoutInflater infalInflater, @Nullable
            ViewGroup parentNullable, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_fake_mall maps to this binding type. If that
        // layout is bound to another class, this throws ClassCastException at run time.
        return (ItemFakeMallBinding) ViewDataBinding.inflateInternal(infalInflater, R.layout.item_fake_mall, parentNullable, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view and obtains the instance of a Bindable Object.
     *
     * @param infalInflater The LayoutInflater used to inflate the view.
     * @param bindingComponentNullable The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeMallBinding for the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemFakeMallBinding inflate(@NonNull LayoutInflater infalInflater, @Nullable
            Object bindingComponentNullable) {
        // The parent is null and attach is false, so the caller adds the root view, and its layout
        // params are not resolved against any parent.
        return (ItemFakeMallBinding) ViewDataBinding.inflateInternal(infalInflater, R.layout.item_fake_mall, null, false, bindingComponentNullable);
    }

    /**
     * Binds to an already inflated view and obtains the instance of a Bindable Object.
     *
     * @param view The already inflated View.
     * @param bindingComponentNullable The binding component to be used, or <code>null</code>.
     * @return The instance of ItemFakeMallBinding that is associated with the View.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFakeMallBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponentNullable) {
        // Looks up the binding for a view already inflated from item_fake_mall, keyed by that
        // layout id.
        return (ItemFakeMallBinding)bind(bindingComponentNullable, view, R.layout.item_fake_mall);
    }

    /**
     * localFieldCount is the number of observable fields this binding tracks. The implementation
     * passes 0 because it observes nothing.
     */
    protected ItemFakeMallBinding(Object localFieldObjects, View view, int localFieldCount,
            FakeListItemView itemFake) {
        super(localFieldObjects, view, localFieldCount);
        this.itemFake = itemFake;
    }
}
