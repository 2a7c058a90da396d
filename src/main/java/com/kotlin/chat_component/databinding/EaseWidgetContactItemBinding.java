/*
 * Binds the standard contact row layout, giving callers typed, non-null access to its avatar,
 * divider, user container and four text views. It uses the same ids as the custom contact row but
 * inflates its own layout resource, so each binding class must be paired with its matching layout.
 * inflate creates the view tree and defers to bind, which verifies all seven children in order and
 * either builds the object or throws naming the first missing id.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.widget.EaseImageView;

public final class EaseWidgetContactItemBinding implements ViewBinding {
    /**
     * Outer ConstraintLayout returned by getRoot; clUser is a separate child found by its own id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EaseImageView avatar;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView signature;

    @NonNull
    public final TextView unreadMsgNumber;

    /**
     * Creates the row detached and without parent-based layout params.
     */
    @NonNull
    public static EaseWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent feeds the inflater's layout params; the row is added to it only when attachToParent
     * is true, and parent must then be non-null.
     */
    @NonNull
    public static EaseWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_widget_contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseWidgetContactItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each absent child breaks out here with id unchanged; for example, a row missing only
        // unread_msg_number passes six checks and still throws, naming unread_msg_number.
        missingId: {
            id = R.id.avatar;
            EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.cl_user;
            ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
            if (clUser == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.signature;
            TextView signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.unread_msg_number;
            TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
            if (unreadMsgNumber == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new EaseWidgetContactItemBinding((ConstraintLayout) rootView, avatar, bottomLine,
              clUser, header, name, signature, unreadMsgNumber);
        }
        // Converts the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only bind calls this, after all seven lookups succeed.
     */
    private EaseWidgetContactItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull EaseImageView avatar, @NonNull View bottomLine,
                                         @NonNull ConstraintLayout clUser, @NonNull TextView header,
                                         @NonNull TextView name, @NonNull TextView signature,
                                         @NonNull TextView unreadMsgNumber) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bottomLine = bottomLine;
        this.clUser = clUser;
        this.header = header;
        this.name = name;
        this.signature = signature;
        this.unreadMsgNumber = unreadMsgNumber;
    }

    /**
     * Gives the root under its ConstraintLayout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
