/*
 * Gives typed access to the views of R.layout.act_photo_detal. inflate builds the view tree and
 * passes its root to bind, which looks up five required child views by id and stores them in
 * public final fields beside the RelativeLayout root. bind can also be called directly on a tree
 * built elsewhere. The private constructor sets every field once, so a binding either holds all
 * five views or is never created; the first absent id ends in a NullPointerException naming it.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.mtmovie.widgets.UnTouchViewPager;

/**
 * ViewBinding class for R.layout.act_photo_detal.
 */
public final class ActPhotoDetalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final ImageView downloadIv;

    @NonNull
    public final UnTouchViewPager pager;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static ActPhotoDetalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPhotoDetalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the inflated root rather than
        // the parent. parent is still passed so the root's layout params are generated from it,
        // and the root is added by hand below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_photo_detal, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActPhotoDetalBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView deleteIv,
            @NonNull ImageView downloadIv, @NonNull UnTouchViewPager pager, @NonNull ImageView shareIv,
            @NonNull TextView titleTv) {
        this.rootLayout = rootLayout;
        this.deleteIv = deleteIv;
        this.downloadIv = downloadIv;
        this.pager = pager;
        this.shareIv = shareIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActPhotoDetalBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below names the first missing view.
        int id;
        missingId: {
            id = R.id.deleteIv;
            // findChildViewById returns a generic type, so the ImageView check happens at this
            // assignment: a view of another class under this id throws ClassCastException instead
            // of yielding null.
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.downloadIv;
            ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
            if (downloadIv == null) {
                break missingId;
            }

            id = R.id.pager;
            UnTouchViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.shareIv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a RelativeLayout; any other root class
            // throws ClassCastException here, after every lookup has already passed.
            return new ActPhotoDetalBinding((RelativeLayout) rootView, deleteIv, downloadIv, pager, shareIv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
