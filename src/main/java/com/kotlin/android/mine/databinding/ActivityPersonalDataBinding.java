/*
 * Holds typed references to the views of the personal-data screen, whose root is a ScrollView.
 * inflate creates the view tree from the layout and passes it to bind. bind looks up sixteen child
 * views by id, in declaration order, and stops at the first one that is absent. That case ends in
 * a NullPointerException naming the missing resource, so a returned binding always has every field
 * non-null. The private constructor only stores what bind found, and getRoot returns the root the
 * tree was bound from.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

/**
 * 个人资料
 */
public final class ActivityPersonalDataBinding implements ViewBinding {

    /**
     * The root view, exposed only through getRoot. Unlike the sibling bindings it is named
     * rootScrollView, and its type fixes the return type of getRoot.
     */
    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final RelativeLayout birthDateRl;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final RelativeLayout liveAddressRl;

    /**
     * Typed as AppCompatImageView, unlike the other image fields, which are plain ImageView. The
     * view in the layout must be that class or a subclass for the lookup in bind to match.
     */
    @NonNull
    public final AppCompatImageView mineHeadPortraitIma;

    @NonNull
    public final RelativeLayout mineHeadPortraitRl;

    @NonNull
    public final ImageView nameIma;

    @NonNull
    public final RelativeLayout nameRl;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final RelativeLayout sexRl;

    @NonNull
    public final TextView sexTv;

    @NonNull
    public final ImageView signIma;

    @NonNull
    public final RelativeLayout signRl;

    @NonNull
    public final TextView signStrTv;

    @NonNull
    public final TextView signTv;

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and does not attach it, so the root carries no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout parameters.
        // Attaching is done separately below, and a true attachToParent with a null parent would
        // call addView on null.
        View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. A break out of this block leaves the id of the
        // view that was not found, and the code after the block uses it for the message. The order
        // of these steps decides which view is reported when several are missing.
        missingId: {
            id = R.id.addressTv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.birthDateRl;
            RelativeLayout birthDateRl = ViewBindings.findChildViewById(rootView, id);
            if (birthDateRl == null) {
                break missingId;
            }

            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.liveAddressRl;
            RelativeLayout liveAddressRl = ViewBindings.findChildViewById(rootView, id);
            if (liveAddressRl == null) {
                break missingId;
            }

            // findChildViewById returns the view cast to the declared type, so a view of a
            // different class under this id would fail at this assignment rather than at a later
            // use.
            id = R.id.mineHeadPortraitIma;
            AppCompatImageView mineHeadPortraitIma = ViewBindings.findChildViewById(rootView, id);
            if (mineHeadPortraitIma == null) {
                break missingId;
            }

            id = R.id.mineHeadPortraitRl;
            RelativeLayout mineHeadPortraitRl = ViewBindings.findChildViewById(rootView, id);
            if (mineHeadPortraitRl == null) {
                break missingId;
            }

            id = R.id.nameIma;
            ImageView nameIma = ViewBindings.findChildViewById(rootView, id);
            if (nameIma == null) {
                break missingId;
            }

            id = R.id.nameRl;
            RelativeLayout nameRl = ViewBindings.findChildViewById(rootView, id);
            if (nameRl == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.nickNameTv;
            TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.sexRl;
            RelativeLayout sexRl = ViewBindings.findChildViewById(rootView, id);
            if (sexRl == null) {
                break missingId;
            }

            id = R.id.sexTv;
            TextView sexTv = ViewBindings.findChildViewById(rootView, id);
            if (sexTv == null) {
                break missingId;
            }

            id = R.id.signIma;
            ImageView signIma = ViewBindings.findChildViewById(rootView, id);
            if (signIma == null) {
                break missingId;
            }

            id = R.id.signRl;
            RelativeLayout signRl = ViewBindings.findChildViewById(rootView, id);
            if (signRl == null) {
                break missingId;
            }

            id = R.id.signStrTv;
            TextView signStrTv = ViewBindings.findChildViewById(rootView, id);
            if (signStrTv == null) {
                break missingId;
            }

            id = R.id.signTv;
            TextView signTv = ViewBindings.findChildViewById(rootView, id);
            if (signTv == null) {
                break missingId;
            }

            // The root is cast, not looked up, because bind expects the inflated root itself. A
            // root that is not a ScrollView throws ClassCastException here.
            return new ActivityPersonalDataBinding((ScrollView) rootView, addressTv, birthDateRl,
                    dateTv, liveAddressRl, mineHeadPortraitIma, mineHeadPortraitRl,
                    nameIma, nameRl, nameTv, nickNameTv, sexRl, sexTv, signIma,
                    signRl, signStrTv, signTv);
        }
        // Reached only through a break. It converts the stored numeric id into its resource name
        // so the exception states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ActivityPersonalDataBinding(@NonNull ScrollView rootView, @NonNull TextView addressTv,
                                        @NonNull RelativeLayout birthDateRl, @NonNull TextView dateTv,
                                        @NonNull RelativeLayout liveAddressRl,
                                        @NonNull AppCompatImageView mineHeadPortraitIma,
                                        @NonNull RelativeLayout mineHeadPortraitRl,
                                        @NonNull ImageView nameIma, @NonNull RelativeLayout nameRl,
                                        @NonNull TextView nameTv, @NonNull TextView nickNameTv,
                                        @NonNull RelativeLayout sexRl, @NonNull TextView sexTv,
                                        @NonNull ImageView signIma, @NonNull RelativeLayout signRl,
                                        @NonNull TextView signStrTv, @NonNull TextView signTv) {
        // The root is kept under a separate name from the public fields and returned by getRoot.
        this.rootScrollView = rootView;
        this.addressTv = addressTv;
        this.birthDateRl = birthDateRl;
        this.dateTv = dateTv;
        this.liveAddressRl = liveAddressRl;
        this.mineHeadPortraitIma = mineHeadPortraitIma;
        this.mineHeadPortraitRl = mineHeadPortraitRl;
        this.nameIma = nameIma;
        this.nameRl = nameRl;
        this.nameTv = nameTv;
        this.nickNameTv = nickNameTv;
        this.sexRl = sexRl;
        this.sexTv = sexTv;
        this.signIma = signIma;
        this.signRl = signRl;
        this.signStrTv = signStrTv;
        this.signTv = signTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

}
