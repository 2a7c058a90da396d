/*
 * Gives typed access to a payment-type row variant. It has the same image, recommend and label
 * views as LayoutTicketPaytypeBinding plus one extra icon ImageView, all under a LinearLayout
 * root. The inflate overloads load this variant's own layout and pass the root to bind. bind
 * resolves all four children and throws on the first one missing, so every field of a built
 * instance is non-null.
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

public final class LayoutTicketPaytypeUpompSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paytypeImage;

  @NonNull
  public final TextView paytypeRecommend;

  @NonNull
  public final TextView paytypeText;

  /**
   * This is the only child not shared with LayoutTicketPaytypeBinding. It is looked up last, so a
   * layout lacking it fails only after the other three lookups succeed.
   */
  @NonNull
  public final ImageView paytypeUpompIconIv;

  private LayoutTicketPaytypeUpompSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paytypeImage, @NonNull TextView paytypeRecommend,
      @NonNull TextView paytypeText, @NonNull ImageView paytypeUpompIconIv) {
    this.rootView = rootView;
    this.paytypeImage = paytypeImage;
    this.paytypeRecommend = paytypeRecommend;
    this.paytypeText = paytypeText;
    this.paytypeUpompIconIv = paytypeUpompIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketPaytypeUpompSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketPaytypeUpompSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the variant's own layout resource. Parent only informs layout params, and attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ticket_paytype_upomp_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketPaytypeUpompSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids paytype_image, paytype_recommend and paytype_text are the same ones
    // LayoutTicketPaytypeBinding uses, but each lookup here is scoped to this rootView.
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

      id = R.id.paytype_upomp_icon_iv;
      ImageView paytypeUpompIconIv = ViewBindings.findChildViewById(rootView, id);
      if (paytypeUpompIconIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutTicketPaytypeUpompSpecialBinding((LinearLayout) rootView, paytypeImage,
          paytypeRecommend, paytypeText, paytypeUpompIconIv);
    }
    // Example: if the first three views exist and the icon does not, id is
    // R.id.paytype_upomp_icon_iv here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
