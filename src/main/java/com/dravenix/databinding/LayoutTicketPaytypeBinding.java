/*
 * Gives typed access to a payment-type row: a LinearLayout root holding an image, a recommend text
 * view and a label text view. Both inflate overloads end in bind, which finds the three children
 * in a fixed order. bind either returns a fully filled instance or throws, naming the first id it
 * could not find. The fields are final and set once in the constructor, so a binding keeps
 * pointing at the same views for its whole lifetime.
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

public final class LayoutTicketPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paytypeImage;

  @NonNull
  public final TextView paytypeRecommend;

  @NonNull
  public final TextView paytypeText;

  private LayoutTicketPaytypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paytypeImage, @NonNull TextView paytypeRecommend,
      @NonNull TextView paytypeText) {
    this.rootView = rootView;
    this.paytypeImage = paytypeImage;
    this.paytypeRecommend = paytypeRecommend;
    this.paytypeText = paytypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching happens separately and
    // needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.layout_ticket_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketPaytypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, recommend, text. The first missing view stops the search, so
    // ids after it are not checked.
    missingId: {
      id = R.id.paytype_image;
      ImageView paytypeImage = ViewBindings.findChildViewById(rootView, id);
      if (paytypeImage == null) {
        break missingId;
      }

      id = R.id.paytype_recommend;
      TextView paytypeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (paytypeRecommend == null) {
        break missingId;
      }

      id = R.id.paytype_text;
      TextView paytypeText = ViewBindings.findChildViewById(rootView, id);
      if (paytypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutTicketPaytypeBinding((LinearLayout) rootView, paytypeImage, paytypeRecommend,
          paytypeText);
    }
    // Example: if paytype_image is present and paytype_recommend is missing, id equals
    // R.id.paytype_recommend. Its full resource name, in the form package:type/entry, is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
