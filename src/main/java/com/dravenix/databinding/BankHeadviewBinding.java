/*
 * Binds a header layout containing a card image and caption plus two nested LinearLayouts. inflate
 * produces the view tree and passes it to bind, which resolves the four required children one
 * after another and returns them with the root in an immutable holder. If any child is absent,
 * bind throws instead of returning a partial holder.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class BankHeadviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardText;

    @NonNull
    public final LinearLayout offengoItem;

    @NonNull
    public final LinearLayout offengoLin;

    /**
     * Private, so instances come only from bind, which sets every field to a looked-up non-null
     * view.
     */
    private BankHeadviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage, @NonNull TextView cardText,
                                @NonNull LinearLayout offengoItem, @NonNull LinearLayout offengoLin) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardText = cardText;
        this.offengoItem = offengoItem;
        this.offengoLin = offengoLin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankHeadviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, so parent only sets layout parameters; the view is added explicitly
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bank_headview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankHeadviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup overwrites id before searching, so the message built after the block
            // names the id of the first null result, for example the offengo_lin id when only that
            // view is missing.
            id = R.id.card_img;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage != null) {
                id = R.id.card_text;
                TextView cardText = ViewBindings.findChildViewById(rootView, id);
                if (cardText != null) {
                    id = R.id.offengo_item;
                    LinearLayout offengoItem = ViewBindings.findChildViewById(rootView, id);
                    if (offengoItem != null) {
                        id = R.id.offengo_lin;
                        LinearLayout offengoLin = ViewBindings.findChildViewById(rootView, id);
                        if (offengoLin != null) {
                            // The root itself must be a LinearLayout or the cast throws
                            // ClassCastException.
                            return new BankHeadviewBinding((LinearLayout) rootView, cardImage, cardText, offengoItem,
                                    offengoLin);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
