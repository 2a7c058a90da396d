/*
 * Abstract data binding type for the item_my_digital_collectibles list item that exposes eight of
 * its views as final fields. A subclass resolves those views and passes them to the protected
 * constructor, which hands the field count to ViewDataBinding and stores each view. The static
 * overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component. Those call inflateInternal or bind with this layout id, and the library returns the
 * binding registered for that layout, cast to this type.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * Binding for item_my_digital_collectibles.
 */
public abstract class ItemMyDigitalCollectiblesBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass resolves for code_image; the
     * other view fields below are set the same way.
     */
    @NonNull
    public final android.widget.ImageView codeImage;
    @NonNull
    public final android.widget.TextView codeText;
    @NonNull
    public final android.widget.ImageView collectibleImage;
    @NonNull
    public final android.widget.ImageView limitImage;
    @NonNull
    public final android.widget.TextView limitText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * The order of the view parameters must match the order the subclass passes them in. For
     * example, swapping codeImage and collectibleImage would still compile, since both are
     * ImageView, but would bind the wrong views.
     */
    protected ItemMyDigitalCollectiblesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView codeImage
        , android.widget.TextView codeText
        , android.widget.ImageView collectibleImage
        , android.widget.ImageView limitImage
        , android.widget.TextView limitText
        , android.widget.TextView nameText
        , android.widget.FrameLayout rootLayout
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeImage = codeImage;
        this.codeText = codeText;
        this.collectibleImage = collectibleImage;
        this.limitImage = limitImage;
        this.limitText = limitText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemMyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyDigitalCollectiblesBinding>inflateInternal(inflater, R.layout.item_my_digital_collectibles, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyDigitalCollectiblesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, which suits callers that add the row to a parent
        // themselves.
        return ViewDataBinding.<ItemMyDigitalCollectiblesBinding>inflateInternal(inflater, R.layout.item_my_digital_collectibles, null, false, component);
    }

    public static ItemMyDigitalCollectiblesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyDigitalCollectiblesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_my_digital_collectibles.
        return (ItemMyDigitalCollectiblesBinding)bind(component, view, R.layout.item_my_digital_collectibles);
    }
}
