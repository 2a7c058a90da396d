/*
 * Holds typed references to the views of the act_order_confirm layout so that callers do not have
 * to look each one up themselves. There are two ways to get an instance. inflate builds the layout
 * and passes its root to bind, or a caller can call bind directly on a view tree that is already
 * inflated. bind finds every required child by ID and wraps the two included sub-layouts in their
 * own binding objects. It then passes everything to the private constructor, or throws if any ID
 * is absent, so it never returns a partly filled object. All fields are final, so an instance
 * always reflects the view tree as it was when bind ran.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;

public final class ActOrderConfirmBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLin;

  @NonNull
  public final EditText capchaEdit;

  @NonNull
  public final ImageView capchaImg;

  @NonNull
  public final LinearLayout capchaLin;

  @NonNull
  public final TextView confirmOderBtnMtimeCard;

  @NonNull
  public final TextView confirmOderBtnNextStep;

  @NonNull
  public final EditText confirmOderEdtPhone;

  @NonNull
  public final TextView confirmOderEdtRefoundTv;

  @NonNull
  public final TextView confirmOderEdtRefoundTv2;

  @NonNull
  public final TextView confirmOderTvCinemaName;

  @NonNull
  public final TextView confirmOderTvDate;

  @NonNull
  public final TextView confirmOderTvMovieName;

  @NonNull
  public final TextView confirmOderTvSeatInfo;

  @NonNull
  public final TextView confirmOderTvServiceFee;

  @NonNull
  public final TextView confirmOderTvTotalPrice;

  @NonNull
  public final LinearLayout explainsView;

  /**
   * A nested binding rather than a view: it is built by passing the view found under
   * R.id.guide_view to GiveupPayCollectionBinding.bind, and its own fields reach the views of that
   * included layout.
   */
  @NonNull
  public final GiveupPayCollectionBinding guideView;

  @NonNull
  public final TextView hotTelTv;

  /**
   * Also a nested binding, built from the view found under R.id.navigationbar by
   * TitleBarNormalBinding.bind.
   */
  @NonNull
  public final TitleBarNormalBinding navigationbar;

  @NonNull
  public final LinearLayout notvipShowLin;

  @NonNull
  public final TextView notvipTelephone;

  @NonNull
  public final TextView smallPayInfo;

  @NonNull
  public final LinearLayout smallPayInfoLin;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final LinearLayout vipShowPhoneLin;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup result
   * before this runs.
   */
  private ActOrderConfirmBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLin,
      @NonNull EditText capchaEdit, @NonNull ImageView capchaImg, @NonNull LinearLayout capchaLin,
      @NonNull TextView confirmOderBtnMtimeCard, @NonNull TextView confirmOderBtnNextStep,
      @NonNull EditText confirmOderEdtPhone, @NonNull TextView confirmOderEdtRefoundTv,
      @NonNull TextView confirmOderEdtRefoundTv2, @NonNull TextView confirmOderTvCinemaName,
      @NonNull TextView confirmOderTvDate, @NonNull TextView confirmOderTvMovieName,
      @NonNull TextView confirmOderTvSeatInfo, @NonNull TextView confirmOderTvServiceFee,
      @NonNull TextView confirmOderTvTotalPrice, @NonNull LinearLayout explainsView,
      @NonNull GiveupPayCollectionBinding guideView, @NonNull TextView hotTelTv,
      @NonNull TitleBarNormalBinding navigationbar, @NonNull LinearLayout notvipShowLin,
      @NonNull TextView notvipTelephone, @NonNull TextView smallPayInfo,
      @NonNull LinearLayout smallPayInfoLin, @NonNull TextView tvTotalPrice,
      @NonNull LinearLayout vipShowPhoneLin) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.capchaEdit = capchaEdit;
    this.capchaImg = capchaImg;
    this.capchaLin = capchaLin;
    this.confirmOderBtnMtimeCard = confirmOderBtnMtimeCard;
    this.confirmOderBtnNextStep = confirmOderBtnNextStep;
    this.confirmOderEdtPhone = confirmOderEdtPhone;
    this.confirmOderEdtRefoundTv = confirmOderEdtRefoundTv;
    this.confirmOderEdtRefoundTv2 = confirmOderEdtRefoundTv2;
    this.confirmOderTvCinemaName = confirmOderTvCinemaName;
    this.confirmOderTvDate = confirmOderTvDate;
    this.confirmOderTvMovieName = confirmOderTvMovieName;
    this.confirmOderTvSeatInfo = confirmOderTvSeatInfo;
    this.confirmOderTvServiceFee = confirmOderTvServiceFee;
    this.confirmOderTvTotalPrice = confirmOderTvTotalPrice;
    this.explainsView = explainsView;
    this.guideView = guideView;
    this.hotTelTv = hotTelTv;
    this.navigationbar = navigationbar;
    this.notvipShowLin = notvipShowLin;
    this.notvipTelephone = notvipTelephone;
    this.smallPayInfo = smallPayInfo;
    this.smallPayInfoLin = smallPayInfoLin;
    this.tvTotalPrice = tvTotalPrice;
    this.vipShowPhoneLin = vipShowPhoneLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container; the
   * caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from the parent, yet returns the inflated root itself (with true, LayoutInflater
    // returns the parent instead), which is the view bind must receive.
    View root = inflater.inflate(R.layout.act_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when attachToParent is true, so a bind failure
    // leaves it inside parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first missing ID stops the search, so only that one ID
   * is reported even if several are absent.
   */
  @NonNull
  public static ActOrderConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the code after the block turns into a name.
    int id;
    // Every path inside this block ends either in a break to the error code or in the return at
    // its end, so falling out of it always means a view was missing.
    missingId: {
      id = R.id.bottom_lin;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // means no child carries this ID.
      LinearLayout bottomLin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.capcha_edit;
      EditText capchaEdit = ViewBindings.findChildViewById(rootView, id);
      if (capchaEdit == null) {
        break missingId;
      }

      id = R.id.capcha_img;
      ImageView capchaImg = ViewBindings.findChildViewById(rootView, id);
      if (capchaImg == null) {
        break missingId;
      }

      id = R.id.capcha_lin;
      LinearLayout capchaLin = ViewBindings.findChildViewById(rootView, id);
      if (capchaLin == null) {
        break missingId;
      }

      id = R.id.confirm_oder_btn_mtime_card;
      TextView confirmOderBtnMtimeCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderBtnMtimeCard == null) {
        break missingId;
      }

      id = R.id.confirm_oder_btn_next_step;
      TextView confirmOderBtnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderBtnNextStep == null) {
        break missingId;
      }

      id = R.id.confirm_oder_edt_phone;
      EditText confirmOderEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderEdtPhone == null) {
        break missingId;
      }

      id = R.id.confirm_oder_edt_refound_tv;
      TextView confirmOderEdtRefoundTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderEdtRefoundTv == null) {
        break missingId;
      }

      id = R.id.confirm_oder_edt_refound_tv2;
      TextView confirmOderEdtRefoundTv2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderEdtRefoundTv2 == null) {
        break missingId;
      }

      id = R.id.confirm_oder_tv_cinema_name;
      TextView confirmOderTvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderTvCinemaName == null) {
        break missingId;
      }

      id = R.id.confirm_oder_tv_date;
      TextView confirmOderTvDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderTvDate == null) {
        break missingId;
      }

      id = R.id.confirm_oder_tv_movie_name;
      TextView confirmOderTvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderTvMovieName == null) {
        break missingId;
      }

      id = R.id.confirm_oder_tv_seat_info;
      TextView confirmOderTvSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderTvSeatInfo == null) {
        break missingId;
      }

      id = R.id.confirm_oder_tv_service_fee;
      TextView confirmOderTvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderTvServiceFee == null) {
        break missingId;
      }

      id = R.id.confirm_oder_tv_total_price;
      TextView confirmOderTvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmOderTvTotalPrice == null) {
        break missingId;
      }

      id = R.id.explains_view;
      LinearLayout explainsView = ViewBindings.findChildViewById(rootView, id);
      if (explainsView == null) {
        break missingId;
      }

      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }
      // GiveupPayCollectionBinding.bind runs its own lookups on the included view and can throw
      // for its own missing children before this method finishes.
      GiveupPayCollectionBinding binding_guideView = GiveupPayCollectionBinding.bind(guideView);

      id = R.id.hot_tel_tv;
      TextView hotTelTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTelTv == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      // As with guideView, TitleBarNormalBinding.bind may throw for a child missing inside the
      // included title bar.
      TitleBarNormalBinding binding_navigationbar = TitleBarNormalBinding.bind(navigationbar);

      id = R.id.notvip_show_lin;
      LinearLayout notvipShowLin = ViewBindings.findChildViewById(rootView, id);
      if (notvipShowLin == null) {
        break missingId;
      }

      id = R.id.notvip_telephone;
      TextView notvipTelephone = ViewBindings.findChildViewById(rootView, id);
      if (notvipTelephone == null) {
        break missingId;
      }

      id = R.id.small_pay_info;
      TextView smallPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (smallPayInfo == null) {
        break missingId;
      }

      id = R.id.small_pay_info_lin;
      LinearLayout smallPayInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (smallPayInfoLin == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vip_show_phone_lin;
      LinearLayout vipShowPhoneLin = ViewBindings.findChildViewById(rootView, id);
      if (vipShowPhoneLin == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout: a view of another type that holds all
      // these IDs would pass every lookup and then fail here with a ClassCastException.
      return new ActOrderConfirmBinding((RelativeLayout) rootView, bottomLin, capchaEdit, capchaImg,
          capchaLin, confirmOderBtnMtimeCard, confirmOderBtnNextStep, confirmOderEdtPhone,
          confirmOderEdtRefoundTv, confirmOderEdtRefoundTv2, confirmOderTvCinemaName,
          confirmOderTvDate, confirmOderTvMovieName, confirmOderTvSeatInfo, confirmOderTvServiceFee,
          confirmOderTvTotalPrice, explainsView, binding_guideView, hotTelTv, binding_navigationbar,
          notvipShowLin, notvipTelephone, smallPayInfo, smallPayInfoLin, tvTotalPrice,
          vipShowPhoneLin);
    }
    // getResourceName turns the int ID into its full resource name. For example, if the
    // tv_total_price lookup fails, id still equals R.id.tv_total_price and the message ends in
    // ":id/tv_total_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
