/*
 * Binds the title bar layout, exposing left and right image slots, a right text menu, the title
 * text and a toolbar as typed, non-null fields. bind looks up seven children by id in order and
 * throws at the first missing one. The root RelativeLayout is not looked up but cast, and is
 * stored both as rootView and as title. inflate only creates the layout and delegates to bind.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;

public final class EaseWidgetTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final TextView rightMenu;

    /**
     * Refers to the root layout, not to the view whose id is title; that view is titleText.
     */
    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params to the inflater and, when attachToParent is true, receives the
     * root; it must be non-null in that case.
     */
    @NonNull
    public static EaseWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_widget_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseWidgetTitleBarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A missing child breaks to the throw with id still set; if right_layout is absent,
        // left_image and left_layout have passed and the message names right_layout.
        missingId: {
            id = R.id.left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.left_layout;
            RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.right_layout;
            RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.right_menu;
            TextView rightMenu = ViewBindings.findChildViewById(rootView, id);
            if (rightMenu == null) {
                break missingId;
            }

            // The root layout itself serves as the title container.
            RelativeLayout title = (RelativeLayout) rootView;

            // This id belongs to the TextView kept as titleText. The cast above runs only after
            // the first five lookups succeed, so a missing earlier view is reported before any
            // ClassCastException from a wrong root type.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // title is passed twice, filling both rootView and the title field.
            return new EaseWidgetTitleBarBinding(title, leftImage, leftLayout,
              rightImage, rightLayout, rightMenu, title, titleText, toolbar);
        }
        // Builds the error from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private; instances exist only through bind.
     */
    private EaseWidgetTitleBarBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView leftImage, @NonNull RelativeLayout leftLayout,
                                      @NonNull ImageView rightImage, @NonNull RelativeLayout rightLayout,
                                      @NonNull TextView rightMenu, @NonNull RelativeLayout title,
                                      @NonNull TextView titleText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.leftLayout = leftLayout;
        this.rightImage = rightImage;
        this.rightLayout = rightLayout;
        this.rightMenu = rightMenu;
        this.title = title;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
