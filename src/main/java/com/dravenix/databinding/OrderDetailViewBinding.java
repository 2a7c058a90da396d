/*
 * Binds the 29 identified child views of the order_detail_view layout, plus its LinearLayout root,
 * to typed, final fields. The inflate overloads create the tree and delegate to bind, which
 * searches the root's descendants for each ID in turn. Only when every search succeeds does bind
 * call the private constructor; otherwise it throws with the resource name of the first ID not
 * found. The object holds no state beyond these references, so calling bind again on an already
 * inflated root yields an equivalent binding.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravenix.R;
import com.dravenix.bussiness.ticket.movie.widget.MyListView;

public final class OrderDetailViewBinding implements ViewBinding {
  /**
   * Same object bind receives, cast to LinearLayout; a root of any other type makes bind throw
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the ID btnMap; the field name reverses that ID's words, so search the layout by
   * the ID.
   */
  @NonNull
  public final TextView mapBtn;

  @NonNull
  public final TextView hallNameOne;

  @NonNull
  public final TextView hallNameTwo;

  @NonNull
  public final TextView hotTelTv;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoTitleAddress;

  /**
   * Filled from the ID layout_order_detail_cinema.
   */
  @NonNull
  public final LinearLayout cinemaLayout;

  @NonNull
  public final TextView movieInfo;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView orderDetailPhone;

  /**
   * This field and the next two come from IDs prefixed order_detail_view_, and each field keeps
   * only the tail of its ID's name.
   */
  @NonNull
  public final RelativeLayout realNameLayout;

  @NonNull
  public final RecyclerView realNameRv;

  @NonNull
  public final TextView worktimeTv;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final LinearLayout phoneView;

  /**
   * The six seat TextViews are declared and looked up in alphabetical order of their IDs (five,
   * four, one, six, three, two), not in numeric order; the constructor follows the same order.
   */
  @NonNull
  public final TextView seatFiveTv;

  @NonNull
  public final TextView seatFourTv;

  /**
   * The two seat line layouts are plain LinearLayout references; any relation to the seat
   * TextViews comes from the layout XML, not from this class.
   */
  @NonNull
  public final LinearLayout seatLineOneLayout;

  @NonNull
  public final LinearLayout seatLineTwoLayout;

  @NonNull
  public final TextView seatOneTv;

  @NonNull
  public final TextView seatSixTv;

  @NonNull
  public final TextView seatThreeTv;

  @NonNull
  public final TextView seatTwoTv;

  /**
   * smallPayInfo, smallPayInfoLin and smallPayLv share the small_pay_ ID prefix; smallPayInfoLin
   * comes from small_pay_info_lin.
   */
  @NonNull
  public final TextView smallPayInfo;

  @NonNull
  public final LinearLayout smallPayInfoLin;

  /**
   * Typed as MyListView; findChildViewById casts to whatever the receiving variable declares, so
   * if the view under small_pay_lv were of another class, bind would fail with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final MyListView smallPayLv;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textOrderStatus;

  /**
   * All 30 arguments are positional and many are TextView, so the order must match the call in
   * bind exactly; a swapped pair compiles but leaves two fields holding each other's views.
   */
  private OrderDetailViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mapBtn,
      @NonNull TextView hallNameOne, @NonNull TextView hallNameTwo, @NonNull TextView hotTelTv,
      @NonNull TextView infoTitle, @NonNull TextView infoTitleAddress,
      @NonNull LinearLayout cinemaLayout, @NonNull TextView movieInfo, @NonNull TextView movieName,
      @NonNull TextView orderDetailPhone, @NonNull RelativeLayout realNameLayout,
      @NonNull RecyclerView realNameRv, @NonNull TextView worktimeTv,
      @NonNull LinearLayout orderInfo, @NonNull LinearLayout phoneView,
      @NonNull TextView seatFiveTv, @NonNull TextView seatFourTv,
      @NonNull LinearLayout seatLineOneLayout, @NonNull LinearLayout seatLineTwoLayout,
      @NonNull TextView seatOneTv, @NonNull TextView seatSixTv, @NonNull TextView seatThreeTv,
      @NonNull TextView seatTwoTv, @NonNull TextView smallPayInfo,
      @NonNull LinearLayout smallPayInfoLin, @NonNull MyListView smallPayLv,
      @NonNull TextView textMoney, @NonNull TextView textOrder, @NonNull TextView textOrderStatus) {
    this.rootView = rootView;
    this.mapBtn = mapBtn;
    this.hallNameOne = hallNameOne;
    this.hallNameTwo = hallNameTwo;
    this.hotTelTv = hotTelTv;
    this.infoTitle = infoTitle;
    this.infoTitleAddress = infoTitleAddress;
    this.cinemaLayout = cinemaLayout;
    this.movieInfo = movieInfo;
    this.movieName = movieName;
    this.orderDetailPhone = orderDetailPhone;
    this.realNameLayout = realNameLayout;
    this.realNameRv = realNameRv;
    this.worktimeTv = worktimeTv;
    this.orderInfo = orderInfo;
    this.phoneView = phoneView;
    this.seatFiveTv = seatFiveTv;
    this.seatFourTv = seatFourTv;
    this.seatLineOneLayout = seatLineOneLayout;
    this.seatLineTwoLayout = seatLineTwoLayout;
    this.seatOneTv = seatOneTv;
    this.seatSixTv = seatSixTv;
    this.seatThreeTv = seatThreeTv;
    this.seatTwoTv = seatTwoTv;
    this.smallPayInfo = smallPayInfo;
    this.smallPayInfoLin = smallPayInfoLin;
    this.smallPayLv = smallPayLv;
    this.textMoney = textMoney;
    this.textOrder = textOrder;
    this.textOrderStatus = textOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has none from which to build layout params for the root's
    // XML attributes; the three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; when attachToParent is set, addView adds the root afterwards.
    View root = inflater.inflate(R.layout.order_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit: a null result breaks out with id left at the
    // ID just searched. Lookups follow alphabetical order of the ID names, so when several views
    // are absent only the first in that order is reported. For example, with hall_name_two and
    // seat_one_tv both absent, the message names hall_name_two.
    missingId: {
      id = R.id.btnMap;
      TextView mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.hall_name_one;
      TextView hallNameOne = ViewBindings.findChildViewById(rootView, id);
      if (hallNameOne == null) {
        break missingId;
      }

      id = R.id.hall_name_two;
      TextView hallNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (hallNameTwo == null) {
        break missingId;
      }

      id = R.id.hot_tel_tv;
      TextView hotTelTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTelTv == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_title_address;
      TextView infoTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleAddress == null) {
        break missingId;
      }

      id = R.id.layout_order_detail_cinema;
      LinearLayout cinemaLayout = ViewBindings.findChildViewById(rootView, id);
      if (cinemaLayout == null) {
        break missingId;
      }

      id = R.id.movieInfo;
      TextView movieInfo = ViewBindings.findChildViewById(rootView, id);
      if (movieInfo == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.order_detail_phone;
      TextView orderDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPhone == null) {
        break missingId;
      }

      id = R.id.order_detail_view_real_name_layout;
      RelativeLayout realNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_view_real_name_rv;
      RecyclerView realNameRv = ViewBindings.findChildViewById(rootView, id);
      if (realNameRv == null) {
        break missingId;
      }

      id = R.id.order_detail_view_worktime_tv;
      TextView worktimeTv = ViewBindings.findChildViewById(rootView, id);
      if (worktimeTv == null) {
        break missingId;
      }

      id = R.id.order_info;
      LinearLayout orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.phone_view;
      LinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.seat_five_tv;
      TextView seatFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (seatFiveTv == null) {
        break missingId;
      }

      id = R.id.seat_four_tv;
      TextView seatFourTv = ViewBindings.findChildViewById(rootView, id);
      if (seatFourTv == null) {
        break missingId;
      }

      id = R.id.seat_line_one_layout;
      LinearLayout seatLineOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatLineOneLayout == null) {
        break missingId;
      }

      id = R.id.seat_line_two_layout;
      LinearLayout seatLineTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatLineTwoLayout == null) {
        break missingId;
      }

      id = R.id.seat_one_tv;
      TextView seatOneTv = ViewBindings.findChildViewById(rootView, id);
      if (seatOneTv == null) {
        break missingId;
      }

      id = R.id.seat_six_tv;
      TextView seatSixTv = ViewBindings.findChildViewById(rootView, id);
      if (seatSixTv == null) {
        break missingId;
      }

      id = R.id.seat_three_tv;
      TextView seatThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (seatThreeTv == null) {
        break missingId;
      }

      id = R.id.seat_two_tv;
      TextView seatTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (seatTwoTv == null) {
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

      id = R.id.small_pay_lv;
      MyListView smallPayLv = ViewBindings.findChildViewById(rootView, id);
      if (smallPayLv == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textOrder;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textOrderStatus;
      TextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views; the root cast is the one check left.
      return new OrderDetailViewBinding((LinearLayout) rootView, mapBtn, hallNameOne, hallNameTwo,
          hotTelTv, infoTitle, infoTitleAddress, cinemaLayout, movieInfo, movieName, orderDetailPhone,
          realNameLayout, realNameRv, worktimeTv, orderInfo, phoneView, seatFiveTv, seatFourTv,
          seatLineOneLayout, seatLineTwoLayout, seatOneTv, seatSixTv, seatThreeTv, seatTwoTv,
          smallPayInfo, smallPayInfoLin, smallPayLv, textMoney, textOrder, textOrderStatus);
    }
    // getResourceName yields the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/textOrderStatus when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
