/*
 * Gives typed access to the views of the act_order_detail layout, and exposes the root both
 * through getRoot and as mainLin. inflate builds the layout and delegates to bind. bind finds each
 * child by ID, wraps six included sub-layouts in their own binding classes and passes the results
 * to the private constructor. A failed lookup ends in a NullPointerException naming the missing
 * ID, so a returned instance never holds a null field.
 */
package com.dravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.common.ad.widget.ThreeAdView;
import com.dravenix.R;

public final class ActOrderDetailBinding implements ViewBinding {
  /**
   * Same object as mainLin, since bind passes the one cast root into both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHuaweiDetail;

  @NonNull
  public final AfterBuyTicketPromotionBinding afterBuyTicketPromotion;

  @NonNull
  public final OrderDetailExchangecodeViewBinding exchangeView;

  /**
   * Not looked up by ID: bind assigns the root view here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLin;

  @NonNull
  public final PageMovieInfoMallMoreSkuBinding mallMoreSku;

  @NonNull
  public final PageMovieInfoMallOneSkuBinding mallOneSku;

  @NonNull
  public final LinearLayout movieInfoSku;

  @NonNull
  public final TitleBarNormalBinding navigationbar;

  @NonNull
  public final ScrollView orderDetailMain;

  @NonNull
  public final TextView save;

  @NonNull
  public final View saveLineHuaweiDetail;

  @NonNull
  public final TextView skuNum;

  @NonNull
  public final ThreeAdView threeAd;

  @NonNull
  public final OrderDetailTimerViewBinding timerView;

  /**
   * Private; only bind calls it, after every required lookup has succeeded.
   */
  private ActOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addHuaweiDetail,
      @NonNull AfterBuyTicketPromotionBinding afterBuyTicketPromotion,
      @NonNull OrderDetailExchangecodeViewBinding exchangeView, @NonNull LinearLayout mainLin,
      @NonNull PageMovieInfoMallMoreSkuBinding mallMoreSku,
      @NonNull PageMovieInfoMallOneSkuBinding mallOneSku, @NonNull LinearLayout movieInfoSku,
      @NonNull TitleBarNormalBinding navigationbar, @NonNull ScrollView orderDetailMain,
      @NonNull TextView save, @NonNull View saveLineHuaweiDetail, @NonNull TextView skuNum,
      @NonNull ThreeAdView threeAd, @NonNull OrderDetailTimerViewBinding timerView) {
    this.rootView = rootView;
    this.addHuaweiDetail = addHuaweiDetail;
    this.afterBuyTicketPromotion = afterBuyTicketPromotion;
    this.exchangeView = exchangeView;
    this.mainLin = mainLin;
    this.mallMoreSku = mallMoreSku;
    this.mallOneSku = mallOneSku;
    this.movieInfoSku = movieInfoSku;
    this.navigationbar = navigationbar;
    this.orderDetailMain = orderDetailMain;
    this.save = save;
    this.saveLineHuaweiDetail = saveLineHuaweiDetail;
    this.skuNum = skuNum;
    this.threeAd = threeAd;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns the inflated root rather than
    // parent, which bind needs; attaching happens separately just below.
    View root = inflater.inflate(R.layout.act_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.add_huawei_detail;
      TextView addHuaweiDetail = ViewBindings.findChildViewById(rootView, id);
      if (addHuaweiDetail == null) {
        break missingId;
      }

      id = R.id.after_buy_ticket_promotion;
      View afterBuyTicketPromotion = ViewBindings.findChildViewById(rootView, id);
      if (afterBuyTicketPromotion == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw before the
      // remaining lookups here run.
      AfterBuyTicketPromotionBinding binding_afterBuyTicketPromotion = AfterBuyTicketPromotionBinding.bind(afterBuyTicketPromotion);

      id = R.id.exchange_view;
      View exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }
      OrderDetailExchangecodeViewBinding binding_exchangeView = OrderDetailExchangecodeViewBinding.bind(exchangeView);

      // This step cannot fail a lookup, but the cast requires the layout root to be a
      // LinearLayout, the same type the constructor call below relies on.
      LinearLayout mainLin = (LinearLayout) rootView;

      id = R.id.mall_more_sku;
      View mallMoreSku = ViewBindings.findChildViewById(rootView, id);
      if (mallMoreSku == null) {
        break missingId;
      }
      // Each of the two sku sub-layouts gets its own nested binding; both must be present for bind
      // to succeed.
      PageMovieInfoMallMoreSkuBinding binding_mallMoreSku = PageMovieInfoMallMoreSkuBinding.bind(mallMoreSku);

      id = R.id.mall_one_sku;
      View mallOneSku = ViewBindings.findChildViewById(rootView, id);
      if (mallOneSku == null) {
        break missingId;
      }
      PageMovieInfoMallOneSkuBinding binding_mallOneSku = PageMovieInfoMallOneSkuBinding.bind(mallOneSku);

      id = R.id.movie_info_sku;
      LinearLayout movieInfoSku = ViewBindings.findChildViewById(rootView, id);
      if (movieInfoSku == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      TitleBarNormalBinding binding_navigationbar = TitleBarNormalBinding.bind(navigationbar);

      id = R.id.order_detail_main;
      ScrollView orderDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailMain == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_line_huawei_detail;
      View saveLineHuaweiDetail = ViewBindings.findChildViewById(rootView, id);
      if (saveLineHuaweiDetail == null) {
        break missingId;
      }

      id = R.id.sku_num;
      TextView skuNum = ViewBindings.findChildViewById(rootView, id);
      if (skuNum == null) {
        break missingId;
      }

      id = R.id.threeAd;
      // The found view is assigned as a ThreeAdView, so a view of another type under this ID fails
      // with a ClassCastException rather than returning null.
      ThreeAdView threeAd = ViewBindings.findChildViewById(rootView, id);
      if (threeAd == null) {
        break missingId;
      }

      id = R.id.timer_view;
      View timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }
      // The last lookup; reaching the return below means all fourteen fields have non-null values.
      OrderDetailTimerViewBinding binding_timerView = OrderDetailTimerViewBinding.bind(timerView);

      return new ActOrderDetailBinding((LinearLayout) rootView, addHuaweiDetail,
          binding_afterBuyTicketPromotion, binding_exchangeView, mainLin, binding_mallMoreSku,
          binding_mallOneSku, movieInfoSku, binding_navigationbar, orderDetailMain, save,
          saveLineHuaweiDetail, skuNum, threeAd, binding_timerView);
    }
    // Reached only through a break, with id still set to the first ID that was not found;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
