/*
 * Holds typed references to the views of the activity_setting layout, whose root is a ScrollView.
 * Callers get an instance from inflate, which builds the view tree and hands its root to bind, or
 * they call bind directly on a view already inflated from that layout. bind looks up each of the
 * nine required children by id in a fixed order. It either returns a binding with every reference
 * filled or throws, so a returned binding never holds a null view.
 */
package com.kotlin.android.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.mine.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout accountSettingRl;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final RelativeLayout likeUsToScoreRl;

  @NonNull
  public final RelativeLayout otherSdkInfoListRl;

  @NonNull
  public final RelativeLayout personInfoListRl;

  @NonNull
  public final RelativeLayout personalDataRl;

  @NonNull
  public final RelativeLayout pushSettingRl;

  @NonNull
  public final RelativeLayout shieldingSettingRl;

  @NonNull
  public final RelativeLayout shippingAddressRl;

  /**
   * Private, so every instance passes through bind, which has already confirmed that each view is
   * present before calling this.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout accountSettingRl, @NonNull TextView exitTv,
      @NonNull RelativeLayout likeUsToScoreRl, @NonNull RelativeLayout otherSdkInfoListRl,
      @NonNull RelativeLayout personInfoListRl, @NonNull RelativeLayout personalDataRl,
      @NonNull RelativeLayout pushSettingRl, @NonNull RelativeLayout shieldingSettingRl,
      @NonNull RelativeLayout shippingAddressRl) {
    this.rootView = rootView;
    this.accountSettingRl = accountSettingRl;
    this.exitTv = exitTv;
    this.likeUsToScoreRl = likeUsToScoreRl;
    this.otherSdkInfoListRl = otherSdkInfoListRl;
    this.personInfoListRl = personInfoListRl;
    this.personalDataRl = personalDataRl;
    this.pushSettingRl = pushSettingRl;
    this.shieldingSettingRl = shieldingSettingRl;
    this.shippingAddressRl = shippingAddressRl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit it, while attach stays
    // false; attaching happens in the next step through addView. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if exitTv is absent, id equals R.id.exitTv and the accountSettingRl
    // already found is discarded.
    missingId: {
      id = R.id.accountSettingRl;
      RelativeLayout accountSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingRl == null) {
        break missingId;
      }

      id = R.id.exitTv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.likeUsToScoreRl;
      RelativeLayout likeUsToScoreRl = ViewBindings.findChildViewById(rootView, id);
      if (likeUsToScoreRl == null) {
        break missingId;
      }

      id = R.id.otherSdkInfoListRl;
      RelativeLayout otherSdkInfoListRl = ViewBindings.findChildViewById(rootView, id);
      if (otherSdkInfoListRl == null) {
        break missingId;
      }

      id = R.id.personInfoListRl;
      RelativeLayout personInfoListRl = ViewBindings.findChildViewById(rootView, id);
      if (personInfoListRl == null) {
        break missingId;
      }

      id = R.id.personalDataRl;
      RelativeLayout personalDataRl = ViewBindings.findChildViewById(rootView, id);
      if (personalDataRl == null) {
        break missingId;
      }

      id = R.id.pushSettingRl;
      RelativeLayout pushSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingRl == null) {
        break missingId;
      }

      id = R.id.shieldingSettingRl;
      RelativeLayout shieldingSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (shieldingSettingRl == null) {
        break missingId;
      }

      id = R.id.shippingAddressRl;
      RelativeLayout shippingAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressRl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new ActivitySettingBinding((ScrollView) rootView, accountSettingRl, exitTv,
          likeUsToScoreRl, otherSdkInfoListRl, personInfoListRl, personalDataRl, pushSettingRl,
          shieldingSettingRl, shippingAddressRl);
    }
    // Converts the numeric id into its resource name for the message, in the package:id/entry
    // form, so the exception names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
