/*
 * Holds typed references to the views of the push-notification settings screen, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind fetches four children by id
 * in a fixed order: two switches, a row layout and a text view. If any is missing it throws
 * NullPointerException with that view's resource name. Only a fully resolved set reaches the
 * private constructor, which stores the views for direct field access.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * 消息推送设置
 */
public final class ActivityPushSettingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch imTimeSwitch;

    @NonNull
    public final Switch messageSwitch;

    @NonNull
    public final RelativeLayout notificationSwitchRl;

    @NonNull
    public final TextView notificationSwitchTv;

    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attachment happens below when
        // requested, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushSettingBinding bind(@NonNull View rootView) {
        int id;
        // The id of the current lookup is kept in id, so when a break exits this labelled block it
        // identifies the first missing view, checked in the order written.
        missingId: {
            id = R.id.imTimeSwitch;
            Switch imTimeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imTimeSwitch == null) {
                break missingId;
            }

            id = R.id.messageSwitch;
            Switch messageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (messageSwitch == null) {
                break missingId;
            }

            id = R.id.notificationSwitchRl;
            RelativeLayout notificationSwitchRl = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitchRl == null) {
                break missingId;
            }

            id = R.id.notificationSwitchTv;
            TextView notificationSwitchTv = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitchTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout rather than looked up; a root of another type
            // throws ClassCastException.
            return new ActivityPushSettingBinding((LinearLayout) rootView, imTimeSwitch,
                    messageSwitch, notificationSwitchRl, notificationSwitchTv);
        }
        // Converts the id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityPushSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch imTimeSwitch,
                                       @NonNull Switch messageSwitch,
                                       @NonNull RelativeLayout notificationSwitchRl,
                                       @NonNull TextView notificationSwitchTv) {
        this.rootView = rootView;
        this.imTimeSwitch = imTimeSwitch;
        this.messageSwitch = messageSwitch;
        this.notificationSwitchRl = notificationSwitchRl;
        this.notificationSwitchTv = notificationSwitchTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
