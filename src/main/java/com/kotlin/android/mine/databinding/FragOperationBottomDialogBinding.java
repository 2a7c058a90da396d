/*
 * Gives typed access to a bottom-dialog layout whose LinearLayout root holds five RelativeLayout
 * rows: cancel, delete, edit, preview and revoke. inflate inflates the layout without attaching it
 * and hands the root to bind. bind looks up each row by ID and builds the binding only when all
 * five are found. Otherwise it throws with the resource name of the first ID it could not find.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class FragOperationBottomDialogBinding implements ViewBinding {
    /**
     * The inflated root; container refers to this same view object under a second name.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout cancelLayout;

    @NonNull
    public final RelativeLayout deleteLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final RelativeLayout previewLayout;

    @NonNull
    public final RelativeLayout revokeLayout;

    private FragOperationBottomDialogBinding(@NonNull LinearLayout root,
        @NonNull RelativeLayout cancelLayout, @NonNull RelativeLayout deleteLayout,
        @NonNull LinearLayout container, @NonNull RelativeLayout editLayout,
        @NonNull RelativeLayout previewLayout, @NonNull RelativeLayout revokeLayout) {
        this.root = root;
        this.cancelLayout = cancelLayout;
        this.deleteLayout = deleteLayout;
        this.container = container;
        this.editLayout = editLayout;
        this.previewLayout = previewLayout;
        this.revokeLayout = revokeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static FragOperationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the view by hand when asked, so the binding
     * always holds the layout's own root. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragOperationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_operation_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOperationBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the ID that failed, so
        // the code after the block can name it in the exception.
        missingId: {
            id = R.id.cancelLl;
            RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelLayout == null) {
                break missingId;
            }

            id = R.id.deleteLl;
            RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            // The root itself is the container; this cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.editLl;
            RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.previewLl;
            RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.revokeLl;
            RelativeLayout revokeLayout = ViewBindings.findChildViewById(rootView, id);
            if (revokeLayout == null) {
                break missingId;
            }

            return new FragOperationBottomDialogBinding((LinearLayout) rootView, cancelLayout,
                deleteLayout, container, editLayout, previewLayout, revokeLayout);
        }
        // Example: if deleteLl is absent, id was last set to R.id.deleteLl, and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
