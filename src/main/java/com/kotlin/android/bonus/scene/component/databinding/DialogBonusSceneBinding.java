/*
 * Holds typed references to the views of the dialog_bonus_scene layout. Each inflate overload
 * reads the layout and passes the root to bind. bind looks up every required child by ID in a
 * fixed order. It then either builds an immutable holder or throws with the resource name of the
 * first view it could not find. The holder needs the layout's root to be a ConstraintLayout,
 * because bind casts it, and getRoot hands that root back.
 */
package com.kotlin.android.bonus.scene.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.bonus.scene.component.R;

public final class DialogBonusSceneBinding implements ViewBinding {
    @NonNull
    public static DialogBonusSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The view comes back detached, and no parent layout params are
        // applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBonusSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the returned view is the layout's own
        // root and never the parent. When attachToParent is true, it is added by hand afterwards,
        // so parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_bonus_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBonusSceneBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null the fall-through
        // below reports that exact view. For example, if boxIv is absent, id still holds
        // R.id.boxIv, and closeBtn and the later views are never searched.
        int id = R.id.bagContentTv;
        AppCompatTextView bagContentTv = ViewBindings.findChildViewById(rootView, id);
        if (bagContentTv != null) {
            id = R.id.bigCL;
            ConstraintLayout bigContainer = ViewBindings.findChildViewById(rootView, id);
            if (bigContainer != null) {
                id = R.id.boxIv;
                AppCompatImageView boxImage = ViewBindings.findChildViewById(rootView, id);
                if (boxImage != null) {
                    id = R.id.closeBtn;
                    AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.id.closeBtnFl;
                        FrameLayout closeFrame = ViewBindings.findChildViewById(rootView, id);
                        if (closeFrame != null) {
                            id = R.id.lotteryIv;
                            AppCompatImageView lotteryImage = ViewBindings.findChildViewById(rootView, id);
                            if (lotteryImage != null) {
                                id = R.id.lotteryTitleTv;
                                AppCompatTextView lotteryTitleTv = ViewBindings.findChildViewById(rootView, id);
                                if (lotteryTitleTv != null) {
                                    id = R.id.tipsTv;
                                    AppCompatTextView tipsTv = ViewBindings.findChildViewById(rootView, id);
                                    if (tipsTv != null) {
                                        // Reached only when all eight lookups found a view. The
                                        // cast throws ClassCastException if the layout's root is
                                        // not a ConstraintLayout.
                                        return new DialogBonusSceneBinding((ConstraintLayout) rootView, bagContentTv, bigContainer, boxImage, closeButton, closeFrame, lotteryImage, lotteryTitleTv, tipsTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView bagContentTv;
    @NonNull
    public final ConstraintLayout bigCL;
    @NonNull
    public final AppCompatImageView boxIv;
    @NonNull
    public final AppCompatImageView closeBtn;
    @NonNull
    public final FrameLayout closeBtnFl;
    @NonNull
    public final AppCompatImageView lotteryIv;
    @NonNull
    public final AppCompatTextView lotteryTitleTv;
    @NonNull
    public final AppCompatTextView tipsTv;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view for null.
     */
    private DialogBonusSceneBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView bagContentTv, @NonNull ConstraintLayout bigContainer, @NonNull AppCompatImageView boxImage, @NonNull AppCompatImageView closeButton, @NonNull FrameLayout closeFrame, @NonNull AppCompatImageView lotteryImage, @NonNull AppCompatTextView lotteryTitleTv, @NonNull AppCompatTextView tipsTv) {
        this.rootLayout = rootLayout;
        this.bagContentTv = bagContentTv;
        this.bigCL = bigContainer;
        this.boxIv = boxImage;
        this.closeBtn = closeButton;
        this.closeBtnFl = closeFrame;
        this.lotteryIv = lotteryImage;
        this.lotteryTitleTv = lotteryTitleTv;
        this.tipsTv = tipsTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
