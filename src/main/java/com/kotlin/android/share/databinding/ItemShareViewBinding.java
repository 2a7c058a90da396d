/*
 * Holds typed references to a LinearLayout row of four share slots. Each slot is made of a
 * FrameLayout container, an ImageView and a TextView that share an index from 0 to 3. Either
 * inflate overload inflates the layout and passes the root to bind, which looks up all twelve
 * children by id and either builds the binding or throws naming the first missing id. The private
 * constructor only stores what bind found, so every public field of a built instance is non-null.
 */
package com.kotlin.android.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.share.R;

public final class ItemShareViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon0;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    /**
     * Filled from the view with id share0, not share0Layout; the other three containers follow the
     * same pattern.
     */
    @NonNull
    public final FrameLayout share0Layout;

    @NonNull
    public final FrameLayout share1Layout;

    @NonNull
    public final FrameLayout share2Layout;

    @NonNull
    public final FrameLayout share3Layout;

    @NonNull
    public final TextView title0;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    /**
     * With no parent, the root's own layout_ attributes are not turned into layout params, and the
     * returned root is attached to nothing.
     */
    @NonNull
    public static ItemShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand, so the parent still supplies layout
        // params while the inflated root, not the parent, reaches bind. Passing attachToParent
        // true requires a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.item_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in a fixed order, icons then containers then titles, and id is set before
        // each one, so only the first missing view is reported even if several are absent.
        missingId: {
            id = R.id.icon0;
            ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
            if (icon0 == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.share0;
            FrameLayout share0Layout = ViewBindings.findChildViewById(rootView, id);
            if (share0Layout == null) {
                break missingId;
            }

            id = R.id.share1;
            FrameLayout share1Layout = ViewBindings.findChildViewById(rootView, id);
            if (share1Layout == null) {
                break missingId;
            }

            id = R.id.share2;
            FrameLayout share2Layout = ViewBindings.findChildViewById(rootView, id);
            if (share2Layout == null) {
                break missingId;
            }

            id = R.id.share3;
            FrameLayout share3Layout = ViewBindings.findChildViewById(rootView, id);
            if (share3Layout == null) {
                break missingId;
            }

            id = R.id.title0;
            TextView title0 = ViewBindings.findChildViewById(rootView, id);
            if (title0 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a layout whose root is another view
            // type throws ClassCastException.
            return new ItemShareViewBinding((LinearLayout) rootView, icon0, icon1, icon2, icon3,
                    share0Layout, share1Layout, share2Layout, share3Layout, title0, title1, title2,
                    title3);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps the @NonNull promise on every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private so that only bind, after all checks pass, creates instances.
     */
    private ItemShareViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon0,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
            @NonNull FrameLayout share0Layout, @NonNull FrameLayout share1Layout,
            @NonNull FrameLayout share2Layout, @NonNull FrameLayout share3Layout,
            @NonNull TextView title0, @NonNull TextView title1, @NonNull TextView title2,
            @NonNull TextView title3) {
        this.rootView = rootView;
        this.icon0 = icon0;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.share0Layout = share0Layout;
        this.share1Layout = share1Layout;
        this.share2Layout = share2Layout;
        this.share3Layout = share3Layout;
        this.title0 = title0;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }
}
