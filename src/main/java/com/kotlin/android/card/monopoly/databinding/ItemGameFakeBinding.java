/*
 * Exposes seven views of the item_game_fake layout as final fields, with static methods to inflate
 * the layout or attach to an existing view. The short factories supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call inflateInternal or bind
 * with R.layout.item_game_fake. A subclass locates the views and passes them to the protected
 * constructor, and the class holds no bindable variable.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView;

public abstract class ItemGameFakeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SuitImageView coverImage;

    @NonNull
    public final TextView dataText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView infoText;

    /**
     * Views are stored in the order received, so a subclass must pass them in exactly this order.
     * Several are TextViews, so a swap would compile and silently mislabel fields.
     */
    protected ItemGameFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, SuitImageView coverImage, TextView dataText, TextView titleText,
            TextView extraText, TextView bottomText, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.dataText = dataText;
        this.titleText = titleText;
        this.extraText = extraText;
        this.bottomText = bottomText;
        this.infoText = infoText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemGameFakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameFakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameFakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameFakeBinding>inflateInternal(inflater, R.layout.item_game_fake, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemGameFakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ItemGameFakeBinding>inflateInternal(inflater, R.layout.item_game_fake, null, false, component);
    }

    @Deprecated
    public static ItemGameFakeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from item_game_fake, since bind finds the
        // binding class by that layout id.
        return (ItemGameFakeBinding)bind(component, view, R.layout.item_game_fake);
    }
}
