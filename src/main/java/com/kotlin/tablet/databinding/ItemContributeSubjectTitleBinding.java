package com.kotlin.tablet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.tablet.R;
import com.kotlin.tablet.ui.contribute.binder.ContributeTitleBinder;

/**
 * Base binding for item_contribute_subject_title. It exposes three views and a
 * ContributeTitleBinder variable. The subclass does the actual binding.
 */
public abstract class ItemContributeSubjectTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView mCurrentSubjectTv;
    @NonNull
    public final LinearLayout mHistorySubjectLayout;
    @NonNull
    public final AppCompatTextView mHistorySubjectTv;
    @Bindable
    protected ContributeTitleBinder mBinder;

    protected ItemContributeSubjectTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView mCurrentSubjectTv
        , LinearLayout mHistorySubjectLayout
        , AppCompatTextView mHistorySubjectTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCurrentSubjectTv = mCurrentSubjectTv;
        this.mHistorySubjectLayout = mHistorySubjectLayout;
        this.mHistorySubjectTv = mHistorySubjectTv;
    }

    /**
     * Implementations must store the binder and request a rebind.
     */
    public abstract void setBinder(@Nullable ContributeTitleBinder binder);
    @Nullable
    public ContributeTitleBinder getBinder() {
        return mBinder;
    }

    @NonNull
    public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads use the default binding component. The single-argument form inflates
        // with no parent and does not attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller has to add the root
        // view itself.
        return (ItemContributeSubjectTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contribute_subject_title, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemContributeSubjectTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemContributeSubjectTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contribute_subject_title, root, attachToRoot, bindingComponent);
    }
    public static ItemContributeSubjectTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContributeSubjectTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of item_contribute_subject_title for the cast to hold.
        return (ItemContributeSubjectTitleBinding)bind(bindingComponent, view, R.layout.item_contribute_subject_title);
    }
}
