/*
 * Gives typed access to a promotion layout whose only required child is a NetworkImageView.
 * inflate creates the layout from resources and hands it to bind, which checks for the image and
 * wraps it with the root in an immutable holder.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.widgets.NetworkImageView;

public final class AfterBuyTicketPromotionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NetworkImageView promotionImage;

    private AfterBuyTicketPromotionBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView promotionImage) {
        this.rootView = rootView;
        this.promotionImage = promotionImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AfterBuyTicketPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfterBuyTicketPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only contributes layout parameters; attaching
        // happens afterward, and a null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.after_buy_ticket_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AfterBuyTicketPromotionBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the exception,
        // with id still holding the id that was not found.
        missingId:
        {
            id = R.id.niv_promotion;
            NetworkImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
            if (promotionImage == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other type throws ClassCastException.
            return new AfterBuyTicketPromotionBinding((LinearLayout) rootView, promotionImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
