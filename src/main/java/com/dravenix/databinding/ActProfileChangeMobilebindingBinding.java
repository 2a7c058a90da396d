/*
 * Gives typed access to the views of R.layout.act_profile_change_mobilebinding. inflate builds the
 * tree and hands its root to bind, which finds two TextViews and an included title bar by id, in
 * that order. The title bar's view is wrapped in its own TitleBarLoginBinding, so callers reach it
 * through titleBar rather than a raw View. Lookups stop at the first absent id, and that id's
 * resource name goes into the thrown NullPointerException.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

/**
 * ViewBinding class for R.layout.act_profile_change_mobilebinding.
 */
public final class ActProfileChangeMobilebindingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView bindPhone;

    @NonNull
    public final TextView unbindBtn;

    @NonNull
    public final TitleBarLoginBinding titleBar;

    @NonNull
    public static ActProfileChangeMobilebindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActProfileChangeMobilebindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the root by hand keeps the return value the inflated
        // LinearLayout; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.act_profile_change_mobilebinding, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActProfileChangeMobilebindingBinding(@NonNull LinearLayout rootLayout, @NonNull TextView bindPhone,
            @NonNull TextView unbindBtn, @NonNull TitleBarLoginBinding titleBar) {
        this.rootLayout = rootLayout;
        this.bindPhone = bindPhone;
        this.unbindBtn = unbindBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActProfileChangeMobilebindingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below names the first missing view.
        int id;
        missingId: {
            id = R.id.bind_phone;
            TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }

            id = R.id.unbind_btn;
            TextView unbindBtn = ViewBindings.findChildViewById(rootView, id);
            if (unbindBtn == null) {
                break missingId;
            }

            // The include's id is unbind_title, which does not match the field name titleBar, so
            // renaming the id in the layout requires changing this line as well.
            id = R.id.unbind_title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // This line runs only once the include's view was found, so TitleBarLoginBinding.bind
            // is never given null here.
            TitleBarLoginBinding binding_titleBar = TitleBarLoginBinding.bind(titleBar);

            return new ActProfileChangeMobilebindingBinding((LinearLayout) rootView, bindPhone, unbindBtn,
                    binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
