/*
 * Holds typed references to the views of the logout-account-setting layout: a check box, a
 * RelativeLayout with a text view, a shadow view and a RelativeLayout that wraps an X5WebView.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id that is absent, so a layout missing any of the six
 * views fails at bind time instead of leaving a null field.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;
import com.kotlin.android.qb.webview.X5WebView;

public final class ActivityLogoutAccountSettingBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final RelativeLayout nextLayout;
    @NonNull
    public final AppCompatTextView nextText;
    @NonNull
    public final View shadowView;
    /**
     * Returned by getRoot. bind requires the root of the layout to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout webViewLayout;
    @NonNull
    public final X5WebView webView;

    /**
     * Inflates without a parent and without attaching, so the caller must add the root to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityLogoutAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout parameters;
     * attaching is done here with addView. A null parent with attachToParent true therefore throws
     * a NullPointerException.
     */
    @NonNull
    public static ActivityLogoutAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_logout_account_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutAccountSettingBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // Success returns from inside the block. Code after the block runs only after a break,
        // when id still holds the view that was not found.
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.nextRl;
            RelativeLayout nextRl = ViewBindings.findChildViewById(rootView, id);
            if (nextRl == null) {
                break missingId;
            }

            id = R.id.nextTv;
            AppCompatTextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            id = R.id.shadowVe;
            View shadowVe = ViewBindings.findChildViewById(rootView, id);
            if (shadowVe == null) {
                break missingId;
            }

            id = R.id.webViewRl;
            RelativeLayout webViewRl = ViewBindings.findChildViewById(rootView, id);
            if (webViewRl == null) {
                break missingId;
            }

            id = R.id.webview;
            X5WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root of the layout is not a
            // RelativeLayout.
            return new ActivityLogoutAccountSettingBinding((RelativeLayout) rootView, checkbox,
                    nextRl, nextTv, shadowVe, webViewRl, webview);
        }
        // Converts the numeric id into its resource name so that the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only creator, and every field is therefore non-null once an instance
     * exists.
     */
    private ActivityLogoutAccountSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckBox checkbox, @NonNull RelativeLayout nextRl,
            @NonNull AppCompatTextView nextTv, @NonNull View shadowVe,
            @NonNull RelativeLayout webViewRl, @NonNull X5WebView webview) {
        this.rootLayout = rootView;
        this.checkBox = checkbox;
        this.nextLayout = nextRl;
        this.nextText = nextTv;
        this.shadowView = shadowVe;
        this.webViewLayout = webViewRl;
        this.webView = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
