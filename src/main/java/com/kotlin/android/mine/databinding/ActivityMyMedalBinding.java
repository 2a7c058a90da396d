/*
 * Holds typed references to the views of the medal screen, whose root is a MultiStateView. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and throws if any is absent, so an instance exists only when every field can be filled.
 * The root is stored twice: as rootView for getRoot and as the public multiStateView field. Both
 * refer to the same object.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;
import com.kotlin.android.widget.multistate.MultiStateView;

/**
 * 我的勋章
 */
public final class ActivityMyMedalBinding implements ViewBinding {

    @NonNull
    private final MultiStateView rootView;

    @NonNull
    public final RecyclerView awardedGv;

    @NonNull
    public final LinearLayout awardedLl;

    @NonNull
    public final RelativeLayout containerRl;

    @NonNull
    public final RecyclerView lossGv;

    @NonNull
    public final LinearLayout lossLl;

    @NonNull
    public final AppCompatTextView medalNum;

    @NonNull
    public final AppCompatTextView medalNumTv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree with no parent, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters, and attach is false. The view is
        // added by hand below when attachToParent is true, so passing true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMedalBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before searching. When a break leaves this labelled
        // block, id therefore names the first missing view in this order. For example, if
        // awardedGv is found but awardedLl is not, the exception names awardedLl and no later
        // lookup runs.
        missingId: {
            id = R.id.awardedGv;
            RecyclerView awardedGv = ViewBindings.findChildViewById(rootView, id);
            if (awardedGv == null) {
                break missingId;
            }

            id = R.id.awardedLl;
            LinearLayout awardedLl = ViewBindings.findChildViewById(rootView, id);
            if (awardedLl == null) {
                break missingId;
            }

            id = R.id.containerRl;
            RelativeLayout containerRl = ViewBindings.findChildViewById(rootView, id);
            if (containerRl == null) {
                break missingId;
            }

            id = R.id.lossGv;
            RecyclerView lossGv = ViewBindings.findChildViewById(rootView, id);
            if (lossGv == null) {
                break missingId;
            }

            id = R.id.lossLl;
            LinearLayout lossLl = ViewBindings.findChildViewById(rootView, id);
            if (lossLl == null) {
                break missingId;
            }

            id = R.id.medalNum;
            AppCompatTextView medalNum = ViewBindings.findChildViewById(rootView, id);
            if (medalNum == null) {
                break missingId;
            }

            id = R.id.medalNumTv;
            AppCompatTextView medalNumTv = ViewBindings.findChildViewById(rootView, id);
            if (medalNumTv == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the MultiStateView is the inflated
            // root itself. A root of any other type fails here with ClassCastException.
            MultiStateView multistateview = (MultiStateView) rootView;

            return new ActivityMyMedalBinding((MultiStateView) rootView, awardedGv,
                    awardedLl, containerRl, lossGv, lossLl, medalNum,
                    medalNumTv, scrollView, multistateview);
        }
        // Turns the numeric id into its resource name (package:type/entry) so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityMyMedalBinding(@NonNull MultiStateView rootView, @NonNull RecyclerView awardedGv,
                                   @NonNull LinearLayout awardedLl, @NonNull RelativeLayout containerRl,
                                   @NonNull RecyclerView lossGv, @NonNull LinearLayout lossLl,
                                   @NonNull AppCompatTextView medalNum, @NonNull AppCompatTextView medalNumTv,
                                   @NonNull ScrollView scrollView, @NonNull MultiStateView multistateview) {
        this.rootView = rootView;
        this.awardedGv = awardedGv;
        this.awardedLl = awardedLl;
        this.containerRl = containerRl;
        this.lossGv = lossGv;
        this.lossLl = lossLl;
        this.medalNum = medalNum;
        this.medalNumTv = medalNumTv;
        this.scrollView = scrollView;
        this.multiStateView = multistateview;
    }

    @Override
    @NonNull
    public MultiStateView getRoot() {
        // Returns the same object as the public multiStateView field.
        return rootView;
    }

}
